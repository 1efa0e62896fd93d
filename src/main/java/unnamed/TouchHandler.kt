/*
 * Touch listener whose behaviour depends on mode. Mode 0 drives a pull-to-zoom on the header image
 * at the top of a game list. It uses the controller's ratio as the recorded start Y, where 0 means
 * not recording, and toggles springBackView's moving flag. Any other mode makes a ranking row's
 * root view perform a click on ACTION_UP.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecenter.feature_small_game.R
import com.hihonor.servicecore.utils.Logger

/**
 * Mode 0 needs a GameListScaleController target, and any other mode needs a
 * RankingListAdapter.RankingViewHolder. A mismatched target fails its cast.
 */
class TouchHandler(private val target: Any, private val mode: Int) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        when (mode) {
            0 -> {
                val controller = target as GameListScaleController
                when (event.action) {
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // Resetting ratio makes the next drag record a new start point. Returning
                        // false still lets the list handle the release.
                        controller.ratio = 0f
                        // The header is looked up in the first item's view, and it is null when
                        // position 0 is not laid out.
                        val imageView: View? = controller.run { ((binding.rvGameMore.layoutManager as LinearLayoutManager).findViewByPosition(0))?.findViewById(R.id.iv_header_pic) }
                        if (imageView != null) {
                            GameListScaleController.applyPhoneLayout(controller, imageView)
                        }
                        return false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val imageView: View? = controller.run { ((binding.rvGameMore.layoutManager as LinearLayoutManager).findViewByPosition(0))?.findViewById(R.id.iv_header_pic) }
                        controller.binding.springBackView.setMoving(true)
                        // Zooming is only considered while the header exists and the list cannot
                        // scroll further up.
                        return if ((imageView != null) && !controller.binding.rvGameMore.canScrollVertically(-1)) {
                            // Distance from the recorded start. For example, start 500 and rawY
                            // 560 give deltaY 60, which enlarges the header.
                            val deltaY = event.rawY - controller.ratio
                            if (controller.ratio != 0f) {
                                if (deltaY > 0) {
                                    // 放大处理
                                    controller.run { GameListScaleController.scaleView(this, imageView, deltaY) }
                                    Logger.d("MoreGameBannerZoomHandler", "zoomView zooming...")
                                    controller.binding.springBackView.setMoving(false)
                                    return true
                                } else if (imageView.measuredWidth > controller.width) {
                                    controller.run { GameListScaleController.scaleView(this, imageView, deltaY) }
                                    controller.binding.springBackView.setMoving(false)
                                    Logger.d("MoreGameBannerZoomHandler", "zoomView zooming ...")
                                    return true
                                } else {
                                    controller.binding.springBackView.setMoving(true)
                                    // Once the image is back to normal width after scaling, a
                                    // synthetic ACTION_DOWN lets the list begin its own scroll
                                    // from here, and the zoom state is reset.
                                    return if (controller.ratio != 0f && controller.scaled) {
                                        // 手动重新分发down事件
                                        Logger.d("MoreGameBannerZoomHandler", "Call down time manually")
                                        val re = MotionEvent.obtain(event).apply {
                                            action = MotionEvent.ACTION_DOWN
                                        }
                                        controller.run { this.binding.rvGameMore.onTouchEvent(re) }
                                        // The copy from MotionEvent.obtain is recycled once the
                                        // list has consumed it.
                                        re.recycle()
                                        controller.ratio = 0f
                                        controller.scaled = false
                                        true
                                    } else {
                                        Logger.d("MoreGameBannerZoomHandler", "No need to block ...")
                                        false
                                    }
                                }
                            } else {
                                // 记录起始位置
                                controller.ratio = event.rawY
                                // The first qualifying move only records the start and returns
                                // false, so the list still scrolls.
                                Logger.d("MoreGameBannerZoomHandler", "start recording  mLastRawY = ${event.rawY}")
                                false
                            }

                        } else {
                            Logger.d("MoreGameBannerZoomHandler", "zoomView is null or canScrollVertically(-1)")
                            false
                        }
                    }
                    else -> return false
                }
            }

            else -> {
                val holder = target as RecyclerView.ViewHolder
                // 抬起时触发根布局点击
                if (event.action == MotionEvent.ACTION_UP) {
                    (holder as RankingListAdapter.RankingViewHolder).binding.root.performClick()
                }
                // Returning false leaves normal touch handling in place after the manual click.
                return false
            }
        }
    }
}
