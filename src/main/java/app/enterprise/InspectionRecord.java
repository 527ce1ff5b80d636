/*
 * Holds one spot-check inspection record: date, inspecting agency, method, result and type, plus
 * bookkeeping fields, all as unvalidated public strings.
 */
package app.enterprise;

//  抽查检查次数：
public class InspectionRecord {

    //检查日期
    public String oc_date;
    //检查机关
    public String oc_inspectionAgency;
    //检查方式
    public String oc_form;
    //检查结果
    public String oc_result;
    //类型：检查类型
    public String oc_type;


    public String oc_code;
    public String oc_createTime;
    public String oc_updateTime;
    public String oc_status;
    public String oc_md5;

}
