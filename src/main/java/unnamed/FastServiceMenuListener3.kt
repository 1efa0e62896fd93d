/*
 * Reacts to a menu choice on a fast-service item. Menu type "3" finds the hosting FragmentActivity
 * and runs the holder's confirm action on an IO coroutine. Menu type "2" asks the click listener
 * to show the card image. Both pass exposure parameters tagged with an event type and a one-based
 * position, and any other menu type does nothing.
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class FastServiceMenuListener(val view: View, val holder: KKFastServiceVH) : ExposureHelper.OnMenuSelectedListener {
    override fun onMenuSelected(
        icon: Bitmap?,
        menuType: String,
        fastApp: UniformModel,
        cardMap: LinkedHashMap<String, String>?
    ) {
        when (menuType) {
            "3" -> {
                // Walk the context wrappers up to the hosting activity
                var tempContext: Context? = view.context
                var contextActivity: FragmentActivity? = null
                // The loop stops at the first context that is not a ContextWrapper, so a chain
                // holding no FragmentActivity leaves contextActivity null.
                while (tempContext is ContextWrapper) {
                    if (tempContext is FragmentActivity) {
                        contextActivity = tempContext
                        break
                    }
                    tempContext = tempContext.baseContext
                }
                // Falls back to the holder's host activity when the view's context chain holds no
                // FragmentActivity, and aborts with a log if that is null too.
                val activity = contextActivity ?: holder.host.activity
                if (activity == null) {
                    Logger.e(holder.logTag, "addFastService2Hiboard Failure, activity is null")
                    return
                }
                // The coroutine belongs to the activity's lifecycle scope, so it is cancelled when
                // the activity is destroyed. Adding 1 turns adapter position 0 into reported
                // position 1.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    holder.clickListener.confirmAction(
                        activity,
                        fastApp,
                        holder.exposureParams
                            .withEventTypeAndPosition(2, holder.absoluteAdapterPosition + 1)
                    )
                }
            }
            "2" -> {
                holder.clickListener.showCardImage(
                    icon,
                    fastApp,
                    holder.exposureParams
                        .withEventTypeAndPosition(7, holder.absoluteAdapterPosition + 1)
                )
            }
        }
    }
}
