/*
 * Company note list built on BaseNoteActivity. initNoteData sets the search hint and a title with
 * ocname, shows the action menu and creates the adapter over mList. The add action opens the note
 * dialog for the current company, and export opens the export dialog, each after the base
 * behaviour.
 */
package com.ralmefen.eip.ui.activity.eipinfo

import android.view.View
import android.widget.TextView
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseNoteActivity
import com.ralmefen.eip.ui.adapter.eipinfo.EipNoteAdapter
import com.ralmefen.eip.ui.view.other.ContextEditText
import com.github.clans.fab.FloatingActionMenu
import app.helper.NoteDialogs

class EipNoteActivity : BaseNoteActivity() {
    override fun initNoteData() {
        findViewById<ContextEditText>(R.id.note_search).hint = "请输入 笔记内容"

        findViewById<TextView>(R.id.txt_title).text = "笔记_" + ocname
        findViewById<TextView>(R.id.txt_title).textSize = 16f
        findViewById<FloatingActionMenu>(R.id.fab).visibility = View.VISIBLE
        // The adapter is tagged "TYPE_NOTE_COMPANY" and given the shared mList.
        mAdapter = EipNoteAdapter(R.layout.item_eipnote, mList, getBaseActivity(), "TYPE_NOTE_COMPANY")
    }

    override fun menuAdd() {
        super.menuAdd()
        NoteDialogs.showAddOrEditDialog(getBaseActivity(),
                "TYPE_NOTE", null, ocname, occode, ocarea)
    }

    override fun menuExport() {
        super.menuExport()
        showExportDialog()
    }
}
