// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): VideoContainer, a plain FrameLayout with the members the app calls.
package com.hihonor.adsdk.video;

public class VideoContainer extends android.widget.FrameLayout {
    public VideoContainer(android.content.Context p0) { super(p0); }
    public VideoContainer(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public VideoContainer(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
}
