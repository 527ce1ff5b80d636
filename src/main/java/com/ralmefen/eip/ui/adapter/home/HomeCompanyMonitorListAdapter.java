/*
 * Binds company monitoring change items and tracks which ones have been read. Read ids live in one
 * "|"-separated string in shared preferences. The constructor loads it, addHasReadValue appends an
 * id and writes the string back, and convert checks each item's db_id against it. Read rows get a
 * dimmed colour, and the type label's colour and icon depend on change_tag_intv.
 */
package com.ralmefen.eip.ui.adapter.home;

import android.text.TextUtils;
import android.widget.TextView;

import app.model.ProfileBeans;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;
import app.util3.SpUtils;
import app.util3.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.config.SpConstants;
import com.ralmefen.eip.app.util.qz.QzTypeUtil;

import java.util.List;

public class HomeCompanyMonitorListAdapter extends BaseQuickAdapter<ProfileBeans.ChangeDimItem, BaseViewHolder> {
    /**
     * Starts as the stored string and grows by "|" plus an id on each accepted addHasReadValue
     * call. Duplicates are not removed.
     */
    private StringBuilder hasReadValues;
    /**
     * Top margin passed to setDefaultListItemMargin. A new value from setDefaultMarginTop affects
     * only rows bound afterwards.
     */
    private int defaultMarginTop = 20;

    public HomeCompanyMonitorListAdapter(int layoutResId, List<ProfileBeans.ChangeDimItem> data) {
        super(layoutResId, data);
        if (hasReadValues == null)
            hasReadValues = new StringBuilder();
        hasReadValues.append(SpUtils.getSp(SpConstants.getCompanyMonitorItemReadStateKey(), ""));
    }

    /**
     * Null or empty values are ignored. Each accepted id is appended and the whole string saved at
     * once, so it survives restarts. For example, stored "" plus "7" becomes "|7". The call does
     * not rebind any row.
     */
    public void addHasReadValue(String value) {
        if (hasReadValues == null || TextUtils.isEmpty(value))
            return;
        hasReadValues.append("|").append(value);
        SpUtils.putSp(SpConstants.getCompanyMonitorItemReadStateKey(), hasReadValues.toString());
    }

    public void setDefaultMarginTop(int defaultMarginTop) {
        this.defaultMarginTop = defaultMarginTop;
    }

    @Override
    public void convert(BaseViewHolder holder, ProfileBeans.ChangeDimItem item) {
        ViewUtils.setDefaultListItemMargin(holder.getView(R.id.item_group), holder.getLayoutPosition(), defaultMarginTop);
        // A change_tag_intv matching none of the three types leaves item_type's colour and icon as
        // they already are on the view.
        if (item.change_tag_intv == QzTypeUtil.CompanyMonitorType.INDUSTRIAL.getValue()) {
            holder.setTextColor(R.id.item_type, ViewUtils2.getColor(R.color.home_company_monitor_type_gsxx_text));
            ViewUtils2.setLeftImg((TextView) holder.getView(R.id.item_type), R.drawable.icon_eip_monitor_info, 22, 22);
        } else if (item.change_tag_intv == QzTypeUtil.CompanyMonitorType.RISK_MANAGE.getValue()) {
            holder.setTextColor(R.id.item_type, ViewUtils2.getColor(R.color.home_company_monitor_type_risk_manage_text));
            ViewUtils2.setLeftImg((TextView) holder.getView(R.id.item_type), R.drawable.icon_eip_monitor_risk, 22, 22);
        } else if(item.change_tag_intv == QzTypeUtil.CompanyMonitorType.RISK.getValue()){
            holder.setTextColor(R.id.item_type, ViewUtils2.getColor(R.color.home_company_monitor_type_risk_text));
            ViewUtils2.setLeftImg((TextView) holder.getView(R.id.item_type), R.drawable.icon_eip_monitor_risk, 22, 22);
        }
        holder.setText(R.id.item_type, StringUtils.getFirstStr(item.change_tag, "企业变更"))
                .setText(R.id.item_company, StringUtils.getFirstStr(item.oc_name, "--"))
                .setText(R.id.item_content, "变更维度：" + StringUtils.getFirstStr(item.change_dim_norm, item.change_dim, "其他变更"))
                .setText(R.id.item_date, StringUtils.getFirstStr(item.timestr, "--"));
        // An item counts as read when its db_id is one of the "|"-separated stored read ids.
        // Read rows dim the company, content and date; unread rows reset the company, content and
        // date colours.
        TextView companyView = (TextView) holder.getView(R.id.item_company);
        // The company view's original text colour is saved in its own tag on its first bind.
        // Unread rows restore it after a read row has dimmed the recycled view, while content and
        // date use fixed colours instead.
        if (companyView.getTag(R.id.item_company) == null)
            companyView.setTag(R.id.item_company, companyView.getCurrentTextColor());
        // Wrapping both sides in "|" matches whole ids. With the stored value "|12|5", the check
        // string is "||12|5|": id 5 and id 12 match, but id 1 does not.
        if (("|" + hasReadValues + "|").contains("|" + item.db_id + "|")) {
            holder.setTextColor(R.id.item_company, ViewUtils2.getColor(R.color.home_company_monitor_item_textcolor_readed))
                    .setTextColor(R.id.item_content, ViewUtils2.getColor(R.color.home_company_monitor_item_textcolor_readed))
                    .setTextColor(R.id.item_date, ViewUtils2.getColor(R.color.home_company_monitor_item_textcolor_readed));
        } else
            holder.setTextColor(R.id.item_company, (Integer) companyView.getTag(R.id.item_company))
                    .setTextColor(R.id.item_content, ViewUtils2.getColor(R.color.home_company_monitor_item_textcolor))
                    .setTextColor(R.id.item_date, ViewUtils2.getColor(R.color.home_company_monitor_date_textcolor));
    }
}
