// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): FileSorter, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.storage.util;

public class FileSorter {
    public static int compareFiles(java.io.File p0, java.io.File p1) { return 0; }
}
