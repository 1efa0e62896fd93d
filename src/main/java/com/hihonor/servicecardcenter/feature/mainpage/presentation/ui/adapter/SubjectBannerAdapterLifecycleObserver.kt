/*
 * Drives a SubjectBannerAdapter's banner from its lifecycle owner's events. On resume it copies
 * the current display mode, sets a shared device type and restarts auto-scroll with no delay. On
 * pause it marks the adapter not resumed, stops auto-scroll and clears the active view in
 * AppStatusManager. On destroy it resets the pager adapter, releases any express ad and detaches
 * its video view, then drops the pager's callback.
 */
package com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.adapter

import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.hihonor.adsdk.video.AdVideoSize
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import unnamed.AppStatusManager
import unnamed.DeviceTypeHolder
import unnamed.DisplayStateHolder
import unnamed.ScreenUtil

class SubjectBannerAdapterLifecycleObserver(
    private val adapter: SubjectBannerAdapter
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
        LogUtils.d("${adapter.tag} lifecycleOb, onDestory()")
        // Skips all cleanup when no pager adapter has been created.
        if (adapter.bannerViewPagerAdapterOrNull==null) return
        val pagerAdapter = adapter.getBannerViewPagerAdapter()
        LogUtils.d("${pagerAdapter.tag}, bannerViewPagerAdapter onDestroy")
        pagerAdapter.reset()
        if (pagerAdapter.isAdBanner) {
            pagerAdapter.expressAd?.release()
            pagerAdapter.expressAd?.adVideo?.let { adVideo ->
                adVideo.setVideoListener(null)
                // The video view is requested at full screen width and 16:9 height; a width of
                // 1080 gives 1080 by 607 after integer division.
                val width = ScreenUtil.getScreenWidth(pagerAdapter.view.context)
                // Detach the video view from its container so it can be released
                (adVideo.getVideoView(AdVideoSize(width, width * 9 / 16)).parent as? ViewGroup)?.removeAllViews()
            }
        }
        // Cleared last, after the ad cleanup, so the pager keeps no callback once the owner is
        // destroyed.
        adapter.getBannerViewPagerAdapter().callback = null
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        LogUtils.d("${adapter.tag} lifecycleOb, onPause()")
        adapter.isResumed=false
        adapter.stopAutoScroll()
        AppStatusManager.setActiveView(null)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        LogUtils.d("${adapter.tag} lifecycleOb, onResume")
        // Nothing changes when no display mode has been published. Device type becomes 0 unless
        // the device is a Tahiti or a pad, 1 for a pad in display mode 2, and 2 otherwise.
        DisplayStateHolder.displayMode.value?.let {
            adapter.displayMode = it
            if (!DeviceUtils.isOpenTahitiOrPad()) {
                DeviceTypeHolder.deviceType = 0
            } else if (DeviceUtils.isPad() && it == 2) {
                DeviceTypeHolder.deviceType = 1
            } else {
                DeviceTypeHolder.deviceType = 2
            }
            LogUtils.d("setDeviceType, deviceType=${DeviceTypeHolder.deviceType}")
        }
        adapter.isResumed=true
        adapter.startAutoScroll(adapter.bannerView, adapter.bannerData, 0L)
    }
}
