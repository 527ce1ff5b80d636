/*
 * Edits the user's nickname on top of BaseUserInfoEditActivity. initView prefills the input and
 * label with the session name. initData asks the server whether renaming is allowed, and
 * onNameCheckResult switches between the label and the right button and stores the waiting hint
 * that onTextClick toasts.
 */
package com.ralmefen.eip.ui.activity.setting

import android.text.InputType
import android.widget.EditText
import android.widget.TextView

import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.ui.activity.base.BaseUserInfoEditActivity

import app.util2.ViewUtils
import app.util2.ViewUtils2

import app.helper.UserRequests
import app.helper.UserSession

import app.json.JsonUtil

import app.model.ResponseHolder

import app.util3.ToastUtils

class UserNameEditActivity : BaseUserInfoEditActivity() {


    /**
     * The edit check is asynchronous, so until its callback runs the views keep the state that
     * initView and the base class gave them.
     */
    override fun initData() {
        super.initData()

        //判断用户名能否编辑
        UserRequests.checkEditName { json -> onNameCheckResult(json) }
    }

    /**
     * 判断用户名能否编辑的回调
     * @param json
     */
    private fun onNameCheckResult(json: String?) {
        var holder = JsonUtil.parseObject(json, ResponseHolder::class.java)
        // Only a reply with isok true and a non-null result changes anything; otherwise the views
        // are untouched and waitDaysHint stays null.
        if (holder?.isok == true) {
            val result = holder.result
            if (result != null) {
                // IsEdit true turns item_text off and the right button on; IsEdit false does the
                // reverse.
                ViewUtils.setViewAble(!result.IsEdit,
                        findViewById<TextView>(R.id.item_text))
                ViewUtils.setViewAble(result.IsEdit,
                        findViewById<TextView>(R.id.imgbtn_right_txt))
                // For example, WaitForDays 30 gives "30天后才能再次修改".
                waitDaysHint = result.WaitForDays.toString() + "天后才能再次修改"
            }
        }

    }

    override fun initView() {
        super.initView()

        findViewById<TextView>(R.id.txt_title)?.text = "修改昵称"

        findViewById<EditText>(R.id.item_edit)?.hint = "请输入您的昵称"
        findViewById<EditText>(R.id.item_edit)?.inputType = InputType.TYPE_CLASS_TEXT
        findViewById<EditText>(R.id.item_edit)?.setText(UserSession.getUname())

        //设置输入框光标
        ViewUtils2.setEtCursor(findViewById<EditText>(R.id.item_edit))

        findViewById<TextView>(R.id.item_text)?.text = UserSession.getUname()


    }

    /**
     * Null until the edit check succeeds, so a click before that passes null to the toast.
     */
    private var waitDaysHint: String? = null
    override fun onTextClick() {
        super.onTextClick()
        ToastUtils.shortToast(ViewUtils2.getContext(), waitDaysHint)
    }

    override fun setEditType() {
        super.setEditType()
        // Stores the enum ordinal, an Int, as the edit kind read by the base class.
        mEditType = QzTypeUtil.UserInfoEdit.name.ordinal
    }
}
