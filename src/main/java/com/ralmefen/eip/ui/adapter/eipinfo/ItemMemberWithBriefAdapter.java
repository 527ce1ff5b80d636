/*
 * Lists company members with name, position, a short brief and an avatar; the rows register no
 * click handlers.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.DetailSuss;
import com.ralmefen.eip.ui.view.EipHeadImageView2;

import java.util.List;

import app.util3.StringUtils;

public class ItemMemberWithBriefAdapter extends BaseQuickAdapter<DetailSuss.OcMemberListBean, BaseViewHolder> {


    private final String occode;

    @Override
    public void convert(BaseViewHolder baseViewHolder, final DetailSuss.OcMemberListBean bean) {
        // The brief is passed to getFirstStr with 暂无简介 as the second choice.
        baseViewHolder
                .setText(R.id.item_name, bean.oc_member_name)
                .setText(R.id.item_des, bean.oc_member_position).setText(R.id.item_brief, StringUtils.getFirstStr(bean.intro, "暂无简介"));
        ((EipHeadImageView2) baseViewHolder.getView(R.id.item_img)).setTextSize(11)
                .setMaxCount(1).setTextBold(true).centerCrop(true).load(bean.u_head, bean.oc_member_name, bean.oc_code + bean.oc_member_name);
    }

    private final List<DetailSuss.OcMemberListBean> memberList;

    private final String area;



    public ItemMemberWithBriefAdapter(Context context, int layoutResId, List<DetailSuss.OcMemberListBean> memberList, String occode, String ocarea) {
        super(layoutResId, memberList);
        this.memberList = memberList;
        this.area = ocarea;
        this.occode = occode;
        mContext = context;
    }

}
