/*
 * Blurs images for Glide by drawing the source into a smaller pooled bitmap and then running the
 * RenderScript blur intrinsic over it in place. The constructor caps radius and sampleSize at
 * MAX_RADIUS. equals, hashCode and updateDiskCacheKey are built from those two capped values, so
 * Glide's caches keep differently configured blurs apart.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class BlurTransformation(
    val context: Context,
    radius: Int,
    sampleSize: Int
) : BitmapTransformation() {
    val transformationId: String = BlurTransformation::class.java.name
    val radius: Int = if (radius > MAX_RADIUS) MAX_RADIUS else radius
    /**
     * sampleSize uses the radius cap too, so a sampleSize of 30 becomes 25.
     */
    val sampleSize: Int = if (sampleSize > MAX_RADIUS) MAX_RADIUS else sampleSize

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val width: Int = toTransform.width
        val height: Int = toTransform.height
        // Integer division: a 400x300 source with sampleSize 4 gives 100x75, and 401 wide still
        // gives 100.
        val scaledWidth: Int = width / sampleSize
        val scaledHeight: Int = height / sampleSize
        val bitmap = pool[scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888]
        val canvas = Canvas(bitmap)
        val xFetaure: Float = 1f / sampleSize
        canvas.scale(xFetaure, xFetaure)
        val paint = Paint()
        // Bilinear filtering smooths the downscale before the blur runs.
        paint.flags = Paint.FILTER_BITMAP_FLAG
        canvas.drawBitmap(toTransform, 0f, 0f, paint)
        val rs = RenderScript.create(context)
        // U8_4 matches the four bytes per pixel of the ARGB_8888 bitmap.
        val intrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        val inAllocation = Allocation.createFromBitmap(rs, bitmap)
        val outAllocation = Allocation.createTyped(rs, inAllocation.type)
        intrinsicBlur.setInput(inAllocation)
        intrinsicBlur.setRadius(radius.toFloat())
        intrinsicBlur.forEach(outAllocation)
        // The blurred pixels overwrite the small bitmap, which is what gets returned.
        outAllocation.copyTo(bitmap)
        rs.destroy()
        return bitmap
    }

    override fun equals(other: Any?): Boolean {
        return other is BlurTransformation
                && this.radius == other.radius
                && this.sampleSize == other.sampleSize
    }

    override fun hashCode(): Int {
        val prime1 = transformationId.hashCode()
        val prime2 = radius
        val prime3 = sampleSize
        // 527 = 17 * 31: seed 17, then sampleSize, radius and the id folded in with factor 31
        return ((prime3 + 527) * 31 + prime2) * 31 + prime1
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // radius * 10 is computed first and then concatenated, so radius 5 with sampleSize 3
        // appends "503" to the class name.
        val str: String = this.transformationId + this.radius * 10 + this.sampleSize
        val byteArr: ByteArray = str.toByteArray(Key.CHARSET)
        messageDigest.update(byteArr)
    }

    companion object {
        private const val MAX_RADIUS: Int = 25
    }
}
