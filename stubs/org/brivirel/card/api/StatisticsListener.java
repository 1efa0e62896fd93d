// Stand-in for an unserved vendor SDK/library (card engine API): StatisticsListener, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package org.brivirel.card.api;

public class StatisticsListener {
    public void onClickEvent(java.lang.String p0, java.lang.String p1, java.lang.String p2) {  }
}
