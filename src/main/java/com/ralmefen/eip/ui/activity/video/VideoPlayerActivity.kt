/*
 * Plays one video, taken from the "path" extra, in an ExoPlayer shown in a PlayerView, and keeps
 * the screen on while it plays. initData checks the path and turns local paths into file URIs.
 * initView builds the player lazily and attaches the listener. Each onResume records the player's
 * window index and position, then calls startPlayback to prepare the source again. onPause stops
 * the player, and onDestroy detaches the listener and releases the player. A playback error or a
 * finished playback calls resetPlayback, which marks the state as having no saved position and
 * stops the player.
 */
package com.ralmefen.eip.ui.activity.video

import android.net.Uri
import android.view.WindowManager
import androidx.core.widget.ContentLoadingProgressBar
import com.google.android.exoplayer2.util.Util
import app.util3.StringUtils
import com.google.android.exoplayer2.ExoPlayer
import app.util2.DataSourceManager
import app.util2.ViewUtils2
import app.util3.Logger2
import app.util3.ToastUtils
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import kotlin.math.max

/**
 * @Note 视频播放界面
 */
class VideoPlayerActivity : BaseClickActivity() {

    /**
     * Holds the raw extra until initData adds a "file:" prefix to local paths, so that Uri.parse
     * in startPlayback always sees a scheme.
     */
    private lateinit var path: String
    /**
     * A value of -1 marks that no position is saved; startPlayback checks it before seeking.
     */
    private var windowIndex = 0
    private var position = 0L
    private val playerLazy = lazy { ExoPlayer.Builder(this).build() }

    private val eventListenerLazy = lazy { OnVideoEventListener() }

    override fun initData() {
        super.initData()
        path = intent.getStringExtra("path") ?: ""
        if (StringUtils.isEmpty(path)) {
            finish()
            return
        }
        //初始化视频播放控制器
        DataSourceManager.getInstances().init(this)
        // Anything that starts with "http", https included, is kept as it is, so "/dir/a.mp4"
        // becomes "file:/dir/a.mp4".
        path = if (path.startsWith("http")) path else "file:$path"
    }

    override fun initView() {
        super.initView()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.activity_video_player)
        // Reading player here builds the ExoPlayer through playerLazy and attaches it to the view
        // that shows the video.
        findViewById<PlayerView>(R.id.media_player_view)?.player = player
        player.addListener(eventListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        player.removeListener(eventListener)
        // The listener comes off first, so no callback reaches a released player.
        player.release()
    }

    override fun onPause() {
        super.onPause()
        // onResume reads back the index and position the player reports after this stop, then
        // prepares it again.
        player.stop()
    }

    override fun onResume() {
        super.onResume()
        //继续播放
        savePlaybackState()
        startPlayback()
    }

    inner class OnVideoEventListener : Player.Listener {

        override fun onPlaybackStateChanged(state: Int) {
            if (state == Player.STATE_BUFFERING) {
                findViewById<ContentLoadingProgressBar>(R.id.media_video_progress)?.show()
            } else {
                findViewById<ContentLoadingProgressBar>(R.id.media_video_progress)?.hide()
            }
        }

        //出现异常时候
        override fun onPlayerError(error: PlaybackException) {
            findViewById<ContentLoadingProgressBar>(R.id.media_video_progress)?.hide()
            resetPlayback()
            ToastUtils.shortToast(ViewUtils2.getContext(), "播放出现异常，请稍后重试")
            Logger2.e("MediaPlayerManager", "onPlayerError 播放出现错，${error.message}！")
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Playback counts as over only when it has stopped and its state is ENDED, so a pause
            // keeps the current position.
            val isPlayOver = !isPlaying && player.playbackState == Player.STATE_ENDED
            if (isPlayOver) {
                resetPlayback()
            }
            if (isPlayOver) {
                Logger2.e("MediaPlayerManager", "onIsPlayingChanged 播放完成！")
            }
        }
    }

    /**
     * @Note 开始播放
     */
    private fun startPlayback() {
        player.stop()
        // -1: no window index saved
        val haveResumePosition = windowIndex != -1
        if (haveResumePosition) {
            // The seek comes before setMediaSource, which is told not to reset the position when
            // one was saved, so the seek takes effect.
            player.seekTo(windowIndex, position)
        }
        val videoUri = Uri.parse(path)
        val type = Util.inferContentType(videoUri, null)
        // 4: progressive ("other") content type
        if (type == 4) {
            val instances = DataSourceManager.getInstances()
            val dataSourceFactory = instances.buildDataSource(this, path)
            player.apply {
                repeatMode = Player.REPEAT_MODE_ALL
                setMediaSource(dataSourceFactory, !haveResumePosition)
                prepare()
                setPlayWhenReady(true)
            }
        } else {
            // For any other type this only logs, and nothing plays.
            Logger2.e("MediaPlayerManager", "播放媒体资源出错，类型不支持，错误类型：$type")
        }
    }

    /**
     * @Note: 获取视频索引和位置
     */
    private fun savePlaybackState() {
        windowIndex = player.currentWindowIndex
        // A negative reading is clamped to 0, so -5 becomes 0.
        position = max(0L, player.contentPosition)
    }

    /**
     * @Note: 重置播放参数
     */
    private fun resetPlayback() {
        windowIndex = -1
        position = -9223372036854775807L
        player.stop()
    }

    private val eventListener get() = eventListenerLazy.value

    private val player get() = playerLazy.value


}
