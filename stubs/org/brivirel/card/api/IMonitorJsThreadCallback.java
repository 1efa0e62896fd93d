// Stand-in for an unserved vendor SDK/library (card engine API): IMonitorJsThreadCallback, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package org.brivirel.card.api;

public class IMonitorJsThreadCallback {
    public void onMonitorException(java.lang.String p0, int p1) {  }
}
