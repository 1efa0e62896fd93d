/*
 * Ties the visibility of permanent cards to a lifecycle, keyed by the adapter's adapterKey. On
 * pause the cards are marked invisible and on resume visible. On destroy their views are destroyed
 * and this observer unregisters itself.
 */
package com.hihonor.servicecardcenter.feature.mainpage.adapter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecardcenter.feature.subject.adapter.RecommendSubjectCardAdapter

class RecommendSubjectCardLifecycleObserver(private val adapter: RecommendSubjectCardAdapter) :
    LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        LogUtils.d("onPause")
        PermanentFactory.setCardVisibleByPage(false, adapter.adapterKey)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        LogUtils.d("onResume")
        PermanentFactory.setCardVisibleByPage(true, adapter.adapterKey)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        LogUtils.d("onDestroy")
        PermanentFactory.destroyView(adapter.adapterKey)
        // This only has an effect if the observer was added to this same owner's lifecycle.
        adapter.lifecycleOwner.lifecycle.removeObserver(this)
    }
}
