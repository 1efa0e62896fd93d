// Stand-in for an updater SDK class the tree's copied code names by its shipped short name (g): an install step; no update is offered and install is refused, so it does nothing.
package com.hihonor.updater.installsdk;

public class g {
    public static void f(g task) { }
}
