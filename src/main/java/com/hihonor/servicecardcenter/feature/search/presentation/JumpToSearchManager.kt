/*
 * Opens the search activity from a tag object and then reports the click to the tracker. The DI
 * container comes from the application, which must implement DIAware. The tracker is resolved from
 * that container the first time it is used.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.search.presentation

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.view.View
import com.hihonor.servicecardcenter.contract.search.IJumpToSearchManager
import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import unnamed.AppContext as AppHolder
import org.kodein.di.AnyDIContext
import org.kodein.di.DIAware
import org.kodein.di.DI as DiContainer
import org.kodein.di.Instance
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import android.app.Activity as HostActivity
import unnamed.SearchParams as SearchTag
import org.kodein.type.typeToken
import org.kodein.type.TypeToken

/**
 * 跳转到搜索页面的manager
 *
 */
class JumpToSearchManager : IJumpToSearchManager, DIAware {
    override val di: DiContainer by lazy {
        (AppHolder.getApplication() as DIAware).di
    }

    private val trackerManager: ITrackerManager by Instance(
        typeToken(TrackerManagerTypeToken().superType) as TypeToken<ITrackerManager>, null
    )

    private val eventMap: LinkedHashMap<String, String> by lazy {
        LinkedHashMap()
    }

    override val diContext: DIContext<*>
        get() = AnyDIContext

    override val diTrigger: DITrigger? = null

    override fun jumpToSearchActivity(
        context: Context,
        activity: HostActivity?,
        searchInfo: Any,
        searchView: View?
    ) {
        // The activity is named by a string, and FLAG_ACTIVITY_NEW_TASK lets the start succeed
        // when context is not an activity.
        val intent = Intent().setClassName(context, "com.hihonor.servicecardcenter.feature.search.presentation.ui.activity.SearchActivity").apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Any searchInfo that is not a SearchTag throws ClassCastException here, before any
        // activity is started.
        val searchTag = searchInfo as SearchTag
        intent.putExtra("search_tag", searchTag)

        // With a host activity, its orientation is passed on and searchView becomes the shared
        // element of a scene transition. Without one, a plain start is used and no orientation
        // extra is added.
        activity?.let {
            intent.putExtra("search_orientation", it.resources.configuration.orientation)
            it.startActivity(
                intent, ActivityOptions.makeSceneTransitionAnimation(
                    activity, searchView, "SearchTransitionName"
                ).toBundle()
            )
        } ?: kotlin.run {
            context.startActivity(intent)
        }
        clickTrackEvent(searchTag.subtitle, searchTag.summary, searchTag.name)
    }

    /**
     * Reuses one map for every click: tp_id takes the tag's subtitle, tp_name takes its summary,
     * and a null name is sent as an empty hint.
     */
    private fun clickTrackEvent(tpID: String, tpName: String, typeStr: String?) {
        eventMap.clear()
        eventMap["tp_id"] = tpID
        eventMap["tp_name"] = tpName
        eventMap["search_hint_text"] = typeStr ?: ""
        //事件类型 1-点击事件
        eventMap["event_type"] = "1"
        trackerManager.trackEvent(0, "880601116", eventMap)
    }
}
