/*
 * Binds profile entries to a list row. The row shows a head image or a one-character text avatar,
 * a description, and labelled groups for legal persons, shareholders, managers, partners and
 * wealth info. Read state is kept as one "|"-joined string of names. The constructor seeds it from
 * SpUtils, addHasReadValue appends a name and writes the whole string back, and convert switches a
 * row to the read colour when its name appears there. The read colour shows only after
 * addHasReadValue records the name and the row is bound again.
 */
package com.ralmefen.eip.ui.adapter.home;

import android.text.TextUtils;
import android.widget.ImageView;

import app.core.AppManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.config.SpConstants;

import app.util2.CollectionUtil;
import app.util2.ViewUtils;
import app.util2.GlideImageLoader;
import app.util2.ViewUtils2;

import java.util.List;

import app.helper.CommonUtil;

import app.model.CompanySearch;

import app.json.WeakRefUtil;

import app.util3.StringUtils;
import app.util3.SpUtils;

/**
 * 首页名人列表适配器
 */

public class StarListAdapter extends BaseQuickAdapter<CompanySearch.CompanyProfile, BaseViewHolder> {

    private boolean famous;
    private int defaultMarginTop=20;
    /**
     * Names of rows already read, joined by "|" in the order they were added. Duplicates are kept
     * and the string only grows.
     */
    private StringBuilder readValues;

    public StarListAdapter(int layoutResId, List<CompanySearch.CompanyProfile> data) {
        super(layoutResId, data);
        if (readValues==null){
            readValues = new StringBuilder();
        }
        // Loads previously saved read names, or "" when none are stored, so read state carries
        // over to a new adapter instance.
        readValues.append(SpUtils.getSp(SpConstants.getStarItemReadStateKey(), ""));
    }

    public StarListAdapter(int layoutResId, List<CompanySearch.CompanyProfile> data, boolean famous) {
        this(layoutResId, data);
        this.famous = famous;
    }

    /**
     * 将新点击读取的顺便进行缓存读取状态的值
     * @param newReadValue  新读取的列表项，由bean.name组成
     */
    public void addHasReadValue(String newReadValue) {
        // Null or empty names are ignored. Otherwise the name is appended after a "|" and the full
        // string is saved at once, e.g. stored "A" plus "B" becomes "A|B".
        if (readValues!=null && !TextUtils.isEmpty(newReadValue)){
            readValues.append("|").append(newReadValue);
            SpUtils.putSp(SpConstants.getStarItemReadStateKey(), readValues.toString());
        }

    }


    public void setDefaultMarginTop(int defaultMarginTop) {
        this.defaultMarginTop = defaultMarginTop;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CompanySearch.CompanyProfile bean) {
        ViewUtils.setDefaultListItemMargin(baseViewHolder.getView(R.id.item_group), baseViewHolder.getLayoutPosition(),defaultMarginTop);
        // When CommonUtil rules out showing head_url as an image, the row shows the first
        // character of the name instead.
        boolean showAvatarText = CommonUtil.isShowDefauleStarHeadimg(bean.head_url);
        if (showAvatarText){
            setAvatarText(baseViewHolder, bean);
        }else {
            // If WeakRefUtil returns null, the image load and the visibility switch are both
            // skipped.
            ImageView imageView = WeakRefUtil.getImageView((ImageView) baseViewHolder.getView(R.id.item_img));
            if (imageView!=null){
                GlideImageLoader.loadHeadImg(AppManager.getAppManager().getTopActivity(), imageView, bean.head_url);
                baseViewHolder.setVisible(R.id.item_img, true).setVisible(R.id.item_img_text, false);
            }
        }
        // Each list is joined by listToStringLine with "暂无" for empty input, and commas become 、.
        // The group itself is hidden when its list is empty.
        String legal = StringUtils.listToStringLine(bean.faren_name, "暂无").replaceAll(",", "、");
        String shareHolder = StringUtils.listToStringLine(bean.gudong_name, "暂无").replaceAll(",", "、");
        String manage = StringUtils.listToStringLine(bean.member_name, "暂无").replaceAll(",", "、");
        String fellow = StringUtils.listToStringLine(bean.fellow, "暂无").replaceAll(",", "、");
        String richInfo = StringUtils.getFirstStr(bean.intro_less, "");
        // The description takes intro, else intro_less_detail_top, else "", with newlines removed.
        String des = StringUtils.getFirstStr(bean.intro, bean.intro_less_detail_top, "").replaceAll("\n", "");


        baseViewHolder.setText(R.id.item_name, StringUtils.getFirstStr(bean.name, "--"))
                .setText(R.id.item_des, des)
                .setText(R.id.item_legal, legal)
                .setText(R.id.item_shareholder, shareHolder)
                .setText(R.id.item_manage, manage)
                .setText(R.id.item_partnere, fellow)
                .setText(R.id.item_rich, richInfo)
                .setGone(R.id.group_legal, CollectionUtil.getSize(bean.faren_name)>0)
                .setGone(R.id.group_shareholder,CollectionUtil.getSize(bean.gudong_name)>0)
                .setGone(R.id.group_manage,CollectionUtil.getSize(bean.member_name)>0)
                .setGone(R.id.group_partner,CollectionUtil.getSize(bean.fellow)>0)
                .setGone(R.id.group_rich,!TextUtils.isEmpty(richInfo))
                .setGone(R.id.item_des,!TextUtils.isEmpty(des))
        ;

        int selectedColor;
        //未读取的颜色
        selectedColor = ViewUtils2.getColor(R.color.home_company_monitor_item_textcolor);
        //已经读取的
        if (bean.name != null && ("|" + readValues + "|").contains("|" + bean.name + "|")){
            selectedColor = ViewUtils2.getColor(R.color.home_company_monitor_item_textcolor_readed);
        }

        baseViewHolder.setTextColor(R.id.item_name, selectedColor).setTextColor(R.id.item_des, selectedColor)
                .setTextColor(R.id.item_legal, selectedColor).setTextColor(R.id.item_shareholder, selectedColor)
                .setTextColor(R.id.item_manage, selectedColor).setTextColor(R.id.item_partnere, selectedColor)
        ;
    }

    private void setAvatarText(BaseViewHolder viewHolder, CompanySearch.CompanyProfile companyProfile) {
        // 某 is the fallback when getFirstChar gets nothing from the name.
        String head = "某";
        head = StringUtils.getFirstChar(companyProfile.name, head);
        viewHolder.setText(R.id.item_img_text, head);
        viewHolder.setVisible(R.id.item_img, false).setVisible(R.id.item_img_text, true);
    }
}
