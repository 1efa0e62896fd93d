package unnamed

import androidx.lifecycle.Observer
import com.hihonor.servicecardcenter.feature.banner.domain.model.Banner
import com.hihonor.servicecardcenter.feature.banner.presentation.adapter.BannerFloorAdapter

/**
 * Observes BannerManager.bannerList for a banner floor adapter and pushes each new list into it.
 */
class DataObserver(private val adapter: BannerFloorAdapter) : Observer<List<Banner>> {
    override fun onChanged(value: List<Banner>) {
        BannerFloorAdapter.updateBannerUi(adapter, value)
    }
}
