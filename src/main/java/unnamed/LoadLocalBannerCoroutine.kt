/*
 * Loads local banners on the IO dispatcher and applies them only when their IDs differ from the
 * current non-operation banners, or when forceReload is set, then runs the callback.
 */
package unnamed

import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.BannerUseCase.BannerResult

suspend fun loadLocalBannersCoroutine(
    onComplete: (() -> Unit)?,
    manager: BannerManager,
    forceReload: Boolean
) {
    withContext(Dispatchers.IO) {
        val result = manager.useCase.loadLocalBanners()
        // A load error leaves the shown banners as they are.
        val localBanners = when (result) {
            is BannerResult.Success -> result.banners
            is BannerResult.Error -> return@withContext
        }
        val currentBanners = manager.bannersState.value ?: emptyList()

        // 比较当前 banner ID 与本地 banner ID
        val currentIds = currentBanners.filter {
            // Banners with an operationResource are excluded, so only business banners are
            // compared.
            it.operationResource == null
        }.map { it.id }

        // Order is ignored: current [1,2] against local [2,1] is unchanged, while local [1,2,3]
        // differs in size.
        val businessChanged = currentIds.size != localBanners.size ||
                !localBanners.all { it.id in currentIds }

        if (businessChanged || forceReload) {
            manager.applyBanners(localBanners, manager.localSourceType, "load local source: ${localBanners.size}")
        } else {
            LogUtils.d("business not changed")
        }
    }
    // Runs after a load error too, back on the caller's context.
    onComplete?.invoke()
}
