package unnamed

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.widget.ImageView

/**
 * A bitmap drawn with rounded corners (one radius per corner, or an oval) and an optional border,
 * as RoundImageView (express) sets it up: scale type, border, tile modes and radii are set by the
 * view, which then asks for the shader matrix to be rebuilt.
 */
class RoundedDrawable(private val bitmap: Bitmap) : Drawable() {

    private val bitmapWidth = bitmap.width
    private val bitmapHeight = bitmap.height
    private val bitmapRect = RectF(0f, 0f, bitmapWidth.toFloat(), bitmapHeight.toFloat())
    private val bounds = RectF()
    private val drawableRect = RectF()
    private val borderRect = RectF()
    private val shaderMatrix = Matrix()
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    /** Paint of the border ring; the view sets its stroke width. */
    val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    var scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER
    var borderWidth = 0f
    var oval = false
    var tileModeX: Shader.TileMode? = Shader.TileMode.CLAMP
    var tileModeY: Shader.TileMode? = Shader.TileMode.CLAMP

    /** Set when a tile mode changed: the shader is made again at the next draw. */
    var rebuildShader = true

    private var borderColors: ColorStateList = ColorStateList.valueOf(Color.BLACK)
    private val cornerRadii = FloatArray(4)

    fun setBorderColors(colors: ColorStateList?) {
        borderColors = colors ?: ColorStateList.valueOf(0)
        borderPaint.color = borderColors.getColorForState(state, Color.BLACK)
        invalidateSelf()
    }

    /** Radii of the top-left, top-right, bottom-right and bottom-left corners. */
    fun setCornerRadius(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        cornerRadii[0] = topLeft
        cornerRadii[1] = topRight
        cornerRadii[2] = bottomRight
        cornerRadii[3] = bottomLeft
        invalidateSelf()
    }

    override fun isStateful(): Boolean = borderColors.isStateful

    override fun onStateChange(state: IntArray): Boolean {
        val color = borderColors.getColorForState(state, 0)
        if (borderPaint.color != color) {
            borderPaint.color = color
            return true
        }
        return super.onStateChange(state)
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        this.bounds.set(bounds)
        updateShaderMatrix()
    }

    /** Places the bitmap in the bounds as the scale type says (CENTER, CENTER_CROP, FIT_XY or fit-centre). */
    fun updateShaderMatrix() {
        val half = borderWidth / 2
        borderRect.set(bounds)
        drawableRect.set(bounds)
        shaderMatrix.reset()
        when (scaleType) {
            ImageView.ScaleType.CENTER -> {
                shaderMatrix.setTranslate(
                    ((drawableRect.width() - bitmapWidth) * 0.5f + 0.5f).toInt().toFloat(),
                    ((drawableRect.height() - bitmapHeight) * 0.5f + 0.5f).toInt().toFloat()
                )
            }
            ImageView.ScaleType.CENTER_CROP -> {
                val scale: Float
                var dx = 0f
                var dy = 0f
                if (bitmapWidth * drawableRect.height() > drawableRect.width() * bitmapHeight) {
                    scale = drawableRect.height() / bitmapHeight
                    dx = (drawableRect.width() - bitmapWidth * scale) * 0.5f
                } else {
                    scale = drawableRect.width() / bitmapWidth
                    dy = (drawableRect.height() - bitmapHeight * scale) * 0.5f
                }
                shaderMatrix.setScale(scale, scale)
                shaderMatrix.postTranslate(dx + half, dy + half)
            }
            ImageView.ScaleType.FIT_XY -> {
                shaderMatrix.setRectToRect(bitmapRect, drawableRect, Matrix.ScaleToFit.FILL)
            }
            else -> {
                shaderMatrix.setRectToRect(bitmapRect, drawableRect, Matrix.ScaleToFit.CENTER)
                shaderMatrix.mapRect(drawableRect, bitmapRect)
                borderRect.set(drawableRect)
            }
        }
        borderRect.inset(half, half)
        rebuildShader = true
    }

    override fun draw(canvas: Canvas) {
        if (rebuildShader) {
            val shader = BitmapShader(
                bitmap, tileModeX ?: Shader.TileMode.CLAMP, tileModeY ?: Shader.TileMode.CLAMP
            )
            shader.setLocalMatrix(shaderMatrix)
            bitmapPaint.shader = shader
            rebuildShader = false
        }
        if (oval) {
            canvas.drawOval(drawableRect, bitmapPaint)
            if (borderWidth > 0) {
                canvas.drawOval(borderRect, borderPaint)
            }
            return
        }
        path.reset()
        path.addRoundRect(drawableRect, radii(), Path.Direction.CW)
        canvas.drawPath(path, bitmapPaint)
        if (borderWidth > 0) {
            path.reset()
            path.addRoundRect(borderRect, radii(), Path.Direction.CW)
            canvas.drawPath(path, borderPaint)
        }
    }

    private fun radii(): FloatArray = floatArrayOf(
        cornerRadii[0], cornerRadii[0], cornerRadii[1], cornerRadii[1],
        cornerRadii[2], cornerRadii[2], cornerRadii[3], cornerRadii[3]
    )

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun getAlpha(): Int = bitmapPaint.alpha

    override fun setAlpha(alpha: Int) {
        bitmapPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        bitmapPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun getIntrinsicWidth(): Int = bitmapWidth

    override fun getIntrinsicHeight(): Int = bitmapHeight

    companion object {
        /** The bitmap of a drawable: a BitmapDrawable's own, else the drawable drawn into one (null when it has no size). */
        fun drawableToBitmap(drawable: Drawable): Bitmap? {
            if (drawable is BitmapDrawable) {
                return drawable.bitmap
            }
            val width = Math.max(drawable.intrinsicWidth, 2)
            val height = Math.max(drawable.intrinsicHeight, 2)
            return try {
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                bitmap
            } catch (e: Throwable) {
                null
            }
        }

        /**
         * Wraps a drawable: a RoundedDrawable or a ColorDrawable stays as it is, the layers of a
         * LayerDrawable are wrapped one by one, anything else is drawn into a bitmap.
         */
        @JvmStatic
        fun fromDrawable(drawable: Drawable?): Drawable? {
            if (drawable == null || drawable is RoundedDrawable || drawable is ColorDrawable) {
                return drawable
            }
            if (drawable is LayerDrawable) {
                for (i in 0 until drawable.numberOfLayers) {
                    drawable.setDrawableByLayerId(drawable.getId(i), fromDrawable(drawable.getDrawable(i)))
                }
                return drawable
            }
            val bitmap = drawableToBitmap(drawable)
            return if (bitmap != null) RoundedDrawable(bitmap) else drawable
        }
    }
}
