// Stand-in for an unserved vendor SDK/library (card engine API): AppInfo, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package org.brivirel.card.api;

public class AppInfo {
    public AppInfo(java.lang.String p0, java.lang.String p1, java.lang.String p2, int p3, int p4) {  }
}
