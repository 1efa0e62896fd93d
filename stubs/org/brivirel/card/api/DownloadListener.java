// Stand-in for an unserved vendor SDK/library (card engine API): DownloadListener, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package org.brivirel.card.api;

public interface DownloadListener {
    default void onDownloadResult(java.lang.String p0, int p1, int p2) {  }
}
