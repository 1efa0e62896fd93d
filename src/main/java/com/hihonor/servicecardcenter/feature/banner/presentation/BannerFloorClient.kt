/*
 * Serves the banner floor by passing local loading, remote refresh, resume and pause to the
 * BannerManager from BannerManagerHolder. It hands out one lazily built BannerFloorAdapter as the
 * floor's view object. Remote fetches run on the IO dispatcher. destroy tears down the adapter and
 * clears the manager's pending handler messages, listener and count.
 */
package com.hihonor.servicecardcenter.feature.banner.presentation

import com.hihonor.servicecardcenter.contract.account.IAccountInfo
import com.hihonor.servicecardcenter.contract.floor.IFloorClient
import com.hihonor.servicecardcenter.feature.banner.presentation.adapter.BannerFloorAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AppContext
import unnamed.LogUtils4 as Logger

/**
 * 功能: 楼层卡片加载内容
 */
class BannerFloorClient : IFloorClient {
    private val bannerManger by lazy { BannerManagerHolder.invoke() }
    private val bannerFloorAdapter by lazy {
        // Throws if the application context is null when the adapter is first needed.
        val context = AppContext.getContext()!!
        BannerFloorAdapter(context, bannerManger)
    }

    override fun loadLocalData(onFinish: () -> Unit) {
        bannerManger.loadLocalData(onFinish)
    }

    override fun refresh(
        accountInfo: IAccountInfo?,
        dataOnly: Boolean,
        onFinish: (Boolean) -> Unit,
    ) {
        // When dataOnly is true, nothing is fetched and onFinish is never called.
        if (!dataOnly) {
            Logger.log("remoteBanner fetch")
            GlobalScope.launch(Dispatchers.IO) {
                bannerManger.fetchRemoteBanner(onFinish)
            }
        }
    }

    override fun clearAccountData() {
        // nothing
    }

    override fun create(): Any {
        bannerFloorAdapter.onCreate()
        return bannerFloorAdapter
    }

    override fun destroy() {
        bannerFloorAdapter.onDestroy()
        Logger.log(" destroy")
        bannerManger.handler.removeCallbacksAndMessages(null)
        bannerManger.listener = null
        bannerManger.count = 0
    }

    override fun resume() {
        bannerManger.resume()
    }

    override fun pause() {
        bannerManger.pause()
    }

    override fun trimMemory(level: Int) {
        // nothing
    }
}
