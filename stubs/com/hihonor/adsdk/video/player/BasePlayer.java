// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): BasePlayer, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.video.player;

public class BasePlayer {
    public BasePlayer(android.content.Context p0) {  }
    public void applyMuteState() {  }
    public void createMediaSource() {  }
    public long getBufferedPosition() { return (long) 0; }
    public long getCurrentPosition() { return (long) 0; }
    public long getDuration() { return (long) 0; }
    public java.lang.String getTag() { return null; }
    public void initPlayer() {  }
    public boolean isPlaying() { return false; }
    public boolean isReleased() { return false; }
    public void pause() {  }
    public void prepare() {  }
    public void release() {  }
    public static void release(com.hihonor.adsdk.video.player.BasePlayer p0) {  }
    public void replay() {  }
    public void setSurface(android.view.Surface p0) {  }
    public void start() {  }
}
