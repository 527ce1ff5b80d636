/*
 * Base activity for a single-field profile edit form that submits the trimmed text of item_edit.
 * singleClick passes taps on the item text to onTextClick and clears the field when the delete
 * icon is tapped. On the submit text it rejects empty input, lets the subclass set mEditType
 * through setEditType, then sends the edit with UserRequests.editUserInfo. The response is parsed
 * into UserDetail, and its remark and status are shown in a tip dialog. A successful name edit
 * also stores the new name in UserSession.
 */
package com.ralmefen.eip.ui.activity.base

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import app.util3.StringUtils
import app.util3.ToastUtils
import app.helper.NoteDialogs
import app.helper.UserRequests
import app.helper.UserSession
import app.json.JsonUtil
import app.model.UserDetail
import app.util2.ViewUtils2

/**
 * <pre>
 *   desc   :公用的编辑资料的activity
 * </pre>
 */
abstract class BaseUserInfoEditActivity : BaseClickActivity() {

    /**
     * Edit-type code sent with each request; subclasses set it in setEditType, which runs just
     * before every submit.
     */
    var mEditType = 0

    open fun setEditType() {}

    open fun onTextClick() {}

    /**
     * The null-safe lookups mean any of these views missing from the layout is simply left without
     * a listener.
     */
    override fun initData() {
        super.initData()
        val mImgbtn_right_txt: TextView? =
            findViewById(R.id.imgbtn_right_txt)
        mImgbtn_right_txt?.setOnClickListener(this)
        val mItem_text: TextView? = findViewById(R.id.item_text)
        mItem_text?.setOnClickListener(this)
        val mItem_del: ImageView? = findViewById(R.id.item_del)
        mItem_del?.setOnClickListener(this)
    }

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_edit_info)
        mBackBt = findViewById(R.id.imgbtn_left_back) as ImageButton
        val mImgbtn_right_txt: TextView? =
            findViewById(R.id.imgbtn_right_txt)
        mImgbtn_right_txt?.setText("提交")
        mImgbtn_right_txt?.setVisibility(View.VISIBLE)
    }

    override fun singleClick(v: View?) {
        super.singleClick(v)
        val i = v?.id
        if (i == R.id.item_text) {
            onTextClick()
        } else if (i == R.id.imgbtn_right_txt) {
            // Whitespace-only input counts as empty, because the text is trimmed before the check.
            if (TextUtils.isEmpty(StringUtils.trimStr(findViewById<EditText>(R.id.item_edit)))) {
                ToastUtils.shortToast(ViewUtils2.getContext(), "提交的内容不能为空")
                return
            }
            // setEditType runs only after validation passes, so it is called once per accepted
            // submit.
            setEditType()
            UserRequests.editUserInfo(
                mEditType,
                StringUtils.trimStr(findViewById<EditText>(R.id.item_edit)),
                { tag ->
                    val detail: UserDetail? = JsonUtil.parseObject(tag, UserDetail::class.java)
                    // If the response does not parse into a UserDetail, no dialog is shown.
                    if (null != detail) {
                        if (detail.status) {
                            // Only a successful edit whose type equals the ordinal of the name
                            // entry saves the name to the session.
                            if (mEditType == QzTypeUtil.UserInfoEdit.name.ordinal) { //编辑姓名则保存一份姓名到本地
                                UserSession.putUname(
                                    StringUtils.trimStr(
                                        findViewById<EditText>(
                                            R.id.item_edit
                                        )
                                    )
                                )
                            }
                        }
                        // The dialog appears on both success and failure, with the server's remark
                        // and status passed through.
                        NoteDialogs.showNormalTipDialog(
                            getBaseActivity(),
                            detail.remark,
                            detail.status
                        )
                    }
                })
        } else if (i == R.id.item_del) {
            val mItem_edit =
                findViewById(
                    R.id.item_edit
                ) as EditText
            // Clears the field locally only; no request is sent.
            mItem_edit.setText("")
        }
    }
}
