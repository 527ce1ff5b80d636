/*
 * Groups EipBean entries into five lists: basic, person, risk, manage and property.
 */
package app.model;

import com.ralmefen.eip.data.bean.EipBean;

import java.util.List;

public class RiskCategories {
    public List<EipBean> basic; //基本情况
    public List<EipBean> person; //股东或管理人员
    public List<EipBean> risk; //风险
    public List<EipBean> manage;
    public List<EipBean> property;
}
