/*
 * Shows the points rules, loaded with one GET to ApiUrls.POINTS_RULE when data initialization
 * runs. The response is parsed as UserDetail, and its howToGet and howToUse fields fill two text
 * views. The only click target records an analytics event and opens the membership page through
 * PageRouter.
 */
package com.ralmefen.eip.ui.activity.setting

import android.view.View
import android.widget.TextView

import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.util.RxHttp
import com.umeng.analytics.MobclickAgent

import app.util2.ApiUrls
import app.util2.ViewUtils2

import app.helper.PageRouter

import app.json.JsonUtil

import app.model.UserDetail

import net.jalvovia.JsonCallback

/**
 * 显示积分细则的页面
 */
class PointRulesActivity : BaseClickActivity() {
    private fun initDataFromNet() {
        RxHttp.req(
            ViewUtils2.getContext(),
            null,
            ApiUrls.POINTS_RULE,
            RxHttp.HttpMethod.GET,
            object : JsonCallback() {
                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    // A null parse result returns early, so both text views keep the text from the
                    // layout.
                    val result = JsonUtil.parseObject(json, UserDetail::class.java) ?: return

                    findViewById<TextView>(R.id.point_get)?.text = result.howToGet

                    findViewById<TextView>(R.id.point_use)?.text = result.howToUse

                }
            }
        )
    }

    override fun initData() {
        super.initData()
        // The request is sent each time initData runs, and nothing is cached between runs.
        initDataFromNet()
    }

    override fun initListener() {
        super.initListener()
        findViewById<TextView>(R.id.point_vip).setOnClickListener(this)
    }

    override fun initView() {
        super.initView()
        // The layout must be set before the title and back-button lookups below.
        setContentView(R.layout.activity_point_rules)

        findViewById<TextView>(R.id.txt_title)?.text = "积分细则"

        mBackBt = findViewById(R.id.imgbtn_left_back)

    }

    public override fun singleClick(v: View?) {
        super.singleClick(v)
        when (v?.id) {
            R.id.point_vip -> {//积分兑换会员
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_PointRule_ExchangeVip")
                // Only the value false is passed here.
                PageRouter.toOpenV_i_p(false)
            }
        }
    }
}
