/*
 * Shows one short home-page video through a Player handed in by bindPlayer. initView inflates the
 * layout once and finds the container, video surface, cover, title layout, caption and loading
 * icon. bindPlayer renders to that surface and sizes it to the video, and removePlayer detaches it
 * and resets the UI. Player callbacks then drive the UI: playing hides the cover and loading icon
 * and shows the title layout, while stopping or an error resets it. A traffic toast may appear
 * when playback starts or a finished video is replayed.
 */
package com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.weiget

import com.google.android.exoplayer2.PlaybackException
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.Player
import com.hihonor.servicecardcenter.player.view.AbstractPlayerView
import com.hihonor.servicecenter.feature_mainpage.R
import com.hihonor.servicecore.utils.Logger
import com.hihonor.uikit.phone.hwprogressbar.widget.HwProgressBar
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView
import unnamed.DialogTrackUtils
import unnamed.setGone
import unnamed.setVisible

private const val TAG = "ShortPlayPlayerView ->"

/**
 * 首页短视频播放器视图类
 */
class VerticalVideoPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : AbstractPlayerView(context, attrs, defStyleAttr) {

    private var player: Player? = null  // 播放器实例
    private lateinit var titlePlayLayout: ConstraintLayout  // 标题和播放控制布局
    lateinit var videoBriefText: HwTextView  // 视频标题文本
    private lateinit var loadingIcon: HwProgressBar  // 加载图标
    /**
     * Makes initView run its inflation and lookups once; later calls return early.
     */
    private var initialized = false
    private val repeatModeAll = Player.REPEAT_MODE_ALL  // 设置重复播放模式

    /**
     * Callbacks that touch titlePlayLayout or loadingIcon need initView to have run first, or the
     * lateinit access throws. Starting playback hides the cover and the loading icon, shows the
     * title layout, and may show the traffic toast. Any stop resets the UI.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        Logger.d(TAG, "onIsPlayingChanged $isPlaying and currentPlayerView is: $this")
        if (isPlaying) {
            coverView.setGone()
            titlePlayLayout.setVisible(true)
            loadingIcon.setGone()
            if (DialogTrackUtils.shouldShowTrafficReminder()) {
                DialogTrackUtils.showTrafficReminderToast()
            }
        } else {
            // 非播放状态时重置UI状态
            resetUIState()
        }
    }

    /**
     * 播放结束回调，重播且需要提示时显示流量提示
     */
    override fun onPlayEnd() {
        // replay is null without mPlayControl, so the toast needs both an actual true replay and
        // the reminder check.
        val replay = mPlayControl?.replay()
        val show = DialogTrackUtils.shouldShowTrafficReminder()
        Logger.d(TAG, "onPlayEnd,replay = $replay,show = $show")
        if (replay == true && show) {
            DialogTrackUtils.showTrafficReminderToast()
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        // Used only in the log; null when no player is bound.
        val uri = player?.currentMediaItem?.localConfiguration?.uri
        Logger.d(TAG, "onPlaybackStateChanged $playbackState $uri, and currentPlayerView is: $this")
        if (playbackState == Player.STATE_BUFFERING) {
            loadingIcon.setGone()
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        Logger.d(TAG, "onPlayerError $error, and currentPlayerView is: $this")
        resetUIState()
    }

    /**
     * state is not read. Every reset hides the cover and title layout and shows the loading icon,
     * and it throws if initView has not run.
     */
    override fun resetUIState(state: Boolean?) {
        Logger.d(TAG, "resetUIState, and currentPlayerView is: $this")
        // 重置所有UI元素状态
        coverView.setGone()
        titlePlayLayout.setGone()
        loadingIcon.setVisible(true)
    }

    override fun bindPlayer(player: Player) {
        // styledPlayerView is assigned in initView, so the view must be initialised before a
        // player is bound.
        player.setVideoTextureView(styledPlayerView)
        this.player = player
        // 根据视频尺寸调整宽高比
        updateAspectRatio(player.videoSize)
    }

    /**
     * 从视图中移除播放器实例
     */
    override fun removePlayer(player: Player) {
        // Clears the surface bindPlayer attached and unregisters this view, so the player's later
        // callbacks no longer reach this view.
        player.clearVideoTextureView(styledPlayerView)
        player.removeListener(this)
        this.player = null
        resetUIState()
    }

    override fun initView() {
        if (initialized) {
            return
        }
        initialized = true
        // 加载携带标题的视频卡片布局文件
        LayoutInflater.from(context).inflate(R.layout.homepage_short_player_view_layout, this)
        tag = "PlayerViewTag"
        // 初始化视图容器和播放器视图
        contentFrame = findViewById(R.id.player_view_container)
        styledPlayerView = findViewById(R.id.player_view)
        coverView = findViewById(R.id.cover_view)

        titlePlayLayout = findViewById(R.id.title_and_play_layout)
        videoBriefText = findViewById(R.id.serviceName_text)
        loadingIcon = findViewById(R.id.iv_loading)
    }

    /**
     * Always REPEAT_MODE_ALL, which in the player repeats the whole playlist.
     */
    override val repeatMode: Int
        get() = repeatModeAll
}
