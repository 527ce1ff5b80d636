/*
 * Renders a company's annual report as one RecyclerView list of mixed rows: collapsible section
 * headers followed by basic info, website, shareholder contribution, assets, external guarantee,
 * outbound investment, equity change and social insurance rows. The constructor ties each
 * view-type constant to a layout, and convert casts each item to the model class its type stands
 * for, then fills that layout. Header taps call toggleExpand, which uses the base adapter's expand
 * and collapse to show or hide a section's rows. Phone and email taps on the basic row leave the
 * app through IntentHelper, while website and shareholder taps route through PageRouter.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.ClaimEipDetailBean;
import com.ralmefen.eip.ui.view.other.TopBottomItemView;

import app.util2.IntentHelper;
import app.util2.CollectionUtil;
import app.util2.ViewUtils2;

import java.util.List;

import app.helper.CommonUtil;
import app.helper.PageRouter;

import app.model.CompanyAnnualReport;
import app.model.SectionItem;

import app.config2.AppState;

import app.util3.StringUtils;


public class NbDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Type codes returned by each item's getItemType; convert switches on them and the constructor
     * maps them to layouts, so each constant must stay distinct.
     */
    public static final int HEADER_VIEW_TYPE = 20;//标题栏头部
    public static final int BASE_VIEW_TYPE = 3;//基本信息
    public static final int NET_VIEW_TYPE = 4;//网址信息
    public static final int SHAREHOLDER_VIEW_TYPE = 5;//股东及出资情况
    public static final int ASSETS_VIEW_TYPE = 6;//资产状况信息
    public static final int WARRANTY_VIEW_TYPE = 7;//提供对外担保信息
    public static final int INVESTMENT_VIEW_TYPE = 8;//对外投资信息
    public static final int STOCK_CHANGE_VIEW_TYPE = 9;//股权变更信息
    public static final int SOCIAL_SECURITY_VIEW_TYPE = 10;//社保信息

    /**
     * Registers one layout per view type, and the base adapter inflates the layout registered for
     * an item's type, so a new row type needs both a constant with a registration here and a case
     * in convert.
     */
    public NbDetailAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(HEADER_VIEW_TYPE, R.layout.view_info_header);
        addItemType(BASE_VIEW_TYPE, R.layout.item_nb_detail_base);
        addItemType(NET_VIEW_TYPE, R.layout.item_nb_detail_site);
        addItemType(SHAREHOLDER_VIEW_TYPE, R.layout.item_nb_detail_shareholder);
        addItemType(ASSETS_VIEW_TYPE, R.layout.item_nb_detail_assets);
        addItemType(WARRANTY_VIEW_TYPE, R.layout.item_nb_detail_warranty);
        addItemType(INVESTMENT_VIEW_TYPE, R.layout.item_nb_detail_invest);
        addItemType(STOCK_CHANGE_VIEW_TYPE, R.layout.item_nb_detail_stock_change);
        addItemType(SOCIAL_SECURITY_VIEW_TYPE, R.layout.item_nb_detail_social_security);
    }

    @Override public void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Each branch casts the item to one model class, so an item reporting a given type must
        // really be that class or the cast throws ClassCastException.
        switch (item.getItemType()) {
            //标题栏头部VIEW
            case HEADER_VIEW_TYPE:
                SectionItem sectionItem = (SectionItem) item;
                // setGone(id, visible) shows the view when the flag is true and hides it
                // otherwise: the arrow shows for any non-zero count, and the divider line only
                // when the section is expanded and its count is non-zero.
                helper.setText(R.id.tv_header_title, sectionItem.title)
                        .setGone(R.id.iv_header_arrow, sectionItem.count != 0)
                        .setImageResource(R.id.iv_header_arrow, sectionItem.isExpanded() ? R.drawable.icon_eip_arrow_up : R.drawable.icon_eip_middle_arrow)
                        .setGone(R.id.view_header_line, sectionItem.isExpanded() && sectionItem.count != 0 ? true : false);

                //设置先要处理完左右两侧VIEW  然后再设置中间显示数量数据
                if (sectionItem.count > 0) {
                    helper.setText(R.id.tv_header_count, String.valueOf(sectionItem.count));
                } else if (sectionItem.count < 0) {
                    helper.setText(R.id.tv_header_count, "");

                } else {
                    helper.setText(R.id.tv_header_count, "暂无");
                }

                // The listener is set again on every bind, replacing the one left from whatever
                // row this recycled holder showed before.
                helper.itemView.setOnClickListener(v -> {
                    toggleExpand(helper, sectionItem, v);
                });
                break;
            //基本信息VIEW
            case BASE_VIEW_TYPE:
                // Everything here is read from checkBaseBean.annual; the two boolean flags become
                // "有" (yes) or "无" (no) instead of going through checkdata, and taps on the phone
                // and email fields call dialPhone and sendEmail with this same bean.
                CompanyAnnualReport checkBaseBean = (CompanyAnnualReport) item;

                helper.setText(R.id.tv_base_company_name, StringUtils.checkdata(checkBaseBean.annual.oc_name))
                        .setText(R.id.tv_base_year, StringUtils.checkdata(checkBaseBean.annual.year))
                        .setText(R.id.tv_base_registration_code, StringUtils.checkdata(checkBaseBean.annual.oc_number))
                        .setText(R.id.tv_base_status, StringUtils.checkdata(checkBaseBean.annual.oc_status))
                        .setText(R.id.tv_base_person_count, StringUtils.checkdata(checkBaseBean.annual.oc_worker_count))
                        .setText(R.id.tv_base_have_net, checkBaseBean.annual.flag_website ? "有" : "无")
                        .setText(R.id.tv_base_phone, StringUtils.checkdata(checkBaseBean.annual.oc_tel))
                        .setText(R.id.tv_base_email, StringUtils.checkdata(checkBaseBean.annual.oc_email))
                        .setText(R.id.tv_base_postal_code, StringUtils.checkdata(checkBaseBean.annual.oc_post))
                        .setText(R.id.tv_base_address, StringUtils.checkdata(checkBaseBean.annual.oc_addr))
                        .setText(R.id.tv_base_investment, checkBaseBean.annual.flag_other_stock ? "有" : "无")
                        .setOnClickListener(R.id.tv_base_phone, (v) -> dialPhone(checkBaseBean, v))
                        .setOnClickListener(R.id.tv_base_email, (v) -> sendEmail(checkBaseBean, v));

                // Seven of the text fields are passed to CommonUtil.copy; year, headcount and the
                // two flag fields are left out.
                CommonUtil.copy((TextView) helper.getView(R.id.tv_base_company_name));
                CommonUtil.copy((TextView) helper.getView(R.id.tv_base_registration_code));
                CommonUtil.copy((TextView) helper.getView(R.id.tv_base_status));
                CommonUtil.copy((TextView) helper.getView(R.id.tv_base_phone));
                CommonUtil.copy((TextView) helper.getView(R.id.tv_base_email));
                CommonUtil.copy((TextView) helper.getView(R.id.tv_base_postal_code));
                CommonUtil.copy((TextView) helper.getView(R.id.tv_base_address));
                break;
            //网址信息VIEW
            case NET_VIEW_TYPE:
                CompanyAnnualReport.WebsiteInfo netBean = (CompanyAnnualReport.WebsiteInfo) item;

                // Any exception in the margin step is caught, so the text and click binding below
                // still run.
                try {
                    // Looks at the row just above: if it is also a website item the card gets a
                    // 2dp top margin so a run of sites stays tight, otherwise 15dp marks the start
                    // of the run. For example, rows [header, site, site] give 15dp for the first
                    // site and 2dp for the second. At position 0 the index becomes -1 and the
                    // margin is not touched.
                    int layoutPosition = helper.getLayoutPosition() - 1;
                    if (layoutPosition >= 0 && layoutPosition < getData().size()) {
                        if (getItem(layoutPosition) instanceof CompanyAnnualReport.WebsiteInfo) {
                            // Both branches write the margin because holders are recycled; a card
                            // last bound with 2dp must be set back to 15dp when it starts a run.
                            // The cast needs the container's layout params to be FrameLayout
                            // params.
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) helper.getView(R.id.cv_site_container).getLayoutParams();
                            if (layoutParams != null) {
                                layoutParams.topMargin = ViewUtils2.dip2px(2);
                                helper.getView(R.id.cv_site_container).setLayoutParams(layoutParams);
                            }
                        } else {
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) helper.getView(R.id.cv_site_container).getLayoutParams();
                            if (layoutParams != null) {

                                layoutParams.topMargin = ViewUtils2.dip2px(15);
                                helper.getView(R.id.cv_site_container).setLayoutParams(layoutParams);
                            }
                        }
                    }
                } catch (Exception e) {

                }
                // The title uses netBean.name directly, while type and URL go through checkdata
                // inside the "类型 · " (type) and "网址 · " (URL) prefixes; a tap on the card opens
                // netBean.website in the app's web page.
                helper.setText(R.id.tv_site_company_name, netBean.name)
                        .setText(R.id.tv_site_site_type, String.format("类型 · %s", StringUtils.checkdata(netBean.type)))
                        .setText(R.id.tv_site_site_link, String.format("网址 · %s", StringUtils.checkdata(netBean.website)))
                        .setOnClickListener(R.id.cv_site_container, (v) -> PageRouter.toWebPagerByApp(netBean.website));

                // Copy support is attached to the whole card, with the URL as its text, only when
                // a URL exists.
                if (netBean.website != null) {
                    CommonUtil.copy(helper.getView(R.id.cv_site_container), netBean.website);
                }
                break;
            //股东及出资情况VIEW
            case SHAREHOLDER_VIEW_TYPE:
                // The shareholder row fills TopBottomItemView cells through setDes rather than
                // plain text views.
                CompanyAnnualReport.ContributionInfo contributionInfoBean = (CompanyAnnualReport.ContributionInfo) item;
                ((TopBottomItemView) helper.getView(R.id.tb_shareholder_name)).setDes(StringUtils.checkdata(contributionInfoBean.stock_holder));
                // A positive reference_com_count shows "Ta有N家公司", e.g. 4 gives "Ta有4家公司";
                // otherwise the text is cleared, which matters because a recycled cell may still
                // show the previous shareholder's count.
                if (contributionInfoBean.reference_com_count > 0) {
                    ((TopBottomItemView) helper.getView(R.id.tb_shareholder_name)).getMoreTv().setText(String.format("Ta有%s家公司", contributionInfoBean.reference_com_count));
                } else {
                    ((TopBottomItemView) helper.getView(R.id.tb_shareholder_name)).getMoreTv().setText("");
                }
                // toPersonDesPager takes an Activity, so the tap is only wired when the row's
                // context is one; the name is read back from the cell at tap time and sent along
                // with oc_code.
                if (helper.itemView.getContext() instanceof Activity) {
                    ((TopBottomItemView) helper.getView(R.id.tb_shareholder_name)).getGroupView().setOnClickListener(v -> {
                        PageRouter.toPersonDesPager((Activity) helper.itemView.getContext(),
                                ((TopBottomItemView) helper.getView(R.id.tb_shareholder_name)).getDes(),
                                contributionInfoBean.oc_code);
                    });
                }
                ((TopBottomItemView) helper.getView(R.id.tb_shareholder_contribution_capital)).setDes(StringUtils.checkdata(contributionInfoBean.getSubscribe_capital()));
                ((TopBottomItemView) helper.getView(R.id.tb_shareholder_contribution_time)).setDes(StringUtils.checkdata(contributionInfoBean.getSubscribe_time()));
                ((TopBottomItemView) helper.getView(R.id.tb_shareholder_contribution_method)).setDes(StringUtils.checkdata(contributionInfoBean.getSubscribe_style()));
                ((TopBottomItemView) helper.getView(R.id.tb_shareholder_actual_contribution_capital)).setDes(StringUtils.checkdata(contributionInfoBean.getPaid_contribute()));
                ((TopBottomItemView) helper.getView(R.id.tb_shareholder_actual_contribution_time)).setDes(StringUtils.checkdata(contributionInfoBean.getContribute_time()));
                ((TopBottomItemView) helper.getView(R.id.tb_shareholder_actual_contribution_method)).setDes(StringUtils.checkdata(contributionInfoBean.getContribute_style()));
                break;
            //资产状况信息VIEW
            case ASSETS_VIEW_TYPE:
                // Eight financial figures from the assets model, each passed through checkdata
                // before display.
                CompanyAnnualReport.BasicCompanyInfo assetsBean = (CompanyAnnualReport.BasicCompanyInfo) item;
                helper.setText(R.id.tv_asset_total_assets, StringUtils.checkdata(assetsBean.oc_assets))
                        .setText(R.id.tv_asset_total_equity, StringUtils.checkdata(assetsBean.oc_equity_total))
                        .setText(R.id.tv_asset_total_sales, StringUtils.checkdata(assetsBean.oc_income_total))
                        .setText(R.id.tv_asset_total_profit, StringUtils.checkdata(assetsBean.oc_profit_total))
                        .setText(R.id.tv_asset_main_business_income, StringUtils.checkdata(assetsBean.oc_income_main))
                        .setText(R.id.tv_asset_net_profit, StringUtils.checkdata(assetsBean.oc_profit_net))
                        .setText(R.id.tv_asset_total_tax, StringUtils.checkdata(assetsBean.oc_tax_total))
                        .setText(R.id.tv_asset_total_liabilities, StringUtils.checkdata(assetsBean.oc_debt_total));
                break;
            //提供对外担保信息VIEW
            case WARRANTY_VIEW_TYPE:
                // The guarantee row reads its eight values through getters, each passed through
                // checkdata.
                CompanyAnnualReport.WarrantyInfo warrantyBean = (CompanyAnnualReport.WarrantyInfo) item;
                helper.setText(R.id.tv_warranty_range, StringUtils.checkdata(warrantyBean.getWarranty_range()))
                        .setText(R.id.tv_warranty_style, StringUtils.checkdata(warrantyBean.getWarranty_style()))
                        .setText(R.id.tv_warranty_period, StringUtils.checkdata(warrantyBean.getWarranty_period()))
                        .setText(R.id.tv_warranty_credit_period, StringUtils.checkdata(warrantyBean.getCredit_period()))
                        .setText(R.id.tv_warranty_creditor, StringUtils.checkdata(warrantyBean.getCreditor()))
                        .setText(R.id.tv_warranty_debtor, StringUtils.checkdata(warrantyBean.getDebtor()))
                        .setText(R.id.tv_warranty_credit_amount, StringUtils.checkdata(warrantyBean.getCredit_amount()))
                        .setText(R.id.tv_warranty_credit_cat, StringUtils.checkdata(warrantyBean.getCredit_cat()));
                break;
            //对外投资信息VIEW
            case INVESTMENT_VIEW_TYPE:
                // Company name and registration number both get CommonUtil.copy, like the copyable
                // fields of the basic row.
                CompanyAnnualReport.InvestmentInfo investmentInfo = (CompanyAnnualReport.InvestmentInfo) item;
                helper.setText(R.id.tv_invest_company_name, StringUtils.checkdata(investmentInfo.invest_com))
                        .setText(R.id.tv_invest_code, StringUtils.checkdata(investmentInfo.reg_num));
                CommonUtil.copy((TextView) helper.getView(R.id.tv_invest_company_name));
                CommonUtil.copy((TextView) helper.getView(R.id.tv_invest_code));
                break;
            //股权变更信息VIEW
            case STOCK_CHANGE_VIEW_TYPE:
                // One equity change: holder, ratio before, ratio after and change time.
                CompanyAnnualReport.StockChangeInfo stockChangeInfo = (CompanyAnnualReport.StockChangeInfo) item;
                helper.setText(R.id.tv_stock_holder, StringUtils.checkdata(stockChangeInfo.getStock_holder()))
                        .setText(R.id.tv_stock_ratio_pre, StringUtils.checkdata(stockChangeInfo.getStock_ratio_pre()))
                        .setText(R.id.tv_stock_ratio_post, StringUtils.checkdata(stockChangeInfo.getStock_ratio_post()))
                        .setText(R.id.tv_stock_change_time, StringUtils.checkdata(stockChangeInfo.getStock_change_time()));
                break;
            //社保信息VIEW
            case SOCIAL_SECURITY_VIEW_TYPE:
                CompanyAnnualReport.SocialInsuranceInfo socialInsuranceInfo = (CompanyAnnualReport.SocialInsuranceInfo) item;
                CompanyAnnualReport.SocialInsuranceRecord itemBean;
                // Only the first entry of list_shebao is shown; when the list is empty a new
                // SocialInsuranceRecord is used, so the five insurance fields are read from a
                // default object instead of failing on get(0).
                if (CollectionUtil.isEmpty(socialInsuranceInfo.list_shebao)) {
                    itemBean = new CompanyAnnualReport.SocialInsuranceRecord();
                } else {
                    itemBean = socialInsuranceInfo.list_shebao.get(0);
                }
                // Every social insurance field in this row goes through StringUtils.getFirstStr
                // with "--" as its second argument.
                helper.setText(R.id.tv_social_basic_pension_fund, StringUtils.getFirstStr(itemBean.oc_endowmentInsurance, "--"))
                        .setText(R.id.tv_social_basic_medical_insurance, StringUtils.getFirstStr(itemBean.oc_medicalInsurance, "--"))
                        .setText(R.id.tv_social_maternity_insurance, StringUtils.getFirstStr(itemBean.oc_maternityInsurance, "--"))
                        .setText(R.id.tv_social_unemployment_insurance, StringUtils.getFirstStr(itemBean.oc_unemploymentInsurance, "--"))
                        .setText(R.id.tv_social_injury_insurance, StringUtils.getFirstStr(itemBean.oc_employmentInjuryInsurance, "--"));

                // The payment base, actual payment and unpaid total objects may each be null;
                // every null is replaced by a new instance so that its five fields can still be
                // read below.
                CompanyAnnualReport.PaymentBaseItem oc_paybaseItem = socialInsuranceInfo.oc_paybaseItem;
                if (oc_paybaseItem == null) {
                    oc_paybaseItem = new CompanyAnnualReport.PaymentBaseItem();
                }

                helper.setText(R.id.tv_social_unit_basic_pension_fund, StringUtils.getFirstStr(oc_paybaseItem.oc_pb_endowmentInsurance, "--"))
                        .setText(R.id.tv_social_unit_basic_medical_insurance, StringUtils.getFirstStr(oc_paybaseItem.oc_pb_medicalInsurance, "--"))
                        .setText(R.id.tv_social_unit_maternity_insurance, StringUtils.getFirstStr(oc_paybaseItem.oc_pb_maternityInsurance, "--"))
                        .setText(R.id.tv_social_unit_unemployment_insurance, StringUtils.getFirstStr(oc_paybaseItem.oc_pb_unemploymentInsurance, "--"))
                        .setText(R.id.tv_social_unit_injury_insurance, StringUtils.getFirstStr(oc_paybaseItem.oc_pb_employmentInjuryInsurance, "--"));

                CompanyAnnualReport.ActualPaymentItem oc_actulPayItem = socialInsuranceInfo.oc_actulPayItem;
                if (oc_actulPayItem == null) {
                    oc_actulPayItem = new CompanyAnnualReport.ActualPaymentItem();
                }
                helper.setText(R.id.tv_social_actual_basic_pension_fund, StringUtils.getFirstStr(oc_actulPayItem.oc_ac_endowmentInsurance, "--"))
                        .setText(R.id.tv_social_actual_basic_medical_insurance, StringUtils.getFirstStr(oc_actulPayItem.oc_ac_medicalInsurance, "--"))
                        .setText(R.id.tv_social_actual_maternity_insurance, StringUtils.getFirstStr(oc_actulPayItem.oc_ac_maternityInsurance, "--"))
                        .setText(R.id.tv_social_actual_unemployment_insurance, StringUtils.getFirstStr(oc_actulPayItem.oc_ac_unemploymentInsurance, "--"))
                        .setText(R.id.tv_social_actual_injury_insurance, StringUtils.getFirstStr(oc_actulPayItem.oc_ac_employmentInjuryInsurance, "--"));

                CompanyAnnualReport.UnpaidInsuranceTotal oc_totalUnpaiMoneyItem = socialInsuranceInfo.oc_totalUnpaiMoneyItem;
                if (oc_totalUnpaiMoneyItem == null) {
                    oc_totalUnpaiMoneyItem = new CompanyAnnualReport.UnpaidInsuranceTotal();
                }
                helper.setText(R.id.tv_social_arrears_basic_pension_fund, StringUtils.getFirstStr(oc_totalUnpaiMoneyItem.oc_tum_endowmentInsurance, "--"))
                        .setText(R.id.tv_social_arrears_basic_medical_insurance, StringUtils.getFirstStr(oc_totalUnpaiMoneyItem.oc_tum_medicalInsurance, "--"))
                        .setText(R.id.tv_social_arrears_maternity_insurance, StringUtils.getFirstStr(oc_totalUnpaiMoneyItem.oc_tum_maternityInsurance, "--"))
                        .setText(R.id.tv_social_arrears_unemployment_insurance, StringUtils.getFirstStr(oc_totalUnpaiMoneyItem.oc_tum_unemploymentInsurance, "--"))
                        .setText(R.id.tv_social_arrears_injury_insurance, StringUtils.getFirstStr(oc_totalUnpaiMoneyItem.oc_tum_employmentInjuryInsurance, "--"));
                break;
            // Item types not listed above leave the holder as its layout was inflated.
            default:
                break;
        }
    }

    /**
     * The position is read from the holder when the header is tapped, not captured at bind time,
     * so it is still right after sections above have expanded or collapsed; expand and collapse
     * then add or remove this section's rows after that position.
     */
    private void toggleExpand(BaseViewHolder helper, SectionItem item, View view) {
        int position = helper.getAdapterPosition();
        if (item.isExpanded()) {
            collapse(position);
        } else {
            expand(position);
        }
    }

    //拨打电话
    private void dialPhone(CompanyAnnualReport bean, View view) {
        // The company's contact details are put into AppState before the dialer opens. mContext,
        // set by the base adapter from the RecyclerView's context, must be an Activity for this
        // cast to succeed.
        AppState.INSTANCE.setContactBean(new ClaimEipDetailBean.ContactInfo(bean.annual));
        IntentHelper.callPhone((Activity) mContext, bean.annual.oc_tel);
    }

    //发送邮件
    private void sendEmail(CompanyAnnualReport bean, View view) {
        // Opens an email to oc_email through IntentHelper; unlike dialPhone it stores nothing in
        // AppState.
        IntentHelper.openEmail(mContext, bean.annual.oc_email);
    }
}
