package com.hihonor.adsdk.video.player.exo;

import android.content.Context;
import android.view.Surface;

import com.google.android.exoplayer2.metadata.Metadata;
import com.hihonor.adsdk.video.VideoLogger;
import com.hihonor.adsdk.video.media.source.factory.MediaSourceFactory;
import com.hihonor.adsdk.video.player.BasePlayer;

import java.util.List;

import unnamed.c41;
import unnamed.dk;
import unnamed.f91;
import unnamed.go1;
import unnamed.hk7;
import unnamed.hm7;
import unnamed.ho1;
import unnamed.iy7;
import unnamed.jd8;
import unnamed.la4;
import unnamed.mp1;
import unnamed.om7;
import unnamed.qa4;
import unnamed.rs0;
import unnamed.se5;
import unnamed.v01;
import unnamed.ve5;
import unnamed.ye5;
import unnamed.za4;

/*
 * exoplayer播放器
 */
public class ExoPlayerAdapter extends BasePlayer {
    private static final String TAG = "GoogleExoPlayer";

    private static final int DEFAULT_BUFFER_MS = 5000;

    private go1 mPlayer;

    private za4 mMediaSource;

    /**
     * Only four callbacks reach the base player: playback state, playing flag, error and first
     * rendered frame. Every other event is ignored.
     */
    private final ye5.c mListener = new ye5.c() {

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
        public void onPlayerError(se5 error) {
            // The underlying cause is forwarded rather than the wrapper, and it may be null.
            Throwable exception = error.getCause();
            ExoPlayerAdapter.this.handleError(exception, error.a);
        }

        @Override
        public void onTimelineChanged(hk7 timeline, int reason) {
        }

        public void onTrackSelectionParametersChanged(hm7 parameters) {

        }

        @Override
        public void onMediaMetadataChanged(qa4 mediaMetadata) {

        }

        public void onPlaylistMetadataChanged(qa4 mediaMetadata) {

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
        public void onAvailableCommandsChanged(ye5.a commands) {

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
        public void onPlaybackParametersChanged(ve5 playbackParameters) {

        }

        @Override
        public void onPlayerErrorChanged(se5 error) {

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
        public void onCues(rs0 cues) {
        }

        @Override
        public void onDeviceInfoChanged(f91 deviceInfo) {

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
        public void onEvents(ye5 player, ye5.b events) {

        }

        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

        }

        @Override
        public void onTracksChanged(om7 tracks) {

        }

        @Override
        public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

        }

        public void onAudioAttributesChanged(dk audioAttributes) {

        }

        @Override
        public void onVolumeChanged(float volume) {

        }

        @Override
        public void onSurfaceSizeChanged(int width, int height) {

        }

        @Override
        public void onVideoSizeChanged(iy7 videoSize) {

        }

        @Override
        public void onRenderedFirstFrame() {
            ExoPlayerAdapter.this.handleFirstFrameRendered();
        }

        @Deprecated
        @Override
        public void onPositionDiscontinuity(int reason) {

        }

        @Override
        public void onPositionDiscontinuity(ye5.d oldPosition,
                                            ye5.d newPosition, int reason) {
        }

        @Override
        public void onMediaItemTransition(la4 mediaItem, int reason) {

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
        // The instance hash makes log lines from several players on screen at once tell apart.
        return TAG + hashCode();
    }

    @Override
    public void initPlayer() {
        // With these numbers the minimum and maximum buffer are both 5000 ms, so the buffer target
        // is fixed. Playback starts after 2500 ms and resumes after a rebuffer only at 5000 ms.
        int minBufferMs = DEFAULT_BUFFER_MS;
        int maxBufferMs = DEFAULT_BUFFER_MS;
        int bufferForPlaybackMs = 2500;
        int bufferForPlaybackAfterRebufferMs = DEFAULT_BUFFER_MS;
        // Each call pairs a value with the one named beside it. Min must stay at or above both
        // playback thresholds, and max at or above min.
        c41.j(bufferForPlaybackMs, 0, "bufferForPlaybackMs", "0");
        c41.j(bufferForPlaybackAfterRebufferMs, 0, "bufferForPlaybackAfterRebufferMs", "0");
        c41.j(minBufferMs, bufferForPlaybackMs, "minBufferMs", "bufferForPlaybackMs");
        c41.j(minBufferMs, bufferForPlaybackAfterRebufferMs, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        c41.j(maxBufferMs, minBufferMs, "maxBufferMs", "minBufferMs");
        v01 allocator = new v01();
        c41 loadControl = new c41(allocator, minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs);

        go1.b builder = new go1.b(mContext);
        // The builder's s flag is tested before each change and set only after the load control is
        // assigned. This marks the builder as spent before the player is built from it.
        jd8.M(!builder.s);
        builder.f = new ho1(loadControl);
        jd8.M(!builder.s);
        builder.s = true;
        mp1 player = new mp1(builder);
        mPlayer = player;

        if (mListener != null) {
            player.m(mListener);
        } else {
            VideoLogger.warn(getTag(), "initRealExoPlayer mListener is null");
        }
    }

    @Override
    public void createMediaSource() {
        mMediaSource = MediaSourceFactory.getInstance().createMediaSource(mContext, mVideoSource, mSourceOptions);
    }

    @Override
    public void prepare() {
        // initPlayer and createMediaSource must both run first, or this dereferences null.
        mPlayer.A(mMediaSource);
        mPlayer.a();
    }

    @Override
    public void setSurface(Surface surface) {
        mPlayer.c(surface);
    }

    @Override
    public void pause() {
        mPlayer.pause();
    }

    @Override
    public void start() {
        mPlayer.f();
    }

    @Override
    public void replay() {
        // Seeking to the start and then requesting play restarts a finished video from zero.
        mPlayer.seekTo(0L);
        mPlayer.v(true);
    }

    @Override
    public void applyMuteState() {
        if (mPlayer.E(24)) {
            // Muted maps to volume 0.0, and unmuted maps to full 1.0. When the check fails, the
            // volume is left unchanged.
            mPlayer.e(muted ? 0.0F : 1.0F);
        }
    }

    @Override
    public boolean isReleased() {
        // mPlayer is null only after release. Other methods dereference it unguarded, so calling
        // them afterwards throws.
        return mPlayer == null;
    }

    @Override
    public boolean isPlaying() {
        return mPlayer.isPlaying();
    }

    @Override
    public long getDuration() {
        return mPlayer.getDuration();
    }

    @Override
    public long getBufferedPosition() {
        return mPlayer.l();
    }

    @Override
    public long getCurrentPosition() {
        return mPlayer.getCurrentPosition();
    }

    @Override
    public void release() {
        if (mListener != null) {
            // The listener is detached before teardown so that no callbacks reach the base player
            // while it releases. A second release call throws.
            mPlayer.G(mListener);
        }
        mPlayer.s();
        mPlayer.release();
        mPlayer = null;
        mMediaSource = null;
    }
}
