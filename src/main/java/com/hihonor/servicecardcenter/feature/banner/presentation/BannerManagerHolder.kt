/*
 * Supplies BannerManager.instance as a function so it can back lazy properties.
 */
package com.hihonor.servicecardcenter.feature.banner.presentation

import unnamed.BannerManager

/**
 * 功能: Banner数据的单例持有者
 */
internal object BannerManagerHolder : () -> BannerManager {
    override fun invoke(): BannerManager = BannerManager.instance
}
