// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): VideoPlayerController, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.video.player;

public class VideoPlayerController {
    public static void runPendingTask(com.hihonor.adsdk.video.player.VideoPlayerController p0) {  }
}
