/*
 * Shows a company claim in two tabs, basic info and company space, both built for the occode and
 * ocname values read from the intent in initView. initData creates the fragments from those stored
 * values and wires the back, consult and tip-close clicks. Activity results are forwarded to the
 * first tab only.
 */
package com.ralmefen.eip.ui.activity.home

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.config2.ServiceLinks
import app.util2.IntentHelper
import app.util2.CollectionUtil
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.ui.fragment.eipinfo.EipSpaceFragment
import kotlinx.android.synthetic.main.activity_myclaimlist2.*

class ClaimDetailActivity2 : BaseClickActivity() {
    private val tabTitles = arrayOf("基本信息", "企业空间")
    private val fragments = arrayListOf<Fragment>()

    override fun initData() {
        super.initData()

        // Only a case-insensitive "true" extra gives true; a missing extra gives false.
        val showTip = intent.getStringExtra("showTip").toBoolean()

        // Cleared first so that running initData again does not add a second pair of tabs.
        fragments.clear()
        fragments.add(ClaimBasicInfoFragment.newInstance(occode, ocname, showTip))
        fragments.add(EipSpaceFragment.newInstance(occode))
        tabLayout?.setViewPager(viewpager, tabTitles, this, fragments)


        //返回键
        iv_back?.setOnClickListener {
            finish()
        }
        //咨询
        iv_ask?.setOnClickListener {
            IntentHelper.openQQ(
                this@ClaimDetailActivity2,
                ServiceLinks.QQ_CUSTOM_SERVICE
            )
        }
        //审核提示关闭
        group_claim_tip?.setOnClickListener {
            group_claim_tip?.visibility = View.GONE
        }
    }

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_myclaimlist2)
        occode = intent.getStringExtra("occode")
        ocname = intent.getStringExtra("ocname")
        txt_title?.text = (ocname)
    }

    override fun onTouchRightBackListener() {
        //此页面不处理
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (!CollectionUtil.isEmpty(fragments)) {
            // Only the basic-info fragment at index 0 receives the result; the company space tab
            // never sees it.
            fragments[0]?.onActivityResult(requestCode, resultCode, data)
        }
    }
}
