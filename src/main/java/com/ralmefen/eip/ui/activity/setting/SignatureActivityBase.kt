/*
 * Edits the profile introduction on top of BaseUserInfoEditActivity. initView prefills the input
 * from the "HINT" extra and places the cursor. setEditType sets mEditType so the base class treats
 * the edit as the signature kind.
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

class SignatureActivityBase : BaseUserInfoEditActivity() {

    override fun initView() {
        super.initView()

        findViewById<TextView>(R.id.txt_title)?.text = "简介"

        findViewById<EditText>(R.id.item_edit)?.hint = "请输入您的个人简介"
        findViewById<EditText>(R.id.item_edit)?.inputType = InputType.TYPE_CLASS_TEXT


        val hint = intent.getStringExtra("HINT")
        // A missing "HINT" extra gives null here, and that null is passed to setText.
        findViewById<EditText>(R.id.item_edit)?.setText(hint)

        //设置输入框光标
        ViewUtils2.setEtCursor(findViewById<EditText>(R.id.item_edit))

        ViewUtils.setViewAble(false, findViewById<TextView>(R.id.item_tips))
    }

    override fun setEditType() {
        super.setEditType()
        // Stores the enum ordinal, an Int, rather than the enum value itself.
        mEditType = QzTypeUtil.UserInfoEdit.signature.ordinal
    }

}
