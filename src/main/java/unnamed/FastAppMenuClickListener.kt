/*
 * Acts on a menu choice once its image has loaded for a fast service entity. Type "2" adds the
 * entity to the desk with the bitmap, and "1" removes it from recent services through the owner's
 * use case. Both then report an icon click using a copy of the owner's track params with their own
 * triggerId. Type "3" finds a FragmentActivity and runs addExposureContinuation on the IO
 * dispatcher without tracking, and any other type does nothing.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.FastServiceTrackParams
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FastAppMenuClickListener(
    val view: View,
    private val owner: RecentServiceHolder
) : FastAppClickController.ImageLoadListener<FastServiceEntity> {
    override fun onLoaded(menuType: String, model: FastServiceEntity, bitmap: Bitmap?) {
        // Branches that return instead of yielding params skip the tracking call at the end.
        val trackParams: FastServiceTrackParams = when (menuType) {
            "2" -> {
                Logger.i(owner.TAG, "addFastService2Desk")
                AddToDeskUtils.fastAppAddToDesk(bitmap, model, "1")
                owner._recentServiceTrackParams.copy(
                    triggerId = 7,
                    operationCode = owner.buildOperationCode(owner.fastAppClickController.recommendId)
                )
            }

            "3" -> {
                // Walk the context wrappers to find the hosting FragmentActivity
                var hostActivity: FragmentActivity? = null
                val context: Context? = view.context
                if (context != null) {
                    var tempContext: Context = context
                    // Unwraps baseContext until it reaches a FragmentActivity or a context that is
                    // not a ContextWrapper. If none is found, the controller's activity is used,
                    // and with neither the action is logged and dropped.
                    while (tempContext is ContextWrapper) {
                        if (tempContext is FragmentActivity) {
                            hostActivity = tempContext
                            break
                        }
                        tempContext = tempContext.baseContext
                    }
                }
                val activity = hostActivity
                    ?: owner.fastAppClickController.activity
                    ?: let {
                        Logger.e(owner.TAG, "addFastService2Hiboard Failure, activity is null")
                        return
                    }
                // lifecycleScope cancels this coroutine when the activity is destroyed.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    addExposureContinuation(activity, model, owner)
                }
                return
            }

            "1" -> {
                Logger.i(owner.TAG, "remove service 4 recent")
                owner.recentServiceRemoveUseCase.invoke(model)
                owner._recentServiceTrackParams.copy(
                    triggerId = 3,
                )
            }

            else -> {
                return
            }
        }
        RecommendTracker.trackIconClick(RecommendTracker.buildIconClickEvent(model, trackParams))
    }

}
