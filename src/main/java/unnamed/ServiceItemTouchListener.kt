package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.hihonor.servicecardcenter.click.AnimatorHelper

/**
 * Press feedback of the service rows of KingKongListDetailAdapter: down starts the item press
 * animation, up stops it and cancel clears it. The event is never consumed, so the row's click
 * listener still gets the tap.
 */
class ServiceItemTouchListener(private val adapter: KingKongListDetailAdapter) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> AnimatorHelper.startItemClickAnim(view.context, view)
            MotionEvent.ACTION_UP -> AnimatorHelper.stopItemClickAnim(view.context, view)
            MotionEvent.ACTION_CANCEL -> view.clearAnimation()
        }
        return false
    }
}
