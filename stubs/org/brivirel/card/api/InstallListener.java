// Stand-in for an unserved vendor SDK/library (card engine API): InstallListener, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package org.brivirel.card.api;

public class InstallListener {
    public void onInstallResult(java.lang.String p0, int p1) {  }
    public java.lang.Object onInstallResult(java.lang.String p0, int p1, int p2) { return null; }
}
