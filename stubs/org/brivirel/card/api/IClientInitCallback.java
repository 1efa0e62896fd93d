// Stand-in for an unserved vendor SDK/library (card engine API): IClientInitCallback, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package org.brivirel.card.api;

public interface IClientInitCallback {
    default void onInitFail() {  }
    default void onInitSuccess(org.brivirel.card.api.ICardClient p0) {  }
}
