// Stand-in for an unserved vendor SDK/library (card engine API): ICardListener, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package org.brivirel.card.api;

public interface ICardListener {
    default void hnadsa(java.lang.Object p0) {  }
    default void invoke(java.lang.Object p0) {  }
    default void onCardInvalid(org.brivirel.card.api.Card p0) {  }
}
