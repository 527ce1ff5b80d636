/*
 * Lets the user email their own business card to one company, whose code and name arrive as intent
 * extras. On start the card is fetched from the server and is either rendered or replaced by an
 * empty card with an add button. Edits made in another screen trigger a reload through the
 * activity result. Preview and send both require a complete card, and send posts it together with
 * the company code. Back first closes an open preview before leaving.
 */
package com.ralmefen.eip.ui.activity.eipinfo

import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.ui.activity.base.BaseRightBackHomeActivity
import com.ralmefen.eip.ui.activity.setting.EditMyNameCardActivity
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import app.config2.AppConstants
import app.config2.ServiceLinks
import app.helper.EipTextFormatter
import app.helper.EipViewFactory
import app.helper.HtmlUtils
import app.helper.NoteDialogs
import app.helper.PageRouter
import app.helper.UserSession
import net.jalvovia.JsonCallback
import app.json.JsonUtil
import app.model.CompanyAudit
import app.model.NameCard
import app.model.UserDetail
import app.util3.StringUtils
import app.util3.ToastUtils
import app.util2.GlideImageLoader
import app.util2.IntentHelper
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.util2.ApiUrls

/**
 * 名片A 发送名片
 */
class NameCardASendctivity : BaseRightBackHomeActivity() {

    /**
     * Null until the fetch succeeds, and set to null again if a response fails to parse. A deleted
     * card is swapped for a blank instance, so completeness checks then fail and the user is asked
     * to fill in the card.
     */
    private var myNameCard: CompanyAudit? = null

    /**
     * Requires a card with a non-empty name, phone, email, company name and company code; for
     * example, a card that has everything but an email yields false.
     */
    private fun isNameCardComplete(): Boolean {
        val myNameCard1 = myNameCard
        if (null != myNameCard1 && !TextUtils.isEmpty(myNameCard1.e_realname)) {
            if (!TextUtils.isEmpty(myNameCard1.e_phone)) {
                if (!TextUtils.isEmpty(myNameCard1.e_email)) {
                    if (!TextUtils.isEmpty(myNameCard1.companyName)) {
                        if (!TextUtils.isEmpty(myNameCard1.companyCode)) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    override fun onTouchRightBackListener() {
        hideGroupOrFinish()
    }

    /**
     * Shared by the on-screen back control and the hardware back key: an open preview group is
     * hidden first, and only when it is already hidden does the activity finish.
     */
    private fun hideGroupOrFinish() {
        val group: LinearLayout? = findViewById(R.id.group)
        if (group != null && group.visibility == View.VISIBLE) {
            findViewById<LinearLayout>(R.id.group)?.visibility = View.GONE
        } else {
            finish()
        }
    }

    private fun submitNameCard() {
        // Posts the current card with the target company code. A reply that does not parse is
        // ignored, success shows the server remark in a tip dialog, and a failure with an empty
        // remark gives no feedback.
        RxHttp.req(ViewUtils2.getContext(), NameCard(myNameCard, occode, true), ApiUrls.USER_NAMECARD_SET, RxHttp.HttpMethod.POST, object : JsonCallback() {
            override fun onSucceed(json: String) {
                super.onSucceed(json)
                val result = JsonUtil.parseObject(json, UserDetail::class.java) ?: return
                if (result.isStatus) {
                    NoteDialogs.showNormalTipDialog(baseActivity, result.remark, true)
                } else if (!TextUtils.isEmpty(result.remark)) {
                    ToastUtils.shortToast(ViewUtils2.getContext(), result.remark)
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 555 reloads the card, so changes made in the edit screen appear here;
        // other results are ignored.
        if (requestCode == 555) {
            initDataFromNet()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            hideGroupOrFinish()
        }
        return false
    }

    override fun singleClick(v: View?) {
        super.singleClick(v)
        val id = v?.id
        if (id == R.id.commit) {
            if (isNameCardComplete()) {
                submitNameCard()
            } else {
                ToastUtils.shortToast(ViewUtils2.getContext(), "请先完善个人名片")
            }
        } else if (id == R.id.item_edit || id == R.id.item_namecard_add) {
            PageRouter.startActivityForResult(baseActivity, EditMyNameCardActivity::class.java)
        } else if (id == R.id.explain) {
            IntentHelper.openQQ(baseActivity, ServiceLinks.QQ_CUSTOM_SERVICE)
        } else if (id == R.id.preview) {
            // Preview acts as a toggle: a visible preview closes; otherwise a complete card copies
            // the trimmed description into the preview and shows it.
            val group: LinearLayout? = findViewById(R.id.group)
            if (group != null && group.visibility == View.VISIBLE) {
                findViewById<LinearLayout>(R.id.group)?.visibility = View.GONE
            } else if (isNameCardComplete()) {
                // Trimming strips every leading and trailing character up to the space code point,
                // which covers spaces, newlines and other control characters.
                findViewById<TextView>(R.id.item_content).text = findViewById<TextView>(R.id.content).text.toString().trim { it <= ' ' }
                findViewById<LinearLayout>(R.id.group)?.visibility = View.VISIBLE
            } else {
                ToastUtils.shortToast(ViewUtils2.getContext(), "请先完善个人名片")
            }
        }
    }

    override fun initView() {
        super.initView()
        // The layout must be set before any of the lookups below, which would otherwise find no
        // views.
        setContentView(R.layout.activity_sendnamecard)
        findViewById<TextView>(R.id.txt_title).text = "发送名片"

        mBackBt = findViewById(R.id.imgbtn_left_back)
        findViewById<TextView>(R.id.explain).text = "${AppConstants.APP_NAME}受您的委托代理，以邮件的形式将您的个人信息发送至相关企业，因使用功能而产生的任何后果，${AppConstants.APP_NAME}概不负责。\n\n数据填写中如遇问题，可联系${AppConstants.APP_NAME}客服QQ${ServiceLinks.QQ_CUSTOM_SERVICE}";
        findViewById<TextView>(R.id.top_tips).text = HtmlUtils.fromHtml("您的名片将以邮件形式，发送到以下公司：<font color=\"${ViewUtils2.getColor(R.color.gray999)}\">（*每个账户，对每个企业一天只能发送一次邮件）</font>")
        ViewUtils2.setLeftImg(findViewById(R.id.item_name), R.drawable.icon_namecardsend_selete, 13, 13)
        GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), findViewById(R.id.nc_img), UserSession.getUFace())
    }

    override fun initListener() {
        super.initListener()
        // Registers the activity as the listener for the five views whose ids singleClick
        // distinguishes.
        findViewById<Button>(R.id.commit).setOnClickListener(this)
        findViewById<Button>(R.id.preview).setOnClickListener(this)
        findViewById<TextView>(R.id.explain).setOnClickListener(this)
        findViewById<TextView>(R.id.item_edit).setOnClickListener(this)
        findViewById<FrameLayout>(R.id.item_namecard_add).setOnClickListener(this)
    }

    private fun initDataFromNet() {
        // Fetches the card for the logged-in user by appending the session uid to the endpoint.
        RxHttp.req(ViewUtils2.getContext(), null, ApiUrls.USER_NAMECARD_GET + UserSession.getUid(), RxHttp.HttpMethod.GET, object : JsonCallback() {
            override fun onSucceed(json: String) {
                super.onSucceed(json)
                myNameCard = JsonUtil.parseObject(json, CompanyAudit::class.java)
                if (myNameCard != null) {
                    findViewById<TextView>(R.id.item_edit).text = "编辑"
                    // The edit control is enabled only while the card is not marked deleted.
                    ViewUtils.setViewAble(findViewById(R.id.item_edit), !myNameCard!!.is_del)
                    ViewUtils2.setLeftImg(findViewById(R.id.tag_add_txt), R.drawable.icon_add_eip, 22, 22)
                    if (!myNameCard!!.is_del) {
                        findViewById<FrameLayout>(R.id.item_namecard_add).visibility = View.GONE
                        val group: QMUIRelativeLayout? = findViewById(R.id.group_my_namecard)
                        group?.visibility = View.VISIBLE

                        if (!TextUtils.isEmpty(myNameCard!!.e_realname)) {
                            findViewById<TextView>(R.id.card_name).text = myNameCard!!.e_realname
                        }
                        if (!TextUtils.isEmpty(myNameCard!!.position)) {
                            findViewById<TextView>(R.id.item_position).text = "（${myNameCard!!.position}）"
                        }

                        EipViewFactory.setNamecardItem(findViewById(R.id.card_name), myNameCard!!.e_realname)
                        EipViewFactory.setNamecardItem(findViewById(R.id.item_company), myNameCard!!.companyName)
                        // The phone shown is chosen by StringUtils.getFirstStr from the card's
                        // phone and the session phone.
                        EipViewFactory.setNamecardItem(findViewById(R.id.item_phone), StringUtils.getFirstStr(myNameCard!!.e_phone, UserSession.getPhone()))
                        EipViewFactory.setNamecardItem(findViewById(R.id.item_email), myNameCard!!.e_email)
                        EipViewFactory.setNamecardItem(findViewById(R.id.item_hy), myNameCard!!.business)
                        val content = findViewById<TextView>(R.id.content)
                        // This description is what preview later copies, and it depends on ocname,
                        // which initData reads before starting this fetch.
                        content?.text = EipTextFormatter.getMyNameCardDes(myNameCard, ocname, EipTextFormatter.getMyNameCardDesNormal(myNameCard))
                    } else {
                        // A deleted card is replaced by a blank one, so myNameCard stays non-null
                        // but incomplete. INVISIBLE keeps the card area's space while the add
                        // button is shown.
                        myNameCard = CompanyAudit()
                        findViewById<FrameLayout>(R.id.item_namecard_add).visibility = View.VISIBLE
                        findViewById<QMUIRelativeLayout>(R.id.group_my_namecard)?.visibility = View.INVISIBLE
                    }
                }
            }
        })
    }


    override fun initData() {
        super.initData()
        // occode is sent with the card on submit and ocname names the company in the header and
        // the description, so both must be read before the fetch below.
        occode = intent.getStringExtra("occode")
        ocname = intent.getStringExtra("ocname")
        if (!TextUtils.isEmpty(ocname)) {
            findViewById<TextView>(R.id.item_name).text = ocname
        }
        initDataFromNet()
    }


}
