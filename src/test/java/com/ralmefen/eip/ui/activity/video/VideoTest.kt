package com.ralmefen.eip.ui.activity.video

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.android.exoplayer2.ui.PlayerView
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.OthersTest
import com.ralmefen.eip.ui.activity.community.TieZiSendActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class VideoTest : OthersTest() {

    @Test
    fun aPickedMp4GoesToThePostComposer() {
        login()
        val select = open(VideoSelectActivity::class.java)
        assertEquals("选择视频", text(select, R.id.txt_title))
        shadowOf(select.application).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        row(select.findViewById(R.id.recycler), 0).performClick()
        val picker = shadowOf(select).nextStartedActivityForResult.intent
        val file = File(select.filesDir, "clip.mp4").apply { writeBytes(ByteArray(16)) }
        shadowOf(select).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
        val composer = opened(TieZiSendActivity::class.java)
        assertEquals(file.path, composer.intent.getStringExtra("KEY_VIDEO_URI"))
    }

    @Test
    fun aPostVideoOpensInThePlayerAndAMissingOneClosesIt() {
        assertTrue(open(VideoPlayerActivity::class.java).isFinishing)
        val remote = open(VideoPlayerActivity::class.java, "path", server.url() + "static/video.mp4")
        assertEquals(server.url() + "static/video.mp4", playing(remote))
        // a recorded clip plays from its file
        assertEquals("file:/sdcard/clip.mp4", playing(open(VideoPlayerActivity::class.java, "path", "/sdcard/clip.mp4")))
    }

    private fun playing(page: VideoPlayerActivity): String =
        page.findViewById<PlayerView>(R.id.media_player_view).player!!.currentMediaItem!!.localConfiguration!!.uri.toString()
}
