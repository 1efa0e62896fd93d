/*
 * Base FrameLayout for video views driven by PlayerManager: it listens to the player, resizes
 * contentFrame to the video's aspect ratio and tells subclasses when an item has finished. Almost
 * every Player.Listener callback is left empty; only video size changes and automatic position
 * discontinuities do work. Focus changes are forwarded to the attached PlayControl, which starts
 * playback on focus and stops it on loss. setPlayControl resets the UI before storing the control
 * and the resource, and that resource feeds getUniqueId, which PlayerManager compares when
 * deciding whether to stop. Subclasses supply repeatMode, view setup, binding, unbinding and UI
 * reset.
 */
package com.hihonor.servicecardcenter.player.view

import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.video.VideoSize
import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.widget.FrameLayout
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.hihonor.servicecore.utils.Logger
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView
import unnamed.FocusableItem
import unnamed.PlayControl
import com.google.android.exoplayer2.Player

abstract class AbstractPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), FocusableItem,
    Player.Listener {

    lateinit var styledPlayerView: TextureView
    /**
     * Must be assigned before the first video size change, since updateAspectRatio writes to it
     * unconditionally.
     */
    lateinit var contentFrame: AspectRatioFrameLayout
    lateinit var coverView: HwImageView
    /**
     * Set only through setPlayControl and read only by getUniqueId.
     */
    private var mResource: String? = null
    /**
     * PlayerManager passes this straight to setRepeatMode each time it binds this view.
     */
    abstract val repeatMode: Int

    /**
     * This and the other empty callbacks below ignore their events; only onVideoSizeChanged and
     * onPositionDiscontinuity act.
     */
    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {

    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {

    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {

    }

    override fun onEvents(player: Player, events: Player.Events) {

    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {

    }

    override fun onTracksChanged(tracks: Tracks) {

    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {

    }

    override fun onIsLoadingChanged(isLoading: Boolean) {

    }

    override fun onRenderedFirstFrame() {

    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {

    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {

    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {

    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {

    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {

    }

    override fun onMetadata(metadata: Metadata) {

    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {

    }

    override fun onPlayerError(error: PlaybackException) {

    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

    }

    override fun onPlaybackStateChanged(playbackState: Int) {

    }

    override fun onPlaybackSuppressionReasonChanged(reason: Int) {

    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {

    }

    override fun onCues(cues: CueGroup) {

    }

    override fun onRepeatModeChanged(repeatMode: Int) {

    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        updateAspectRatio(videoSize)
    }



    override fun onSeekBackIncrementChanged(positionMs: Long) {

    }


    override fun onAudioSessionIdChanged(audioSessionId: Int) {

    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

    }

    override fun onVolumeChanged(volume: Float) {

    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        // reason 0: playback moved on by itself after the item ended
        if (reason == 0) {
            Logger.i(TAG, "onPlay End,need try replay")
            // Fires each time the player moves past an ended item on its own, which includes
            // looping back under a repeat mode.
            onPlayEnd()
        }
    }

    abstract fun onPlayEnd()

    /**
     * With no PlayControl attached, focus changes only log.
     */
    override fun onFocused(isFocused: Boolean) {
        Logger.i(TAG, "onFocus $isFocused ")
        if (isFocused) {
            mPlayControl?.play(false)
        } else {
            mPlayControl?.stop()
        }
    }

    override fun onSeekForwardIncrementChanged(positionMs: Long) {

    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {

    }

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {

    }

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {

    }

    /**
     * Combines this view's hash code with the resource's; a null resource gives a suffix of
     * "null", e.g. "12345_null", and the id changes whenever setPlayControl sets a new resource.
     */
    override fun getUniqueId(): String =
        hashCode().toString() + "_" + mResource?.hashCode().toString()

    fun updateAspectRatio(videoSize: VideoSize) {
        val videoWidth = videoSize.width
        val videoHeight = videoSize.height
        val unappliedRotationDegrees = videoSize.unappliedRotationDegrees
        var videoAspectRatio =
            if (videoHeight == 0 || videoWidth == 0) 0f else videoWidth * videoSize.pixelWidthHeightRatio / videoHeight
        // For a 90 or 270 degree rotation the ratio is inverted, so 1.778 becomes 0.5625; a 0f
        // ratio is passed on unchanged.
        if (videoAspectRatio > 0 && (unappliedRotationDegrees == ROTATION_90 || unappliedRotationDegrees == ROTATION_270)) {
            videoAspectRatio = 1 / videoAspectRatio
        }
        contentFrame.setAspectRatio(videoAspectRatio)
    }


    /**
     * 初始化View
     */
    abstract fun initView()

    /**
     * 绑定Player 控制视频播放
     */
    abstract fun bindPlayer(exoPlayer: Player)

    /**
     * 重置视图UI状态
     */
    abstract fun resetUIState(mute: Boolean? = null)

    abstract fun removePlayer(exoPlayer: Player)

    fun setPlayControl(mPlayControl: PlayControl?, mResource: String?) {
        Logger.i(TAG, "setControl  " + this.hashCode())
        // The reset comes before the new control and resource are stored, so the UI is cleared
        // while the old values are still in place.
        resetUIState()
        this.mPlayControl = mPlayControl
        this.mResource = mResource
    }

    /**
     * Public, so assigning it directly skips the UI reset and leaves mResource unchanged.
     */
    var mPlayControl: PlayControl? = null

    companion object {
        private const val TAG = "BasePlayerView ->"
        private const val ROTATION_270 = 270
        private const val ROTATION_90 = 90
        private const val ROTATION_0 = 0
    }

}
