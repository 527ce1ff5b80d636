/*
 * Loads the claim service agreement text with one GET request when the screen initialises, and
 * shows it in claim_content.
 */
package com.ralmefen.eip.ui.activity.home

import app.model.UserDetail
import app.json.JsonUtil
import app.util2.ViewUtils2
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.util.RxHttp
import net.jalvovia.JsonCallback
import app.util2.ApiUrls
import kotlinx.android.synthetic.main.activity_claim_protocol.*

class ClaimProtocolActivity : BaseClickActivity() {
    private fun initDataFromNet() {
        RxHttp.req(
            ViewUtils2.getContext(),
            null,
            ApiUrls.CLAIM_EXPLAIN_V2,
            RxHttp.HttpMethod.GET,
            object : JsonCallback() {
                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    // If the response cannot be parsed into UserDetail, the text view keeps
                    // whatever the layout gave it; otherwise it shows the explain field.
                    JsonUtil.parseObject(json, UserDetail::class.java)?.let {
                        claim_content.text = it.explain
                    }

                }
            })
    }

    override fun initData() {
        super.initData()
        initDataFromNet()
    }

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_claim_protocol)
        txt_title?.text = "服务协议"
        mBackBt = imgbtn_left_back
    }
}
