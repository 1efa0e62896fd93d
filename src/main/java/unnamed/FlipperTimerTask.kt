package unnamed

import com.hihonor.servicecardcenter.widget.searchview.view.CustomSearchView
import java.lang.ref.WeakReference
import java.util.TimerTask

/**
 * Timer tick of CustomSearchView's hint rotation: asks the view's FlipperHandler to show the next
 * hint on the main thread.
 */
class FlipperTimerTask(view: CustomSearchView) : TimerTask() {
    private val viewRef = WeakReference(view)

    override fun run() {
        val view = viewRef.get() ?: return
        FlipperHandler.of(view)?.sendEmptyMessage(FlipperHandler.MSG_FLIP)
    }
}
