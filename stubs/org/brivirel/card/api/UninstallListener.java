// Stand-in for an unserved vendor SDK/library (card engine API): UninstallListener, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package org.brivirel.card.api;

public class UninstallListener {
    public java.lang.Object onUninstallResult(java.lang.String p0, java.lang.Integer p1, java.lang.Integer p2) { return null; }
}
