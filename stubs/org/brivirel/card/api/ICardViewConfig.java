// Stand-in for an unserved vendor SDK/library (card engine API): the view settings a card client is made with.
package org.brivirel.card.api;

public interface ICardViewConfig {
    int getFrescoMemoryCacheSize();
    boolean isScrollStateEnabled();
}
