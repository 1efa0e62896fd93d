package com.hihonor.android.support.utils.multiscreen

/**
 * Class grid style.
 */
class GridStyle(private val mSize: Int) {
    /**
     * 屏幕栅格数，S设备4，M设备8，L设备12
     */
    object Grid {
        /**
         * Small int.
         */
        const val SMALL = 4

        /**
         * Medium int.
         */
        const val MEDIUM = 8

        /**
         * Large int.
         */
        const val LARGE = 12
    }

    /**
     * 屏幕列数，S设备4列，M设备6列，L设备8列
     */
    object Column {
        /**
         * Small int.
         */
        const val SMALL = 4

        /**
         * Medium int.
         */
        const val MEDIUM = 6

        /**
         * Large int.
         */
        const val LARGE = 8
    }

    /**
     * Is small boolean.
     *
     * @return the boolean
     */
    val isSmall: Boolean = 4 == mSize

    /**
     * Is medium boolean.
     *
     * @return the boolean
     */
    val isMedium: Boolean = 8 == mSize

    /**
     * Is large boolean.
     *
     * @return the boolean
     */
    val isLarge: Boolean = 12 == mSize

    /**
     * 获取Grid类型 int.
     *
     * @return int
     */
    val size: Int
        get() = this.mSize

    /**
     * Height.
     */
    var height: Int = 0
        /**
         * Written only by setHeight, which always sets heightDip with it.
         */
        private set

    /**
     * Height dip.
     */
    var heightDip: Int = 0
        private set

    /**
     * 内容边距 margin.
     */
    var margin: Int = 0
        private set

    /**
     * Width.
     */
    var width: Int = 0
        /**
         * Written only by setWidth, which always sets widthDip with it.
         */
        private set

    /**
     * Width dip.
     */
    var widthDip: Int = 0
        private set

    /**
     * Gutter.
     */
    var gutter: Int = 0
        private set

    /**
     * Sets gutter.
     *
     * @param gutter the gutter
     */
    fun setGutter(gutter: Int): GridStyle {
        // Each setter returns this, so calls chain: GridStyle(8).setMargin(m).setGutter(g).
        this.gutter = gutter
        return this
    }

    /**
     * Sets margin.
     *
     * @param margin the margin
     */
    fun setMargin(margin: Int): GridStyle {
        this.margin = margin
        return this
    }

    /**
     * Sets width.
     *
     * @param width    the width
     * @param widthDip the width dip
     */
    fun setWidth(width: Int, widthDip: Int): GridStyle {
        // Nothing checks that width and widthDip describe the same size; the caller must pass a
        // matching pair.
        this.width = width
        this.widthDip = widthDip
        return this
    }

    /**
     * Sets height.
     *
     * @param height    the height
     * @param heightDip the height dip
     */
    fun setHeight(height: Int, heightDip: Int): GridStyle {
        this.height = height
        this.heightDip = heightDip
        return this
    }

    /**
     * A size other than 4, 8 or 12 prints all three flags false; dimensions never set print 0.
     */
    override fun toString(): String =
        "{size=" +
            "$mSize, isSmall=$isSmall, isMedium=$isMedium, " +
            "isLarge=$isLarge, width=$width, widthDip=$widthDip, height=$height, heightDip=$heightDip, " +
            "margin=$margin, gutter=$gutter}"
}
