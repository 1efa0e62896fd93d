/*
 * A grid-aware ViewGroup that reads container attributes (edge type, layout type, gutter and
 * margin configs, radius, gravity) and per-child layout params, then hands measuring and layout to
 * a Linear helper for horizontal and vertical types and to a Relative helper for every other type.
 * onMeasure first stores the current margin and gutter in mMargin and mGutter, and
 * getChildWidthBySpan reads those fields, so span widths depend on that step having run. Each
 * child carries span strings parsed lazily into arrays, a height ratio, a pane-type bitmask
 * checked against the current grid size, and eight anchor rules. Rounded outline clipping follows
 * mRadius and is inset by half the edge offset.
 */
package com.hihonor.android.support.utils.multiscreen.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import com.hihonor.android.support.R
import com.hihonor.android.support.utils.multiscreen.ScreenCompat
import com.hihonor.android.support.utils.multiscreen.layout.Linear
import com.hihonor.android.support.utils.multiscreen.layout.Relative
import kotlin.math.abs

class MultiscreenLayout : ViewGroup {

    companion object {

        /**
         * Pane-size bit flags combined with `or`. ALL sets every low bit, so it matches SMALL,
         * MEDIUM and LARGE alike.
         */
        const val NONE = 0x00 // 0000 0000

        const val SMALL = 0x01 // 0000 0001

        const val MEDIUM = 0x02 // 0000 0010

        const val LARGE = 0x04 // 0000 0100

        const val ALL = 0xFF // 1111 1111

        /**
         * Equal to the platform's ViewGroup.LayoutParams MATCH_PARENT (-1) and WRAP_CONTENT (-2).
         */
        const val MATCH_PARENT = -1

        const val WRAP_CONTENT = -2

        /**
         * -1 also serves as the unset marker for gravity, span results, anchor ids and pixel
         * configs.
         */
        const val UNSPECIFIED_GRAVITY = -1

        /**
         * Values for msLayoutType. onMeasure and onLayout send any value other than HORIZONTAL or
         * VERTICAL to the relative helper.
         */
        const val HORIZONTAL = 0

        const val VERTICAL = 1

        const val RELATIVE = 2

        /**
         * Initial capacity of map, which receives 15 entries for the MS_ codes 0 to 14.
         */
        const val VERB_COUNT = 15

        /**
         * Size of LayoutParams.mRules, which is indexed by the eight anchor constants 0 to 7.
         */
        const val RULE_COUNT = 8

        const val TOP_TO_TOP_OF = 0

        const val TOP_TO_BOTTOM_OF = 1

        const val BOTTOM_TO_TOP_OF = 2

        const val BOTTOM_TO_BOTTOM_OF = 3

        const val START_TO_START_OF = 4

        const val START_TO_END_OF = 5

        const val END_TO_START_OF = 6

        const val END_TO_END_OF = 7

        const val DEFAULT_RATIO = 0.0f

        /**
         * Translates a styleable attribute index into a stable MS_ code, so the LayoutParams
         * constructor can switch on the code.
         */
        @JvmField
        val map = SparseIntArray(VERB_COUNT)

        const val MS_HEIGHT_RATIO = 0

        const val MS_COLUMN_SPAN = 1

        const val MS_GUTTER_SPAN = 2

        const val MS_MARGIN_SPAN = 3

        const val MS_DP_SPAN = 4

        const val MS_PANE_TYPE = 5

        const val MS_TOP_TO_TOP_OF = 6

        const val MS_TOP_TO_BOTTOM_OF = 7

        const val MS_BOTTOM_TO_TOP_OF = 8

        const val MS_BOTTOM_TO_BOTTOM_OF = 9

        const val MS_START_TO_START_OF = 10

        const val MS_START_TO_END_OF = 11

        const val MS_END_TO_START_OF = 12

        const val MS_END_TO_END_OF = 13

        const val MS_GRAVITY = 14

        init {
            map.append(R.styleable.MultiscreenLayout_Layout_android_layout_gravity, MS_GRAVITY)

            map.append(R.styleable.MultiscreenLayout_Layout_layout_msHeightRatio, MS_HEIGHT_RATIO)

            map.append(R.styleable.MultiscreenLayout_Layout_layout_msColumnSpan, MS_COLUMN_SPAN)

            map.append(R.styleable.MultiscreenLayout_Layout_layout_msGutterSpan, MS_GUTTER_SPAN)

            map.append(R.styleable.MultiscreenLayout_Layout_layout_msMarginSpan, MS_MARGIN_SPAN)

            map.append(R.styleable.MultiscreenLayout_Layout_layout_msDpSpan, MS_DP_SPAN)

            map.append(R.styleable.MultiscreenLayout_Layout_layout_msPaneType, MS_PANE_TYPE)

            map.append(R.styleable.MultiscreenLayout_Layout_layout_msTop_toTopOf, MS_TOP_TO_TOP_OF)

            map.append(R.styleable.MultiscreenLayout_Layout_layout_msTop_toBottomOf, MS_TOP_TO_BOTTOM_OF)

            map.append(R.styleable.MultiscreenLayout_Layout_layout_msBottom_toTopOf, MS_BOTTOM_TO_TOP_OF)

            map.append(R.styleable.MultiscreenLayout_Layout_layout_msBottom_toBottomOf, MS_BOTTOM_TO_BOTTOM_OF)

            map.append(R.styleable.MultiscreenLayout_Layout_layout_msStart_toStartOf, MS_START_TO_START_OF)

            map.append(R.styleable.MultiscreenLayout_Layout_layout_msStart_toEndOf, MS_START_TO_END_OF)

            map.append(R.styleable.MultiscreenLayout_Layout_layout_msEnd_toStartOf, MS_END_TO_START_OF)

            map.append(R.styleable.MultiscreenLayout_Layout_layout_msEnd_toEndOf, MS_END_TO_END_OF)
        }

        @JvmStatic
        fun parseFloatRatio(param: String): Float {
            if (param.isNotEmpty() && param.isNotBlank()) {
                val items: List<String> = param.split(":")
                val itemSize: Int = items.size
                return try {
                    if (itemSize >= 2) {
                        val width: Float = items[0].toFloat()
                        val height: Float = items[1].toFloat()
                        if (width > 0 && height > 0) abs(width / height) else DEFAULT_RATIO
                    } else {
                        if (itemSize > 0) param.toFloat() else DEFAULT_RATIO
                    }
                } catch (e: Throwable) {
                    DEFAULT_RATIO // 处理类型转换的异常情况
                }
            }
            return DEFAULT_RATIO
        }
    }

    /**
     * Computed once on first use and reused afterwards.
     */
    private val isCutout: Boolean by lazy { ScreenCompat.isCutout(context) }

    private val linear: Linear = Linear(this)

    private val relative: Relative = Relative(this)

    /**
     * Defaults to START|TOP. The constructor replaces it only when a non-negative gravity
     * attribute is present. It is internal so the layout helpers can read it.
     */
    internal var mGravity = Gravity.START or Gravity.TOP

    /**
     * mGutter and mMargin are pixel values stored at the start of each onMeasure and read by
     * getChildWidthBySpan.
     */
    private var mGutter: Int = 0

    private var mMargin: Int = 0

    /**
     * The outline provider reads mRadius on every outline request. The setter switches clipping
     * and refreshes the outline.
     */
    var mRadius: Int = 0
        set(value) {
            field = value
            handleEdgeRadius()
        }

    /**
     * Starts at -1, which no real direction value equals. The first onRtlPropertiesChanged call
     * therefore always records the direction.
     */
    private var mLayoutDirection = UNSPECIFIED_GRAVITY

    private val cornerColor: ColorStateList

    private var msEdgeType = NONE

    private var msLayoutType = HORIZONTAL

    /**
     * Each entry is converted by getConfigPixel, so negative entries stay -1 (unset). setGutters
     * and setMargins rewrite these arrays in place.
     */
    private val gutters: IntArray

    private val margins: IntArray

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : this(context, attrs, defStyle, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defRes: Int) : super(context, attrs, defStyle, defRes) {
        // Called first, so the later ScreenCompat calls in this constructor run after it.
        ScreenCompat.init(context)
        val attr: IntArray = R.styleable.MultiscreenLayout
        val styled = context.obtainStyledAttributes(attrs, attr, defStyle, defRes)
        // saveAttributeDataForStyleable exists only from API 29 and records attribute data for
        // view inspection tools.
        if (Build.VERSION.SDK_INT >= 29) {
            saveAttributeDataForStyleable(context, attr, attrs, styled, defStyle, defRes)
        }
        val colorState: ColorStateList? = styled.getColorStateList(R.styleable.MultiscreenLayout_msCornerColor)

        // Falls back to transparent when the attribute is absent.
        cornerColor = colorState ?: ColorStateList.valueOf(Color.TRANSPARENT)

        msEdgeType = styled.getInt(R.styleable.MultiscreenLayout_msEdgeType, NONE)

        msLayoutType = styled.getInt(R.styleable.MultiscreenLayout_msLayoutType, HORIZONTAL)

        val gutter: String = styled.getString(R.styleable.MultiscreenLayout_msGutter) ?: ""

        val margin: String = styled.getString(R.styleable.MultiscreenLayout_msMargin) ?: ""

        gutters = ScreenCompat.parseIntParam(gutter)

        for (i in gutters.indices) {
            // Non-negative dp configs become pixels. Negative entries become -1.
            gutters[i] = getConfigPixel(gutters[i])
        }

        margins = ScreenCompat.parseIntParam(margin)

        for (j in margins.indices) {
            margins[j] = getConfigPixel(margins[j])
        }

        val radius = styled.getDimensionPixelSize(R.styleable.MultiscreenLayout_android_radius, 0)

        val gravity = styled.getInt(R.styleable.MultiscreenLayout_android_gravity, UNSPECIFIED_GRAVITY)

        // getInt returns -1 when the attribute is absent, so the default gravity is kept.
        if (gravity >= 0) mGravity = gravity

        styled.recycle()

        // Builds a rounded rectangle over the full measured height, inset on each side by half of
        // edgeOffset. Example: margin 24 px with a matching edge type gives edgeOffset 48 and an
        // inset of 24 per side, so a width of 1000 gives bounds from 24 to 976.
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val edgeOffset: Int = this@MultiscreenLayout.edgeOffset / 2
                val bounds = Rect(edgeOffset, 0, view.measuredWidth - edgeOffset, view.measuredHeight)
                outline.setRoundRect(bounds, mRadius.toFloat())
            }
        }

        // Assigned after the provider is installed, so the setter's clipToOutline and
        // invalidateOutline act on this provider.
        mRadius = radius
    }

    /**
     * All three values are converted to pixels before ScreenCompat writes them into config.
     * requestLayout follows because onMeasure re-reads margin and gutter.
     */
    private fun applyArrayConfig(config: IntArray, small: Int, medium: Int, large: Int) {
        ScreenCompat.applyArrayConfig(config, getConfigPixel(small), getConfigPixel(medium), getConfigPixel(large))
        requestLayout()
    }

    private fun getConfigPixel(value: Int): Int {
        return if (value >= 0) ScreenCompat.getPixel(resources, value) else UNSPECIFIED_GRAVITY
    }

    private fun getScreenWidth(): Int {
        return ScreenCompat.getScreenWidth(context, isCutout)
    }

    /**
     * Any negative result becomes -1, so getChildWidthBySpan can compare it against
     * UNSPECIFIED_GRAVITY.
     */
    private fun getSpanValue(spans: IntArray): Int {
        val spanValue = ScreenCompat.calcParam(context, spans)
        return if (spanValue < 0) UNSPECIFIED_GRAVITY else spanValue
    }

    private fun handleEdgeRadius() {
        clipToOutline = mRadius > 0
        invalidateOutline()
    }

    private fun isMatchType(matchType: Int): Boolean {
        // The grid column count decides which pane size flag applies
        val paneType = when (ScreenCompat.getGridSize(context)) {
            8 -> MEDIUM
            12 -> LARGE
            else -> SMALL
        }
        // Matches only when every bit of the current pane flag is set in matchType. Example: grid
        // 8 gives MEDIUM (2), and SMALL|MEDIUM (3) and 2 equals 2, so it matches. NONE never
        // matches, and ALL always does.
        return (matchType and paneType) == paneType
    }

    /**
     * Two margins when the edge type matches the current pane, otherwise zero. It feeds the
     * outline inset.
     */
    val edgeOffset: Int
        get() = if (isMatchType(msEdgeType)) margin * 2 else 0

    val gutter: Int
        get() {
            // The configured value for the current screen wins. A negative result means unset and
            // falls back to ScreenCompat's default gutter.
            val value = ScreenCompat.calcParam(context, gutters)
            return if (value < 0) ScreenCompat.getGutter(resources) else value
        }

    val margin: Int
        get() {
            // Same rule as gutter: a negative configured value falls back to ScreenCompat's
            // default margin.
            val value = ScreenCompat.calcParam(context, margins)
            return if (value < 0) ScreenCompat.getMargin(context) else value
        }

    /**
     * A paneType of ALL leaves visibility alone. Any other mask shows the child or sets it GONE,
     * overriding visibility set elsewhere.
     */
    internal fun applyChildPane(child: View, params: LayoutParams) {
        if (params.paneType != ALL) {
            child.visibility = if (isMatchType(params.paneType)) View.VISIBLE else View.GONE
        }
    }

    /**
     * Exposes the protected ViewGroup measuring call to the Linear and Relative helpers.
     */
    internal fun applyMeasureChildWithMargins(
        child: View,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int,
    ) {
        measureChildWithMargins(
            child,
            parentWidthMeasureSpec,
            widthUsed,
            parentHeightMeasureSpec,
            heightUsed,
        )
    }

    /**
     * setMeasuredDimension is protected, so the helpers report the final size through this method.
     */
    internal fun applyMeasuredDimension(width: Int, height: Int) {
        setMeasuredDimension(width, height)
    }

    /**
     * Returning false for other param types makes ViewGroup convert them through
     * generateLayoutParams(p).
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p is LayoutParams
    }

    /**
     * A vertical layout fills the width by default. Every other type wraps both dimensions.
     */
    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams? {
        return when (msLayoutType) {
            HORIZONTAL -> LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            VERTICAL -> LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            RELATIVE -> LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            else -> LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return LayoutParams(context, attrs)
    }

    /**
     * All three branches read alike, but the smart cast picks a different constructor in each. An
     * own LayoutParams is fully copied, MarginLayoutParams keeps its margins, and anything else
     * keeps only width and height.
     */
    override fun generateLayoutParams(p: ViewGroup.LayoutParams?): ViewGroup.LayoutParams {
        return when (p) {
            is LayoutParams -> LayoutParams(p)
            is ViewGroup.MarginLayoutParams -> LayoutParams(p)
            else -> LayoutParams(p)
        }
    }

    override fun getAccessibilityClassName(): CharSequence {
        return MultiscreenLayout::class.java.name
    }

    /**
     * Applies only when the child's height is zero or a special value, the width is positive and
     * the ratio is positive. The height is width divided by ratio, truncated. Example: width 1600
     * with "16:9" gives 900. Otherwise -1 means no ratio height.
     */
    internal fun getChildHeightRatio(params: LayoutParams, measuredWidth: Int): Int {
        val ratio = params.heightRatioValue
        return if (params.height <= 0 && measuredWidth > 0 && ratio > 0.0f) {
            (measuredWidth / ratio).toInt()
        } else {
            -1
        }
    }

    /**
     * Returns -1 when all four spans are unset. Otherwise an unset part counts as zero. The width
     * is the sum of the grid column width, gutterSpan times mGutter, marginSpan times mMargin, and
     * dpSpan converted to pixels, truncated to Int. Example: a 16 px gutter with gutterSpan 1 and
     * no margin or dp span adds 16 to the column width.
     */
    internal fun getChildWidthBySpan(params: LayoutParams): Int {
        val columnSpan = getSpanValue(params.columnSpans)
        val gutterSpan = getSpanValue(params.gutterSpans)
        val marginSpan = getSpanValue(params.marginSpans)
        val dpSpan = getSpanValue(params.dpSpans)
        if (columnSpan == UNSPECIFIED_GRAVITY && gutterSpan == UNSPECIFIED_GRAVITY && marginSpan == UNSPECIFIED_GRAVITY && dpSpan == UNSPECIFIED_GRAVITY) {
            return -1
        }
        val gutterWidth = mGutter * if (gutterSpan < 0) 0 else gutterSpan
        val marginWidth = mMargin * if (marginSpan < 0) 0 else marginSpan
        val columnWidth = ScreenCompat.calcViewWidth(context, if (columnSpan < 0) 0 else columnSpan, mMargin, mGutter)
        val dpWidth = ScreenCompat.getPixel(resources, if (dpSpan < 0) 0 else dpSpan)
        return (columnWidth + marginWidth + gutterWidth + dpWidth).toInt()
    }

    internal fun getSuggestedMinHeight(): Int {
        return suggestedMinimumHeight
    }

    internal fun getSuggestedMinWidth(): Int {
        return suggestedMinimumWidth
    }

    /**
     * Requires both the app's RTL support flag and a resolved RTL layout direction on this view.
     */
    val isRtl: Boolean
        get() {
            val flags = context.applicationInfo.flags
            val hasFlag: Boolean = (flags and ApplicationInfo.FLAG_SUPPORTS_RTL) != 0
            val getDirection = View.LAYOUT_DIRECTION_RTL == layoutDirection
            return hasFlag && getDirection
        }

    @SuppressLint("RtlHardcoded")
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        when (msLayoutType) {
            HORIZONTAL -> linear.layoutHorizontal(l, t, r, b)
            VERTICAL -> linear.layoutVertical(l, t, r, b)
            else -> relative.layoutRelative()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Stored before delegating, so span widths computed during this pass use the current
        // screen's values.
        mMargin = margin
        mGutter = gutter
        when (msLayoutType) {
            HORIZONTAL -> linear.measureHorizontal(widthMeasureSpec, heightMeasureSpec)
            VERTICAL -> linear.measureVertical(widthMeasureSpec, heightMeasureSpec)
            else -> relative.measureRelative(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onRtlPropertiesChanged(layoutDirection: Int) {
        super.onRtlPropertiesChanged(layoutDirection)
        // Only a horizontal layout is re-laid out when the direction changes. Vertical and
        // relative types are not.
        if (layoutDirection != mLayoutDirection) {
            mLayoutDirection = layoutDirection
            if (msLayoutType == HORIZONTAL) {
                requestLayout()
            }
        }
    }

    /**
     * Every layout request, including those from the setters here, also resets the relative
     * helper's hierarchy.
     */
    override fun requestLayout() {
        super.requestLayout()
        // May be called from the super constructor before the field is set
        relative?.resetHierarchy()
    }

    /**
     * Converts width and height into the right and bottom edges that View.layout expects.
     */
    internal fun setChildFrame(child: View, left: Int, top: Int, width: Int, height: Int) {
        child.layout(left, top, left + width, top + height)
    }

    /**
     * Does nothing when the value is unchanged, which avoids a needless layout pass.
     */
    fun setEdgeType(edge: Int) {
        if (msEdgeType != edge) {
            msEdgeType = edge
            requestLayout()
        }
    }

    fun setGutters(small: Int, medium: Int, large: Int) {
        applyArrayConfig(gutters, small, medium, large)
    }

    /**
     * Only the dispatch changes. Existing children keep their params, and the new defaults apply
     * only to params generated later.
     */
    fun setLayoutType(type: Int) {
        if (msLayoutType != type) {
            msLayoutType = type
            requestLayout()
        }
    }

    fun setMargins(small: Int, medium: Int, large: Int) {
        applyArrayConfig(margins, small, medium, large)
    }

    /**
     * Child params holding gravity, span strings, a height ratio, a pane mask and eight anchor
     * ids, filled from XML or copied from another instance.
     */
    class LayoutParams : MarginLayoutParams {

        /**
         * Scratch bounds for the layout helpers. None of the constructors here write or copy them.
         */
        internal var mLeft = 0

        internal var mTop = 0

        internal var mRight = 0

        internal var mBottom = 0

        /**
         * -1 means unset.
         */
        var gravity = UNSPECIFIED_GRAVITY

        /**
         * Raw span strings. They are parsed into the lazy arrays below on first access, so a later
         * change to a string is not seen once its array has been read.
         */
        internal var columnSpan = ""

        internal var gutterSpan = ""

        internal var marginSpan = ""

        internal var dpSpan = ""

        var heightRatioValue: Float = DEFAULT_RATIO

        /**
         * Bitmask checked by applyChildPane. The default ALL keeps the child's visibility
         * untouched.
         */
        var paneType = ALL

        /**
         * Anchor view ids. -1 means unset.
         */
        var topToTop = UNSPECIFIED_GRAVITY

        var topToBottom = UNSPECIFIED_GRAVITY

        var bottomToTop = UNSPECIFIED_GRAVITY

        var bottomToBottom = UNSPECIFIED_GRAVITY

        var startToStart = UNSPECIFIED_GRAVITY

        var startToEnd = UNSPECIFIED_GRAVITY

        var endToStart = UNSPECIFIED_GRAVITY

        var endToEnd = UNSPECIFIED_GRAVITY

        /**
         * Indexed by TOP_TO_TOP_OF through END_TO_END_OF. It is filled only by the XML and copy
         * constructors.
         */
        var mRules = IntArray(RULE_COUNT)

        val columnSpans: IntArray by lazy { ScreenCompat.parseIntParam(columnSpan) }

        val gutterSpans: IntArray by lazy { ScreenCompat.parseIntParam(gutterSpan) }

        val marginSpans: IntArray by lazy { ScreenCompat.parseIntParam(marginSpan) }

        val dpSpans: IntArray by lazy { ScreenCompat.parseIntParam(dpSpan) }

        /**
         * The loop visits only the attributes actually present, translating each index through
         * map.
         */
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.MultiscreenLayout_Layout)
            val attrNumber = array.indexCount
            for (i in 0 until attrNumber) {
                val attr = array.getIndex(i)
                when (map[attr]) {
                    MS_GRAVITY -> {
                        gravity = array.getInt(attr, gravity)
                    }

                    MS_HEIGHT_RATIO -> {
                        // A missing string becomes "", which parseFloatRatio turns into
                        // DEFAULT_RATIO.
                        val ratio = array.getString(attr) ?: ""
                        heightRatioValue = parseFloatRatio(ratio)
                    }

                    MS_COLUMN_SPAN -> {
                        columnSpan = array.getString(attr) ?: ""
                    }

                    MS_GUTTER_SPAN -> {
                        gutterSpan = array.getString(attr) ?: ""
                    }

                    MS_MARGIN_SPAN -> {
                        marginSpan = array.getString(attr) ?: ""
                    }

                    MS_DP_SPAN -> {
                        dpSpan = array.getString(attr) ?: ""
                    }

                    MS_PANE_TYPE -> {
                        paneType = array.getInt(attr, paneType)
                    }

                    MS_TOP_TO_TOP_OF -> {
                        // getResourceId yields -1 when the value is not a reference.
                        topToTop = array.getResourceId(attr, UNSPECIFIED_GRAVITY)
                    }

                    MS_TOP_TO_BOTTOM_OF -> {
                        topToBottom = array.getResourceId(attr, UNSPECIFIED_GRAVITY)
                    }

                    MS_BOTTOM_TO_TOP_OF -> {
                        bottomToTop = array.getResourceId(attr, UNSPECIFIED_GRAVITY)
                    }

                    MS_BOTTOM_TO_BOTTOM_OF -> {
                        bottomToBottom = array.getResourceId(attr, UNSPECIFIED_GRAVITY)
                    }

                    MS_START_TO_START_OF -> {
                        startToStart = array.getResourceId(attr, UNSPECIFIED_GRAVITY)
                    }

                    MS_START_TO_END_OF -> {
                        startToEnd = array.getResourceId(attr, UNSPECIFIED_GRAVITY)
                    }

                    MS_END_TO_START_OF -> {
                        endToStart = array.getResourceId(attr, UNSPECIFIED_GRAVITY)
                    }

                    MS_END_TO_END_OF -> {
                        endToEnd = array.getResourceId(attr, UNSPECIFIED_GRAVITY)
                    }

                    else -> {}
                }
            }
            // Copied after the loop, so mRules holds the final anchor values.
            mRules[TOP_TO_TOP_OF] = topToTop
            mRules[TOP_TO_BOTTOM_OF] = topToBottom
            mRules[BOTTOM_TO_TOP_OF] = bottomToTop
            mRules[BOTTOM_TO_BOTTOM_OF] = bottomToBottom
            mRules[START_TO_START_OF] = startToStart
            mRules[START_TO_END_OF] = startToEnd
            mRules[END_TO_START_OF] = endToStart
            mRules[END_TO_END_OF] = endToEnd
            array.recycle()
        }

        constructor(width: Int, height: Int) : super(width, height)

        /**
         * The lazy span arrays are rebuilt from the copied strings. arraycopy gives this instance
         * its own rules array instead of sharing the source's.
         */
        constructor(source: LayoutParams) : super(source) {
            gravity = source.gravity
            columnSpan = source.columnSpan
            gutterSpan = source.gutterSpan
            marginSpan = source.marginSpan
            dpSpan = source.dpSpan
            heightRatioValue = source.heightRatioValue
            paneType = source.paneType
            topToTop = source.topToTop
            topToBottom = source.topToBottom
            bottomToTop = source.bottomToTop
            bottomToBottom = source.bottomToBottom
            startToStart = source.startToStart
            startToEnd = source.startToEnd
            endToStart = source.endToStart
            endToEnd = source.endToEnd
            System.arraycopy(source.mRules, 0, mRules, 0, RULE_COUNT)
        }

        /**
         * Only the base size (and margins in the next overload) carry over. All multiscreen fields
         * keep their defaults.
         */
        constructor(source: ViewGroup.LayoutParams?) : super(source)

        constructor(source: MarginLayoutParams?) : super(source)
    }
}
