/*
 * Saves a screenshot into MediaStore images the way the system does, after granting storage access
 * and pausing and resuming main, then announces it with a change notice on that URI. The main page
 * then shows ShareScreenDialogFragment with the capture. Its feedback item opens
 * SuggestionActivity with the screenshot's file path already in the picture list.
 */
package com.ralmefen.eip.ui.activity.setting

import android.Manifest
import android.content.ContentValues
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.view.dialog.ShareScreenDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A screenshot taken in the app offers the share sheet (a class of its own: the app watches screenshots from one page per run). */
class ScreenshotShareTest : AccountTestBase() {

    @Test
    fun aScreenshotOffersTheShareSheetAndItsFeedbackTakesThePicture() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(main); callActivityOnResume(main) } // back from granting storage
        val saved = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply { // the system saves the screenshot
            put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "Screenshot_20261216_103000.png")
            put(MediaStore.Images.ImageColumns.RELATIVE_PATH, "Pictures/Screenshots/")
            put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis())
            put(MediaStore.Images.ImageColumns.WIDTH, 1080)
            put(MediaStore.Images.ImageColumns.HEIGHT, 2340)
        })!!
        // The DATA column holds the file path the provider gave the row; the feedback list must
        // hold that same path.
        val shot = app.contentResolver.query(saved, arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null)!!.use { it.moveToFirst(); it.getString(0) }
        // The notice on the images URI is what reaches content observers registered on it.
        app.contentResolver.notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null)
        var sheet: ShareScreenDialogFragment? = null
        // The sheet appears asynchronously after the notice, so the wait lasts until its dialog is
        // showing.
        await { sheet = main.supportFragmentManager.fragments.filterIsInstance<ShareScreenDialogFragment>().firstOrNull(); sheet?.dialog?.isShowing == true }
        val picture = sheet!!.dialog!!.findViewById<View>(R.id.iv_screenshot)
        // A nonzero size shows the picture was laid out, not just added.
        assertTrue(picture.width > 0 && picture.height > 0) // the capture shows above its items
        touch(sheet!!.dialog!!.findViewById<View>(R.id.iv_share_feedback))
        val feedback = opened(SuggestionActivity::class.java)
        val pictures = feedback.findViewById<RecyclerView>(R.id.recycler).adapter as BaseQuickAdapter<*, *>
        // The screenshot path comes first, followed by the addPic tile entry.
        assertEquals(listOf(shot, "addPic"), pictures.data)
    }
}
