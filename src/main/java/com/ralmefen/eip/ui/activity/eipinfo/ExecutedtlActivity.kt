/*
 * Shows one enforced-party case. initData reads the "mCiId" extra, shows a loading dialog and
 * starts a GET with that id appended to the URL. The callback parses a CaseRecord and fills the
 * rows. When the record still counts as a company after validation, it links the name to the
 * company page.
 */
package com.ralmefen.eip.ui.activity.eipinfo

import android.text.TextUtils
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.helper.CommonUtil
import app.helper.PageRouter
import app.model.CaseRecord
import app.util2.ApiUrls
import app.util2.ViewUtils2
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.ui.activity.base.BaseScreenAndBackHomeActivity
import com.ralmefen.eip.ui.view.other.NormalItemView
import net.jalvovia.JsonCallback
import app.json.JsonUtil

class ExecutedtlActivity : BaseScreenAndBackHomeActivity() {
    /**
     * Comes from the "mCiId" extra and is appended to OC_EXECUTEDTL as-is. Kotlin string
     * concatenation turns a null into the text "null".
     */
    private var ciId: String? = null

    fun initDataFromNet() {
        RxHttp.req(ViewUtils2.getContext(),
                null, ApiUrls.OC_EXECUTEDTL + ciId, RxHttp.HttpMethod.GET,
                object : JsonCallback() {
                    override fun onSucceed(json: String) {
                        super.onSucceed(json)
                        val temp = JsonUtil.parseObject(json, CaseRecord::class.java)
                        if (temp == null) return
                        // The company flag is kept only if the server set it, oc_code is effective
                        // and ocarea is non-empty. For example, a flagged company with an empty
                        // ocarea is shown as a person with zx_partyCardNum and no link.
                        temp.is_company = temp.is_company && CommonUtil.isOcCodeEffective(temp.oc_code) && !TextUtils.isEmpty(ocarea)
                        // companies show their organisation code, persons their card number
                        val number = if (temp.is_company) temp.oc_code else temp.zx_partyCardNum
                        //执行人名称
                        findViewById<NormalItemView>(R.id.name)?.setDes(temp.zx_pname)
                        // The code row shows the number chosen above, so it changes with the
                        // validated is_company flag.
                        findViewById<NormalItemView>(R.id.code)?.setDes(number)
                        //执行标的（元）
                        findViewById<NormalItemView>(R.id.money)?.setDes(temp.zx_execMoney)
                        //执行法院
                        findViewById<NormalItemView>(R.id.court)?.setDes(temp.zx_execCourtName)
                        //被执行案号
                        findViewById<NormalItemView>(R.id.case_code)?.setDes(temp.zx_caseCode)
                        //立案时间
                        findViewById<NormalItemView>(R.id.data_creat)?.setDes(temp.zx_caseCreateTime)

                        // The link uses the downgraded flag, so it is added only with an oc_code
                        // and area that toInfoPager can use.
                        if (temp.is_company) {
                            findViewById<NormalItemView>(R.id.name)
                                    ?.desTv?.setTextColor(ViewUtils2.getColor(R.color.green_text))
                            findViewById<NormalItemView>(R.id.name)
                                    ?.groupView?.setOnClickListener { v ->
                                PageRouter.toInfoPager(temp.zx_pname, temp.oc_code, ocarea)
                            }
                        }

                        // The dialog is dismissed after all rows are filled. A null parse returns
                        // before this line.
                        dismissLoadingDialog()
                    }
                })
    }

    override fun initData() {
        super.initData()
        ciId = intent.getStringExtra("mCiId")
        // The loading dialog is shown before the request so it covers the fetch.
        showLoadingDialog()
        initDataFromNet()
    }

    override fun initView() {
        super.initView()
        // Inflated after super.initView, before the title, back button and scroll view lookups
        // that depend on it.
        setContentView(R.layout.activity_executedtl)
        findViewById<TextView>(R.id.txt_title)?.text = "被执行人详情"
        mBackBt = findViewById<ImageButton>(R.id.imgbtn_left_back)
        mScreenContentView = findViewById<NestedScrollView>(R.id.scrollView)
    }
}
