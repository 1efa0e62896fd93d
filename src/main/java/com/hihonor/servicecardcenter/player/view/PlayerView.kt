/*
 * Shows one video card in a layout with a cover image, a play/retry button, a loading spinner and
 * a mute toggle, and keeps these overlays in step with an ExoPlayer `Player`'s events. `initView`
 * inflates the layout once and routes taps to `mPlayControl`. `bindPlayer` attaches the player's
 * video output, and `removePlayer` stops and detaches it. Playing, buffering, error and
 * end-of-play callbacks switch overlay visibility. Any state that is not playing falls back to
 * `resetUIState`.
 */
package com.hihonor.servicecardcenter.player.view

import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.exoplayer2.metadata.Metadata
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.Logger
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView
import com.hihonor.uikit.phone.hwprogressbar.widget.HwProgressBar
import unnamed.DialogTrackUtils
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline

class PlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, style: Int = 0) : AbstractPlayerView(context, attrs, style) {

    /**
     * These `lateinit` views are assigned only in `initView`, so any UI callback or `resetUIState`
     * that runs before it throws `UninitializedPropertyAccessException`.
     */
    private lateinit var rootContainer: FrameLayout

    private lateinit var volumeContainer: FrameLayout
    private lateinit var volumeIcon: HwImageView

    private lateinit var playControlView: FrameLayout
    private lateinit var playIcon: HwImageView

    private lateinit var loadingIcon: HwProgressBar

    /**
     * Guards `initView` so that repeat calls do not inflate the layout a second time into this
     * view.
     */
    private var mIsInflated: Boolean = false

    private var player: Player? = null

    override val repeatMode: Int
        get() = 2

    /**
     * Inflates `player_view_layout` into this view, then looks up the child views by id and wires
     * their click handlers. Both the inherited fields and the local `lateinit` views are filled
     * here.
     */
    override fun initView() {
        if (mIsInflated) {
            return
        }
        mIsInflated = true
        LayoutInflater.from(context).inflate(R.layout.player_view_layout, this)

        tag = "PlayerViewTag"
        contentFrame = findViewById(R.id.player_view_container)
        rootContainer = findViewById(R.id.cover_container)
        styledPlayerView = findViewById(R.id.player_view)
        coverView = findViewById(R.id.cover_view)

        volumeContainer = findViewById(R.id.fl_volume)
        volumeIcon = findViewById(R.id.iv_volume)
        playControlView = findViewById(R.id.fl_play_control)
        playIcon = findViewById(R.id.iv_play)
        loadingIcon = findViewById(R.id.iv_loading)

        // The tap does not change the volume directly. It hands a callback to `mPlayControl`,
        // which reports the new mute state, and the icon is selected when sound is on. If
        // `mPlayControl` is null, the tap does nothing.
        volumeContainer.setOnClickListener {
            mPlayControl?.setVolumeListener { muted ->
                volumeIcon.isSelected = !muted
            }
        }
        playControlView.setOnClickListener {
            mPlayControl?.play(true)
        }
        coverView.setOnClickListener {
            mPlayControl?.play(true)
        }
        // Tapping the video itself toggles playback, whereas tapping the cover or the control
        // frame always asks to play.
        styledPlayerView.setOnClickListener {
            mPlayControl?.togglePlayback()
        }
    }

    /**
     * Renders video into `styledPlayerView` and keeps the player so later callbacks can read its
     * volume and media item. The player's listener is not added here, but `removePlayer` removes
     * it.
     */
    override fun bindPlayer(player: Player) {
        player.setVideoTextureView(styledPlayerView)
        this.player = player
        updateAspectRatio(player.videoSize)
    }

    /**
     * Stops playback before detaching, then clears the reference so `onIsPlayingChanged` no longer
     * reads a released player's volume. It ends by restoring the idle overlays with the default
     * mute value.
     */
    override fun removePlayer(player: Player) {
        player.stop()
        player.removeListener(this)
        this.player = null
        resetUIState()
    }

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {

    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
    }

    @Deprecated("Deprecated in Java")
    @Suppress("Deprecation")
    override fun onCues(cues: MutableList<Cue>) {
    }

    override fun onCues(cueGroup: CueGroup) {
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
    }

    override fun onEvents(player: Player, events: Player.Events) {

    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
    }

    /**
     * While playing, only the video and the mute toggle stay visible. Any other state, including a
     * pause, brings back the cover and play button through `resetUIState`.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        Logger.d(TAG, "onIsPlayingChanged $isPlaying  ${hashCode()}")
        if (isPlaying) {
            hide(coverView)
            hide(playControlView)
            hide(loadingIcon)
            show(volumeContainer)
            player?.let {
                // Exact match on full volume: 1f shows sound on, while 0f or any partial value
                // such as 0.5f shows muted.
                volumeIcon.isSelected = it.volume == 1f
            }
            if (DialogTrackUtils.shouldShowTrafficReminder()) {
                DialogTrackUtils.showTrafficReminderToast()
            }
        } else {
            resetUIState()
        }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("Deprecation")
    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {

    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
    }

    override fun onMetadata(metadata: Metadata) {
    }

    /**
     * Asks `mPlayControl` to replay. The traffic toast appears only when that returns true and the
     * reminder check also passes; a null control yields null, so no toast is shown.
     */
    override fun onPlayEnd() {
        val replay = mPlayControl?.replay()
        val show = DialogTrackUtils.shouldShowTrafficReminder()
        Logger.d(TAG, "onPlayEnd,replay = $replay,show = $show")
        if (replay == true && show) {
            DialogTrackUtils.showTrafficReminderToast()
        }
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        Logger.d(TAG, "onPlaybackStateChanged $playbackState  ${hashCode()} ${player?.currentMediaItem?.localConfiguration?.uri}")
        // 2: buffering
        if (playbackState == 2) {
            // While buffering, the control frame stays visible but shows the spinner in place of
            // the play icon. Other states leave the overlays to `onIsPlayingChanged`.
            show(playControlView)
            hide(playIcon)
            show(loadingIcon)
        }
        Logger.d(TAG, "playbackState $playbackState  ${hashCode()}")
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
    }

    /**
     * Shows the control frame with a refresh icon and hides the mute toggle. Tapping the frame
     * then calls `play(true)` again as a retry.
     */
    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        Logger.d(TAG, "onPlayerError $error  ${hashCode()}")
        hide(loadingIcon)
        show(playIcon)
        show(playControlView)
        hide(volumeContainer)
        // This replaces the play drawable, which `resetUIState` puts back.
        playIcon.setBackgroundResource(R.drawable.icsvg_public_refresh_filled)
    }

    override fun onPlayerErrorChanged(playerError: PlaybackException?) {
    }

    @Deprecated("Deprecated in Java")
    @Suppress("Deprecation")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
    }

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
    }

    @Deprecated("Deprecated in Java")
    @Suppress("Deprecation")
    override fun onPositionDiscontinuity(reason: Int) {
    }

    /**
     * Like the other empty overrides, this ignores the event and changes no UI.
     */
    override fun onRenderedFirstFrame() {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
    }

    @Deprecated("Deprecated in java")
    fun onSeekProcessed() {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
    }

    override fun onTracksChanged(tracks: Tracks) {
    }

    override fun onVolumeChanged(volume: Float) {
        super.onVolumeChanged(volume)
        Logger.d(TAG, "onVolumeChanged $volume  ${hashCode()}")
    }

    /**
     * Uses `GONE` rather than `INVISIBLE`, so hidden overlays take no layout space.
     */
    private fun hide(view: View) {
        view.visibility = View.GONE
    }

    private fun show(view: View) {
        view.visibility = View.VISIBLE
    }


    companion object {
        private const val TAG = "PlayerView ->"
    }

    /**
     * Restores the idle overlays: cover shown, play icon shown, spinner hidden and mute toggle
     * hidden. The play drawable is reset in case an error swapped in the refresh icon.
     */
    override fun resetUIState(mute: Boolean?) {
        Logger.d(TAG, "resetUIState $mute  ${hashCode()}")
        show(coverView)
        show(playControlView)
        hide(loadingIcon)
        show(playIcon)
        playIcon.setBackgroundResource(R.drawable.icsvg_public_play_filled)
        hide(volumeContainer)
        // A null `mute` leaves the icon unselected. Passing false selects it (sound on) and
        // passing true unselects it.
        volumeIcon.isSelected = mute?.let { !it } == true
    }
}
