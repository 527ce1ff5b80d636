/*
 * Covers the video features under Robolectric: picking a clip to post, playing a post's video,
 * refreshing the stored clip list from the media store, and sending a post whose clip file is
 * gone. System parts come from Robolectric shadows: a result handed to the started picker, a
 * content provider registered under the media authority, and duration metadata registered for a
 * path. Storage permissions are granted before the pages that read files. The private playing
 * helper reads the URI of the item loaded into a page's player.
 */
package com.ralmefen.eip.ui.activity.video

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.util3.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.exoplayer2.ui.PlayerView
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.dao.VideoInfoBean
import com.ralmefen.eip.ui.OthersTest
import com.ralmefen.eip.ui.activity.community.TieZiSendActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import repository.VideoRepository
import java.io.File

class VideoTest : OthersTest() {

    @Test
    fun aPickedMp4GoesToThePostComposer() {
        login()
        val select = open(VideoSelectActivity::class.java)
        assertEquals("选择视频", text(select, R.id.txt_title))
        // Granted before the row tap, which needs storage access.
        shadowOf(select.application).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Row 0 starts an activity for a result; its intent is taken next so it can be answered.
        row(select.findViewById(R.id.recycler), 0).performClick()
        val picker = shadowOf(select).nextStartedActivityForResult.intent
        // Sixteen bytes are enough here, since only the path that reaches the composer is checked.
        val file = File(select.filesDir, "clip.mp4").apply { writeBytes(ByteArray(16)) }
        // Answers the picker with a file URI, as a chooser would return it.
        shadowOf(select).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
        val composer = opened(TieZiSendActivity::class.java)
        // The composer receives the plain file path, not the file: URI the picker returned.
        assertEquals(file.path, composer.intent.getStringExtra("KEY_VIDEO_URI"))
    }

    @Test
    fun aPostVideoOpensInThePlayerAndAMissingOneClosesIt() {
        // With no path extra, the player finishes straight away.
        assertTrue(open(VideoPlayerActivity::class.java).isFinishing)
        val remote = open(VideoPlayerActivity::class.java, "path", server.url() + "static/video.mp4")
        // A remote path is played exactly as given.
        assertEquals(server.url() + "static/video.mp4", playing(remote))
        // a recorded clip plays from its file
        assertEquals("file:/sdcard/clip.mp4", playing(open(VideoPlayerActivity::class.java, "path", "/sdcard/clip.mp4")))
    }

    /** The phone's library holds one new clip where the stored list held one since deleted: the list shows the new one. */
    @Test
    fun aLibraryScanOfTheSameCountReplacesTheStoredClips() {
        val app = RuntimeEnvironment.getApplication()
        val clip = File(app.filesDir, "new.mp4").apply { writeBytes(ByteArray(16)) }
        // Seeds the stored list with one clip whose file was never written, so the scan finds it
        // deleted.
        VideoRepository.insertVideo(listOf(VideoInfoBean(File(app.filesDir, "deleted.mp4").path, "", "deleted.mp4", 3000, 1, 1)))
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() { // the system's media store
            override fun onCreate() = true
            // Only the external video URI gets a row. The cursor takes whatever columns the app
            // asks for, and the row gives values in that order, so a change to the app's
            // projection must be matched here.
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                if (uri == MediaStore.Video.Media.EXTERNAL_CONTENT_URI) MatrixCursor(p).apply { addRow(arrayOf(1, clip.path, 3000, 16, clip.name, 2)) } else null
            // The scan uses none of these, so they return empty answers.
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val list = open(VideoSelectActivity::class.java).findViewById<RecyclerView>(R.id.recycler)
        // Index 1 is checked because position 0 is the row that opens the picker in the first
        // test.
        await { ((list.adapter as BaseQuickAdapter<*, *>).data.getOrNull(1) as? VideoInfoBean)?.videoPath == clip.path }
    }

    /** A clip whose folder is gone by the time its post is sent: the composer says so, and its sending thread goes on. */
    @Test
    fun aVideoPostWhoseClipIsGoneSaysSoAndGoesOn() {
        login()
        // The path lies under a folder that doesn't exist in the app's files.
        val gone = File(RuntimeEnvironment.getApplication().filesDir, "removed/clip.mp4").path
        ShadowMediaMetadataRetriever.addMetadata(gone, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000") // read when it was picked
        // The composer is opened with the path in the same extra that the picker test delivers it
        // in.
        val composer = open(TieZiSendActivity::class.java, "KEY_VIDEO_URI", gone)
        composer.findViewById<EditText>(R.id.user_comment).setText("新店开业")
        // imgbtn_right_txt sends the post.
        composer.findViewById<View>(R.id.imgbtn_right_txt).performClick()
        await { // the toast is shown, and the sending thread is not held by it
            ShadowToast.getTextOfLatestToast() == "视频压缩异常，请选择其他视频" &&
                Thread.getAllStackTraces().values.none { t -> t.any { it.className == ToastUtils::class.java.name } }
        }
    }

    /**
     * Follows the page's PlayerView to the current item's URI; each !! fails the test if nothing
     * was loaded. Local paths come back as file: URIs.
     */
    private fun playing(page: VideoPlayerActivity): String =
        page.findViewById<PlayerView>(R.id.media_player_view).player!!.currentMediaItem!!.localConfiguration!!.uri.toString()
}
