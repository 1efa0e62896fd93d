/*
 * Handles taps on the home recent-services list. It reads the row's view holder from the tapped
 * view's tag, looks up the model at that position in the adapter's services, and routes the tap by
 * serviceType. Types "1" and "2" open a fast-app entity, "3" passes a game's uniform model to
 * smallGameManager, and "4" sends a uniform model as JSON to fastServiceManager. Any other type,
 * and every failed lookup, is only logged.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.toJson

private const val TAG = "HomeRecentServicesAdapter->"

class RecentServiceClickListener(
    val adapter: HomeRecentServicesAdapter
) : View.OnClickListener {
    override fun onClick(view: View) {
        // with(adapter) gives direct access to the adapter's services, managers and tracking
        // params. return@with leaves this block, which ends onClick, so it acts like return.
        with(adapter) {
            // Runs first, so a tap flagged by DoubleClickUtils is dropped before any lookup or
            // logging.
            if (DoubleClickUtils.isDoubleClick(view)) return
            // Rows must carry their ViewHolder as the view tag; without it the tap is logged and
            // dropped.
            val viewHolder = view.tag as? RecyclerView.ViewHolder
                ?: run {
                    Logger.e(
                        TAG,
                        "handle itemClickListener failure,tag convert viewHolder failure"
                    )
                    return
                }

            val position = viewHolder.absoluteAdapterPosition
            // NO_POSITION occurs when the holder is not bound to an adapter position at tap time.
            if (position == RecyclerView.NO_POSITION) {
                Logger.e(
                    TAG,
                    "handle itemClickListener failure,getViewHolder position failure"
                )
                return
            }
            // getOrNull returns null rather than throwing when the position lies outside services.
            val model = services.getOrNull(position) ?: run {
                Logger.e(TAG, "handle itemClickListener failure,Failed to get element")
                return
            }
            val context = view.context
            when (model.serviceType) {
                "1" -> {
                    val entity = model.entity ?: run {
                        Logger.e(TAG, "handleRecentServiceClick: customFastServiceClick failed,entity is null")
                        return@with
                    }
                    // Tracking positions are 1-based, so adapter position 0 is reported as 1.
                    val realPosition = position + 1
                    fastServiceManager.handleEntityClick(
                        context,
                        entity,
                        fastServiceTrackParams.copy(
                            eventType = 1,
                            isRecent = false,
                            position = realPosition,
                            isCustom = true
                        )
                    )
                }
                "2" -> {
                    val entity = model.entity ?: run {
                        Logger.e(TAG, "handleRecentServiceClick: recentFastServiceClick failed,entity is null")
                        return@with
                    }
                    val realPosition = position + 1
                    // Recent services differ from custom ones only in the isRecent and isCustom
                    // flags of the copied params.
                    fastServiceManager.handleEntityClick(
                        context,
                        entity,
                        fastServiceTrackParams.copy(
                            eventType = 1,
                            isRecent = true,
                            position = realPosition,
                            isCustom = false
                        )
                    )
                }
                "3" -> {
                    val uniformModel = model.game?.uniformModel() ?: run {
                        Logger.e(TAG, "handleRecentServiceClick: recentGameClick failed,uniformModel is null")
                        return@with
                    }
                    val realPosition = position + 1
                    // Games use subPageTracker instead of fastServiceTrackParams and set only
                    // eventType and position.
                    val homeGameUniformModelTrackParams = subPageTracker.copy(
                        eventType = 1,
                        position = realPosition
                    )

                    smallGameManager.handleShare(
                        context,
                        uniformModel,
                        homeGameUniformModelTrackParams,
                        false
                    )
                }
                "4" -> {
                    val uniformModel = model.uniformModel ?: run {
                        Logger.e(TAG, "handleRecentServiceClick: recommendServiceClick failed,uniformModel is null")
                        return@with
                    }
                    // A null toJson result is logged with the same message as a missing model.
                    val json = uniformModel.toJson(UniformModel::class.java) ?: run {
                        Logger.e(TAG, "handleRecentServiceClick: recommendServiceClick failed,uniformModel is null")
                        return@with
                    }
                    val realPosition = position + 1
                    // Recommended services go through handleFastServiceClick with JSON rather than
                    // handleEntityClick and are flagged neither recent nor custom.
                    fastServiceManager.handleFastServiceClick(
                        context,
                        json,
                        fastServiceTrackParams.copy(
                            eventType = 1,
                            isRecent = false,
                            position = realPosition,
                            isCustom = false
                        )
                    )
                }
                else -> {
                    Logger.e(TAG, "handleRecentServiceClick: unknown serviceType")
                }
            }
        }
    }
}
