// Stand-in for an unserved vendor SDK/library (card engine API): CardLifecycleCallback, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package org.brivirel.card.api;

public class CardLifecycleCallback {
    public void onCreateFinish() {  }
    public void onDestroy() {  }
}
