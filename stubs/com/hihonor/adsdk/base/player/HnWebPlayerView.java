// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): HnWebPlayerView, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.player;

public class HnWebPlayerView {
    /** Told when the player view loses its connection. */
    public interface a {
        void disConnect();
    }
}
