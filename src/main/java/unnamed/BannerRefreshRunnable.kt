package unnamed

import com.hihonor.servicecardcenter.feature.banner.presentation.adapter.BannerFloorAdapter

/**
 * Posted by BannerFloorAdapter.postRefreshPad: once the new layout has settled, the adapter
 * recomputes the exposure of the banners visible for the given screen direction.
 */
class BannerRefreshRunnable(private val adapter: BannerFloorAdapter, private val screenDirection: Int) : Runnable {
    override fun run() {
        adapter.updateExposureList(screenDirection)
    }
}
