/*
 * Performs tracking, game and more-menu actions for shelf items in a horizontal big-picture
 * layout, using the presenter's page info and track-parameter builder. Each action first checks
 * that the UiService is a ShelfService and skips other types. The tracking paths share one
 * pattern. Each copies the presenter's builder with an event type (0 in putCount, 1 in
 * updateProgress, 7 for the menu action), the material-type floor, the category, the position and
 * the service key as channel id. It then hands the result to SmallGameManager.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import com.hihonor.servicecardcenter.commonui.category.model.UiService
import com.hihonor.servicecore.utils.LogUtils
import org.kodein.di.instance

class UiServiceTrackHandler(val presenter: HorizontalBigPicLayoutProxy) : UiServiceActionHandler {

    override fun dismiss(service: UiService) {
        // Any other UiService type returns early, like the other handlers.
        if (service !is UiService.ShelfService) {
            return
        }
        // Missing names or ids become empty strings, so every key is always present. Tracked
        // entries keep this insertion order.
        val trackParams = linkedMapOf(
            "service_name" to (service.service.iconInfo?.presentInfo?.serviceName ?: ""),
            "service_id" to (service.service.iconInfo?.iconBaseInfo?.serviceId ?: ""),
            "category_name" to (service.category?.categoryName ?: ""),
            "layout_id" to (service.category?.layoutInfo?.layoutType ?: ""),
            "tp_id" to presenter.getPageInfo().tpId,
            "tp_name" to presenter.getPageInfo().tpName
        )
        // Sent with first argument 0 under the fixed event id 880603010001.
        TrackManagerImpl.instance.trackEvent(
            0, "880603010001", trackParams
        )
    }

    override fun updateProgress(service: UiService, position: Int) {
        if (service !is UiService.ShelfService) {
            return
        }

        val params = HorizontalBigPicLayoutProxy.getTrackParamsBuilder(presenter)
        val cardType = HorizontalBigPicLayoutProxy.getMaterialTypeCode(presenter, service)
        val categoryKey = HorizontalBigPicLayoutProxy.buildServiceKey(presenter, service)

        params.copy(
            eventType = 1,
            floor = cardType,
            category = service.category,
            position = service.position,
            channelId = categoryKey
        ).apply {
            val gameManager = SmallGameManager.getInstance()
            // Called on the copied params, the apply receiver. It falls back to the application
            // context when the page has no activity.
            gameManager.handleShare(presenter.getPageInfo().activity ?: AppContext.getAppContext(), service.service, this, true)

            // SB4 页面的分类序号额外加 1
            val categoryType = if (presenter.getPageInfo().tpId == "SB4") {
                // On SB4, a categoryIndex of 2 gives 3 and a missing index gives 2. Elsewhere, 2
                // stays 2 and a missing index becomes 1.
                val parentPos = service.categoryIndex ?: 1
                parentPos.plus(1)
            } else {
                service.categoryIndex ?: 1
            }
            // A missing item position defaults to 1.
            val mPosition = GameEventPosition(
                categoryType, service.position ?: 1
            )
            // The category code may be null when the shelf item has no category.
            gameManager.canOpenGame(
                presenter.getPageInfo().activity ?: AppContext.getAppContext(), service.service, service.category?.categoryCode, mPosition
            )
        }
    }

    override fun handleClick(service: UiService, view: View): Boolean {
        if (service !is UiService.ShelfService) {
            // Returns true even for other types, so the click counts as handled either way.
            return true
        }

        // gravity gets the view's bottom padding, and rule gets the nearest enclosing ScrollView,
        // which may be null.
        SmallGameManager.getInstance().showMoreMenu(
            view = view,
            rule = findScrollView(view),
            gravity = view.paddingBottom,
            ratio = null,
            click = { menuType ->
                if (menuType == "2") {
                    // Only menu type "2" acts. It copies the track params with event type 7 and
                    // saves a snapshot of the view.
                    val params = HorizontalBigPicLayoutProxy.getTrackParamsBuilder(presenter)
                    val cardType = HorizontalBigPicLayoutProxy.getMaterialTypeCode(presenter, service)
                    val categoryKey = HorizontalBigPicLayoutProxy.buildServiceKey(presenter, service)
                    params.copy(
                        eventType = 7,
                        floor = cardType,
                        category = service.category,
                        position = service.position,
                        channelId = categoryKey
                    ).apply {
                        val gameManager = SmallGameManager.getInstance()
                        val bitmap = try {
                            // The snapshot uses the view's current size. A zero width or height
                            // makes createBitmap throw, which is logged and yields null, so
                            // nothing is saved.
                            val b = Bitmap.createBitmap(
                                view.width, view.height, Bitmap.Config.ARGB_8888
                            )
                            view.draw(Canvas(b))
                            b
                        } catch (e: Exception) {
                            LogUtils.e(
                                "viewToBitmap(), Exception = $e"
                            )
                            null
                        }
                        bitmap?.let { gameManager.saveBitmap(it, service.service, this) }
                    }
                }
            },
        )
        return true
    }

    /**
     * Returns a fresh EventParams on each call; its data is the service and its params map is
     * always null.
     */
    override fun getActionState(service: UiService): EventParams {
        return object : EventParams {
            override fun getData() = service

            override fun getParams(): Map<String, Any>? = null

            override fun putCount(exposureParams: String?, count: Int?) {
                if (service !is UiService.ShelfService) {
                    return
                }
                HorizontalBigPicLayoutProxy.getTrackParamsBuilder(presenter).let { data ->
                    val cardType = HorizontalBigPicLayoutProxy.getMaterialTypeCode(presenter, service)
                    val categoryKey = HorizontalBigPicLayoutProxy.buildServiceKey(presenter, service)
                    // count becomes a string ratio (50 becomes "50", null stays null), and the
                    // exposure string becomes exposureDuration. The built game params are then
                    // stored as extras.
                    data.copy(
                        eventType = 0,
                        floor = cardType,
                        category = service.category,
                        position = service.position,
                        channelId = categoryKey,
                        exposureDuration = exposureParams,
                        exposureRatio = count?.toString()
                    ).let {
                        SmallGameManager.getInstance().buildParams(service.service, it)
                    }.let { params ->
                        SmallGameManager.getInstance().putExtras(params)
                    }
                }
            }
        }
    }

    // 沿父布局向上查找 ScrollView，遇到非 ViewGroup 的父节点时返回 null
    fun findScrollView(view: View): ScrollView? {
        // Recursion moves to the parent each time, so the first ScrollView ancestor is returned;
        // the view itself is never tested.
        return if (view.parent is ScrollView) {
            view.parent as ScrollView
        } else if (view.parent is ViewGroup) {
            findScrollView(view.parent as ViewGroup)
        } else {
            null
        }
    }
}
