// Stand-in for an unserved vendor SDK/library (card engine API): CardViewConfig and its builder.
package org.brivirel.card.api;

public class CardViewConfig implements ICardViewConfig {
    private final boolean scrollState;
    private final int frescoMemoryCacheSize;
    private CardViewConfig(Builder b) { scrollState = b.scrollState; frescoMemoryCacheSize = b.frescoMemoryCacheSize; }
    public static Builder newBuilder() { return new Builder(); }
    @Override public int getFrescoMemoryCacheSize() { return frescoMemoryCacheSize; }
    @Override public boolean isScrollStateEnabled() { return scrollState; }
    public static class Builder {
        private boolean scrollState;
        private int frescoMemoryCacheSize;
        public Builder enableScrollState() { scrollState = true; return this; }
        public Builder setFrescoMemoryCacheSize(int size) { frescoMemoryCacheSize = size; return this; }
        public CardViewConfig build() { return new CardViewConfig(this); }
    }
}
