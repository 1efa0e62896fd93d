/*
 * Handles a chosen long-press menu entry for a rank-list service once its icon bitmap is ready.
 * Menu type "3" starts a FastServiceMaterialMenuSelectJob on the IO dispatcher in an activity's
 * lifecycle scope. Menu type "2" adds the model to the desktop and reports a tracking event. The
 * view holder supplies the fallback activity, the tracking parameters and the list position.
 */
package unnamed

import android.content.ContextWrapper
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.toJson
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

internal class FastServiceRankMenuListener(val view: View,val trackHolder:FastServiceRankViewHolder):FastAppClickController.ImageLoadListener<Any> {

    /**
     * Menu types other than "3" and "2" match no branch and do nothing.
     */
    override fun onLoaded(menuType: String, item: Any, icon: Bitmap?) {

        // This is an unchecked cast, so an item that is not a UniformModel throws
        // ClassCastException before the menu type is looked at.
        val fastServiceItem = item as UniformModel

        // "3" adds the service to Hiboard, "2" adds it to the desktop
        when (menuType) {

            "3" -> {

                var mActivity: FragmentActivity? = null
                val context = view.context
                if (context != null) {
                    var curContext = context
                    // The view's context may wrap the activity in one or more ContextWrapper
                    // layers. The loop unwraps through baseContext until a FragmentActivity turns
                    // up or a context that is not a wrapper ends the walk.
                    while (curContext is ContextWrapper) {
                        if (curContext is FragmentActivity) {
                            mActivity = curContext
                            break
                        }
                        curContext = curContext.baseContext
                    }
                }
                if (mActivity == null) {
                    mActivity = trackHolder.pageInfo.activity
                }
                if (mActivity == null) {
                    Logger.e(FastServiceRankViewHolder.TAG, "addFastService2Hiboard Failure, activity is null")
                    return
                }
                // The job runs in the activity's lifecycleScope, so it is cancelled if the
                // activity is destroyed before it finishes.
                mActivity.lifecycleScope.launch(
                    Dispatchers.IO,
                    block = { FastServiceMaterialMenuSelectJob(mActivity, fastServiceItem, trackHolder.getTrackParams(), FastServiceRankViewHolder.TAG)() }
                )
            }
            "2" ->  {
                Logger.i(FastServiceRankViewHolder.TAG, "addFastService2Desk")
                AddToDeskUtils.uniformModeAddToDesk(icon, fastServiceItem, null)
                // The model is serialized to JSON and reported with the holder's tracking params,
                // with eventType set to 7. On the rank page, adapter position 2 is reported as 3;
                // elsewhere the position is null.
                val contentJson = fastServiceItem.toJson(UniformModel::class.java)
                FastServiceManager.run {
                    reportParams(
                        buildParamsFor(
                            contentJson,
                            trackHolder.getTrackParams().copy(
                                eventType = 7,
                                // 1-based position, only reported on the rank page
                                position = if (trackHolder.isRankPage()) {
                                    trackHolder.absoluteAdapterPosition + 1
                                } else {
                                    null
                                }
                            )
                        )
                    )
                }
            }
        }
    }

}
