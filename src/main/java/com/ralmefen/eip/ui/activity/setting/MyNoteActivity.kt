package com.ralmefen.eip.ui.activity.setting

import android.view.View
import android.widget.TextView
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseNoteActivity
import com.ralmefen.eip.ui.adapter.eipinfo.EipNoteAdapter

/** 我的笔记 */
class MyNoteActivity : BaseNoteActivity() {
    override fun initNoteData() {
        findViewById<TextView>(R.id.txt_title)?.text = "我的笔记"
        findViewById<TextView>(R.id.imgbtn_right_txt)?.text = "批量导出"
        findViewById<TextView>(R.id.imgbtn_right_txt)?.visibility = View.VISIBLE

        mAdapter = EipNoteAdapter(R.layout.item_eipnote, mList, baseActivity, "TYPE_NOTE")
    }

    override fun onTopRightCLick() {
        super.onTopRightCLick()
        showExportDialog()
    }
}
