/*
 * Suspend lambda run when apps change: it refetches banners only if a list was already loaded, and
 * refreshes the manager either way.
 */
package com.hihonor.servicecardcenter.feature.banner.presentation.adapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 应用变动时：若已有 banner 列表，则稍作延迟后在 IO 线程重新拉取并刷新 UI，
 * 最后刷新 banner 管理器。
 */
internal class AppChangedBannerLambda(
    private val adapter: BannerFloorAdapter,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (adapter.bannerManager.bannerList.value != null) {
            // The 200 ms delay and the forced fetch both run on the IO dispatcher; the UI update
            // below resumes on the caller's context.
            val newList = withContext(Dispatchers.IO) {
                delay(200L)
                adapter.bannerManager.fetchBanners(true)
            }
            BannerFloorAdapter.updateBannerUi(adapter, newList)
        }
        adapter.bannerManager.refresh()
    }
}
