package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity

/**
 * An app icon with a badge (e.g. the clone mark) drawn at its intrinsic size in the bottom-end
 * corner. Used by RecommendCardUseCase for cloned apps.
 */
class BadgedIconDrawable(context: Context, icon: Drawable, badge: Drawable) :
    LayerDrawable(arrayOf(icon, badge)) {
    init {
        setLayerGravity(1, Gravity.BOTTOM or Gravity.END)
    }
}
