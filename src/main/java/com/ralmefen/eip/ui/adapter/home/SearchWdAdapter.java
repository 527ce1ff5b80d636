/*
 * Binds one search hit to a shared list-item layout. The inputType string given at construction
 * chooses the category. Each row first gets its list-item margin and a 12 cap on the tag view. One
 * switch case per category then hides the views that category does not use, sets the title and
 * tag, and fills the labelled rows through ViewUtils.setNormalItemText. A non-empty value from
 * bean.hits is usually preferred over the bean.doc value and is parsed as HTML. Doc fallbacks are
 * often wrapped in a grey font tag. An inputType matching no case, including the empty default,
 * leaves the row with only its margin and tag cap applied.
 */
package com.ralmefen.eip.ui.adapter.home;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.AppManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.WdBean;

import app.util2.GlideImageLoader;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import java.util.List;

import app.helper.CommonUtil;
import app.helper.HtmlUtils;

import app.config2.AppConstants;

import app.json.DateUtils2;

import app.util3.StringUtils;
import app.util3.Logger2;

/**
 * 搜索列表的适配器
 */
public class SearchWdAdapter extends BaseQuickAdapter<WdBean.DocsBean, BaseViewHolder> {
    //搜索类型，为空时，不做出样显示
    private String inputType="";
    /**
     * When true, the applicant row item2 is hidden in the brand and patent cases, because both
     * pass !bandInput to setGone. It stays false unless the four-argument constructor sets it.
     */
    private boolean bandInput;
    /**
     * Top margin handed to ViewUtils.setDefaultListItemMargin together with the row's layout
     * position. It is 20 unless setDefaultMarginTop changes it before rows are bound.
     */
    private int defaultMarginTop=20;

    public SearchWdAdapter(int layoutResId, List<WdBean.DocsBean> data) {
        super(layoutResId, data);
    }

    public void setDefaultMarginTop(int defaultMarginTop) {
        this.defaultMarginTop = defaultMarginTop;
    }

    /**
     * The key must equal one of the case strings in convert exactly, since the switch compares
     * Strings by equals. It must not be null, because switching on a null String throws
     * NullPointerException.
     */
    public SearchWdAdapter(int layoutResId, List<WdBean.DocsBean> data, String inputType) {
       this(layoutResId, data);
        this.inputType = inputType;
    }

    /**
     * @param bandInput 为 true 时显示申请人一行
     */
    public SearchWdAdapter(int layoutResId, List<WdBean.DocsBean> data, String inputType, boolean bandInput) {
        this(layoutResId, data, inputType);
        this.bandInput = bandInput;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, WdBean.DocsBean bean) {
        // Margin setting is wrapped so that a failure there is only logged and the rest of the row
        // still binds.
        try {
            ViewUtils.setDefaultListItemMargin(baseViewHolder.getView(R.id.item_group), baseViewHolder.getLayoutPosition(),defaultMarginTop);
        } catch (Exception e) {
            Logger2.e(e);
        }
        ViewUtils.setViewMaxLength(baseViewHolder.getView(R.id.item_tag), 12);
        // Placeholder for empty fields, mostly passed as the fallback argument to
        // StringUtils.getFirstStr.
        String N="--";
        switch (inputType){
            case "TYPE_SEARCH_BRAND":
                // The title uses the hit name whenever it is non-null, even if empty, and
                // otherwise the doc name. The applicant falls back to the doc value or "--",
                // wrapped in #707070 font markup.
                String ownority= bean.hits!=null&& bean.hits.ob_name!=null? bean.hits.getOb_name():bean.doc.ob_name;
                String ob_proposer2=bean.hits != null&&!TextUtils.isEmpty(bean.hits.ob_proposer)?bean.hits.ob_proposer:"<font color=\"#707070\">"+ StringUtils.getFirstStr(bean.doc.ob_proposer,N)+"</font>";
                // The applicant row shows only when bandInput is false, and the tag and right-hand
                // slot are hidden. The status goes into the item1 badge instead, which is shown
                // only when ob_status is non-empty.
                BaseViewHolder holder = baseViewHolder.setGone(R.id.item2, !bandInput)
                        .setGone(R.id.item_tag, false)
                        .setGone(R.id.item4_right, false);
                holder.setGone(R.id.item5, true)
                        .setText(R.id.item_name, HtmlUtils.fromHtml(ownority))
                        .setText(R.id.item_tag, bean.doc.ob_status)
                        .setText(R.id.item1, bean.doc.ob_status)
                        .setTextColor(R.id.item1, ViewUtils2.getColor(R.color.green_text))
                        .setBackgroundRes(R.id.item1, R.drawable.blue_shapet)
                        .setGone(R.id.item1, !TextUtils.isEmpty(bean.doc.ob_status));
                // Inner padding of 5, 2, 5, 2 around the item1 status badge set just above.
                ViewUtils.setPadding(baseViewHolder.getView(R.id.item1),5,2,5,2);

               // Joins the class number to its name, so a classno of "25" becomes "25-" followed
               // by INDUSTRY_NAMES[25]. An empty classno shows "--".
               String ob_classno = !TextUtils.isEmpty(bean.doc.getOb_classno())?bean.doc.getOb_classno()+"-"+ AppConstants.INDUSTRY_NAMES[StringUtils.strToInt(bean.doc.getOb_classno())]:N;

                // &#8194; is the HTML en-space entity; it spreads the three-character label toward
                // the width of four-character labels such as 申请日期.
                ViewUtils.setNormalItemText((TextView) baseViewHolder.getView(R.id.item2), "申&#8194;请&#8194;人：", ob_proposer2);
                ViewUtils.setNormalItemText((TextView) baseViewHolder.getView(R.id.item3), "注&#8194;册&#8194;号：",  bean.doc.getOb_regno());
                ViewUtils.setNormalItemText((TextView) baseViewHolder.getView(R.id.item4_left), "申请日期：",  DateUtils2.isTtime(bean.doc.getOb_date()));
                ViewUtils.setNormalItemText((TextView) baseViewHolder.getView(R.id.item5), "商标类别：", ob_classno);

                // The top activity from AppManager is passed to GlideImageLoader as the load
                // context.
                GlideImageLoader.load(AppManager.getAppManager().getTopActivity(), (ImageView) baseViewHolder.getView(R.id.item_img), bean.doc.getOb_img());
                break;
            case "TYPE_SEARCH_COPYRIGHT":
                // The name tries hit cr_name, then hit pc_name, then doc cr_name or "--". The
                // author follows the same order with cr_author and pc_author, and only the doc
                // fallback is greyed.
                String ob_oc_name = bean.hits != null && !TextUtils.isEmpty(bean.hits.cr_name)?bean.hits.cr_name:(bean.hits != null && !TextUtils.isEmpty(bean.hits.pc_name)?bean.hits.pc_name:StringUtils.getFirstStr(bean.doc.cr_name,N));
                String ob_author=bean.hits != null && !TextUtils.isEmpty(bean.hits.cr_author)?bean.hits.cr_author:(bean.hits!= null && !TextUtils.isEmpty(bean.hits.pc_author)?bean.hits.pc_author:"<font color=\"#707070\">"+StringUtils.getFirstStr(bean.doc.cr_author,N)+"</font>");
                BaseViewHolder item5 = baseViewHolder.setGone(R.id.item_img, false)
                        .setGone(R.id.item1, false)
                        .setGone(R.id.item4_right, false)
                        .setGone(R.id.item_tag, true);
                item5.setGone(R.id.item5, true).setText(R.id.item_tag, bean.doc.spname)
                        .setText(R.id.item_name, HtmlUtils.fromHtml(ob_oc_name));
                // is_sc picks the software layout, with the short name in item2; otherwise item2
                // shows the work type. Rows item3 and item4_left are the same in both branches.
                if (bean.doc.is_sc){
                    ViewUtils.setNormalItemText((TextView) baseViewHolder.getView(R.id.item2), "软件简称：",  StringUtils.getFirstStr(bean.doc.cr_name1,N));
                    ViewUtils.setNormalItemText((TextView) baseViewHolder.getView(R.id.item3), "登&#8194;记&#8194;号：",  StringUtils.getFirstStr(bean.doc.cr_xid,N));
                    ViewUtils.setNormalItemText((TextView) baseViewHolder.getView(R.id.item4_left), "登记日期：",  StringUtils.getFirstStr(bean.doc.cr_date,N));
                }else {
                    ViewUtils.setNormalItemText((TextView) baseViewHolder.getView(R.id.item2), "类&#8195;&#8195;型：",  StringUtils.getFirstStr(bean.doc.cr_type,N));
                    ViewUtils.setNormalItemText((TextView) baseViewHolder.getView(R.id.item3), "登&#8194;记&#8194;号：",  StringUtils.getFirstStr(bean.doc.cr_xid,N));
                    ViewUtils.setNormalItemText((TextView) baseViewHolder.getView(R.id.item4_left), "登记日期：",  StringUtils.getFirstStr(bean.doc.cr_date,N));
                }
                ((TextView) baseViewHolder.getView(R.id.item5)).setText(HtmlUtils.fromHtml("<font color=\"#979797\">著作权人：</font>" + ob_author));
                break;
            case "TYPE_SEARCH_PATENTS":
                WdBean.DocsBean.HitsBean hits1 = bean.hits;
                // The applicant is taken from the doc list rather than a single string: its first
                // entry in grey markup, or "--" when the list is empty. getPatent_sqr() must not
                // return null here, since size() is called on it directly.
                String pc_name =hits1!=null&& hits1.patent_name!=null? hits1.patent_name:bean.doc.patent_name;
                String  patent_sqr =hits1 != null&&!TextUtils.isEmpty(hits1.patent_sqr)?hits1.patent_sqr:(bean.doc.getPatent_sqr().size()>0?("<font color=\"#707070\">"+bean.doc.getPatent_sqr().get(0)+"</font>"):N);
                // The tag is shown only when patent_type is non-empty. The applicant row follows
                // !bandInput, as in the brand case.
                baseViewHolder.setText(R.id.item_name, HtmlUtils.fromHtml(pc_name))
                        .setText(R.id.item_tag, bean.doc.patent_type)
                        .setGone(R.id.item2, !bandInput)
                        .setGone(R.id.item_tag, !TextUtils.isEmpty(bean.doc.patent_type));
                ViewUtils.setNormalItemText((TextView) baseViewHolder.getView(R.id.item2), "申&#8194;请&#8194;人：", patent_sqr);
                ViewUtils.setNormalItemText((TextView) baseViewHolder.getView(R.id.item3), "法律状态：", bean.doc.patent_status);
                ViewUtils.setNormalItemText((TextView) baseViewHolder.getView(R.id.item4_left), "申&#8194;请&#8194;日：", DateUtils2.isTtime(bean.doc.patent_date));
                ViewUtils.setNormalItemText((TextView) baseViewHolder.getView(R.id.item5), "公开(公告)日：", bean.doc.patent_gkr);
                ViewUtils.setNormalItemText((TextView) baseViewHolder.getView(R.id.item6), "公开(公告)号：", bean.doc.patent_gkh);

                break;


            case "TYPE_SEARCH_EXECTOR":
                // is_company chooses the name field: companies use zx_cname, others zx_pname. Each
                // prefers the non-empty hit value over the doc value or "--".
                String org_name3 = bean.doc.is_company?(bean.hits!=null && !TextUtils.isEmpty(bean.hits.zx_cname)?bean.hits.zx_cname:StringUtils.getFirstStr(bean.doc.zx_cname,N)):(bean.hits!=null && !TextUtils.isEmpty(bean.hits.zx_pname)?bean.hits.zx_pname:StringUtils.getFirstStr(bean.doc.zx_pname,N));
                String zx_court =bean.hits!=null &&!TextUtils.isEmpty(bean.hits.zx_court)?bean.hits.zx_court:"<font color=\"#707070\">"+StringUtils.getFirstStr(bean.doc.zx_court,N)+"</font>";
                BaseViewHolder view = baseViewHolder.setGone(R.id.item_img, false)
                        .setGone(R.id.item1, false)
                        .setGone(R.id.item4_right, false);
                view.setGone(R.id.item5,true)
                        .setGone(R.id.item_tag,true)
                        .setText(R.id.item_name, HtmlUtils.fromHtml(org_name3))
                        .setText(R.id.item_tag,bean.doc.orgname)
                ;
                ViewUtils.setNormalItemText((TextView) baseViewHolder.getView(R.id.item2), "执行案件：", bean.doc.zx_casecode);
                // Appending "" turns zx_money into text whatever its declared type.
                ViewUtils.setNormalItemText((TextView) baseViewHolder.getView(R.id.item3), "执行标的：", bean.doc.zx_money + "");
                ViewUtils.setNormalItemText((TextView) baseViewHolder.getView(R.id.item4_left), "执行法院：", zx_court + "");
                ViewUtils.setNormalItemText((TextView) baseViewHolder.getView(R.id.item5), "立案日期：", bean.doc.zx_date);

                break;
            case "TYPE_SEARCH_COURT":
                // The accused party becomes the title and the court feeds the publisher row; both
                // prefer non-empty hit values.
                String org_name = bean.hits != null && !TextUtils.isEmpty(bean.hits.gg_accused) ? bean.hits.gg_accused : StringUtils.getFirstStr(bean.doc.gg_accused, N);
                String org_des = bean.hits != null && !TextUtils.isEmpty(bean.hits.gg_court) ? bean.hits.gg_court : StringUtils.getFirstStr(bean.doc.gg_court, N);
                BaseViewHolder viewHolder1 = baseViewHolder.setGone(R.id.item_img, false)
                        .setGone(R.id.item1, false)
                        .setGone(R.id.item2, false)
                        .setGone(R.id.item4_right, false);
                viewHolder1.setGone(R.id.item5,true).setText(R.id.item_name, HtmlUtils.fromHtml(org_name));
                ViewUtils.setNormalItemText((TextView) baseViewHolder.getView(R.id.item3), "公告类型：" , bean.doc.gg_bltntypename);
                // The province is put in brackets before the court, e.g. province X and court Y
                // give "[X]Y".
                ViewUtils.setNormalItemText((TextView) baseViewHolder.getView(R.id.item4_left), "公&#8194;告&#8194;人：","["+bean.doc.gg_province+"]"+org_des);
                ViewUtils.setNormalItemText((TextView) baseViewHolder.getView(R.id.item5), "刊登日期：", bean.doc.gg_publishdate);
                break;
            case "TYPE_SEARCH_ABNORMAL_OPERATION":
                String od_name = bean.hits!=null && !TextUtils.isEmpty(bean.hits.oc_name)?bean.hits.oc_name:StringUtils.getFirstStr(bean.doc.oc_name,N);
                // The tag carries the short status od_ext_short; its colour and background are
                // chosen below from the same value.
                baseViewHolder.setGone(R.id.item_img, false)
                        .setGone(R.id.item1, false)
                        .setGone(R.id.item4_right, false)
                        .setGone(R.id.item_tag,true)
                        .setText(R.id.item_tag,bean.doc.od_ext_short)
                        .setText(R.id.item_name, HtmlUtils.fromHtml(od_name))
                        ;
                String listName = "列入日期：";
                String in_date = StringUtils.getFirstStr(bean.doc.in_date,N);
                String outName = "列入机关：";
                String in_org = StringUtils.getFirstStr(bean.doc.in_org,N);
                String icontent = "列入原因：";
                String in_reason = StringUtils.getFirstStr(bean.doc.in_reason,N);
                // Rows pair date with item2, reason with item3 and listing authority with
                // item4_left, regardless of the order the strings were declared in.
                ViewUtils.setNormalItemText((TextView) baseViewHolder.getView(R.id.item2), listName, in_date);
                ViewUtils.setNormalItemText((TextView) baseViewHolder.getView(R.id.item3), icontent, in_reason);
                ViewUtils.setNormalItemText((TextView) baseViewHolder.getView(R.id.item4_left), outName, in_org );

                // States that CommonUtil.isRevokeCompanyState accepts get sw_orange text on
                // blue_shapett; any other state gets green_text on blue_shapet. Both branches set
                // colour and background, so a reused holder never keeps the previous row's style.
                if (CommonUtil.isRevokeCompanyState(bean.doc.od_ext_short)){
                    baseViewHolder.setTextColor(R.id.item_tag, ViewUtils2.getColor(R.color.sw_orange))
                    .getView(R.id.item_tag).setBackgroundResource(R.drawable.blue_shapett);
                }else {
                    baseViewHolder.setTextColor(R.id.item_tag, ViewUtils2.getColor(R.color.green_text))
                            .getView(R.id.item_tag).setBackgroundResource(R.drawable.blue_shapet);
                }

                break;

            case "TYPE_SEARCH_DISHONESTS":
                // Dishonest rows hide item6 but keep item4_right, which carries the filing date
                // here.
                baseViewHolder.setGone(R.id.item_img, false)
                        .setGone(R.id.item1, false)
                        .setGone(R.id.item6, false);
                String name2 = "案&#8195;&#8195;号：";
                String  gistid= bean.doc.sx_gistid;

                String name4 = "执行法院：";
                // The area name is bracketed before the court when present, e.g. area A and court
                // B give "[A]B". Otherwise the doc court is used alone, through getFirstStr with
                // no placeholder argument.
                String  court= !TextUtils.isEmpty(bean.doc.sx_areaname)?("["+bean.doc.sx_areaname+"]"+bean.doc.sx_court):StringUtils.getFirstStr(bean.doc.sx_court);
                String regdate =DateUtils2.isTtime(bean.doc.sx_regdate);
                String gudong ="状&#8195;&#8195;态：" ;
                String  inrole = StringUtils.getFirstStr(bean.doc.sx_performance,N);

                ViewUtils.setNormalItemText((TextView) baseViewHolder.getView(R.id.item2), name2, gistid);
                ViewUtils.setNormalItemText((TextView) baseViewHolder.getView(R.id.item3), name4, court);
                ViewUtils.setNormalItemText((TextView) baseViewHolder.getView(R.id.item4_right), "立案日期：", regdate);
                ViewUtils.setNormalItemText((TextView) baseViewHolder.getView(R.id.item4_left), gudong, inrole);

                // 企业名、个人名、关联企业名依次取用；最后一种情况不按 HTML 解析
                CharSequence org_name1;
                if (!TextUtils.isEmpty(bean.doc.getSx_cname())) {
                    org_name1 = HtmlUtils.fromHtml(bean.hits!=null&&bean.hits.sx_cname!=null?bean.hits.sx_cname:bean.doc.getSx_cname());
                } else if (bean.doc.getSx_pname()!=null) {
                    org_name1 = HtmlUtils.fromHtml(bean.hits!=null&&bean.hits.getSx_pname()!=null?bean.hits.getSx_pname():(bean.doc.getSx_pname()!=null?bean.doc.getSx_pname():""));
                } else if (bean.hits!=null&&bean.hits.sx_oc_name!=null) {
                    org_name1 = HtmlUtils.fromHtml(bean.hits.getSx_oc_name());
                } else {
                    org_name1 = bean.doc.getSx_oc_name();
                }
                baseViewHolder.setText(R.id.item_name, org_name1);

                break;
            case "TYPE_SEARCH_JUDGES":
                WdBean.DocsBean.HitsBean hits = bean.hits;
                // The title prefers the hit title when non-null. Case number, court and date come
                // only from doc, and the date passes through DateUtils2.isTtime like the other
                // date rows.
                String jd_title =hits!=null&&hits.jd_title!=null? hits.jd_title:bean.doc.jd_title;

                String jd_code =bean.doc.getJd_num();
                String jd_court =bean.doc.getJd_court();
                String jd_date =DateUtils2.isTtime( bean.doc.getJd_date());
                baseViewHolder.setText(R.id.item_name, HtmlUtils.fromHtml(jd_title))
                        .setGone(R.id.item_img, false)
                        .setGone(R.id.item1, false)
                        .setGone(R.id.item4_right, false);
                ViewUtils.setNormalItemText((TextView) baseViewHolder.getView(R.id.item2), "案&#8195;&#8195;号：", jd_code);
                ViewUtils.setNormalItemText((TextView) baseViewHolder.getView(R.id.item3), "执行法院：", jd_court);
                ViewUtils.setNormalItemText((TextView) baseViewHolder.getView(R.id.item4_left), "立案日期：", jd_date);

                break;
        }

    }


}
