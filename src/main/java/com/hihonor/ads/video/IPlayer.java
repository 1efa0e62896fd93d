package com.hihonor.ads.video;

import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.hihonor.adsdk.video.AdVideoSize;

/**
 * Ad playback interface
 */
@Keep
public interface IPlayer {

    /**
     * Return the current playback status.
     *
     * @return state
     */
    int getState();

    /**
     * Add a video event listener.
     *
     * @param reqId    req
     * @param listener listener
     */
    void addOnAdVideoListener(String reqId, OnVideoPlayListener listener);

    /**
     * Remove a video event listener based on the specified request ID.
     *
     * @param reqId req
     */
    void removeAdVideoListener(String reqId);

    /**
     * Remove all video event listeners.
     */
    void removeAllAdVideoListener();

    /**
     * Get the player view.
     *
     * @return 播放器view
     */
    View getPlayerView();

    /**
     * Play the video from a local path.
     *
     * @param path Local video file path.
     */
    void startPath(@NonNull String path);

    /**
     * Play the video from a URI address.
     *
     * @param urlPath URL address or URI path.
     */
    void startUri(@NonNull String urlPath);

    /**
     * Pause playback.
     */
    void pause();

    /**
     * Resume playback.
     */
    void resume();

    /**
     * Release playback resources and data listeners.
     */
    void release();

    /**
     * Set the volume on and off.
     *
     * @param isMuted true:mute；false:Normal
     */
    void setMuted(boolean isMuted);

    /**
     * Get the mute status.
     *
     * @return true:mute；false:Normal
     */
    boolean isMuted();

    /**
     * Check whether the video is playing.
     *
     * @return true if the video is playing
     */
    boolean isPlaying();

    /**
     * Seek to a specified point in the video playback.
     *
     * @param time Millisecond
     */
    void seekTo(long time);

    /**
     * Set the player view to the specified size.
     *
     * @param videoSize Enum of AdVideoSize.
     * @param width     The width for a custom size.
     * @param height    The height for a custom size.
     */
    void setVideoViewSize(AdVideoSize videoSize, int width, int height);

    /**
     * Update the visibility status of the ad view.
     *
     * @param visibility {@code true} true: visible.
     */
    void notifyVisibilityChange(boolean visibility);
}
