/*
 * Reacts to a fast-service menu action once its data has loaded. Type "3" adds the service to
 * Hiboard by launching a job on the host activity's lifecycle scope. Type "2" adds it to the desk
 * and reports a tracking event. Any other menu type is ignored.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 处理快服务菜单中添加到 Hiboard 或桌面操作的监听类
 *
 */
class FastServiceMenuListener(val view: View, val tracker: FastServiceTracker) :
    FastServiceMenu.FastServiceMenuActionListener<UniformModel> {

    override fun onLoaded(menuType: String, model: UniformModel, bitmap: Bitmap?) {
        if (menuType == "3") {
            // 添加到 Hiboard，先从 View 的 context 中查找宿主 Activity
            var currentContext = view.context
            var activity: FragmentActivity? = null
            // Unwraps ContextWrapper layers until a FragmentActivity is found; the loop ends once
            // the context is no longer a wrapper, leaving activity null.
            while (currentContext is ContextWrapper) {
                if (currentContext is FragmentActivity) {
                    activity = currentContext
                    break
                }
                currentContext = currentContext.baseContext
            }
            if (activity == null) {
                // Falls back to the activity held by the tracker's service info when the view's
                // context chain yields none.
                activity = tracker.serviceInfo.activity
            }
            if (activity == null) {
                Logger.e(tracker.tag, "addFastService2Hiboard Failure, activity is null")
            } else {
                // Runs on the IO dispatcher and is cancelled together with the activity's
                // lifecycle.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    FastServiceMenuSelectedJob(activity, model, tracker)
                }
            }
        } else if (menuType == "2") {
            // 添加到桌面
            Logger.i(tracker.tag, "addFastService2Desk")

            AddToDeskUtils.uniformModeAddToDesk(bitmap, model, null)

            val jsonModel = toJson(model, UniformModel::class.java)
            val cpAppId = tracker.getCpAppId(tracker.serviceInfo.appInfo)
            // Reuses the tracker's parameters, overriding operateType with 7 and setting the CP
            // app id for the desk-add report.
            val trackerParams = tracker.getTrackParams().copy(operateType = 7, cpAppId = cpAppId)

            FastServiceManager.reportEvent(FastServiceManager.buildEventData(jsonModel, trackerParams))
        }
    }
}
