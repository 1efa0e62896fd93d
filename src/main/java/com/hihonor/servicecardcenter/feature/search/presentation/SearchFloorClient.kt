/*
 * Adapts the search floor to the floor-client contract. Lifecycle calls are forwarded to a
 * SearchFloorAdapter, and refreshes reload search data through a SearchManager. Both are resolved
 * lazily from the application's DI container, which requires the application to implement DIAware.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.search.presentation

import com.hihonor.servicecardcenter.contract.account.IAccountInfo
import com.hihonor.servicecardcenter.contract.floor.IFloorClient
import com.hihonor.servicecardcenter.feature.search.presentation.adapter.SearchFloorAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AppContext as AppHolder
import org.kodein.di.AnyDIContext
import org.kodein.di.DIAware
import org.kodein.di.DI as DiContainer
import org.kodein.di.Instance
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import unnamed.LogUtils4 as SearchLog
import unnamed.SearchManager
import org.kodein.type.typeToken
import org.kodein.type.TypeToken

/**
 * 搜索floor的客户端，对外提供方法。
 * 实现对于fragment，activity的生命周期方法监听及转发。
 *
 */
class SearchFloorClient : IFloorClient, DIAware {

    override val di: DiContainer by lazy {
        (AppHolder.getApplication() as DIAware).di
    }

    override val diContext: DIContext<*>
        get() = AnyDIContext

    override val diTrigger: DITrigger? = null

    private val searchManager: SearchManager by Instance(
        typeToken(SearchManagerTypeToken().superType) as TypeToken<SearchManager>, null
    )

    private val searchFloorAdapter: SearchFloorAdapter by Instance(
        typeToken(SearchFloorAdapterTypeToken().superType) as TypeToken<SearchFloorAdapter>, null
    )

    override fun clearAccountData() {
    }

    /**
     * The adapter itself is returned as the floor object after its create has run.
     */
    override fun create(): Any {
        searchFloorAdapter.create()
        return searchFloorAdapter
    }

    override fun destroy() {
        searchFloorAdapter.destroy()
    }

    override fun loadLocalData(onFinish: () -> Unit) {
        // onFinish runs synchronously, before the log line, and no local data is read.
        onFinish.invoke()
        SearchLog.info("SearchFloorClient loadLocalData")
    }

    override fun pause() {
        searchFloorAdapter.pause()
    }

    override fun refresh(
        accountInfo: IAccountInfo?,
        dataOnly: Boolean,
        onFinish: (Boolean) -> Unit
    ) {
        SearchLog.info("SearchFloorClient refresh")
        // accountInfo and dataOnly are not used, so every refresh reloads in the same way.
        getTargetSearchData(onFinish)
    }

    override fun resume() {
        searchFloorAdapter.resume()
    }

    override fun trimMemory(level: Int) {
    }

    /**
     * The callback is invoked with true on the main thread after loadTargetSearchData returns. If
     * that call throws, the callback is not invoked.
     */
    private fun getTargetSearchData(b: ((Boolean) -> Unit)?){
        GlobalScope.launch(Dispatchers.Main) {
            searchManager.loadTargetSearchData()
            b?.invoke(true)
        }
    }
}
