/*
 * Lets the user change one subscription's email, push rate and on/off state, save it, or delete
 * it. subBean is the live copy being edited, and tempSubBean is a snapshot of the email, rate and
 * status as last loaded or saved. isDirty compares the two to decide whether leaving needs a save
 * prompt. Data first comes from the "json" extra and, when an "s_id" extra is present, again from
 * querySubDes; both pass through bindSub. The back button, the back key and
 * onTouchRightBackListener all leave through confirmExit.
 */
package com.ralmefen.eip.ui.activity.subscribe

import android.text.TextUtils
import android.view.KeyEvent
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil
import com.ralmefen.eip.data.bean.FilterBean
import com.ralmefen.eip.ui.view.dialog.SubNewComRateBottomSheetDialog
import com.ralmefen.eip.ui.view.dialog.SubNewComRateTipBottomSheetDialog
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment

import app.json.JsonUtil
import app.util2.ViewUtils2
import app.util3.ToastUtils

class SubNewComManageActivity : BaseClickActivity() {

    /**
     * Live copy being edited: state toggles and rate picks write to it at once, but the email is
     * only copied in by submitSub.
     */
    private var subBean: QzSubNewComUtil.SubBean? = null
    /**
     * A separate object from subBean, so edits to subBean do not change it.
     */
    private var tempSubBean: QzSubNewComUtil.SubBean? = null
    /**
     * Rate rule text, fetched on the first tap of tv_rate_tag and reused after that.
     */
    private var rateTip: String? = null


    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_sub_new_com_manage)
        findViewById<TextView>(R.id.txt_title)?.text = "管理订阅"
        ViewUtils2.setRightImg(
            findViewById(R.id.tv_rate_tag),
            R.drawable.icon_sub_new_com_qa, 11, 12
        )
        ViewUtils2.setRightImg(
            findViewById(R.id.tv_rate),
            R.drawable.icon_new_add_com_tip_right_gray, 10, 10
        )
        QzSubNewComUtil.setSubBottomBtSize(findViewById(R.id.tv_del))
        QzSubNewComUtil.setSubBottomBtSize(findViewById(R.id.tv_commit))
    }


    override fun initData() {
        super.initData()
        val strBean = intent.getStringExtra("json")
        val bean = JsonUtil.parseObject(strBean, QzSubNewComUtil.SubBean::class.java)
        bean?.also {
            bindSub(it)
        }
        // The bean from the extra is shown at once. When s_id is given, the queried bean later
        // replaces it through bindSub.
        val id = intent.getStringExtra("s_id")
        if (id != null) {
            QzSubNewComUtil.querySubDes(id, false) { any ->
                (any as? QzSubNewComUtil.SubBean)?.also {
                    bindSub(it)
                }
            }
        }
    }


    private fun bindSub(b: QzSubNewComUtil.SubBean) {
        subBean = b
        // The snapshot is taken at bind time, so a freshly loaded subscription counts as
        // unchanged.
        updateTempSub(b)
        findViewById<TextView>(R.id.tv_title)?.text = b.cbk_name ?: "--"
        findViewById<TextView>(R.id.tv_filter)?.text = b.cbk_request ?: "--"
        findViewById<TextView>(R.id.tv_date)?.text = "订阅日期：${b.cbk_create_time ?: "--"}"
        findViewById<TextView>(R.id.tv_push)?.text = b.getPushTipForDes()

        findViewById<EditText>(R.id.et_email)?.setText(b.cbk_email ?: "")

        findViewById<TextView>(R.id.tv_rate)?.text = b.getRateTip()

        refreshState(b)
    }



    private fun isDirty(): Boolean {

        // Before any bind there is nothing to compare, so leaving skips the prompt.
        if (subBean == null || tempSubBean == null) {
            return false
        }

        // The email is read from the field because typing does not update subBean. A null snapshot
        // email is treated as "", which matches the empty text bindSub puts in the field.
        val curEmail = findViewById<EditText>(R.id.et_email)?.text.toString()
        if (!TextUtils.equals(curEmail, tempSubBean?.cbk_email ?: "")) {
            return true
        }

        if (!TextUtils.equals(subBean?.cbk_push_rate, tempSubBean?.cbk_push_rate)) {
            return true
        }

        if (subBean?.cbk_status != tempSubBean?.cbk_status) {
            return true
        }

        return false
    }


    override fun initListener() {
        super.initListener()
        findViewById<ImageButton>(R.id.imgbtn_left_back)?.setOnClickListener {
            confirmExit()
        }

        findViewById<TextView>(R.id.tv_state)?.setOnClickListener {
            // Changes the status on subBean only, so isDirty reports a change while it differs
            // from the snapshot.
            subBean?.reverseState()
            subBean?.also {
                refreshState(it)
            }
        }

        findViewById<TextView>(R.id.tv_rate_tag)?.setOnClickListener {
            if (!TextUtils.isEmpty(rateTip)) {
                showRateTip()
            } else {
                QzSubNewComUtil.queryRateRule {
                    rateTip = it as? String
                    showRateTip()
                }
            }

        }

        findViewById<TextView>(R.id.tv_rate)?.setOnClickListener {
            subBean?.also {
                // With no rate list the picker does not open.
                it.s_rates?.also { rateList ->
                    SubNewComRateBottomSheetDialog.newInstance(
                        JsonUtil.toJSONString(rateList),
                        "选择推送到邮箱的频率"
                    ).setOnClickListener(object :
                        SubNewComRateBottomSheetDialog.ItemClickListener {
                        override fun onClick(v: FilterBean) {
                            subBean?.cbk_push_rate = v.value
                            findViewById<TextView>(R.id.tv_rate)?.text = v.label
                            // The list is serialized afresh each time the sheet opens, so setting
                            // isChecked here makes the next opening show this choice as selected.
                            rateList.forEach {
                                it.isChecked = TextUtils.equals(it.value, v.value)
                            }
                        }
                    }).show(this)
                }
            }
        }

        findViewById<TextView>(R.id.tv_del)?.setOnClickListener {
            WaitCommitDialogFragment.newInstance(
                "温馨提示", "确定要删除该条订阅吗？", "取消", "确定",
                {
                    // Deletion runs only when there is a cbk_id. On success the id is stored in
                    // the shared mTempSubDelId before this screen closes.
                    subBean?.cbk_id?.also { id ->
                        QzSubNewComUtil.delSub(id) {
                            QzSubNewComUtil.mTempSubDelId = id
                            ToastUtils.shortToast(ViewUtils2.getContext(), "删除成功")
                            finish()
                        }
                    }
                }
            ) {
            }.show(this)
        }

        findViewById<TextView>(R.id.tv_commit)?.setOnClickListener {
            submitSub(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        rateTip = null
        subBean = null
        tempSubBean = null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key goes to confirmExit instead of the superclass handler, and false is
        // returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit()
        }
        return false
    }

    private fun refreshState(b: QzSubNewComUtil.SubBean) {
        findViewById<TextView>(R.id.tv_state)?.text = b.getStateTip()
        ViewUtils2.setRightImg(
            findViewById(R.id.tv_state),
            b.getStateIcon(), 40, 24
        )
    }

    override fun onTouchRightBackListener() {
        confirmExit()
    }

    private fun showRateTip() {
        SubNewComRateTipBottomSheetDialog.newInstance("推送频率说明", rateTip ?: "暂无相关说明")
            .show(this)
    }

    private fun confirmExit() {
        // With changes, the dialog offers "保存退出", which runs submitSub(true), or "直接退出", which
        // closes without saving.
        if (isDirty()) {
            WaitCommitDialogFragment.newInstance(
                "温馨提示",
                "您的订阅有修改，是否保存后再退出？",
                "直接退出",
                "保存退出",
                { submitSub(true) }
            ) {
                finish()
            }.show(this)
        } else {
            //没有修改，直接退出
            finish()
        }
    }

    private fun updateTempSub(backSub: QzSubNewComUtil.SubBean) {
        // Created once, then overwritten field by field on each later bind or save.
        if (tempSubBean == null) {
            tempSubBean = QzSubNewComUtil.SubBean()
        }
        tempSubBean?.also {
            it.cbk_email = backSub.cbk_email
            it.cbk_push_rate = backSub.cbk_push_rate
            it.cbk_status = backSub.cbk_status
        }
    }

    private fun submitSub(isFinish: Boolean) {
        subBean?.also { backSub ->
            backSub.cbk_email = findViewById<EditText>(R.id.et_email).text.toString()
            QzSubNewComUtil.editSub(backSub) {
                // After a successful save the bean is published in mTempSubBean and the snapshot
                // is refreshed, so isDirty returns false. When isFinish is false the screen stays
                // open.
                QzSubNewComUtil.mTempSubBean = backSub
                updateTempSub(backSub)
                if (isFinish) {
                    finish()
                }
            }
        }
    }
}
