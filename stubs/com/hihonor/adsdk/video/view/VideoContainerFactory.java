// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): VideoContainerFactory, builds the plain video container the app's video view asks for.
package com.hihonor.adsdk.video.view;

public final class VideoContainerFactory {
    private VideoContainerFactory() { }
    public static com.hihonor.adsdk.video.VideoContainer create(android.content.Context context) { return new com.hihonor.adsdk.video.VideoContainer(context); }
}
