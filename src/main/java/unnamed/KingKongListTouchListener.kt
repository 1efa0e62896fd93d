/*
 * Lets a pull-down on the detail list stretch the header picture of its first row, and otherwise
 * hands the gesture to the RecyclerView. It shares state with the activity: lastRawY is the Y
 * where the pull started (0 means none is tracked), downTimePending says a synthetic down is still
 * owed to the list, and baseWidth is the width the picture shrinks back to. Returning true
 * consumes a move; false lets it reach the list.
 */
package unnamed

import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity.KingKongListDetailActivity
import com.hihonor.servicecenter.feature_kingkong.R
import com.hihonor.servicecore.utils.Logger

class KingKongListTouchListener(private val activity: KingKongListDetailActivity) :
    View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        var zoomView: View?
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            // Ending the gesture clears the start point, so the next pull records its own.
            activity.lastRawY = 0f
            // The cast throws unless the layout manager is a LinearLayoutManager;
            // findViewByPosition(0) is null when row 0 is not laid out, and then no blur is
            // posted.
            val firstView =
                (activity.getBinding().rvSubjectContent.layoutManager as LinearLayoutManager).findViewByPosition(
                    0)
            if (firstView != null) {
                zoomView = firstView.findViewById(R.id.iv_header_pic)
            } else {
                zoomView = null
            }
            if (zoomView != null) {
                KingKongListDetailActivity.postHeaderBlur(activity, zoomView)
            }
            return false
        } else {
            if (event.action == MotionEvent.ACTION_MOVE) {
                val firstView2 =
                    (activity.getBinding().rvSubjectContent.layoutManager as LinearLayoutManager).findViewByPosition(
                        0)
                if (firstView2 != null) {
                    zoomView = firstView2.findViewById(R.id.iv_header_pic)
                } else {
                    zoomView = null
                }
                activity.getBinding().springBackView.isMoving = true
                // Pulling down while the list is at its top zooms the header picture
                if (zoomView == null || activity.getBinding().rvSubjectContent.canScrollVertically(-1)) {
                    Logger.d("KingKongListDetailActivity",
                        "zoomView is null or canScrollVertically(-1)")
                    return false
                } else {
                    val rawY = event.rawY
                    // Zero is the "not started" value, so the first qualifying move only stores
                    // its Y and is not consumed.
                    if (activity.lastRawY == 0.0f) {
                        activity.lastRawY = rawY
                        Logger.d("KingKongListDetailActivity",
                            "start recording  mLastRawY = $rawY")
                        return false
                    } else {
                        // lastRawY is not advanced, so dY is measured from the start of the pull:
                        // starting at 500 and now at 560 gives 60, and moving back to 530 gives
                        // 30.
                        val dY = rawY - activity.lastRawY
                        if (dY > 0.0f) {
                            KingKongListDetailActivity.scaleHeaderImage(activity, zoomView, dY)
                            Logger.d("KingKongListDetailActivity", "zoomView zooming...")
                            activity.getBinding().springBackView.isMoving = false
                            return true
                        } else if (zoomView.measuredWidth > activity.baseWidth) {
                            KingKongListDetailActivity.scaleHeaderImage(activity, zoomView, dY)
                            activity.getBinding().springBackView.isMoving = false
                            Logger.d("KingKongListDetailActivity", "zoomView zooming ...")
                            return true
                        } else {
                            activity.getBinding().springBackView.isMoving = true
                            if (activity.lastRawY == 0.0f || !activity.downTimePending) {
                                Logger.d("KingKongListDetailActivity", "No need to block ...")
                                return false
                            } else {
                                // While a down is pending, a copy of this event recast as
                                // ACTION_DOWN lets the list begin its own drag from here; clearing
                                // lastRawY and downTimePending makes this happen once per pull.
                                Logger.d("KingKongListDetailActivity", "Call down time manually")
                                val newEvent = MotionEvent.obtain(event)
                                newEvent.action = MotionEvent.ACTION_DOWN //覆盖原事件，传给滑动控件进行滑动。
                                activity.getBinding().rvSubjectContent.onTouchEvent(newEvent)
                                newEvent.recycle()
                                activity.lastRawY = 0f
                                activity.downTimePending = false
                                return true
                            }
                        }
                    }
                }
            } else {
                // Down and other actions pass through unhandled.
                return false
            }
        }
    }
}
