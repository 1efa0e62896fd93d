package com.dorbebex.noticeview;

/**
 * The Styleable class
 * 
 */
public final class R$styleable {
    private R$styleable() {
    }

    public static final int[] ButtonContainer = {0x78020009, 0x7802000d, 0x7802002d};

    /**
     * These indexes are positions in ButtonContainer for TypedArray reads. They must stay aligned
     * with the array order: 0, 1 and 2.
     */
    public static final int ButtonContainer_column = 0;

    public static final int ButtonContainer_horizontalPadding = 1;

    public static final int ButtonContainer_verticalPadding = 2;
}
