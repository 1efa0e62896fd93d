// Stand-in for an ad SDK class the tree's copied code names by its shipped short name (b): an ad-model step; no ad is delivered, so it does nothing.
package com.hihonor.adsdk.base.m.b.c;

public class b {
    public static void a(b model) { }
}
