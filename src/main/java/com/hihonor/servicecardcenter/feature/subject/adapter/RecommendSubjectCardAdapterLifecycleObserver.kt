/*
 * Ties the visibility of one adapter's cards to its lifecycle owner, keyed by adapter.adapterKey.
 * Resume marks that page's cards visible in PermanentFactory and pause marks them hidden. Destroy
 * releases their views and detaches the observer.
 */
package com.hihonor.servicecardcenter.feature.subject.adapter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import com.hihonor.servicecore.utils.LogUtils

/**
 * 生命周期监听器
 * desc   : page页面事件的生命周期感知
 */
class RecommendSubjectCardAdapterLifecycleObserver(val adapter: RecommendSubjectCardAdapter) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        LogUtils.d("onResume")
        PermanentFactory.setCardVisibleByPage(true, adapter.adapterKey)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        LogUtils.d("onPause")
        PermanentFactory.setCardVisibleByPage(false, adapter.adapterKey)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        LogUtils.d("onDestroy")
        PermanentFactory.destroyView(adapter.adapterKey)
        // Removing itself after teardown stops the lifecycle from holding this observer and its
        // adapter.
        adapter.lifecycleOwner.lifecycle.removeObserver(this)
    }
}
