/*
 * Opens the search screen from a search entry point and then records a tracking event. A guard
 * stops everything while a search view is already open, and inputs other than SearchParams launch
 * the activity by class name with no extras. For SearchParams, the label decides the hint name,
 * whether a shared-element transition is used and which event is sent. The name itself decides
 * whether any event is sent at all. The class also exposes search hint data from a
 * SearchHintService resolved through the application's DI container.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.app.Activity
import org.kodein.di.AnyDIContext
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat as ActivityTransitionOptions
import androidx.core.util.Pair as NavigationExtra
import com.hihonor.servicecardcenter.contract.search.IJumpToSearchManager
import com.hihonor.servicecardcenter.feature.search.domain.model.SearchDefaultWord
import org.kodein.di.DI
import org.kodein.di.DITrigger

import com.hihonor.android.widget.HwTextView
import com.hihonor.servicecenter.feature_search.R
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.isRTL
import com.hihonor.servicecore.utils.startActivitySafely

import java.io.Serializable
import java.util.LinkedHashMap
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.instance

class SearchManagerImpl : IJumpToSearchManager, DIAware {
    /**
     * The application context must implement DIAware, or the first access throws
     * ClassCastException.
     */
    override val di: DI by lazy {
        (AppContext.getContext() as DIAware).di
    }

    override val diContext: DIContext<*>
        get() = AnyDIContext

    override val diTrigger: DITrigger?
        get() = null

    /**
     * Resolved from di on first use, so it relies on the application context cast described above.
     */
    private val searchManager: SearchHintService by instance()

    suspend fun getSearchHintData(): Result<List<SearchDefaultWord>> = searchManager.fetchSearchHintData()

    override fun jumpToSearchActivity(
        context: Context,
        activity: Activity?,
        searchInfo: Any,
        searchView: View?
    ) {
        if (ScreenSize.hasOpenSearchView) {
            Logger.i("SearchManagerImp->", "jumpToSearchActivity, hasOpenSearchView return!")
            return
        }
        val intent = Intent().setClassName(context, "com.hihonor.servicecardcenter.feature.search.presentation.ui.activity.SearchActivity")
        // Any other type of searchInfo launches with a bare intent and sends no tracking event.
        if (searchInfo !is SearchParams) {
            Logger.i("SearchManagerImp->", "JumpToSearchManager searchInfo is not set")
            context.startActivitySafely(intent)
            return
        }
        val searchParams = searchInfo
        // This writes into the caller's object before it is serialized, so both the search screen
        // and the later checks see the button hint.
        if (searchParams.label == "searchFromBtn" || searchParams.label == "searchFromShortcuts") {
            searchParams.name = context.resources.getString(R.string.feature_search_btn_hint)
        }
        intent.putExtra("search_tag", searchInfo as Serializable)
        // A transition is used only for the searchFromEdit label with both views present; every
        // other case starts the activity plainly.
        if (searchView == null || activity == null || searchParams.label != "searchFromEdit") {
            context.startActivitySafely(intent)
        } else {
            // 区别横竖屏跳转
            intent.putExtra("search_orientation", activity.resources.configuration.orientation)
            val options: Bundle?
            options = if (isRTL()) {
                val pairTextView = NavigationExtra(searchView, "SearchTransitionName")
                val pairView = NavigationExtra<View, String>(
                    searchView.findViewById<HwTextView?>(com.hihonor.servicecenter.R.id.et_search_text),
                    "TextTransitionName"
                )
                ActivityTransitionOptions.makeSceneTransitionAnimation(activity, pairView, pairTextView)
                    .toBundle()
            } else {
                ActivityOptions.makeSceneTransitionAnimation(
                    activity,
                    searchView,
                    "SearchTransitionName"
                ).toBundle()
            }
            activity.startActivitySafely(intent, options)
        }
        // The launch happens before this check, so a name equal to the default hint skips only
        // tracking.
        if (searchParams.name == context.resources.getString(R.string.feature_search_default_hint)) {
            Logger.d("SearchManagerImp->", "jumpToSearchActivity,searchHint is not track event!")
            return
        }
        val params = LinkedHashMap<String, String>()
        params.clear()
        params["tp_id"] = searchParams.subtitle
        params["tp_name"] = searchParams.summary
        params["btn_name"] = "main_search_btn"
        params["btn_event"] = "8"
        // Button taps send the four base keys; all other labels add the hint text, event type and
        // tab fields under a different event id.
        if (searchParams.label == "searchFromBtn") {
            TrackManagerImpl.instance.trackEvent(0, "880601118", params)
        } else {
            params["search_hint_text"] = searchParams.name.orEmpty()
            params["event_type"] = "1"
            params["bottom_tab_id"] = searchParams.icon
            params["bottom_tab_name"] = searchParams.tag
            TrackManagerImpl.instance.trackEvent(0, "880601116", params)
        }
    }
}
