package unnamed

import com.hihonor.hos.api.operation.ResourceLoadedListener
import com.hihonor.servicecardcenter.bean.SpaceInfo
import com.hihonor.servicecardcenter.feature.banner.domain.model.Banner

/**
 * Banner data source used by BannerUseCase; BannerRepositoryImpl implements it.
 */
interface BannerRepository {
    suspend fun localBanner(): List<Banner>?

    suspend fun remoteBanner(): List<Banner>?

    suspend fun getHosData(spaceInfoList: List<SpaceInfo>?, requestId: String, loadedListener: ResourceLoadedListener?)
}
