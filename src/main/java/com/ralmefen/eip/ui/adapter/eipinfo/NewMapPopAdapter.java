/*
 * Binds tree nodes to popup list rows that show a name and, when the node sets showRatio or
 * showPosition, a value column with matching column titles. A tap opens a company page when area,
 * code and name are all present, or else a person page when a value column is shown and a code
 * exists.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import app.core.AppManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import java.util.List;

import app.helper.PageRouter;

import app.model.TreeNode;

import app.util3.Logger2;
import app.util3.StringUtils;

public class NewMapPopAdapter extends BaseQuickAdapter<TreeNode, BaseViewHolder> {

    public NewMapPopAdapter(int layoutResId, List<TreeNode> data) {
        super(layoutResId, data);

    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, final TreeNode bean) {
        String name;
        // The lowercase name field is used when non-empty; otherwise the Name field is shown.
        if (!TextUtils.isEmpty(bean.name)) {
            name = bean.name;
        } else {
            name = bean.Name;
        }

        // The column title group shows only on the first row and only when a value column is
        // shown; setGone hides it in every other case.
        boolean hasShow = bean.showRatio || bean.showPosition;
        String clickName = name;

        baseViewHolder
                .setGone(R.id.group_title, hasShow && baseViewHolder.getLayoutPosition() == 0)
                .setGone(R.id.tv_value, hasShow)
                .setText(R.id.tv_name, name)
                .setOnClickListener(R.id.item_group, view -> {
                    if (bean == null) return;
                    /* 跳转企业 */
                    if (!TextUtils.isEmpty(bean.oc_area) && !TextUtils.isEmpty(bean.oc_code) &&
                            !TextUtils.isEmpty(clickName)) {
                        PageRouter.toInfoPager(clickName, bean.oc_code, bean.oc_area);
                        /* 跳转至人 */
                    } else if ((bean.showRatio || bean.showPosition) && !TextUtils.isEmpty(bean.oc_code) &&
                            !TextUtils.isEmpty(clickName)) {
                        try {
                            PageRouter.toPersonDesPager(AppManager.getAppManager().getTopActivity(), clickName, bean.oc_code);
                        } catch (Exception e) {
                            Logger2.e(e);
                        }
                    }
                });

        // A ratio node titles the columns "企业名称/姓名" (company name/name) and "股比" (share ratio)
        // with orange values; a position node uses "姓名" (name) and "职务" (post) in gray. In both,
        // des goes through getFirstStr with "--" as the second argument.
        if (bean.showRatio) {
            baseViewHolder.setText(R.id.tv_name_title,"企业名称/姓名")
                    .setText(R.id.tv_value_title,"股比")
                    .setText(R.id.tv_value, StringUtils.getFirstStr(bean.des,"--"))
                    .setTextColor(R.id.tv_value, ContextCompat.getColor(baseViewHolder.itemView.getContext(), R.color.eip_list_orange));
        } else if (bean.showPosition) {
            baseViewHolder.setText(R.id.tv_name_title,"姓名")
                    .setText(R.id.tv_value_title,"职务")
                    .setText(R.id.tv_value, StringUtils.getFirstStr(bean.des,"--"))
                    .setTextColor(R.id.tv_value, ContextCompat.getColor(baseViewHolder.itemView.getContext(), R.color.gray888));
        }
    }
}
