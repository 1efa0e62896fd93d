// Stand-in for an ad SDK class the tree's copied code names by its shipped short name (b): an ad loader step; no ad is delivered, so each call does nothing.
package com.hihonor.adsdk.base.i.s;

public class b {
    public static void a(b loader, com.hihonor.adsdk.base.i.g value, java.util.List list) { }
    public static void d(b loader, java.util.List list) { }
    public static void f(b loader) { }
}
