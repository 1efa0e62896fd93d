// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): HnPictureTextPlayerView, a plain FrameLayout with the members the app calls.
package com.hihonor.adsdk.base.player;

public class HnPictureTextPlayerView extends android.widget.FrameLayout {
    public HnPictureTextPlayerView(android.content.Context p0) { super(p0); }
    public HnPictureTextPlayerView(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public HnPictureTextPlayerView(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
}
