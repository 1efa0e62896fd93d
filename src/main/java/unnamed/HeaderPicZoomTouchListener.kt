/*
 * Lets a pull-down at the top of the list enlarge the header picture instead of scrolling the
 * list. On MOVE it acts only when the list is at the top and the first item's header view exists.
 * The first such MOVE just records rawY in host.scrollOffset, and later moves pass the distance
 * from that point to applyOverScrollScale. It shares scrollOffset, scaling and
 * springBackView.isMoving with the host controller. UP or CANCEL resets the offset and schedules
 * the header animation.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.hihonor.servicecenter.feature_kingkong.R
import com.hihonor.servicecore.utils.Logger

/**
 * 触摸放大图片Touch事件的监听
 */
internal class HeaderPicZoomTouchListener(private val host :KkMixListController) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val child: View? = when (event.action) {
            MotionEvent.ACTION_DOWN -> null
            MotionEvent.ACTION_MOVE -> {
                // Position 0 is the item holding iv_header_pic; the lookup gives null once that
                // item is off screen.
                val view = (host.binding.rvKkMixContent.layoutManager as LinearLayoutManager).findViewByPosition(0)
                val zoomView = view?.findViewById<View>(R.id.iv_header_pic)
                host.binding.springBackView.isMoving = true
                // canScrollVertically(-1) is true when the list is not at its top, so the event is
                // left to the list.
                if (zoomView == null || host.binding.rvKkMixContent.canScrollVertically(-1)) {
                    Logger.d("KKMixHeaderPicZoomHandler", "zoomView is null or canScrollVertically(-1)")
                    return false
                }
                // 通过图片缩放的视图上下滑动的距离
                val scaleHeight = event.rawY - host.scrollOffset
                // 初始时，[mScrollOffset]为0，所以此处要更新 [mScrollOffset] 为event.getRawY()
                // 然后这一次不需要处理，等到下一系列的MotionEvent.ACTION_MOVE事件
                if (host.scrollOffset == 0F) {
                    host.scrollOffset = event.rawY
                    Logger.d(
                        "KKMixHeaderPicZoomHandler", "start recording " +
                                " mLastRawY = " + host.scrollOffset
                    )
                    return false
                } else if (scaleHeight > 0) {
                    // 图片下滑
                    KkMixListController.applyOverScrollScale(host, zoomView, scaleHeight)
                    Logger.d("KKMixHeaderPicZoomHandler", "zoomView zooming...")
                    host.binding.springBackView.isMoving = false
                    // For example, with scrollOffset 400 and rawY 460, scaleHeight is 60 and the
                    // picture grows by that pull; returning true keeps the RecyclerView from
                    // scrolling.
                    return true
                } else if (zoomView.measuredWidth > host.viewWidth) {
                    // 图片上划，图片宽度仍大于原来的大小时继续缩放，否则随列表一起滑动
                    KkMixListController.applyOverScrollScale(host, zoomView, scaleHeight)
                    host.binding.springBackView.isMoving = false
                    Logger.d("KKMixHeaderPicZoomHandler", "zoomView zooming ...")
                    return true
                } else {
                    host.binding.springBackView.isMoving = true
                    // 仍处于缩放状态时，手动分发ACTION_DOWN，让RecycleView接着滑动
                    if (host.scrollOffset != 0F && host.scaling) {
                        Logger.d("KKMixHeaderPicZoomHandler", "Call down time manually")
                        // 需要一个假的Down事件让RecycleView知道从哪里开始
                        val recycleEvent = MotionEvent.obtain(event).apply {
                            action = MotionEvent.ACTION_DOWN
                        }
                        // The copy keeps this move's coordinates, so the RecyclerView starts its
                        // drag from the finger's current spot.
                        host.binding.rvKkMixContent.onTouchEvent(recycleEvent)
                        recycleEvent.recycle()

                        // 更新状态防止重复分发
                        host.scrollOffset = 0F
                        host.scaling = false
                        return true
                    }
                    Logger.d("KKMixHeaderPicZoomHandler", "No need to block ...")
                    return false
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // Cleared so the next gesture records a fresh start point; the header view found
                // below, if any, gets the animation.
                host.scrollOffset = 0F
                val view = (host.binding.rvKkMixContent.layoutManager as LinearLayoutManager).findViewByPosition(0)
                view?.findViewById<View>(R.id.iv_header_pic)
            }
            else -> null
        }

        // 空安全调用，当 child 不为 null 时调用 scheduleHeaderAnimation
        child?.let { KkMixListController.scheduleHeaderAnimation(host, it) }
        // DOWN, UP and CANCEL always return false so the RecyclerView still receives them.
        return false
    }
}
