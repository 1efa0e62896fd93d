// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): HnPictureTextPlayerView$a (shipped short name, named flat as the tree's copy imports it): do-nothing.
package com.hihonor.adsdk.base.player;

public class HnPictureTextPlayerView$a {
    public static void a(com.hihonor.adsdk.base.player.HnPictureTextPlayerView$a p0) {  }
}
