// Stand-in for an ad SDK class the tree's copied code names by its shipped short name (d): an ad view controller's click handler; no ad is delivered, so a click does nothing.
package com.hihonor.adsdk.base.v.b;

public class d {
    public static void b(d controller, android.view.View view) { }
}
