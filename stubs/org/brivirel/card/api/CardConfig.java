// Stand-in for an unserved vendor SDK/library (card engine API): CardConfig, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package org.brivirel.card.api;

public class CardConfig {
}
