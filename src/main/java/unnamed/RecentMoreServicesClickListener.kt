/*
 * Handles a long-press menu choice on a recent service after its icon has loaded, branching on the
 * menu type string. Menu type "1" deletes the model's entity from the recent list and reports
 * event 3. Menu type "2" adds the entity to the desk with the icon and reports event 7. Menu type
 * "3" runs `recentServiceAdd` on IO. Any other type does nothing.
 */
package unnamed

import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.FastAppRecentServiceModel
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class RecentMoreServicesClickListener(private val adapter: RecentMoreServicesAdapter) :
    FastAppClickController.ImageLoadListener<FastAppRecentServiceModel> {
    override fun onLoaded(menuType: String, model: FastAppRecentServiceModel, icon: Bitmap?) {
        // `indexOf` matches by `equals`, so a model not in the adapter's list gives -1.
        val indexOfRs = adapter.services.indexOf(model)
        val rsEntriesPos = if (indexOfRs != -1) indexOfRs else null
        // This turns the index into a 1-based position, e.g. index 0 gives 1; a missing model
        // gives null.
        val finalPn = rsEntriesPos?.plus(1)

        when(menuType) {
            "1" -> {
                Logger.i("RecentMoreServicesAdapter->", "remove service 4 recent")
                // `isRecent` is true only when `serviceType` is exactly "2".
                val params = adapter.trackParams.copy(
                    eventType = 3,
                    isRecent = model.serviceType == "2",
                    position = finalPn
                )
                // With no entity, nothing is deleted and no event is reported.
                model.entity?.let {
                    FastAppMenuManager.instance.recentManager.deleteRecentFastApp(it)
                    FastServiceManager.reportParams(
                        FastServiceManager.buildParams(it, params)
                    )
                }
            }
            "2" -> {
                Logger.i("RecentMoreServicesAdapter->", "addFastService2Desk")
                val params = adapter.trackParams.copy(
                    eventType = 7,
                    isRecent = model.serviceType == "2",
                    position = finalPn
                )
                // If the model has no entity, one is looked up from its uniform model; if both are
                // null, nothing is added or reported.
                val entity = model.entity
                    ?: model.uniformModel?.run { FastServiceManager.getFastAppService(this, null) }
                entity?.let {
                    AddToDeskUtils.fastAppAddToDesk(icon, it, "1")
                    FastServiceManager.reportParams(
                        FastServiceManager.buildParams(it, params)
                    )
                }
            }
            "3" -> {
                Logger.d("RecentMoreServicesAdapter->", "add to custom start")
                // `lifecycleScope` cancels this coroutine when the activity's lifecycle is
                // destroyed.
                adapter.activity.lifecycleScope.launch(
                    Dispatchers.IO
                ) { adapter.recentServiceAdd(model, finalPn) }
            }
        }
    }

}
