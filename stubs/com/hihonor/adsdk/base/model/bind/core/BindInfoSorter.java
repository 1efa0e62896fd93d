// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): BindInfoSorter, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.model.bind.core;

public class BindInfoSorter {
    public static int compare(com.hihonor.adsdk.base.model.bind.core.BindInfo p0, com.hihonor.adsdk.base.model.bind.core.BindInfo p1) { return 0; }
}
