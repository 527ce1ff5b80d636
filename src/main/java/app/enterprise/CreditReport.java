/*
 * Groups the per-category record lists of one credit report, with a status flag and a remark; none
 * of the lists is initialised here, so each stays null until assigned.
 */
package app.enterprise;

import java.util.List;

public class CreditReport {

    public String remark;
    public boolean status;
    public List<EquityPledge> list_gqcz;       //股权出质列表
    public List<AdministrativePenalty> list_xzcf; //行政处罚列表
    public List<InspectionRecord> list_ccjc; //抽查检查列表
    public List<CourtNotice> list_ktgg;//开庭公告列表
    public List<SeriousViolation> list_yzwf;//严重违法列表
    public List<AdministrativePenalty.PenaltyDetail> list_xzcf_china;

}
