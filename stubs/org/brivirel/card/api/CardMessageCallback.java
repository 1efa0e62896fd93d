// Stand-in for an unserved vendor SDK/library (card engine API): CardMessageCallback, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package org.brivirel.card.api;

public interface CardMessageCallback {
    void onMessage(int p0, java.lang.String p1);
}
