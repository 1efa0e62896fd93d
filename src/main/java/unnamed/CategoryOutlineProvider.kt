package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Rounds a video item's outline with the shelf's small corner radius (magic_corner_radius_xsmal,
 * the radius CategoryNavigator uses), so the video and its cover are clipped to it.
 */
class CategoryOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val radius = view.resources.getDimension(com.hihonor.servicecenter.R.dimen.magic_corner_radius_xsmal)
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
