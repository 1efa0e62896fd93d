// Stand-in for an unserved vendor SDK/library (card engine API): CardDebugController, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package org.brivirel.card.api.debug;

public interface CardDebugController {
    default void handleDebugMessage(android.content.Context p0, android.content.Intent p1) {  }
    default void setCardDebugHost(org.brivirel.card.api.debug.CardDebugHost p0) {  }
}
