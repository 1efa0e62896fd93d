// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): MediaSourceFactory, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.video.media.source.factory;

public class MediaSourceFactory {
    private static MediaSourceFactory sInstance;
    public java.lang.Object createMediaSource(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2) { return null; }
    public static com.hihonor.adsdk.video.media.source.factory.MediaSourceFactory getInstance() { if (sInstance == null) sInstance = new MediaSourceFactory(); return sInstance; }
}
