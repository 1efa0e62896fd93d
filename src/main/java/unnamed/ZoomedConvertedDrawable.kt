package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.hihonor.servicecenter.feature_kingkong.R

/**
 * Placeholder of an S-size card preview (KingKongListDetailAdapter): the rank-card placeholder
 * shape scaled to the preview's [width] x [height] and clipped to its corner [radius].
 */
class ZoomedConvertedDrawable(
    context: Context,
    private val width: Int,
    private val height: Int,
    private val radius: Int
) : Drawable() {
    private val source: Drawable? = ContextCompat.getDrawable(context, R.drawable.kk_shape_rank_card_place_holder)
    private val clipPath = Path()

    override fun draw(canvas: Canvas) {
        val drawable = source ?: return
        clipPath.reset()
        clipPath.addRoundRect(RectF(bounds), radius.toFloat(), radius.toFloat(), Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clipPath)
        drawable.bounds = bounds
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getIntrinsicWidth(): Int = width

    override fun getIntrinsicHeight(): Int = height

    override fun setAlpha(alpha: Int) {
        source?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        source?.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
