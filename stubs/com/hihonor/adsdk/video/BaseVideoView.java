// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): BaseVideoView, a plain FrameLayout with the members the app calls.
package com.hihonor.adsdk.video;

public class BaseVideoView extends android.widget.FrameLayout {
    public BaseVideoView(android.content.Context p0) { super(p0); }
    public BaseVideoView(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public BaseVideoView(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
    public com.hihonor.adsdk.video.VideoContainer createView() { return null; }
}
