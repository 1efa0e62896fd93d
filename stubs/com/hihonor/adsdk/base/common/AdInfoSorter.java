// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): AdInfoSorter, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.common;

public class AdInfoSorter {
    public static int compare(com.hihonor.adsdk.base.bean.BaseAdInfo p0, com.hihonor.adsdk.base.bean.BaseAdInfo p1) { return 0; }
}
