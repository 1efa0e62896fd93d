/*
 * Image view that wraps each image or background it is given in a RoundedDrawable and pushes its
 * own corner radii, border, oval flag, scale type and tile modes onto that wrapper. Styled
 * attributes fill those fields once in the constructor, and only after that does attrsReady let
 * updateAttrs start applying them. Each setter stores its value, calls refreshDrawable for the
 * image and updateBackground(false) for the background, then invalidates. The image setters wrap
 * the new drawable first, and backgrounds are wrapped only when mutateBackground is on.
 * LayerDrawable images are passed through unwrapped, so updateAttrs leaves them unstyled.
 */
package com.hihonor.express.presentation.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Shader.TileMode
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.widget.ImageView.ScaleType

import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView

import kotlin.math.abs

import unnamed.RoundedDrawable

class RoundImageView : HwImageView {
    private var drawable: Drawable? = null
    private var backgroundDrawable: Drawable? = null
    private var mutateBackground = false
    private var scaleType: ScaleType? = null
    private var oval = false
    private var borderColors: ColorStateList
    private var borderWidth = 0f
    private var tileModeX: TileMode? = DEFAULT_TILE_MODE
    private var tileModeY: TileMode? = DEFAULT_TILE_MODE
    private var imageResource = 0
    private var backgroundResource = 0
    private var colorFilter: ColorFilter? = null
    private var applyColorFilter = false
    /**
     * Per-corner radii in pixels, in the order top-left, top-right, bottom-right, bottom-left, as
     * the constructor fills them.
     */
    private val cornerRadii = floatArrayOf(0f, 0f, 0f, 0f)
    /**
     * Set only by setColorFilter; until then mutateDrawable does nothing.
     */
    private var needsMutate = false
    /**
     * Height-to-width factor used by onMeasure; values within 0.1 of zero leave measuring to the
     * superclass.
     */
    private var ratio = 0f
    /**
     * Stays false while attributes are being read, so updateAttrs ignores setter calls made before
     * the fields are complete.
     */
    private var attrsReady = false

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.RoundImageView, defStyle, 0
        )
        // The attribute is an index into scaleTypes; -1 means it was not set, which falls back to
        // FIT_CENTER.
        val index = array.getInt(R.styleable.RoundImageView_android_scaleType, -1)
        setScaleType(
            if (index >= 0) scaleTypes[index] else ScaleType.FIT_CENTER
        )
        cornerRadii[0] = array.getDimensionPixelSize(
            R.styleable.RoundImageView_riv_corner_radius_top_left, -1
        ).toFloat()
        cornerRadii[1] =
            array.getDimensionPixelSize(
                R.styleable.RoundImageView_riv_corner_radius_top_right, -1
            ).toFloat()
        cornerRadii[2] = array.getDimensionPixelSize(
            R.styleable.RoundImageView_riv_corner_radius_bottom_right, -1
        ).toFloat()
        cornerRadii[3] = array.getDimensionPixelSize(
            R.styleable.RoundImageView_riv_corner_radius_bottom_left, -1
        ).toFloat()
        // Any corner set explicitly wins over riv_corner_radius, and unset corners become 0; for
        // example top_left = 8px alone gives [8, 0, 0, 0] even if riv_corner_radius is 12px.
        var hasCornerRadii = false
        for (i in 0..3) {
            if (cornerRadii[i] < 0) {
                cornerRadii[i] = 0f
            } else {
                hasCornerRadii = true
            }
        }
        val cornerRadius = array.getDimensionPixelSize(
            R.styleable.RoundImageView_riv_corner_radius,
            -1
        ).toFloat()
        // With no per-corner value, all four corners take riv_corner_radius, or 0 when that is
        // also unset.
        if (!hasCornerRadii) {
            val defCornerRadius = if (cornerRadius < 0) 0f else cornerRadius
            for (i in cornerRadii.indices) {
                cornerRadii[i] = defCornerRadius
            }
        }
        borderWidth = array.getDimensionPixelSize(R.styleable.RoundImageView_riv_border_width, -1)
            .toFloat()
        // A missing border width attribute reads as -1 and is clamped to no border.
        if (borderWidth < 0) {
            borderWidth = 0f
        }
        borderColors = array.getColorStateList(R.styleable.RoundImageView_riv_border_color)
            ?: ColorStateList.valueOf(Color.BLACK)
        mutateBackground = array.getBoolean(R.styleable.RoundImageView_riv_mutate_background, false)
        oval = array.getBoolean(R.styleable.RoundImageView_riv_oval, false)
        ratio = array.getFloat(R.styleable.RoundImageView_riv_ratio, 0f)
        // -2 means the tile mode attribute is not set
        val tileMode: Int = array.getInt(
            R.styleable.RoundImageView_round_riv_tile_mode,
            -2
        )
        // The shared tile mode is applied to both axes first, so the per-axis attributes below can
        // override it; a value toTileMode does not know sets that axis to null.
        if (tileMode != -2) {
            setTileModeX(toTileMode(tileMode))
            setTileModeY(
                toTileMode(
                    tileMode
                )
            )
        }
        val tileModeX: Int = array.getInt(
            R.styleable.RoundImageView_round_riv_tile_mode_x,
            -2
        )
        if (tileModeX != -2) {
            setTileModeX(toTileMode(tileModeX))
        }
        val tileModeY: Int = array.getInt(
            R.styleable.RoundImageView_round_riv_tile_mode_y,
            -2
        )
        if (tileModeY != -2) {
            setTileModeY(toTileMode(tileModeY))
        }
        // attrsReady must be true before these calls, otherwise updateAttrs would return without
        // styling anything.
        attrsReady = true
        refreshDrawable()
        updateBackground(true)
        if (mutateBackground) {
            super.setBackgroundDrawable(backgroundDrawable)
        }
        array.recycle()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        invalidate()
    }

    /**
     * Copies the view's settings onto a RoundedDrawable; any other drawable type, or a call before
     * attributes are ready, is ignored. The scale type argument lets the background use FIT_XY
     * while the image uses the view's own type.
     */
    private fun updateAttrs(drawable: Drawable?, scaleType: ScaleType?) {
        if (drawable == null || !attrsReady) {
            return
        }
        LogUtils.d("log_express->$TAG-- updateAttrs")
        if (drawable is RoundedDrawable) {
            LogUtils.d("log_express->$TAG-- updateAttrs2")
            val rounded = drawable
            val type = scaleType ?: ScaleType.FIT_CENTER
            // The shader matrix is recomputed only when the scale type actually changes.
            if (rounded.scaleType != type) {
                rounded.scaleType = type
                rounded.updateShaderMatrix()
            }
            rounded.borderWidth = borderWidth
            rounded.borderPaint.strokeWidth = borderWidth
            rounded.setBorderColors(borderColors)
            rounded.oval = oval
            // The shader is flagged for rebuild only when a tile mode differs, so repeated
            // refreshes do not force one.
            if (rounded.tileModeX != tileModeX) {
                rounded.tileModeX = tileModeX
                rounded.rebuildShader = true
                rounded.invalidateSelf()
            }
            if (rounded.tileModeY != tileModeY) {
                rounded.tileModeY = tileModeY
                rounded.rebuildShader = true
                rounded.invalidateSelf()
            }
            // Radii are passed in cornerRadii array order.
            rounded.setCornerRadius(
                cornerRadii[0], cornerRadii[1], cornerRadii[2],
                cornerRadii[3]
            )
            mutateDrawable()
        }
    }

    /**
     * Replaces the stored image drawable with its mutate() result and applies the pending colour
     * filter when one was set; it does not touch the background.
     */
    fun mutateDrawable() {
        if (drawable != null && needsMutate) {
            drawable = drawable!!.mutate()
            if (applyColorFilter) {
                drawable!!.colorFilter = colorFilter
            }
        }
    }

    /**
     * Parameters map to top-left, top-right, bottom-left, bottom-right: the third argument lands
     * in index 3 and the fourth in index 2, and the change test compares them the same way.
     * Nothing is refreshed when all four are equal to the stored values.
     */
    fun setCornerRadii(
        m_c_r_1: Float, m_c_r_2: Float, m_c_r_3: Float,
        m_c_r_4: Float
    ) {
        val changed = (cornerRadii[0] != m_c_r_1
                || cornerRadii[1] != m_c_r_2
                || cornerRadii[2] != m_c_r_4
                || cornerRadii[3] != m_c_r_3)
        if (!changed) {
            return
        }
        cornerRadii[0] = m_c_r_1
        cornerRadii[1] = m_c_r_2
        cornerRadii[3] = m_c_r_3
        cornerRadii[2] = m_c_r_4
        refreshDrawable()
        updateBackground(false)
        invalidate()
    }

    /**
     * Reports the largest of the four radii; for radii 4, 8, 0, 2 it returns 8.
     */
    val cornerRadius: Float
        get() = maxCornerRadius

    val maxCornerRadius: Float
        get() {
            var max = 0f
            for (radius in cornerRadii) {
                max = Math.max(radius, max)
            }
            return max
        }

    fun getBorderColor(): Int {
        return borderColors.defaultColor
    }

    fun getBorderColors(): ColorStateList {
        return borderColors
    }

    fun getBorderWidth(): Float {
        return borderWidth
    }

    /**
     * Relies on the constructor having already called setScaleType; a read before that point
     * throws NullPointerException.
     */
    override fun getScaleType(): ScaleType {
        return scaleType!!
    }

    fun getTileModeX(): TileMode? {
        return tileModeX
    }

    fun getTileModeY(): TileMode? {
        return tileModeY
    }

    /**
     * Only acts when mutateBackground is on. With copy true the current background is first
     * wrapped in a RoundedDrawable; with false the existing wrapper just receives the current
     * settings, always stretched with FIT_XY.
     */
    fun updateBackground(copy: Boolean) {
        if (mutateBackground) {
            if (copy) {
                backgroundDrawable = RoundedDrawable.fromDrawable(
                    backgroundDrawable
                )
            }
            updateAttrs(backgroundDrawable, ScaleType.FIT_XY)
        }
    }

    fun refreshDrawable() {
        updateAttrs(drawable, scaleType)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec: Int = heightMeasureSpec
        // A non-zero ratio forces an exact height from the measured width; ratio 0.5 with width
        // 400 gives height 200.
        if (abs((ratio - 0f).toDouble()) >= 0.1) {
            val widthSize: Int = MeasureSpec.getSize(widthMeasureSpec)
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                (ratio * widthSize).toInt(),
                MeasureSpec.EXACTLY
            )
        }
        super.onMeasure(
            widthMeasureSpec, heightMeasureSpec
        )
    }

    /**
     * Routed through setBackgroundDrawable so the rounding logic also runs for this entry point.
     */
    override fun setBackground(background: Drawable) {
        setBackgroundDrawable(background)
    }

    /**
     * The colour becomes a ColorDrawable so it can be wrapped and rounded like any other
     * background.
     */
    override fun setBackgroundColor(color: Int) {
        backgroundDrawable = ColorDrawable(color)
        setBackgroundDrawable(backgroundDrawable)
    }

    override fun setBackgroundDrawable(background: Drawable?) {
        // Clearing the resource id lets a later setBackgroundResource with the previous id load it
        // again instead of being skipped.
        backgroundResource = 0
        backgroundDrawable = background
        updateBackground(true)
        super.setBackgroundDrawable(backgroundDrawable)
    }

    fun setBorderColor(color: Int) {
        setBorderColor(ColorStateList.valueOf(color))
    }

    fun setBorderColor(colors: ColorStateList?) {
        if (borderColors == colors) return
        // A null list falls back to black, matching the constructor's default.
        borderColors = colors ?: ColorStateList.valueOf(Color.BLACK)
        refreshDrawable()
        updateBackground(false)
        // Redraws only when a border width is set.
        if (borderWidth > 0) {
            invalidate()
        }
    }

    fun setBorderWidth(width: Float) {
        if (borderWidth == width) {
            return
        }
        borderWidth = width
        refreshDrawable()
        updateBackground(false)
        invalidate()
    }

    fun setBorderWidth(resId: Int) {
        setBorderWidth(resources.getDimension(resId))
    }

    override fun setColorFilter(cf: ColorFilter) {
        // Compared by identity, so a different but equal filter object still triggers a mutate.
        if (colorFilter !== cf) {
            colorFilter = cf
            applyColorFilter = true
            needsMutate = true
            mutateDrawable()
            invalidate()
        }
    }

    fun setCornerRadius(radius: Float) {
        setCornerRadii(radius, radius, radius, radius)
    }

    fun setCornerRadiusDimen(resId: Int) {
        val radius = resources.getDimension(resId)
        setCornerRadii(radius, radius, radius, radius)
    }

    /**
     * Unlike the other setters there is no change check, so every call refreshes and redraws.
     */
    fun setOval(oval: Boolean) {
        this.oval = oval
        refreshDrawable()
        updateBackground(false)
        invalidate()
    }

    override fun setScaleType(scaleType: ScaleType) {
        if (this.scaleType != scaleType) {
            this.scaleType = scaleType
            // For these types the superclass is told FIT_XY while the requested type stays in the
            // field and reaches RoundedDrawable through updateAttrs; MATRIX and FIT_XY go to the
            // superclass unchanged.
            when (scaleType) {
                ScaleType.CENTER_CROP, ScaleType.CENTER_INSIDE, ScaleType.FIT_CENTER, ScaleType.FIT_START, ScaleType.FIT_END, ScaleType.CENTER -> super.setScaleType(
                    ScaleType.FIT_XY
                )
                else -> super.setScaleType(scaleType)
            }
            refreshDrawable()
            updateBackground(false)
            invalidate()
        }
    }

    fun setTileModeX(tileModeX: TileMode?) {
        if (this.tileModeX == tileModeX) {
            return
        }
        this.tileModeX = tileModeX
        refreshDrawable()
        updateBackground(false)
        invalidate()
    }

    fun setTileModeY(tileModeY: TileMode?) {
        if (this.tileModeY == tileModeY) {
            return
        }
        this.tileModeY = tileModeY
        refreshDrawable()
        updateBackground(false)
        invalidate()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        // A null drawable is ignored, leaving the current image in place.
        if (drawable != null) {
            LogUtils.d("log_express->$TAG-- setImageDrawable")
            imageResource = 0
            // LayerDrawable is kept as is and so gets no rounding; anything else is wrapped.
            this.drawable = if (drawable is LayerDrawable) {
                LogUtils.d("log_express->$TAG-- resolveDrawable")
                drawable
            } else {
                LogUtils.d("log_express->$TAG-- resolveDrawable2")
                RoundedDrawable.fromDrawable(drawable)
            }
            refreshDrawable()
            super.setImageDrawable(this.drawable)
        }
    }

    override fun setImageBitmap(bm: Bitmap) {
        LogUtils.d("log_express->$TAG-- setImageBitmap")
        imageResource = 0
        // The bitmap is wrapped directly, without going through fromDrawable.
        drawable = RoundedDrawable(bm)
        refreshDrawable()
        super.setImageDrawable(drawable)
    }

    override fun setImageResource(resId: Int) {
        LogUtils.d("log_express->$TAG-- setImageResource")
        // A repeat of the current id is skipped; other image setters reset imageResource to 0 so
        // the same id loads again after them.
        if (imageResource != resId) {
            imageResource = resId
            drawable = resolveResource()
            refreshDrawable()
            super.setImageDrawable(drawable)
        }
    }

    override fun setImageURI(uri: Uri?) {
        LogUtils.d("log_express->$TAG-- setImageURI")
        super.setImageURI(uri)
        // The superclass loads the URI first, then its result is read back and sent through
        // setImageDrawable to be wrapped.
        setImageDrawable(getDrawable())
    }

    private fun resolveResource(): Drawable? {
        // Returns null when no Resources are available; otherwise the result comes from the lookup
        // below.
        val rsrc = resources ?: return null
        var d: Drawable? = null
        if (imageResource != 0) {
            try {
                d = rsrc.getDrawable(imageResource, null)
            } catch (e: Exception) {
                Log.w(TAG, "Unable to find resource: $imageResource", e)
                // On a failed lookup the id is cleared and d stays null, which is still passed to
                // fromDrawable below.
                imageResource = 0
            }
        }
        // Same split as setImageDrawable: layered drawables are returned unwrapped.
        return if (d is LayerDrawable) {
            LogUtils.d("log_express->$TAG-- resolveResource")
            d
        } else {
            LogUtils.d("log_express->$TAG-- resolveResource2")
            RoundedDrawable.fromDrawable(d)
        }
    }

    override fun setBackgroundResource(resId: Int) {
        // Loads and wraps only when the id changes; updateBackground(true) wraps again when
        // mutateBackground is on.
        if (backgroundResource != resId) {
            backgroundResource = resId
            backgroundDrawable = resolveBackgroundResource()
            updateBackground(true)
            super.setBackgroundDrawable(backgroundDrawable)
        }
    }

    private fun resolveBackgroundResource(): Drawable? {
        val rsrc = resources ?: return null
        var d: Drawable? = null
        if (backgroundResource != 0) {
            try {
                d = rsrc.getDrawable(backgroundResource, null)
            } catch (e: Exception) {
                Log.w(TAG, "Unable to find resource: $backgroundResource", e)
                backgroundResource = 0
            }
        }
        // Unlike images, backgrounds are wrapped even when they are LayerDrawable.
        return RoundedDrawable.fromDrawable(d)
    }

    companion object {
        private const val TAG = "RoundImageView"
        private val DEFAULT_TILE_MODE: TileMode = TileMode.CLAMP
        /**
         * Ordered to match the integer values of android:scaleType, which the constructor uses as
         * indexes.
         */
        private val scaleTypes = arrayOf(
            ScaleType.MATRIX, ScaleType.FIT_XY, ScaleType.FIT_START,
            ScaleType.FIT_CENTER, ScaleType.FIT_END, ScaleType.CENTER,
            ScaleType.CENTER_CROP, ScaleType.CENTER_INSIDE
        )

        /**
         * 0, 1 and 2 map to CLAMP, REPEAT and MIRROR; any other value yields null.
         */
        fun toTileMode(tileMode: Int): TileMode? {
            return when (tileMode) {
                0 -> TileMode.CLAMP
                1 -> TileMode.REPEAT
                2 -> TileMode.MIRROR
                else -> null
            }
        }
    }

    /**
     * borderColors has no initializer of its own; this block gives it a black default before the
     * constructor body overwrites it from attributes.
     */
    init {
        borderColors = ColorStateList.valueOf(Color.BLACK)
    }
}
