/*
 * Renders filter options as selectable rows. Constructor overloads fix the mode flags: moreFilter,
 * showRight, gravity and type. Setters supply the selection and custom backgrounds before binding.
 * convert picks a label, decides whether the row is selected, and passes colours and icons to
 * bindItem. Selection comes from clickValue when it is non-empty, otherwise from clickPosition
 * compared with the holder's layout position. A current-city item that still needs location is
 * never shown as selected.
 */
package com.ralmefen.eip.ui.adapter.home;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import app.config2.AppConstants;
import app.helper.NumberFormatHelper;
import app.util2.ViewUtils2;
import app.util3.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.util.FilterUtil;
import com.ralmefen.eip.data.bean.FilterBean;

import java.util.List;

public class FilterAdapter extends BaseQuickAdapter<FilterBean, BaseViewHolder> {
    /**
     * Picks the default selected and unselected backgrounds. Together with customClickBgEnabled,
     * it also decides whether bindItem sets a row background at all.
     */
    private boolean moreFilter = false;
    private boolean showRightIcon = true;
    private boolean showRight = false;
    private boolean showItemSplitLine = false;
    private int gravity = Gravity.CENTER_VERTICAL;
    /**
     * -1 matches no layout position, so no row is selected by position until setClickPosition is
     * called.
     */
    private int clickPosition = -1;
    private String clickValue;
    /**
     * When 25, the label is looked up in AppConstants.INDUSTRY_NAMES using the item's value as the
     * index.
     */
    private int type;
    private boolean customClickBgEnabled;
    private int customClickBgRes;
    private int customUnClickBgRes;

    public FilterAdapter(int layoutResId, List<FilterBean> data) {
        super(layoutResId, data);
    }

    public FilterAdapter(int layoutResId, List<FilterBean> data, boolean moreFilter) {
        this(layoutResId, data);
        this.moreFilter = moreFilter;
    }

    public FilterAdapter(int layoutResId, List<FilterBean> data, boolean moreFilter, boolean showRight) {
        this(layoutResId, data, moreFilter);
        this.showRight = showRight;
    }

    public FilterAdapter(int layoutResId, List<FilterBean> data, int gravity) {
        this(layoutResId, data);
        this.gravity = gravity;
    }

    public FilterAdapter(int layoutResId, List<FilterBean> data, int gravity, int type) {
        this(layoutResId, data, gravity);
        this.type = type;
    }


    public FilterAdapter(int layoutResId, List<FilterBean> data, int gravity, int type, boolean showRight) {
        this(layoutResId, data, gravity, type);
        this.showRight = showRight;
    }

    public FilterAdapter(int layoutResId, List<FilterBean> data, int gravity, boolean showRight) {
        this(layoutResId, data, gravity);
        this.showRight = showRight;
    }

    //设置默认选择项
    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }

    //设置默认选择项
    public void setClickValue(String clickValue) {
        this.clickValue = clickValue;
    }

    /**
     * Also makes bindItem apply backgrounds when moreFilter is false. A resource id of 0 or less
     * for either state keeps that state's default drawable.
     */
    public void setCustomClickBgRes(int clickBgRes, int unClickBgRes) {
        this.customClickBgRes = clickBgRes;
        this.customUnClickBgRes = unClickBgRes;
        this.customClickBgEnabled = true;
    }

    public void showItemSplitLine(boolean showItemSplitLine) {
        this.showItemSplitLine = showItemSplitLine;
    }

    public void showRightIcon(boolean showRightIcon) {
        this.showRightIcon = showRightIcon;
    }

    @Override
    public void convert(BaseViewHolder holder, FilterBean item) {
        try {
            // The label is the first non-empty of label, a_name and name, otherwise value.
            String label;
            if (!TextUtils.isEmpty(item.label))
                label = item.label;
            else if (!TextUtils.isEmpty(item.a_name))
                label = item.a_name;
            else if (!TextUtils.isEmpty(item.name))
                label = item.name;
            else label = item.value;
            // The industry index is parsed from value, and an out-of-range index throws into the
            // outer catch, so the row is not bound. Outside type 25, showRight passes the label
            // through trimStrRemoveBrackets.
            if (type == 25) {
                label = AppConstants.INDUSTRY_NAMES[StringUtils.strToInt(item.value)];
            } else if (showRight)
                label = NumberFormatHelper.trimStrRemoveBrackets(label);
            boolean currCityNeedLocation = FilterUtil.INSTANCE.isCurrCityUninitialized(item);
            // The progress bar is visible only while this current-city item is locating.
            holder.setGone(R.id.progressBar, FilterUtil.INSTANCE.isCurrCityLocationing(item));
            int iconClickBgColor = 0;
            int iconUnClickBgColor = 0;

            if (customClickBgRes > 0) {
                //传递自定义选中背景
                iconClickBgColor = customClickBgRes;
            } else iconClickBgColor = moreFilter ? R.drawable.bg_border_green : R.drawable.bg_morefilter_un;
            if (customUnClickBgRes > 0) {
                //传递自定义没有选中背景
                iconUnClickBgColor = customUnClickBgRes;
            } else iconUnClickBgColor = moreFilter ? R.drawable.uncheck_bg : R.drawable.info_itemse_layout;

            // Both branches resolve to green_text, so the selected text colour is the same with or
            // without moreFilter.
            int textClickColor = ViewUtils2.getColor(moreFilter ? R.color.green_text : R.color.green_text);

            if (!TextUtils.isEmpty(clickValue)) {
                // Selection matches whole comma-separated entries, so clickValue can hold several values. For
                // example, "a,b" marks the items with value "a" and "b".
                if (!TextUtils.isEmpty(item.getNotNullValue()) && ("," + clickValue + ",").contains("," + item.getNotNullValue() + ",") && !currCityNeedLocation) {
                    bindItem(holder, label, iconClickBgColor, textClickColor, false, item.imgRes, R.drawable.icon_filter_selected_new);
                } else {
                    bindItem(holder, label, iconUnClickBgColor, ViewUtils2.getColor(R.color.gray_text), false, item.imgRes, R.drawable.transparent);
                }
            } else if (clickPosition == holder.getLayoutPosition() && !currCityNeedLocation) {
                bindItem(holder, label, iconClickBgColor, textClickColor, false, item.imgRes, R.drawable.icon_filter_selected_new);
            } else {
                bindItem(holder, label, iconUnClickBgColor, ViewUtils2.getColor(R.color.gray_text), false, item.imgRes, R.drawable.transparent);
            }
            // This inner try keeps a failure on text_right from skipping the gravity and
            // split-line steps. The count shows only when showRight is set and count_obscure is
            // non-empty.
            try {
                holder.setGone(R.id.text_right, showRight && !TextUtils.isEmpty(item.count_obscure))
                        .setText(R.id.text_right, item.count_obscure);
            } catch (Exception ignored) {
            }
            // A gravity of 0 leaves the layout's own gravity. The field defaults to
            // CENTER_VERTICAL unless a constructor sets it.
            if (gravity != 0)
                ((TextView) holder.getView(R.id.textView30)).setGravity(gravity);
            // The split line is always hidden on the first row (position 0) and on later rows
            // appears only when showItemSplitLine is on.
            holder.setGone(R.id.tag_line, !(holder.getLayoutPosition() <= 0) && showItemSplitLine);
        } catch (Exception ignore) {
        }
    }

    /**
     * Sets the label and its colour, and applies the background only in moreFilter or
     * custom-background mode. Every caller passes boldText false. With an imgRes, the left icon
     * and the right marker are set together. Without one, the right marker shows only when
     * showRightIcon is on or the label contains "不限". Otherwise a transparent drawable takes its
     * place, so the marker's size is still set.
     */
    private void bindItem(BaseViewHolder holder, String label, int iconBgColor, int textColor, boolean boldText, int imgRes, int rightRes) {
        holder.setText(R.id.textView30, label)
                .setTextColor(R.id.textView30, textColor);
        if (moreFilter || customClickBgEnabled)
            holder.setBackgroundRes(R.id.item_group, iconBgColor);
        ((TextView) holder.getView(R.id.textView30)).getPaint().setFakeBoldText(boldText);
        if (imgRes != 0) {
            ViewUtils2.setLRImg((TextView) holder.getView(R.id.textView30), imgRes, 10, 12, rightRes, 12, 12);
        } else if (rightRes != 0) {
            if (showRightIcon || (label != null && label.contains("不限"))) {
                ViewUtils2.setRightImg((TextView) holder.getView(R.id.textView30), rightRes, 12, 12);
            } else {
                ViewUtils2.setRightImg((TextView) holder.getView(R.id.textView30), R.drawable.transparent, 12, 12);
            }
        }
    }

}
