/*
 * Lets a downward drag scale the banner image at the top of the activity's list, and animates the
 * image back when the touch ends. All state lives in the activity: mTempScaleValue holds the raw Y
 * where a zoom began, with 0 meaning no zoom yet, and mBannerScaled marks a scaled banner.
 * springBackLayout.moving is cleared while a move scales the image and set again when it does not.
 * Returning true from a move consumes it, and returning false leaves it to the list.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.hihonor.servicecardcenter.feature.banner.presentation.ui.BannerDetailActivity
import com.hihonor.servicecenter.feature_banner.R
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils

class BannerPullZoomTouchListener(
    private val activity: BannerDetailActivity
)  : View.OnTouchListener{



    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val recyclerView = activity.recyclerView
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                // findViewByPosition returns the first row only while it is laid out, so once that
                // row scrolls away there is nothing to zoom and the move goes to the list.
                val zoomView = (recyclerView?.layoutManager as LinearLayoutManager).findViewByPosition(0)
                    ?.findViewById<View>(R.id.banner_atmosphere_image)

                activity.springBackLayout?.moving = true
                //Move Springbacklayout to prepare for scaling
                if (null != zoomView) {
                    // A list that can still scroll up is not at its top, so the drag is list
                    // scrolling, not a pull on the banner.
                    if (recyclerView?.canScrollVertically(-1) == true) {
                        LogUtils.d("zoomView is null or canScrollVertically(-1)")
                        //Keep reading, do not block
                        return false
                    } else {
                        val e = event.rawY
                        //Start zooming the banner
                        when (activity.mTempScaleValue) {
                            // The first qualifying move only records its raw Y as the start point
                            // and is not consumed. For example, a move at 500 is stored and
                            // scaling begins with the next move.
                            0.0f -> {
                                activity.mTempScaleValue = e
                                //Indicates that zoom is started
                                LogUtils.d("start recording  mLastRawY = $e")
                                return false
                            }
                            else -> {
                                // Offset is measured from the recorded start, not from the
                                // previous move: with a start of 500, a move at 540 gives 40 and a
                                // later move at 560 gives 60.
                                val offset = e - activity.mTempScaleValue
                                if (offset > 0) {
                                    activity.scaleBannerView(zoomView, offset)
                                    LogUtils.d("zoomView zooming...")
                                    activity.springBackLayout?.moving = false
                                    return true
                                } else if ((zoomView.measuredWidth
                                        ?: 0) > activity.originWidth
                                ) {
                                    // Dragging back above the start still scales while the image
                                    // is wider than originWidth, passing the negative offset. For
                                    // example, a start of 500 and a move at 480 give -20.
                                    activity.scaleBannerView(zoomView, offset)
                                    activity.springBackLayout?.moving = false
                                    LogUtils.d("zoomView zooming ...")
                                    return true
                                } else {
                                    // The image is back at its original width and the finger is
                                    // above the start, so the spring-back layout may move again.
                                    activity.springBackLayout?.moving = true
                                    when (activity.mTempScaleValue) {
                                        0.0f  -> {
                                            LogUtils.d("No need to block ...")
                                            return false
                                        }
                                        else -> {
                                            if (activity.mBannerScaled) {
                                                LogUtils.d("Call down time manually")
                                                // The list never received the consumed moves, so a
                                                // copy of this event turned into ACTION_DOWN makes
                                                // it begin a fresh gesture from the current finger
                                                // position.
                                                val downEvent = MotionEvent.obtain(event).apply { action = MotionEvent.ACTION_DOWN }
                                                recyclerView?.onTouchEvent(downEvent)
                                                downEvent.recycle()
                                                //Reset the distance after zooming and scaling
                                                activity.mTempScaleValue = 0.0f

                                                //Reset the flag so the down event is only sent once
                                                activity.mBannerScaled = false
                                                return true
                                            }
                                            else{
                                                LogUtils.d("No need to block ...")
                                                return false
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                else {
                    //No need to block
                    LogUtils.d("zoomView is null or canScrollVertically(-1)")
                    return false
                }
            }
            // Clearing the start point here means the next gesture records a new start on its
            // first move.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {

                //Reset to prepare for the next slide
                activity.mTempScaleValue = 0.0f
                val zoomView = (recyclerView?.layoutManager as LinearLayoutManager).findViewByPosition(0)
                    ?.findViewById<View>(R.id.banner_atmosphere_image)

                //Supports recovery to the original size of the image picture
                if (null != zoomView && !DeviceUtils.isOpenTahitiOrPad()) {
                    // Unless DeviceUtils.isOpenTahitiOrPad() is true, PullAnimationRunnable
                    // returns the image to size. It is posted to the image's message queue, so it
                    // runs after the current touch handling.
                    zoomView.post(PullAnimationRunnable(zoomView,activity, 160))
                }
            }
            else -> {}
        }
        //Do not block Banner

        return false
    }
}
