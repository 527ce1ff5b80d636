/*
 * Holds one serious-violation listing entry, with the deciding authority, date and reason both for
 * being listed and for being removed, plus bookkeeping fields, all as unparsed public strings.
 */
package app.enterprise;

//严重违法
public class SeriousViolation {

    public String oc_Types;

    //列入决定机关
    public String oc_decideOrgInsert;

    //列入日期
    public String oc_insertDatetime;

    //列入事项原因
    public String oc_insertSxReason;

    //移除决定机关
    public String oc_decideOrgRemove;

    //移除日期
    public String oc_removeDatetime;

    //移除事项原因
    public String oc_removeSxReason;

    public String oc_code;
    public String oc_createTime;
    public String oc_updateTime;
    public String oc_status;
    public String oc_md5;

    public String oc_form;

}
