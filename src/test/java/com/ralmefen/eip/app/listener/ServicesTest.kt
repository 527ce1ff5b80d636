/*
 * Exercises three app services under Robolectric on top of OthersTest: the notification service's
 * start command while MainActivity is up, the SIM-state broadcast that should clear the cached
 * one-key-login number, and the ExoPlayer download service receiving an add-download intent. Each
 * test builds what it needs itself, then idles or polls the main looper. It finally checks a
 * toast, the login cache or the download index.
 */
package com.ralmefen.eip.app.listener

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.TelephonyManager
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.ralmefen.eip.app.listener.service.ExoDownloadService
import com.ralmefen.eip.app.listener.sim.SimStateReceiver
import com.ralmefen.eip.app.util.qz.AutoLoginUtil
import com.ralmefen.eip.ui.OthersTest
import com.ralmefen.eip.ui.activity.base.MainActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class ServicesTest : OthersTest() {

    /**
     * Read through a getter, so each use fetches the application of the running test rather than
     * one captured when the object was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun tappingTheUpdateDownloadNotificationWhileItRunsAsksToWait() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Starts the service with flags 0 and start id 1. The idle() after it runs the posted
        // main-looper work, so the toast exists before it is read.
        Robolectric.buildService(NotifyService::class.java).create().startCommand(0, 1)
        idle()
        assertToast("正在下载，请稍后再试")
    }

    @Test
    fun aSimChangeSeenByTheMainPageDropsTheOneKeyLoginNumber() {
        // The SIM state is recorded first and the number cached after it. The assertNotNull after
        // MainActivity starts shows that opening the main page alone keeps the number.
        AutoLoginUtil.checkSimState(app, 1)
        AutoLoginUtil.saveCache(app, "13800138000", 1)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertNotNull(AutoLoginUtil.getCache(app))
        // The SIM is reported absent before the change is broadcast. This way the receiver sees a
        // state different from the one recorded at the start.
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setSimState(TelephonyManager.SIM_STATE_ABSENT)
        app.sendBroadcast(Intent(SimStateReceiver.ACTION_SIM_STATE_CHANGED))
        idle()
        assertNull(AutoLoginUtil.getCache(app))
    }

    @Test
    fun aMediaDownloadSentToTheServiceIsQueued() {
        val request = DownloadRequest.Builder("video-1", Uri.parse(server.url() + "static/video.mp4")).build()
        val intent = DownloadService.buildAddDownloadIntent(app, ExoDownloadService::class.java, request, false)
        Robolectric.buildService(ExoDownloadService::class.java, intent).create().startCommand(0, 1)
        // Queuing happens off the test thread, so the test polls the download index until the
        // request's id appears instead of asserting once.
        await { ExoDownloadService.getDownloadManager(app).downloadIndex.getDownload("video-1") != null }
    }
}
