/*
 * Shows branch-office entries one per row, writing only each item's oc_name into item_name.
 */
package com.ralmefen.eip.ui.adapter.eipinfo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.BranchBean

/**
 * 分支机构 分页adapter
 */
class InfoBranchAdapter(layoutResId: Int, data: List<BranchBean.BranchItem>?) : BaseQuickAdapter<BranchBean.BranchItem, BaseViewHolder>(layoutResId, data) {

    private var inputType: String = ""
    /**
     * This secondary constructor also records inputType; the primary constructor leaves it as an
     * empty string.
     */
    constructor(layoutResId: Int, data: List<BranchBean.BranchItem>?, inputType: String) : this(layoutResId, data) {
        this.inputType = inputType
    }
    override fun convert(baseViewHolder: BaseViewHolder, bean: BranchBean.BranchItem) {
        baseViewHolder.setText(R.id.item_name, bean.oc_name)
    }

}
