/*
 * Handles the long-press menu of one recent-service card. showMenu builds the menu entries on the
 * card's image view and sends the clicked key back into invoke. invoke then dispatches on both the
 * menu key and the service's serviceType. Add-to-desktop draws the card image to a bitmap and
 * passes it, with the service's entity or uniform model, to AddToDeskUtils. It then reports a
 * tracking event built from the adapter's tracker params and this card's position. Every branch
 * returns early with an error log when the data it needs is null, and unknown keys or types are
 * only logged.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import com.hihonor.servicecardcenter.widget.mainMenu.BgBlurMenuLayout
import androidx.lifecycle.lifecycleScope
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceName
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceId
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeRecentService
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.toJson
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * @param position 点击卡片的索引
 */
class HomeRecentServiceMenuHandler(
    private val adapter: HomeRecentServicesAdapter,
    private val service: HomeRecentService, private val position: Int, private val imageView: HwImageView): (String) -> Unit {

    /**
     * Menu keys and service types are both string codes from the companion. A key selects one
     * branch, and serviceType then picks the data source, so a menu that does not apply to a type
     * (for example add-to-custom on a game) only logs an error.
     */
    override fun invoke(menu: String) {
        when(menu) {
            //长按弹出菜单--添加到桌面
            MENU_ADD_TO_DESK -> {
                Logger.i(TAG, "addServiceToDesktop")
                // Fast services use entity, games use game.uniformModel() and recommended services
                // use uniformModel. Custom services have no add-to-desktop branch and end in the
                // unknown-type log.
                when (service.serviceType) {
                    SERVICE_TYPE_FAST -> {
                        val entity = service.entity
                        // The null check runs before the snapshot, so no bitmap is drawn for a
                        // service that cannot be added.
                        if(entity == null) {
                            Logger.e(TAG, "handleAddService2Desktop: recentFastService failed,entity is null")
                            return
                        }
                        // The bitmap is null if drawing fails, and it is still passed on to
                        // AddToDeskUtils.
                        val drawable = viewToBitmap(imageView)
                        AddToDeskUtils.fastAppAddToDesk(drawable, entity,"1")
                        //上报点击事件-添加到桌面
                        var trackParams = adapter.fastServiceTrackParams.copy(position = position,
                            eventType = 7,
                            isRecent = true,
                            isCustom = false)
                        // The report copies the adapter's shared fast-service params and overrides
                        // position with this card's index, eventType with 7 for add-to-desktop and
                        // isRecent with true. The adapter's own params object is left unchanged.
                        var spaceValMap = FastServiceManager.buildParams(entity, trackParams)
                        FastServiceManager.reportParams(spaceValMap)
                    }
                    SERVICE_TYPE_GAME -> {
                        val uniformModel = service.game?.uniformModel()
                        if (uniformModel == null) {
                            Logger.e(TAG, "handleAddService2Desktop: recentGame failed,uniformModel is null")
                            return
                        }
                        val drawable = viewToBitmap(imageView)
                        AddToDeskUtils.uniformModeAddToDesk(drawable, uniformModel, null)
                        //上报点击事件-添加到桌面
                        var trackParams = adapter.subPageTracker.copy(
                            eventType = 7, isLocal = true,
                            position = position
                        )
                        // Game reports use the adapter's subPageTracker with isLocal set to true,
                        // and they go to SmallGameEventManager.putExtras rather than reportParams.
                        var spaceValMap = SmallGameEventManager.buildParams(uniformModel, trackParams)
                        SmallGameEventManager.putExtras(spaceValMap)
                    }
                    SERVICE_TYPE_RECOMMEND -> {
                        val model = service.uniformModel
                        if (model == null) {
                            Logger.e(
                                TAG,
                                "handleAddService2Desktop: recommendService failed,uniformModel is null"
                            )
                            return
                        }
                        val drawable = viewToBitmap(imageView)
                        AddToDeskUtils.uniformModeAddToDesk(drawable, model, null)
                        //上报点击事件-添加到桌面
                        val recommendTrackParams = adapter.fastServiceTrackParams.copy(
                            position = position,
                            eventType = 7,
                            isRecent = false,
                            isCustom = false
                        )
                        // Recommended services are reported through buildParamsFor from the model
                        // serialized to JSON, with isRecent set to false.
                        val gson = model.toJson(UniformModel::class.java)
                        val recommendSpaceValMap =
                            FastServiceManager.buildParamsFor(gson, recommendTrackParams)
                        FastServiceManager.reportParams(recommendSpaceValMap)
                    }
                    else -> {
                        Logger.e(TAG, "handleAddService2Desktop: unknown serviceType")
                    }
                }
            }
            //长按弹出菜单--从最近使用中删除
            MENU_REMOVE_RECENT -> {
                Logger.i(TAG, "remove service 4 recent")
                // Only fast and game services can be removed from recents; recommended and custom
                // types reach the unknown-type log.
                when (service.serviceType) {
                    SERVICE_TYPE_FAST -> {
                        val fastEntity = service.entity
                        if (fastEntity == null) {
                            Logger.e(TAG, "handleDeleteService4Recent: entity is null")
                            return
                        }
                        Logger.i(TAG, "handleDeleteRecentFastService: serviceName = ${fastEntity.serviceName()}")
                        // The deletion runs first and the report follows it, using eventType 3,
                        // the code this handler uses for removals.
                        adapter.recentServiceManager.deleteRecentFastApp(fastEntity)
                        //上报点击事件-从最近使用删除
                        val recentRemoveTrackParams = adapter.fastServiceTrackParams.copy(position = position,
                            eventType = 3,
                            isRecent = true,
                            isCustom = false)
                        var recentRemoveMap = FastServiceManager.buildParams(fastEntity, recentRemoveTrackParams)
                        FastServiceManager.reportParams(recentRemoveMap)
                    }
                    SERVICE_TYPE_GAME -> {
                        val game = service.game
                        if (game == null) {
                            Logger.e(TAG, "handleDeleteService4Recent: game is null")
                            return
                        }
                        Logger.i(
                            TAG,
                            "handleDeleteRecentGame: serviceName = ${game.uniformModel().getServiceName()}"
                        )
                        // The game is deleted by the service id of its uniform model, with null as
                        // the second argument.
                        adapter.smallGameManager.deleteRecentGame(game.uniformModel().getServiceId(), null)
                        //上报点击事件-从最近使用删除
                        val trackParams = adapter.subPageTracker.copy(
                            eventType = 3,
                            isLocal = true,
                            position = position
                        )
                        // game.uniformModel() is called again for the report, so the logged name,
                        // the deleted id and the tracked model all come from the same game.
                        val recentRemoveMap = SmallGameEventManager.buildParams(game.uniformModel(), trackParams)
                        SmallGameEventManager.putExtras(recentRemoveMap)
                    }
                    else -> {
                        Logger.e(TAG, "handleDeleteService4Recent: unknown serviceType")
                    }
                }
            }
            //长按弹出菜单--添加到自定义
            MENU_ADD_TO_CUSTOM -> {
                Logger.d(TAG, "add to custom start")
                // Only fast and recommended services can be added to custom, and this action
                // reports no tracking event.
                when (service.serviceType) {
                    SERVICE_TYPE_FAST -> {
                        val entity = service.entity
                        if(entity == null) {
                            Logger.e(TAG, "handleAddFastService2Custom: recentFastService failed,entity is null")
                            return
                        }
                        // The repository call runs on Dispatchers.IO inside the activity's
                        // lifecycleScope, so it is cancelled if the activity is destroyed before
                        // the call finishes.
                        adapter.activity.lifecycleScope.launch(Dispatchers.IO) {
                            FastAppRepository.addToFastAppCustom(adapter.activity, entity)
                        }
                    }
                    SERVICE_TYPE_RECOMMEND -> {
                        val model = service.uniformModel
                        if(model == null) {
                            Logger.e(TAG, "handleAddFastService2Custom: recommendService failed,uniformModel is null")
                            return
                        }
                        adapter.activity.lifecycleScope.launch(Dispatchers.IO) {
                            // The adapter's fastServiceManager first converts a recommended
                            // service into a fast-app service, and that conversion also runs on
                            // the IO coroutine.
                            FastAppRepository.addToFastAppCustom(adapter.activity, adapter.fastServiceManager.getFastAppService(model, null))
                        }
                    }
                    else -> {
                        Logger.e(TAG, "handleAddFastService2Custom: unknown serviceType")
                    }
                }
            }
            //长按弹出菜单--从自定义中删除
            MENU_REMOVE_CUSTOM -> {
                Logger.i(TAG, "remove service 4 custom")
                // Removal from custom applies only to services whose type is SERVICE_TYPE_CUSTOM;
                // any other card logs an error and returns.
                if (service.serviceType != SERVICE_TYPE_CUSTOM) {
                    Logger.e(TAG, "handleDeleteService4Custom: service not customized")
                    return
                }
                val entity = service.entity
                if (entity == null) {
                    Logger.e(TAG, "handleDeleteService4Custom: entity is null")
                    return
                }
                // Unlike add-to-custom, this deletion runs on the calling thread and is keyed by
                // the entity's serviceId.
                FastAppRepository.deleteCustomService(entity.serviceId())

                //上报点击事件-从自定义删除
                val customRemoveTrackParams = adapter.fastServiceTrackParams.copy(position = position,
                    eventType = 3,
                    isRecent = false,
                    isCustom = true)
                // This report also uses eventType 3, but sets isCustom to true and isRecent to
                // false, which separates it from removal from recents.
                var customRemoveMap = FastServiceManager.buildParams(entity, customRemoveTrackParams)
                FastServiceManager.reportParams(customRemoveMap)
            }
            else -> {
                Logger.i(TAG, "handleRecentServiceLongClickListener: unknown menu")
            }
        }
    }

    /**
     * Shows the long-press menu of this row on [imageView]: each (key, title) pair is one entry,
     * a chosen entry's key goes to [invoke] (the same menu the home recent floor shows).
     */
    fun showMenu(entries: List<Pair<String, Int>>) {
        // Each (key, title resource) pair becomes a StringPair whose value is the key and whose
        // name is the resolved title string.
        val menuView = MainMenuManager.instance.prepareMenu(
            imageView.context,
            entries.map { (entryValue, titleRes) ->
                StringPair().apply {
                    value = entryValue
                    name = imageView.context.resources.getString(titleRes)
                }
            }
        )
        (menuView as? BgBlurMenuLayout)?.itemClickListener = { item -> invoke(item?.subtitle ?: "") }
        // The menu is attached to the image view's root view, which is cast to ViewGroup, and
        // anchored on imageView with 0 passed for the three numeric arguments.
        MainMenuManager.showMenu(imageView.rootView as ViewGroup, imageView, 0, 0, 0)
    }

    // 将视图绘制为位图，失败时返回null
    private fun viewToBitmap(view: View): Bitmap? {
        // Bitmap.createBitmap throws when the view has zero width or height, for example before
        // layout. Catching the exception turns that case into a null result instead of failing the
        // menu action.
        return try {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            bitmap
        } catch (e: Exception) {
            LogUtils.e("viewToBitmap(), Exception = $e")
            null
        }
    }

    companion object {
        private const val TAG = "HomeRecentServicesAdapter->"

        /**
         * String keys that invoke compares with the menu value it receives.
         */
        private const val MENU_REMOVE_RECENT = "1"
        private const val MENU_ADD_TO_DESK = "2"
        private const val MENU_ADD_TO_CUSTOM = "3"
        private const val MENU_REMOVE_CUSTOM = "4"

        /**
         * Codes compared with service.serviceType to choose the data source in each menu branch.
         */
        private const val SERVICE_TYPE_CUSTOM = "1"
        private const val SERVICE_TYPE_FAST = "2"
        private const val SERVICE_TYPE_GAME = "3"
        private const val SERVICE_TYPE_RECOMMEND = "4"
    }
}
