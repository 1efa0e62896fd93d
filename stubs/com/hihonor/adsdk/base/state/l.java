// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): l, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.state;

public class l {
    public static void a(com.hihonor.adsdk.base.state.l p0, java.lang.String p1, int p2) {  }
}
