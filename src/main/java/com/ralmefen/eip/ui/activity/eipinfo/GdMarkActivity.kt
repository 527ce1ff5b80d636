/*
 * Shows a searchable list of person marks by configuring the shared note screen with its
 * empty-state text, list endpoint and mark-type adapter. When a name is supplied, it becomes the
 * title and a top-right export action opens the export dialog.
 */
package com.ralmefen.eip.ui.activity.eipinfo

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseNoteActivity
import com.ralmefen.eip.ui.adapter.eipinfo.EipNoteAdapter
import com.ralmefen.eip.ui.view.other.ContextEditText
import app.util2.ApiUrls

/**
 * 人物标记界面
 */
class GdMarkActivity : BaseNoteActivity() {
    override fun initNoteData() {
        val title = if (TextUtils.isEmpty(mGdName)) "人物标记" else mGdName
        findViewById<TextView>(R.id.txt_title).text = title
        findViewById<TextView>(R.id.imgbtn_right_txt).setText("导出")
        findViewById<ContextEditText>(R.id.note_search).setHint("请输入 企业名称/标记内容/人名")
        mEmptyTag = "暂无标记"
        mRequestUrl = ApiUrls.GD_MARK_LIST
        // The export action appears only when a name is present, so an empty name both keeps the
        // default title and hides export.
        if (TextUtils.isEmpty(mGdName)) {
            findViewById<TextView>(R.id.imgbtn_right_txt).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.imgbtn_right_txt).visibility = View.VISIBLE
        }
        mAdapter = EipNoteAdapter(R.layout.item_eipnote, mList, getBaseActivity(), "TYPE_MARK")
    }


    override fun onTopRightCLick() {
        super.onTopRightCLick()
        showExportDialog()
    }

}
