/*
 * Suspend lambda run with a newly emitted banner list: it flags the adapter for rebinding, pushes
 * the list through the adapter's static UI update, then refreshes the manager.
 */
package com.hihonor.servicecardcenter.feature.banner.presentation.adapter

import com.hihonor.servicecardcenter.feature.banner.domain.model.Banner
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 当 banner 列表有新值时，标记需要重绑定，用新列表刷新 banner UI，
 * 并刷新 banner 管理器。
 */
internal class BannerManagerLambda(
    private val adapter: BannerFloorAdapter,
    private val banners: List<Banner>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is raised before the list is pushed, so it is already set while the UI update
        // runs.
        adapter.needsRebind = true
        LogUtils.d("bannerManagerOb GlobalScope.launch(Main)")
        BannerFloorAdapter.updateBannerUi(adapter, banners as MutableList<Banner>)
        adapter.bannerManager.refresh()
    }
}
