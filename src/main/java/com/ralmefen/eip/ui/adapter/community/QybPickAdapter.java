/*
 * Lists topics for single selection, showing the date, content and an @-prefixed company name in
 * each row. A tag view marks the one chosen row. The selected index lives in mSelectedPosition,
 * starts at 0, and is changed through refreshPosition, which redraws every row so the old mark
 * goes away.
 */
package com.ralmefen.eip.ui.adapter.community;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.TieZiListBean;

import java.util.List;

import app.helper.HtmlUtils;

import app.util3.StringUtils;

public class QybPickAdapter extends BaseQuickAdapter<TieZiListBean.TopicListBean, BaseViewHolder> {
    public static final String TAG = "QybPickAdapter";

    /**
     * Writing this public field directly skips the redraw that refreshPosition performs.
     */
    public int mSelectedPosition = 0;

    /**
     * 获取选中的item
     */
    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * 刷新
     */
    public void refreshPosition(int selectedPosition) {
        mSelectedPosition = selectedPosition;
        // A full refresh is needed because both the previously marked row and the newly marked one
        // must rebind.
        notifyDataSetChanged();
    }

    @Override
    public void convert(final BaseViewHolder baseViewHolder, final TieZiListBean.TopicListBean bean) {

        String oc_name = "";
        if (!TextUtils.isEmpty(bean.oc_name_high)) {
            oc_name = String.format("%s", bean.oc_name_high);
        } else if (!TextUtils.isEmpty(bean.oc_name)) {
            oc_name = String.format("%s", bean.oc_name);
        }

        // When both name fields are empty, the company text is just @.
        baseViewHolder
                .setText(R.id.tv_date, bean.getTopic_date())
                .setText(R.id.tv_content, HtmlUtils.fromHtml(StringUtils.getFirstStr(bean.topic_content_high, bean.topic_content)))
                .setText(R.id.tv_company, "@"+ HtmlUtils.fromHtml(oc_name))
                .setGone(R.id.img_tag,mSelectedPosition==baseViewHolder.getLayoutPosition());
    }


    public QybPickAdapter(int layoutResId, List<TieZiListBean.TopicListBean> data, Context context) {
        super(layoutResId, data);
        mContext = context;
    }

}
