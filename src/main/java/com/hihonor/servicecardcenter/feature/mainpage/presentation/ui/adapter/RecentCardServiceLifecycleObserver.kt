/*
 * Ties the card visibility of the adapter's page in PermanentFactory to the owner's lifecycle:
 * resume shows the cards, pause hides them, and destroy releases the page's views and then stops
 * observing.
 */
package com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.adapter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import unnamed.RecentCardServiceAdapter

class RecentCardServiceLifecycleObserver(
    private val adapter: RecentCardServiceAdapter,
    private val owner: LifecycleOwner,
) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        PermanentFactory.destroyView(adapter.page)
        // Unregistering here keeps the owner's lifecycle from holding this observer after
        // destruction.
        owner.lifecycle.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        PermanentFactory.setCardVisibleByPage(false, adapter.page)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        PermanentFactory.setCardVisibleByPage(true, adapter.page)
    }
}
