/*
 * ButtonContainer lists attribute IDs from R$attr. Each ButtonContainer_ index is a position in
 * that array: column 0, horizontalPadding 1, verticalPadding 2.
 */
package com.dorbebex.noticeview;

/**
 * The Styleable class
 * 
 */
public final class R$styleable {
    private R$styleable() {
    }

    /**
     * Reordering this array means renumbering the three indexes below.
     */
    public static final int[] ButtonContainer = {0x7f01000c, 0x7f010011, 0x7f010037};

    public static final int ButtonContainer_column = 0;

    public static final int ButtonContainer_horizontalPadding = 1;

    public static final int ButtonContainer_verticalPadding = 2;
}
