// Stand-in for an unserved vendor SDK/library (card engine API): IMonitorCallback, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package org.brivirel.card.api;

public interface IMonitorCallback {
    void onCardException(org.brivirel.card.api.Card p0, int p1);
}
