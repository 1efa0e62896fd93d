package unnamed

import com.hihonor.servicecardcenter.feature.banner.domain.model.Banner

class BannerUseCase(private val repository: BannerRepository) {

    sealed class BannerResult {
        data class Success(val data: List<Banner>, val isCache: Boolean = false) : BannerResult()
        data class Error(val error: Throwable) : BannerResult()
    }

    suspend fun loadRemoteBanners(): BannerResult {
        return try {
            // Banners whose id is empty are dropped, so a remote list holding only such entries
            // counts as empty.
            val result = repository.remoteBanner()?.filter { it.id.isNotEmpty() }
            
            // A null or fully filtered remote list falls back to the local source, and its result
            // is returned unchanged.
            if (result.isNullOrEmpty()) {
                loadLocalBanners()
            } else {
                BannerResult.Success(result)
            }
        } catch (e: Throwable) {
            // Only remote or filtering failures reach here, because loadLocalBanners catches its
            // own errors.
            BannerResult.Error(e)
        }
    }

    suspend fun loadLocalBanners(): BannerResult {
        return try {
            val result = repository.localBanner()
            // Null and empty local lists both become an Error.
            if (result.isNullOrEmpty()) {
                BannerResult.Error(Throwable("Empty data"))
            } else {
                BannerResult.Success(result)
            }
        } catch (e: Throwable) {
            BannerResult.Error(e)
        }
    }
}
