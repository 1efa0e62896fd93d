/*
 * Turns a downward drag at the top of the owner's RecyclerView into zooming of the header picture
 * in item 0, and restores the picture when the gesture ends. Gesture state (lastRawY,
 * needDownEvent, baseWidth) lives on the owner and is shared with its zoom and restore calls, and
 * a lastRawY of 0 means no reference point is recorded yet. Once the picture is back at its base
 * width, a synthetic ACTION_DOWN hands scrolling back to the list.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.hihonor.servicecenter.feature_kingkong.R
import com.hihonor.servicecore.utils.Logger

class HeaderPicZoomTouchListener2(
    val owner: KKSingleHeaderPicZoomHandler
) : View.OnTouchListener {

    override fun onTouch(v: View, ev: MotionEvent): Boolean {
        val o = owner
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                // 从 RecyclerView 中获取第一个访问的对象
                val linearLayoutManager =
                    o.binding.rvSubjectContent.layoutManager as LinearLayoutManager
                // The header is looked up again on each event and is null when item 0 is not laid
                // out.
                val firstView = linearLayoutManager.findViewByPosition(0)
                val headerPictureView = firstView?.findViewById<View>(R.id.iv_header_pic)
                o.binding.springBackView.setMoving(isMoving = true)
                // Zooming applies only when the list cannot scroll further up. Otherwise the event
                // is not consumed.
                if (headerPictureView != null && !o.binding.rvSubjectContent.canScrollVertically(-1)) {
                    val currRawY = ev.rawY
                    if (o.lastRawY == 0f) {
                        o.lastRawY = currRawY
                        Logger.d("KKSingleHeaderPicZoomHandler", "start recording  mLastRawY = $currRawY")
                    } else {
                        // lastRawY is not updated while zooming, so the delta is the total
                        // distance since the first move. Example: a start at 500 and a current
                        // value of 560 give zoom(+60).
                        val deltaY = currRawY - o.lastRawY
                        if (deltaY > 0) {
                            o.zoom(headerPictureView, deltaY)
                            Logger.d("KKSingleHeaderPicZoomHandler", "zoomView zooming...")
                            o.binding.springBackView.setMoving(isMoving = false)
                            return true
                        } else {
                            // An upward drag keeps shrinking the picture only while it is wider
                            // than baseWidth.
                            if (headerPictureView.measuredWidth > o.baseWidth) {
                                o.zoom(headerPictureView, deltaY)
                                o.binding.springBackView.setMoving(isMoving = false)
                                Logger.d("KKSingleHeaderPicZoomHandler", "zoomView zooming ...")
                                return true
                            } else {
                                o.binding.springBackView.setMoving(isMoving = true)
                                // This fires once per needDownEvent. The copied DOWN lets the
                                // RecyclerView begin its own scroll from here, and clearing
                                // lastRawY starts a fresh baseline.
                                if (o.lastRawY != 0f && o.needDownEvent) {
                                    Logger.d("KKSingleHeaderPicZoomHandler", "Call down time manually")
                                    val sendEvent = MotionEvent.obtain(ev)
                                    sendEvent.action = MotionEvent.ACTION_DOWN
                                    o.binding.rvSubjectContent.onTouchEvent(sendEvent)
                                    sendEvent.recycle()
                                    o.lastRawY = 0f
                                    o.needDownEvent = false
                                    return true
                                }
                                Logger.d("KKSingleHeaderPicZoomHandler", "No need to block ...")
                            }
                        }
                    }
                } else {
                    Logger.d("KKSingleHeaderPicZoomHandler", "zoomView is null or canScrollVertically(-1)")
                    return false
                }
            }
            // Both ending actions clear the baseline and restore the header if it is still laid
            // out.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                o.lastRawY = 0f
                val linearLayoutManager2 =
                    o.binding.rvSubjectContent.layoutManager as LinearLayoutManager
                val firstView2 = linearLayoutManager2.findViewByPosition(0)
                val headerPictureView2 = firstView2?.findViewById<View>(R.id.iv_header_pic)
                if (headerPictureView2 != null) {
                    o.restore(headerPictureView2)
                }
            }
        }
        // Unconsumed paths return false, so the view's normal touch handling still runs.
        return false
    }
}
