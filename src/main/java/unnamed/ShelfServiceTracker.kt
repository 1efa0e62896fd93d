/*
 * Reacts to actions on shelf services by snapshotting the clicked view for an action holder and by
 * reporting tracking events through FastServiceTracker. Services that are not shelf services are
 * ignored. The listener, action holder and base track params are lazy and built on first use. The
 * params are shared by updateProgress and by the callback from getActionState, and each derives
 * its own copy with a progress flag and the service's category.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonui.category.model.UiService
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.FastServiceTrackParams
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.toJson

class ShelfServiceTracker(private val host: PageInfo) : UiServiceActionHandler {

    private val cardActionListener: Lazy<CardActionListener> = lazy {
        CardActionListener(this)
    }

    private val actionHolder: Lazy<ActionHolder<Activity>> = lazy {
        ActionHolder(ExposureTracker.getTracker(), cardActionListener.value)
    }

    private val trackParams: Lazy<FastServiceTrackParams> = lazy {
        FastServiceTrackParams(host.tpId, host.tpName, 1, "35")
    }

    /**
     * Returns true even when the service is not a shelf service, so the click still counts as
     * handled.
     */
    override fun handleClick(service: UiService, view: View): Boolean {
        val shelfService = service as? UiService.ShelfService
            ?: return true
        val holder = actionHolder.value
        var bitmap: Bitmap? = null
        try {
            // createBitmap throws for a zero width or height, for example on a view not yet laid
            // out. The catch then leaves bitmap null, and the holder still receives the call.
            val viewBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(viewBitmap))
            bitmap = viewBitmap
        } catch (e: Exception) {
            LogUtils.e("viewToBitmap(), Exception = $e")
        }
        holder.onImageReady(bitmap, view, shelfService, false)
        return true
    }

    override fun updateProgress(service: UiService, downProgress: Int) {
        val shelfService = service as? UiService.ShelfService
            ?: return
        // Tracks with downloadProgress 1, whereas putCount below sends an event with 0.
        FastServiceTracker.getInstance().track(
            ContextProvider.getActiveContext(),
            shelfService.service.toJson(UniformModel::class.java),
            trackParams.value.copy(
                downloadProgress = 1,
                category = shelfService.category
            )
        )
    }

    override fun dismiss(service: UiService) {}

    override fun getActionState(service: UiService): EventParams {
        return ShelfServiceTracker.TrackerCallback(service, this)
    }

    private class TrackerCallback(
        private val service: UiService,
        private val host: ShelfServiceTracker
    ) : EventParams {
        override fun getParams(): Map<String, Any>? = null
        override fun getData(): Any? = null
        /**
         * Builds and sends one event for a shelf service. Group and count are not read.
         */
        override fun putCount(group: String?, count: Int?) {
            val shelfService = service as? UiService.ShelfService
                ?: return
            FastServiceTracker.getInstance().send(
                FastServiceTracker.getInstance().buildEvent(
                    shelfService.service.toJson(UniformModel::class.java),
                    host.trackParams.value.copy(
                        downloadProgress = 0,
                        category = shelfService.category
                    )
                )
            )
        }

    }
}
