/*
 * Lists company members by name and position, with a per-row "more" control that opens the
 * person's detail page. The showMore flag decides whether that control is visible, and navigation
 * needs the company code given to the constructor.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.DetailSuss;

import java.util.List;

import app.helper.PageRouter;

public class ItemMemberAdapter extends BaseQuickAdapter<DetailSuss.OcMemberListBean, BaseViewHolder> {


    private final String occode;

    @Override
    public void convert(BaseViewHolder baseViewHolder, final DetailSuss.OcMemberListBean bean) {
        baseViewHolder
                .setText(R.id.item_name, bean.oc_member_name)
                .setText(R.id.item_des, bean.oc_member_position)
                .setGone(R.id.item_more, showMore)
                .setOnClickListener(R.id.item_more, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Navigation happens only when the member name and company code are both
                        // non-empty and the context is an Activity. In any other case the tap does
                        // nothing.
                        if (!TextUtils.isEmpty(bean.oc_member_name) && !TextUtils.isEmpty(occode) && mContext instanceof Activity) {
                            PageRouter.toPersonDesPager((Activity) mContext, bean.oc_member_name, occode);
                        }
                    }
                });
    }

    private final List<DetailSuss.OcMemberListBean> memberList;

    private final String area;

    /**
     * Read on every bind, and true keeps the control visible. A call to showMoreTv applies to rows
     * bound afterwards; rows already on screen change only after a refresh.
     */
    private boolean showMore = true;

    public ItemMemberAdapter(Context context, int layoutResId, List<DetailSuss.OcMemberListBean> memberList, String occode, String ocarea) {
        super(layoutResId, memberList);
        this.memberList = memberList;
        this.area = ocarea;
        this.occode = occode;
        // The click handler checks this context for being an Activity before it navigates.
        mContext = context;
    }

    public void showMoreTv(boolean isShowMoreTv) {
        this.showMore = isShowMoreTv;
    }

}
