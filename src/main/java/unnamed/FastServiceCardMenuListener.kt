/*
 * Handles a loaded menu image for a fast service card by branching on the menu type string, and
 * does nothing for any other type. Type "3" launches FastServiceMaterialMenuSelectJob on the IO
 * dispatcher in the hosting activity's lifecycle scope. Type "2" adds the model to the desktop
 * using the bitmap and reports a tracking event.
 */
package unnamed

import android.content.Context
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

/**
 * Handles the menu actions of a fast service card: adding it to Hiboard or to the desktop.
 *
 * @property view the view the menu was opened from
 * @property presenter [FastServiceCardViewHolder]
 */
class FastServiceCardMenuListener(
    private val view: View, private val presenter: FastServiceCardViewHolder
) : FastAppClickController.ImageLoadListener<Any> {

    override fun onLoaded(menuType: String, model: Any, bitmap: Bitmap?) {
        // The cast throws ClassCastException for any other model type; after it, model is
        // smart-cast to UniformModel for the rest of the method.
        model as UniformModel
        if (menuType == "3") {
            // walk up the context wrappers to find the hosting FragmentActivity
            var tempContext: Context? = view.context
            var foundActivity: FragmentActivity? = null
            // The loop stops at the first context that is not a ContextWrapper, leaving
            // foundActivity null when no FragmentActivity is on the chain.
            while (tempContext is ContextWrapper) {
                if (tempContext is FragmentActivity) {
                    foundActivity = tempContext
                    break
                }
                tempContext = tempContext.baseContext
            }
            // Falls back to the presenter's page activity when the view's own context chain holds
            // none.
            val activity = foundActivity ?: presenter.pageInfo.activity
            if (null != activity) {
                // lifecycleScope ties the job to the activity, so it is cancelled when the
                // activity is destroyed.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    FastServiceMaterialMenuSelectJob(activity, model, presenter.trackParams, presenter.tag)()
                }
            } else {
                Logger.e(presenter.tag, "addFastService2Hiboard Failure, activity is null")
            }
        } else if (menuType == "2") {
            Logger.i(presenter.tag, "addFastService2Desk")
            AddToDeskUtils.uniformModeAddToDesk(bitmap, model, null)
            val jsonModel = model.toJson(UniformModel::class.java)
            // copy keeps every other tracking field and changes only eventType, set to 7 for this
            // report.
            val eventParams = presenter.trackParams.copy(
                eventType = 7
            )
            var event = FastServiceManager.buildParamsFor(jsonModel, eventParams)
            FastServiceManager.reportParams(event)
        }
    }

}
