/*
 * Adapts an ExoPlayer instance to the BasePlayer contract. initPlayer builds the player with a
 * fixed buffer configuration and registers one listener. createMediaSource asks MediaSourceFactory
 * for a source built from the inherited video source and options, and prepare hands that source to
 * the player. Playback controls and position queries forward straight to mPlayer, which every
 * method except isReleased dereferences, so initPlayer must run first and only isReleased may be
 * called after release. Events travel the other way: the listener forwards state, playing, error
 * and first-frame changes to BasePlayer handlers.
 */
package com.hihonor.adsdk.video.player.exo;

import android.content.Context;
import android.view.Surface;

import com.google.android.exoplayer2.metadata.Metadata;
import com.hihonor.adsdk.video.VideoLogger;
import com.hihonor.adsdk.video.media.source.factory.MediaSourceFactory;
import com.hihonor.adsdk.video.player.BasePlayer;

import java.util.List;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import unnamed.ho1;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.MediaItem;
import unnamed.mp1;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;

/*
 * exoplayer播放器
 */
public class ExoPlayerAdapter extends BasePlayer {
    private static final String TAG = "GoogleExoPlayer";

    /**
     * Used as the minimum, maximum and after-rebuffer levels in milliseconds. Because min and max
     * are equal, there is no buffering range between them.
     */
    private static final int DEFAULT_BUFFER_MS = 5000;

    private ExoPlayer mPlayer;

    private MediaSource mMediaSource;

    /**
     * Only onPlaybackStateChanged, onIsPlayingChanged, onPlayerError and onRenderedFirstFrame
     * forward to BasePlayer; every other callback here is an empty override, so those events are
     * dropped.
     */
    private final Player.Listener mListener = new Player.Listener() {

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            ExoPlayerAdapter.this.handlePlaybackState(playbackState);
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            ExoPlayerAdapter.this.handlePlayingChanged(isPlaying);
        }

        public void onAudioSessionIdChanged(int audioSessionId) {
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            // getCause returns null when the PlaybackException carries no cause, so the numeric
            // error code passed alongside is the part the handler always receives.
            Throwable exception = error.getCause();
            ExoPlayerAdapter.this.handleError(exception, error.errorCode);
        }

        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {
        }

        public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {

        }

        @Override
        public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

        }

        public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {

        }

        @Override
        public void onIsLoadingChanged(boolean isLoading) {

        }

        @Deprecated
        @Override
        public void onLoadingChanged(boolean isLoading) {

        }

        @Deprecated
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        }

        @Override
        public void onAvailableCommandsChanged(Player.Commands commands) {

        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {

        }

        @Override
        public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }

        @Override
        public void onPlayerErrorChanged(PlaybackException error) {

        }

        @Deprecated
        @Override
        public void onSeekProcessed() {
        }

        @Override
        public void onMetadata(Metadata metadata) {

        }

        @Deprecated
        @Override
        public void onCues(List cues) {
        }

        @Override
        public void onCues(CueGroup cues) {
        }

        @Override
        public void onDeviceInfoChanged(DeviceInfo deviceInfo) {

        }

        @Override
        public void onDeviceVolumeChanged(int volume, boolean muted) {

        }

        public void onSeekBackIncrementChanged(long seekBackIncrementMs) {

        }

        public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {

        }

        public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {

        }

        @Override
        public void onEvents(Player player, Player.Events events) {

        }

        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

        }

        @Override
        public void onTracksChanged(Tracks tracks) {

        }

        @Override
        public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

        }

        public void onAudioAttributesChanged(AudioAttributes audioAttributes) {

        }

        @Override
        public void onVolumeChanged(float volume) {

        }

        @Override
        public void onSurfaceSizeChanged(int width, int height) {

        }

        @Override
        public void onVideoSizeChanged(VideoSize videoSize) {

        }

        @Override
        public void onRenderedFirstFrame() {
            // Forwarded so BasePlayer learns that the first video frame has been drawn to the
            // surface given through setSurface.
            ExoPlayerAdapter.this.handleFirstFrameRendered();
        }

        @Deprecated
        @Override
        public void onPositionDiscontinuity(int reason) {

        }

        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition,
                                            Player.PositionInfo newPosition, int reason) {
        }

        @Override
        public void onMediaItemTransition(MediaItem mediaItem, int reason) {

        }

    };

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public ExoPlayerAdapter(Context context) {
        super(context);
    }

    @Override
    public String getTag() {
        // Appending hashCode lets log lines from separate adapter instances be told apart.
        return TAG + hashCode();
    }

    @Override
    public void initPlayer() {
        // Buffer levels in milliseconds are 5000 min and max, 2500 before first playback and 5000
        // after a rebuffer. Playback therefore starts once 2.5 s is buffered but waits for 5 s
        // when resuming from a stall.
        int minBufferMs = DEFAULT_BUFFER_MS;
        int maxBufferMs = DEFAULT_BUFFER_MS;
        int bufferForPlaybackMs = 2500;
        int bufferForPlaybackAfterRebufferMs = DEFAULT_BUFFER_MS;
        // Each call passes a value, a bound and their two names in that order; the pairs are 2500
        // vs 0, 5000 vs 0, 5000 vs 2500, 5000 vs 5000 and 5000 vs 5000.
        DefaultLoadControl.j(bufferForPlaybackMs, 0, "bufferForPlaybackMs", "0");
        DefaultLoadControl.j(bufferForPlaybackAfterRebufferMs, 0, "bufferForPlaybackAfterRebufferMs", "0");
        DefaultLoadControl.j(minBufferMs, bufferForPlaybackMs, "minBufferMs", "bufferForPlaybackMs");
        DefaultLoadControl.j(minBufferMs, bufferForPlaybackAfterRebufferMs, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        DefaultLoadControl.j(maxBufferMs, minBufferMs, "maxBufferMs", "minBufferMs");
        DefaultAllocator allocator = new DefaultAllocator();
        // The same four values configure the load control, which is then stored on the builder
        // below.
        DefaultLoadControl loadControl = new DefaultLoadControl(allocator, minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs);

        ExoPlayer.Builder builder = new ExoPlayer.Builder(mContext);
        // Assertions.checkState throws IllegalStateException when its argument is false. s is set
        // true only after f is assigned, so a second pass through this sequence on the same
        // builder would fail the check.
        Assertions.checkState(!builder.s);
        builder.f = new ho1(loadControl);
        Assertions.checkState(!builder.s);
        builder.s = true;
        // The resulting player becomes mPlayer, which every later call in this adapter relies on.
        mp1 player = new mp1(builder);
        mPlayer = player;

        if (mListener != null) {
            player.addListener(mListener);
        } else {
            VideoLogger.warn(getTag(), "initRealExoPlayer mListener is null");
        }
    }

    @Override
    public void createMediaSource() {
        // Must run before prepare, which hands this result to the player; mVideoSource and
        // mSourceOptions come from BasePlayer.
        mMediaSource = MediaSourceFactory.getInstance().createMediaSource(mContext, mVideoSource, mSourceOptions);
    }

    @Override
    public void prepare() {
        // The source is set before prepare so the player loads the media built by
        // createMediaSource.
        mPlayer.setMediaSource(mMediaSource);
        mPlayer.prepare();
    }

    @Override
    public void setSurface(Surface surface) {
        mPlayer.setVideoSurface(surface);
    }

    @Override
    public void pause() {
        mPlayer.pause();
    }

    @Override
    public void start() {
        mPlayer.play();
    }

    @Override
    public void replay() {
        // Seeking to 0 ms and then setting play-when-ready restarts the clip from its beginning
        // and resumes it, whether it had ended or was paused.
        mPlayer.seekTo(0L);
        mPlayer.setPlayWhenReady(true);
    }

    @Override
    public void applyMuteState() {
        // The inherited muted flag becomes volume 0.0 or 1.0. When the player does not offer
        // COMMAND_SET_VOLUME, nothing changes and the current volume stays.
        if (mPlayer.isCommandAvailable(Player.COMMAND_SET_VOLUME)) {
            mPlayer.setVolume(muted ? 0.0F : 1.0F);
        }
    }

    @Override
    public boolean isReleased() {
        // Returns true after release nulls mPlayer, and also before initPlayer has run.
        return mPlayer == null;
    }

    @Override
    public boolean isPlaying() {
        return mPlayer.isPlaying();
    }

    @Override
    public long getDuration() {
        // Reported in milliseconds; ExoPlayer returns C.TIME_UNSET while the duration is not yet
        // known.
        return mPlayer.getDuration();
    }

    @Override
    public long getBufferedPosition() {
        return mPlayer.getBufferedPosition();
    }

    @Override
    public long getCurrentPosition() {
        return mPlayer.getCurrentPosition();
    }

    @Override
    public void release() {
        // Removing the listener first keeps stop from delivering state changes to the handlers
        // while the player is being torn down.
        if (mListener != null) {
            mPlayer.removeListener(mListener);
        }
        mPlayer.stop();
        mPlayer.release();
        // Clearing both fields makes isReleased report true, so initPlayer and createMediaSource
        // must run again before any reuse.
        mPlayer = null;
        mMediaSource = null;
    }
}
