package com.hihonor.uikit.hwrecyclerview.card;

/**
 * Defines the callbacks that the adapter can return card type, divider padding.
 */
public interface HnCardTypeCallBack {
    /**
     * Invalid card type.
     */
    int CARD_INVALID = -1;

    /**
     * single card type
     */
    int CARD_SINGLE = 0;

    /**
     * top card type
     */
    int CARD_TOP = 1;

    /**
     * middle card type
     */
    int CARD_MIDDLE = 2;

    /**
     * bottom card type
     */
    int CARD_BOTTOM = 3;

    /**
     * Transparent card type.
     */
    int CARD_TRANSPARENT = 4;

    /**
     * Default divider padding.
     */
    int DEFAULT_PADDING = -1;

    /**
     * default inset offset
     */
    int DEFAULT_INSETS_OFFSET = 0;

    /**
     * transparent card id
     */
    int TRANSPARENT_ID = -1;

    /**
     * Obtains the card type. You can only define:
     * {@link #CARD_SINGLE}: single card type.
     * {@link #CARD_TOP}: top card type.
     * {@link #CARD_MIDDLE}: middle card type.
     * {@link #CARD_BOTTOM}: bottom card type.
     * {@link #CARD_INVALID}: invalid card type.
     * {@link #CARD_TRANSPARENT}: card type Transparent area.
     * @param position the position of card item
     * @return card type
     */
    int getCardType(int position);

    /**
     * Obtains the card divider padding start.
     * @param position the position of card item
     * @return divider padding start
     */
    int getDividerPaddingStart(int position);

    /**
     * Obtains the card divider padding end.
     * @param position the position of card item
     * @return divider padding end
     */
    int getDividerPaddingEnd(int position);

    /**
     * Obtains the starting offset of card.
     * @return inset start offset
     */
    int getInsetStartOffset();

    /**
     * Obtains the ending offset of card.
     * @return inset end offset
     */
    int getInsetEndOffset();

    /**
     * Check if apply card effect by decoration.
     * @return Whether to set card background using ItemDecoration
     * <ul>
     * <li>true: Draw card background in Decoration.</li>
     * <li>false: Draw card background in onBindViewHolder.</li>
     * </ul>
     */
    boolean isApplyCardEffectByDecoration();

    /**
     * <p>Function：Check if need set interface color.</p>
     *
     * @return {@code true} Need set interface color.
     * {@code false} Don't need set interface color.
     */
    boolean isNeedSetInterfaceColor();

    /**
     * <p>Function：Check whether card effect is enable.</p>
     * <p>If card effect is enable, need add card effect on card layout.</p>
     *
     * @return {@code true} Card effect is enable.
     * {@code false} Card effect is disable.
     */
    boolean isCardEffectEnable();
}
