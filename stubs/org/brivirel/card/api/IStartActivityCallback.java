// Stand-in for an unserved vendor SDK/library (card engine API): IStartActivityCallback, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package org.brivirel.card.api;

public class IStartActivityCallback {
    public void startActivity(android.view.View p0, android.content.Intent p1) {  }
}
