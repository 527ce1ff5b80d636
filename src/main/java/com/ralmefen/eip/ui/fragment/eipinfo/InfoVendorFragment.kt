/*
 * Lists the vendor registration records of one entity, fetched from OC_GSREGLIST and paged through
 * the BaseWdFragment fields with both refresh and load-more enabled. Each reply is a JSON array of
 * OriginInfo that is merged into mList. After that, a single right-aligned footer is attached;
 * tapping it opens a bottom sheet with an explanatory image and text for ocname and occode.
 * Tapping the rows themselves does nothing.
 */
package com.ralmefen.eip.ui.fragment.eipinfo

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.helper.CommonUtil
import app.json.JsonUtil
import app.model.OriginInfo
import app.util2.ApiUrls
import app.util2.ViewUtils
import app.util2.ViewUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.DetailSuss
import com.ralmefen.eip.ui.adapter.eipinfo.InfoVendorAdapter
import com.ralmefen.eip.ui.view.dialog.IntroDetailBottomSheetDialogFragment

class InfoVendorFragment : BaseWdFragment() {
    companion object {
        fun newInstance(
            ocname: String?,
            occode: String?,
            ocarea: String?,
            detailsuss: DetailSuss?
        ): InfoVendorFragment {
            val args = Bundle()
            args.putString("ocname", ocname)
            args.putString("occode", occode)
            args.putString("ocarea", ocarea)
            args.putSerializable("detailsuss", detailsuss)
            val fragment = InfoVendorFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Builds the footer: a right-aligned row holding one small grey text with a tip icon on its
     * left.
     */
    private fun createFooterView(): View {
        val linearLayout = LinearLayout(ViewUtils2.getContext())
        linearLayout.gravity = Gravity.RIGHT

        val textView = TextView(ViewUtils2.getContext())
        textView.text = "说明"
        textView.setBackgroundResource(R.drawable.rv_selector)
        textView.setTextColor(ViewUtils2.getColor(R.color.gray888))
        textView.compoundDrawablePadding = ViewUtils2.dip2px(5)
        ViewUtils2.setPadding(textView, 18, 13, 18, 13)
        ViewUtils2.setLeftImg(textView, R.drawable.icon_tip_normal, 18, 18)
        ViewUtils.setTextSize(textView, 13F)

        // Opens IntroDetailBottomSheetDialogFragment hosted by this fragment, passing the vendor
        // code image, the fixed text and the current ocname and occode.
        textView.setOnClickListener { view ->
            IntroDetailBottomSheetDialogFragment.newInstance(
                R.drawable.icon_eip_info_vendor_code,
                "1、商品条码 （又称全球贸易项目代码GTIN）是指包含厂商识别代码在内的对零售商品、非零售商品、物流单元、位置、资产及服务进行全球惟一标识的一种代码（或称数据结构）。对贸易项目进行编码和符号表示（前缀码为690-699是国内条码），能够实现商品零售（POS）、进货、存货管理、自动补货、销售分析及其它业务运作的自动化。\n" +
                        "\n" +
                        "2、厂商信息查询结果说明：自中国物品编码中心为企业颁发《系统成员证书》当日起计，7天后，在线公布该企业的名称、厂商识别代码及证书颁发日期等信息；15天后，将公布该企业的具体注册信息。\n" +
                        "\n" +
                        "3、本查询仅适用于中华人民共和国境内注册的商品条码信息。",
                ocname,
                occode
            ).show(this@InfoVendorFragment)
        }
        linearLayout.addView(textView)
        return linearLayout
    }

    override fun initAdapter(): BaseQuickAdapter<*, *> {
        return InfoVendorAdapter(
            R.layout.item_eip_info_vendor,
            mList as? MutableList<OriginInfo>,
            mInputType
        )
    }

    override fun setRequestUrl(): String? {
        return ApiUrls.OC_GSREGLIST
    }

    override fun setInputType(): String {
        return ""
    }

    override fun onRequestSucceed(json: String?) {
        // A null parse result returns early and leaves the list, footer and mPageNum unchanged. An
        // empty array still counts as a page.
        val originInfo = JsonUtil.parseArray(json, OriginInfo::class.java)
        if (originInfo == null) {
            return
        }
        // Page 1 replaces earlier rows and later pages append. For example, page 1 with 20 rows
        // and then page 2 with 5 rows gives 25 rows, with mPageNum at 3.
        if (mPageNum == 1) {
            mList.clear()
        }
        mList.addAll(originInfo)
        CommonUtil.notifyAdapter(mAllAdapter, mList, originInfo, mPageNum)
        mAllAdapter?.run {
            // Checking footerLayoutCount keeps the footer to one, even though this code runs after
            // every page.
            if (footerLayoutCount == 0) {
                setFooterView(createFooterView())
            }
        }
        mPageNum++
    }

    override fun setAdapterLoadMoreEnable(): Boolean {
        return true
    }

    override fun setRefreshViewEnabled(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments are read before super.onCreate so the base class sees the fields already set.
        // A detailsuss entry of any other type becomes null.
        arguments?.run {
            ocname = getString("ocname")
            occode = getString("occode")
            ocarea = getString("ocarea")
            val getSerializable = getSerializable("detailsuss")
            detailsuss = if (getSerializable is DetailSuss) {
                getSerializable
            } else {
                null
            }
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * The body is empty, so tapping a vendor row does nothing.
     */
    override fun onAdapterItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
    }
}
