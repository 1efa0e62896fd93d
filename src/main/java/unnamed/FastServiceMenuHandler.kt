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
                val serviceTrackParams = adapter.getServiceTrackParams().copy(
                    moduleFrom = 3,
                    isAdvertising = item.kind == "2",
                    source = item.source
                )
                (item.data as? FastServiceEntity)?.let {
                    // Removal and reporting happen only for FastServiceEntity data. Other types
                    // are skipped without a log.
                    FastServiceTracker.removeRecent(it)
                    FastServiceTracker.report(
                        FastServiceTracker.buildTrackMap(it, serviceTrackParams)
                    )
                }
            }

            "2" -> { // Add to desktop
                Logger.i(adapter.logTag, "addFastService2Desk")
                val serviceTrackParams = adapter.getServiceTrackParams().copy(
                    moduleFrom = 7,
                    isAdvertising = item.kind == "2",
                    source = item.source
                )
                when (val data = item.data) {
                    is FastServiceEntity -> {
                        // The item view is captured as the shortcut bitmap, which is null if
                        // drawing fails.
                        val bitmap = viewToBitmap(view)
                        AddToDeskUtils.fastAppAddToDesk(bitmap, data, "1")
                        FastServiceTracker.report(
                            FastServiceTracker.buildTrackMap(data, serviceTrackParams)
                        )
                    }

                    is UniformModel -> {
                        val bitmap = viewToBitmap(view)
                        AddToDeskUtils.uniformModeAddToDesk(bitmap, data, null)
                        FastServiceTracker.report(
                            FastServiceTracker.buildTrackMapFromJson(data.toJson(UniformModel::class.java), serviceTrackParams)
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
                adapter.activity.lifecycleScope.launch(handler, block = FastServiceCustomAddContinuation(adapter, item))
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
