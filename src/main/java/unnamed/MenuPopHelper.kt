package unnamed

import android.graphics.Bitmap
import android.view.View
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel

/**
 * Long-press menu helper of a service row (the `menuPopHelper` of the kingkong list adapters):
 * holds the small game manager that shows the "more" menu, the listener that handles the picked
 * menu entry, and whether the row was long pressed.
 */
class MenuPopHelper(
    @JvmField val smallGameManager: SmallGameManager?,
    @JvmField val reporter: Listener,
) {
    /** Receives the picked menu entry ("2" add to desk, "3" add the fast app) with the row snapshot. */
    fun interface Listener {
        fun onMenuClick(
            view: Bitmap?,
            menuType: String,
            fastApp: UniformModel,
            reportParams: LinkedHashMap<String, String>?,
        )
    }

    /** Set by the long-press listeners once the menu is shown. */
    @JvmField
    var longPressed = false

    /** Binds a row: the press-zoom touch effect on [target] scales [zoomView]; clears [longPressed]. */
    fun track(target: View, zoomView: View, animEnable: Boolean) {
        longPressed = false
        smallGameManager?.setZoomTouchListener(target, zoomView, animEnable)
    }
}
