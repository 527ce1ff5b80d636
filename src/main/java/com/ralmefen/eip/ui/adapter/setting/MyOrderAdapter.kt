/*
 * Binds purchase-order rows with title, payment time, order number, coupon, payment type, amount
 * and a colored status, showing "--" when time, order number or payment type is missing.
 */
package com.ralmefen.eip.ui.adapter.setting

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.MyOrderData
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.helper.HtmlUtils
import app.layout.HtmlSizeTagHandler

class MyOrderAdapter(layoutResId: Int, data: MutableList<MyOrderData>?) : BaseQuickAdapter<MyOrderData, BaseViewHolder>(layoutResId, data){

    /**
     * Each row gets 8dp left, right and bottom margins; only position 0 also gets an 8dp top
     * margin.
     */
    private fun setItemMargin(holder: BaseViewHolder?){
        ViewUtils.setMargin(holder?.getView(R.id.item_group), ViewUtils2.dip2px(8),
            ViewUtils2.dip2px(if(holder?.layoutPosition == 0) 8 else 0),
            ViewUtils2.dip2px(8), ViewUtils2.dip2px(8))
    }

    override fun convert(helper: BaseViewHolder?, bean: MyOrderData) {
        setItemMargin(helper)
        helper?.run{
            // The &#8194; entities are en spaces: two of them add one character width, so
            // three-character labels line up with four-character ones such as 购买时间. The coupon and
            // amount HTML are parsed with an HtmlSizeTagHandler.
            setText(R.id.tv_title, bean.orderTitle)
                    .setText(R.id.tv_date, "购买时间：${bean.mo_payTime ?:"--"}")
                    .setText(R.id.tv_order_no, HtmlUtils.fromHtml("订&#8194;单&#8194;号：${bean.mo_orderid ?:"--"}"))
                    .setText(R.id.tv_free, HtmlUtils.fromHtml("优&#8194;惠&#8194;券：${bean.substractInfo}",
                            null, HtmlSizeTagHandler()))
                    .setText(R.id.tv_pay_type, "支付方式：${bean.mo_payType ?:"--"}")
                    .setText(R.id.tv_money, HtmlUtils.fromHtml(bean.getMoneyAll(),
                            null, HtmlSizeTagHandler()))
                    .setText(R.id.tv_status, bean.getOrderStateTip())
                    .setTextColor(R.id.tv_status, bean.orderStateColor)
        }

    }
}
