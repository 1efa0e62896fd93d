package unnamed

import com.hihonor.servicecore.utils.Logger

/**
 * Called by FastServiceShelfViewModel.refreshShelfData when the shelf needs no refresh (it is
 * refreshing, or its remote data is younger than six hours). Nothing is reloaded; the skip is
 * only logged.
 */
object ShelfRefreshSkipHandler {
    fun onRefreshSkipped() {
        Logger.d("FastServiceShelfViewModel->", "refreshShelfData skipped, data is fresh or a refresh is running")
    }
}
