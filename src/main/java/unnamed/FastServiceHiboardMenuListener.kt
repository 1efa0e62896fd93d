/*
 * Acts on the long-press add menu for a UniformModel once its icon bitmap is ready. Type "3" finds
 * a FragmentActivity from the bound view, falling back to the presenter's page activity, and
 * builds and invokes FastServiceMaterialMenuSelectJob inside a coroutine on that activity's
 * lifecycleScope, so the work is cancelled with the activity. Type "2" adds the material to the
 * desktop and reports it. Logs use the presenter's tag.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

    /**
     * 长按添加菜单的回调
     */
    class FastServiceHiboardMenuListener(
        private val view: View,
        private val presenter: ServiceCardViewHolder
    ) : FastAppClickController.ImageLoadListener<Any> {
        override fun onLoaded(menuType: String, model: Any, bitmap: Bitmap?) {
            // A model that is not a UniformModel throws here, whatever the menuType.
            val material = model as UniformModel
            if (menuType == "3") {
                // 从 View 的 Context 向上查找 FragmentActivity
                val context: Context? = view.context
                var activity: FragmentActivity? = null
                // view.context is typed nullable here. A null context skips the walk and goes
                // straight to the presenter's activity; if that is null too, only an error is
                // logged.
                if (context != null) {
                    var tempContext: Context = context
                    while (tempContext is ContextWrapper) {
                        if (tempContext is FragmentActivity) {
                            activity = tempContext
                            break
                        }
                        tempContext = tempContext.baseContext
                    }
                }
                (activity ?: presenter.pageInfo.activity)?.let { ac ->
                    ac.lifecycleScope.launch(
                        Dispatchers.Main,
                        block = { FastServiceMaterialMenuSelectJob(ac, material, presenter.trackParams, presenter.tag)() }
                    )
                } ?: Logger.e(presenter.tag, "addFastService2Hiboard Failure, activity is null")

            } else if (menuType == "2") {
                Logger.i(
                    presenter.tag, "addFastService2Desk"
                )
                AddToDeskUtils.uniformModeAddToDesk(
                    bitmap, material, null
                )
                val serviceInfo = material.toJson(UniformModel::class.java)
                // The report runs after the desktop add call returns. It copies the presenter's
                // trackParams with eventType set to 7 and leaves the original params unchanged.
                FastServiceManager.reportParams(FastServiceManager.buildParamsFor(
                    serviceInfo,
                    presenter.trackParams.copy(
                        eventType = 7
                    )
                ))
            }
        }

    }
