package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.toJson
import kotlinx.coroutines.launch

/**
 * Handles a menu choice for a recent item: "1" removes it, "2" adds it to the desktop, "3" adds it
 * to custom. Any other value does nothing.
 */
internal class FastServiceMenuHandler(
    private val adapter: FastServiceShelfRecentHeaderAdapter,
    private val item: RecentFloorItem,
    private val view: View
) : Function1<String, Unit> {
    override fun invoke(menuAction: String) {
        when (menuAction) {
            "1" -> { // Remove from recently
                Logger.i(adapter.logTag, "remove service 4 recent")
                // Tracking params are copied per action, so the adapter's own params are left
                // unchanged. isAdvertising is true only for kind "2".
                // (Event type 3 = removed from recent. A floor item carries no ad kind or source.)
                val serviceTrackParams = adapter.getServiceTrackParams().copy(
                    eventType = 3
                )
                (item.data as? FastServiceEntity)?.let {
                    // Removal and reporting happen only for FastServiceEntity data. Other types
                    // are skipped without a log.
                    adapter.mRecentServiceManager.deleteRecentFastApp(it)
                    FastServiceManager.reportParams(
                        FastServiceManager.buildParams(it, serviceTrackParams)
                    )
                }
            }

            "2" -> { // Add to desktop
                Logger.i(adapter.logTag, "addFastService2Desk")
                // (Event type 7 = added to desktop.)
                val serviceTrackParams = adapter.getServiceTrackParams().copy(
                    eventType = 7
                )
                when (val data = item.data) {
                    is FastServiceEntity -> {
                        // The item view is captured as the shortcut bitmap, which is null if
                        // drawing fails.
                        val bitmap = viewToBitmap(view)
                        AddToDeskUtils.fastAppAddToDesk(bitmap, data, "1")
                        FastServiceManager.reportParams(
                            FastServiceManager.buildParams(data, serviceTrackParams)
                        )
                    }

                    is UniformModel -> {
                        val bitmap = viewToBitmap(view)
                        AddToDeskUtils.uniformModeAddToDesk(bitmap, data, null)
                        FastServiceManager.reportParams(
                            FastServiceManager.buildParamsFor(data.toJson(UniformModel::class.java), serviceTrackParams)
                        )
                    }

                    else -> {
                        Logger.e(
                            adapter.logTag,
                            "handleAddFastService2Desktop failure,Unknown service type"
                        )
                    }
                }
            }

            "3" -> { // Add to custom
                Logger.d(adapter.logTag, "add to custom start")
                // Launched in the activity's lifecycle scope, so it is cancelled when that scope
                // ends. Errors go to handler.
                // Only a fast-service entity can join my fast services.
                val activity = adapter.activity ?: return
                val entity = item.data as? FastServiceEntity ?: return
                activity.lifecycleScope.launch(GlobalExceptionHandler()) {
                    FastAppRepository.addToFastAppCustom(activity, entity)
                }
            }
        }
    }
}

/**
 * Draws the view into a new bitmap; returns null if drawing fails.
 */
private fun viewToBitmap(view: View): Bitmap? = try {
    // createBitmap throws for a zero width or height, for example before layout, so the result is
    // null.
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    bitmap
} catch (e: Exception) {
    LogUtils.e("viewToBitmap(), Exception = $e")
    null
}
