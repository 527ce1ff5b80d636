/*
 * Builds and submits a report about a topic, reply or user. initView reads the target from the
 * intent: topic id, report type, and the reported user's name and uid. initListener tracks which
 * reason radio button is checked and preselects radio5. On submit, the reason label and the typed
 * text are joined into one description, and the report goes to one of three endpoints chosen by
 * report type. Only a reply with a true status shows its remark as a toast and closes the screen.
 */
package com.ralmefen.eip.ui.activity.community

import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import app.util2.ApiUrls
import app.util2.ViewUtils2
import app.helper.TieZiItemActions
import app.helper.UserSession
import net.jalvovia.JsonCallback
import app.json.JsonUtil
import app.model.AccuseParams
import app.model.UserDetail
import app.util3.ToastUtils

class CmttipofActivity : BaseClickActivity() {

    /**
     * The initial 1 is replaced in initView, where a missing extra gives 0.
     */
    private var topicId: Int = 1//话题id
    /**
     * Replaced in initView. A missing "type" extra there falls back to typeCompanyTopic, not this
     * initial value.
     */
    private var reportType: Int = TieZiItemActions.typeCompany
    private var accusedName: String = ""
    private var accusedUid: String = ""
    /**
     * Holds the label of the checked radio button. It is overwritten when initListener checks
     * radio5.
     */
    private var reasonText: String = "其他"

    override fun initView() {
        super.initView()

        setContentView(R.layout.activity_cmttipof)

        topicId = intent.getIntExtra("topic_id", 0)
        reportType = intent.getIntExtra("type", TieZiItemActions.typeCompanyTopic)
        accusedName = intent.getStringExtra("accused_uname") ?: ""
        accusedUid = intent.getStringExtra("accused_uid") ?: ""

        initTitleBar()
    }

    private fun initTitleBar() {
        findViewById<TextView>(R.id.txt_title)?.text = "举 报"
        findViewById<ImageButton>(R.id.imgbtn_left_back)?.setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.imgbtn_right_txt)?.text = "提交"
        findViewById<TextView>(R.id.imgbtn_right_txt)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.imgbtn_right_txt)?.setOnClickListener {
            submitReport()
        }
    }

    private fun submitReport() {
        // A user who is not logged in gets no request. The method just returns.
        if (!UserSession.isLogin(baseActivity)) {
            return
        }

        // The lambda removes leading and trailing characters up to and including the space
        // character, as Java's String.trim does.
        val text = findViewById<EditText>(R.id.editText1)?.text.toString().trim { it <= ' ' }

        val params = AccuseParams()
        params.cmt_id = topicId
        params.cmt_type = QzTypeUtil.getReportType(reportType)
        params.accuse_uid = UserSession.getUid()
        params.accuse_uname = UserSession.getUname()
        params.accused_uname = accusedName
        params.accused_uid = accusedUid
        // With reason "A" and text "hello" this builds "【A】hello", so the server gets the reason
        // and the text in a single field.
        params.to_des = String.format("【%s】%s", reasonText, text)

        var reqUrl: String? = null
        // Both company-play types go to COMPANY_PLAY_TIPOFF, typeReserved goes to USERINFO_REPORT,
        // and every other type goes to CMT_TIPOFF.
        when (reportType) {
            TieZiItemActions.typeCompanyPlay, TieZiItemActions.typeCompanyPlayReply -> reqUrl = ApiUrls.COMPANY_PLAY_TIPOFF
            TieZiItemActions.typeReserved -> reqUrl = ApiUrls.USERINFO_REPORT
            else -> reqUrl = ApiUrls.CMT_TIPOFF
        }
        RxHttp.req(ViewUtils2.getContext(), params, reqUrl, RxHttp.HttpMethod.POST, object : JsonCallback(false, true) {
            override fun onSucceed(json: String) {
                super.onSucceed(json)

                val result = JsonUtil.parseObject(json, UserDetail::class.java)
                // A reply that fails to parse, or has a false status, leaves the screen open with
                // no toast.
                if (result == null || !result.isStatus)
                    return
                ToastUtils.shortToast(ViewUtils2.getContext(), result.remark)
                finish()
            }
        })
    }

    /**
     * Returns the button's label text, which becomes the reason in the description.
     */
    private fun getButtonText(button: RadioButton?): String {
        return button?.text.toString()
    }

    override fun initListener() {
        super.initListener()
        // Each of the six known ids copies its own button's label into reasonText. Any other id
        // leaves reasonText unchanged.
        findViewById<RadioGroup>(R.id.radioGroup1)?.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.radio0) {
                reasonText = getButtonText(findViewById(R.id.radio0))
            } else if (checkedId == R.id.radio1) {
                reasonText = getButtonText(findViewById(R.id.radio1))
            } else if (checkedId == R.id.radio2) {
                reasonText = getButtonText(findViewById(R.id.radio2))
            } else if (checkedId == R.id.radio3) {
                reasonText = getButtonText(findViewById(R.id.radio3))
            } else if (checkedId == R.id.radio4) {
                reasonText = getButtonText(findViewById(R.id.radio4))
            } else if (checkedId == R.id.radio5) {
                reasonText = getButtonText(findViewById(R.id.radio5))
            }
        }
        // Must come after the listener is set: this check fires the listener, so reasonText holds
        // radio5's label before any submit.
        findViewById<RadioGroup>(R.id.radioGroup1)?.check(R.id.radio5)
    }
}
