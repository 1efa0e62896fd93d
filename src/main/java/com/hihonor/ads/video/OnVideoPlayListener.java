package com.hihonor.ads.video;

import androidx.annotation.Keep;

import com.hihonor.adsdk.video.AdVideoSize;

/**
 * Listener for the playback callbacks of the ad player.
 */
@Keep
public abstract class OnVideoPlayListener {
    /**
     * The player is ready for playback.
     */
    public void onVideoPrepare() {
    }

    /**
     * The player is in the buffering state.
     *
     * @param bool {@code true} True: start buffering. {@code False}: end buffering.
     */
    public void onVideoBuffering(boolean bool) {
    }

    /**
     * Video playback has started.
     */
    public void onVideoStart() {
    }

    /**
     * Video playback has finished.
     */
    public void onVideoEnd() {
    }

    /**
     * Internal error occurs.
     *
     * @param errorCode    Error code.
     * @param throwMessage Error message.
     */
    public void onVideoError(int errorCode, String throwMessage) {
    }

    /**
     * Playback has been paused.
     */
    public void onVideoPause() {
    }

    /**
     * The player is restored from the pause state.
     */
    public void onVideoResume() {
    }

    /**
     * Mute callback. true: mute; false: mute canceled
     *
     * @param isMute 静音回调
     */
    public void onVideoMute(boolean isMute) {
    }

    /**
     * Video size change callback
     *
     * @param currentVideoSize Enumerations for a big video window and a small video window.
     */
    public void onVideoSizeChange(AdVideoSize currentVideoSize) {
    }

    /**
     * Video playback progress callback.
     *
     * @param currentPosition  Current playback position (ms)
     * @param videoDuration    Media duration (ms).
     * @param bufferedPosition Buffered position (ms).
     */
    public void onProgressUpdate(long currentPosition, long videoDuration, long bufferedPosition) {
    }
}
