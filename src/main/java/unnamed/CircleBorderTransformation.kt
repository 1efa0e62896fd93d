/*
 * Crops a Glide bitmap to a centred square and returns it as a circle with a stroked ring drawn
 * inside its edge. The constructor converts the border width from dp to pixels and prepares the
 * ring paint. transform picks the square, paints it through a clamped shader onto a pooled bitmap,
 * then strokes the ring. updateDiskCacheKey keys cached results on width and both colours.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class CircleBorderTransformation(
    borderWidthDp: Int,
    borderColor: Int,
    private val mBorderColor: Int
) : BitmapTransformation()  {

    private val mBorderWidth: Float
    private val mCacheKeyId: String
    private val mBorderPaint: Paint

    init {
        // Uses the system display density, so 2 dp at density 2 gives a 4-pixel ring.
        mBorderWidth = Resources.getSystem().displayMetrics.density * borderWidthDp
        mBorderPaint = Paint().apply {
            isDither = true
            isAntiAlias = true
            color = borderColor
            style = Paint.Style.STROKE
            strokeWidth = mBorderWidth
        }
        // Every instance shares this prefix, so the appended width and colours are what tell
        // cached results apart.
        mCacheKeyId = CircleBorderTransformation::class.java.name
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Example: a 100x80 source with a 4-pixel ring gives minLen 80, size (80 - 2).toInt() =
        // 78, x = 11 and y = 1.
        val minLen = if (toTransform.width > toTransform.height) toTransform.height else toTransform.width
        val size = (minLen - mBorderWidth / 2).toInt()
        val x = (toTransform.width - size) / 2
        val y = (toTransform.height - size) / 2

        // With a background color the source is drawn onto a filled square instead of being cropped
        val newBitmap: Bitmap = if (mBorderColor != 0) {
            val borderBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val borderCanvas = Canvas(borderBitmap)
            borderCanvas.drawColor(mBorderColor)
            borderCanvas.drawBitmap(toTransform, -x.toFloat(), -y.toFloat(), null)
            borderBitmap
        } else {
            Bitmap.createBitmap(toTransform, x, y, size, size)
        }

        // Reuses a pooled bitmap of the right size when one exists, otherwise allocates a new one.
        val bitmap = pool.get(size, size, Bitmap.Config.ARGB_8888) ?: Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.shader = BitmapShader(newBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val r = size / 2f
        canvas.drawCircle(r, r, r, paint)
        // A stroke is centred on its path, so shrinking the radius by half the width puts the
        // ring's outer edge on the circle's edge.
        val r2 = r - mBorderWidth / 2
        canvas.drawCircle(r, r, r2, mBorderPaint)
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Changing the width, ring colour or background colour yields a different key, so Glide
        // never returns a result drawn with other settings.
        messageDigest.update((mCacheKeyId + mBorderWidth * 10 + ":" + mBorderPaint.color + ":" + mBorderColor).toByteArray(Key.CHARSET))
    }

}
