package unnamed

import android.view.View

/**
 * Press feedback of a fast-app row: the same zoom touch listener the mini-game rows get from
 * SmallGameManager.setZoomTouchListener.
 */
class ServiceItemBinder {
    fun bindItemView(targetView: View, zoomView: View, animEnable: Boolean) {
        SmallGameManager.getInstance().setZoomTouchListener(targetView, zoomView, animEnable)
    }
}
