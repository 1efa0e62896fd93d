// Stand-in for an unserved vendor SDK/library (card engine API): CardDebugService, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package org.brivirel.card.api.debug;

public class CardDebugService {
}
