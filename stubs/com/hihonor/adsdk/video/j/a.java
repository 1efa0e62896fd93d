// Stand-in for an ad SDK class the tree's copied code names by its shipped short name (a): the controller of an ad's video; no ad video is ever delivered, so each step does nothing.
package com.hihonor.adsdk.video.j;

public class a {
    public void a() { }
    public void c() { }
    public static void o(a controller) { }
    public static void q(a controller) { }
    public static void s(a controller) { }
    public static void u(a controller) { }
}
