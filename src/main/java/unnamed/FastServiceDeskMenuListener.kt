/*
 * Acts on the long-press menu choice for a shelf service once its icon has loaded. Menu type "3"
 * finds a FragmentActivity and launches FastServiceMenuSelectJob on that activity's lifecycle
 * scope on the main dispatcher. Menu type "2" adds the service to the desktop with the loaded
 * bitmap and then tracks it with the host's track params. Any other menu type does nothing.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonui.category.model.UiService
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.toJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

    /**
     * 长按添加菜单的回调
     * @param menuType 添加方式
     * @param model 添加的服务
     * @param bitmap 图标
     */
    class FastServiceDeskMenuListener(private val host: ShelfServiceTracker) :
        FastAppClickController.ImageLoadListener {
        override fun onLoaded(menuType: String, model: Any, bitmap: Bitmap?) {
            // The cast comes before menuType is checked, so a model that is not a
            // UiService.ShelfService throws for every menu type.
            val shelfService = model as UiService.ShelfService
            if (menuType == "3") {
                // 从全局 Context 向上查找 FragmentActivity
                var tempContext: Context = AppContext.globalContext
                var activity: FragmentActivity? = null
                // The loop unwraps ContextWrapper layers through baseContext until it reaches a
                // FragmentActivity. If the chain ends first, activity stays null, the host page's
                // activity is used instead, and if that is also null only an error is logged.
                while (tempContext is ContextWrapper) {
                    if (tempContext is FragmentActivity) {
                        activity = tempContext
                        break
                    }
                    tempContext = tempContext.baseContext
                }
                (activity ?: host.pageInfo.activity)?.let { ac ->
                    ac.lifecycleScope.launch(
                        Dispatchers.Main,
                        block = FastServiceMenuSelectJob(ac, shelfService, host)
                    )
                } ?: Logger.e(" addFastService2Hiboard Failure, activity is null")
            } else if (menuType == "2") {
                Logger.i(" addFastService2Desk")
                AddToDeskUtils.uniformModeAddToDesk(bitmap, shelfService.service, null)
                val serviceInfo = toJson(shelfService.service, UniformModel::class.java)
                // Tracking copies the host's trackParams, sets cardType to 7 and puts the shelf
                // service's category in serviceType.
                FastServiceTracker.track(FastServiceTracker.buildTrackInfo(
                    serviceInfo,
                    host.trackParams().copy(cardType = 7, serviceType = shelfService.category)
                ))
            }
        }
    }
