/*
 * A function object, invoked with a click type string, that acts on one uniform model shown in a
 * category list. For type "2" it snapshots the view into a bitmap and adds the model to the desk
 * with it. It then serializes the model to JSON and starts the service with track params carrying
 * click type 7 and a 1-based position. For type "3" it finds the hosting `FragmentActivity` and
 * launches `FastAppLongClickContinuation` as a coroutine on IO. Other types are ignored.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.FastServiceTrackParams
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.toJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViewToBitmapAction(
    private val view: View,
    private val model: UniformModel,
    private val owner: FastAppCategoryServiceAdapter,
    private val position: Int,
    private val context: Context?
) : (String) -> Unit {

    override fun invoke(clickType: String) {
        when(clickType) {
            "2" -> {
                var icon: Bitmap? = null
                // `createBitmap` throws when the view's width or height is 0, e.g. before layout;
                // the catch then leaves `icon` null.
                try {
                    icon = Bitmap.createBitmap(
                        view.width,
                        view.height, Bitmap.Config.ARGB_8888
                    ).apply {
                        // This draws the view's current state into the bitmap, at the view's own
                        // size.
                        view.draw(Canvas(this))
                    }
                } catch (e: Exception) {
                    LogUtils.e("viewToBitmap(), Exception = $e")
                }
                // This runs even when the snapshot failed, passing a null icon.
                AddToDeskUtils.uniformModeAddToDesk(icon, model, "1")
                val json = toJson(model, UniformModel::class.java)
                // `entriesPosition` is 1-based, so list position 0 is reported as 1.
                val params: FastServiceTrackParams =
                    owner.trackParams.copy(
                        clickType = 7,
                        entriesPosition = position + 1
                    )
                FastServiceManager.startService(
                    FastServiceManager.createIntentFromJson(json, params)
                )
            }
            "3" -> {
                context?.let {
                    // Unwrap the context until the hosting FragmentActivity is found
                    var usage: Context = it
                    // The loop stops at the first `FragmentActivity`, or at a context that is not
                    // a wrapper; e.g. a theme wrapper around an activity is unwrapped in one step.
                    while (usage !is FragmentActivity && usage is ContextWrapper) {
                        usage = usage.baseContext
                    }
                    // If no activity is found, nothing is launched.
                    val activity: FragmentActivity? = usage as? FragmentActivity
                    activity?.run {
                        lifecycleScope.launch(
                            Dispatchers.IO,
                            block = FastAppLongClickContinuation(activity, model, owner, position)
                        )
                    }
                }
            }
        }
    }
}
