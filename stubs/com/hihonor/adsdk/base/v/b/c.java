// Stand-in for an ad SDK class the tree's copied code names by its shipped short name (c): an ad view controller; no ad is delivered, so its callbacks do nothing.
package com.hihonor.adsdk.base.v.b;

public class c {
    public static class a {
        public static void a(c controller) { }
        public static void c(c controller, Object value, com.hihonor.adsdk.base.v.e.e.a callback) { }
    }
}
