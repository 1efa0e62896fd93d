/*
 * A Glide transformation that copies the source into a pooled ARGB_8888 bitmap of the same size
 * and strokes a rectangle border over it. The width, given in dp, is turned into pixels once at
 * construction with the system density, and the cache key includes that width and the color.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class StrokeBorderTransformation constructor(width: Int, color: Int) : BitmapTransformation() {
    private var strokeWidth = 0f
    private var borderPaint: Paint? = null
    private val ID = StrokeBorderTransformation::class.java.name
    override fun transform(
        bitmapPool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // The result keeps the source's size; outWidth and outHeight are not used.
        val result = bitmapPool[width, height, Bitmap.Config.ARGB_8888]
        val canvas = Canvas(result)
        val paint = Paint()
        val rect = Rect(0, 0, width, height)
        canvas.drawBitmap(toTransform, null, rect, paint)
        paint.isAntiAlias = true
        // A stroke is centred on its path, so insetting by half the width keeps it inside: a 6 px
        // stroke is drawn at 3 and covers pixels 0 to 6 on the left.
        canvas.drawRect(
            0 + strokeWidth / 2,
            0 + strokeWidth / 2,
            width - strokeWidth / 2,
            height - strokeWidth / 2,
            borderPaint!!
        )
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The cache key is built from the class name, the stroke width in pixels times 10 and the border color.
        messageDigest.update("$ID${strokeWidth * 10}_${borderPaint!!.color}".toByteArray(Key.CHARSET))
    }

    init {
        // For example, width 2 at density 3 gives a 6 px stroke.
        strokeWidth = Resources.getSystem().displayMetrics.density * width
        borderPaint = Paint()
        borderPaint!!.isDither = true
        borderPaint!!.isAntiAlias = true
        borderPaint!!.color = color
        borderPaint!!.style = Paint.Style.STROKE
        borderPaint!!.strokeWidth = strokeWidth
    }
}
