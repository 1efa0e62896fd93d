package unnamed

import android.graphics.Bitmap
import android.view.View

/**
 * A card's view with the snapshot taken of it.
 */
class CacheCardView(val cardView: View, val bitmap: Bitmap)
