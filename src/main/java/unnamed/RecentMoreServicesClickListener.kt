package unnamed

import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.FastAppRecentServiceModel
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts on a long-click menu choice: "1" removes from recent, "2" adds to desk, "3" adds to custom.
 */
class RecentMoreServicesClickListener(private val adapter: RecentMoreServicesAdapter) :
    LongClickMenu.ImageLoadListener<FastAppRecentServiceModel> {
    override fun onLoaded(menuType: String, model: FastAppRecentServiceModel, icon: Bitmap?) {
        val indexOfRs = adapter.services.indexOf(model)
        // A model not found in services gives no position. Otherwise the index is made one-based,
        // e.g. index 2 gives 3.
        val rsEntriesPos = if (indexOfRs != -1) indexOfRs else null
        val finalPn = rsEntriesPos?.plus(1)

        when(menuType) {
            "1" -> {
                Logger.i("RecentMoreServicesAdapter->", "remove service 4 recent")
                val params = adapter.trackParams.copy(
                    clickType = 3,
                    isFwMode = model.serviceType == "2",
                    entriesPosition = finalPn
                )
                // Without an entity nothing is deleted and no service is started.
                model.entity?.let {
                    FastServiceManager.deleteRecent(it)
                    FastServiceManager.startService(
                        FastServiceManager.createIntent(it, params)
                    )
                }
            }
            "2" -> {
                Logger.i("RecentMoreServicesAdapter->", "addFastService2Desk")
                val params = adapter.trackParams.copy(
                    clickType = 7,
                    isFwMode = model.serviceType == "2",
                    entriesPosition = finalPn
                )
                // Falls back to mapping the uniform model. If both are null, nothing is added.
                val entity = model.entity
                    ?: model.uniformModel?.run { RapidFastAppMapper.map(this, null) }
                entity?.let {
                    AddToDeskUtils.fastAppAddToDesk(icon, it, "1")
                    FastServiceManager.startService(
                        FastServiceManager.createIntent(it, params)
                    )
                }
            }
            "3" -> {
                Logger.d("RecentMoreServicesAdapter->", "add to custom start")
                // Runs on IO in the activity's lifecycle scope, so it is cancelled when the
                // activity is destroyed.
                adapter.activity.lifecycleScope.launch(
                    Dispatchers.IO,
                    block = RecentServiceAddSuspend(adapter, model, finalPn)
                )
            }
        }
    }

}
