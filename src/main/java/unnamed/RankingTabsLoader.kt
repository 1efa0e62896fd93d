/*
 * Builds the ranking tabs for the activity. On the IO dispatcher it reads a preset sorting config,
 * maps each listed id to a tab through RankingTabMapper, falls back to three fixed ids when that
 * yields nothing, and picks the first tab as selected. After withContext returns, it creates or
 * reuses one fragment per tab and registers each with the pager adapter and the sub-tab widget.
 * The fragment step reads activity.tabs and selectedTabId, so it relies on both being written
 * first.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.kingkong.ranking.aggregation.presentation.ui.activity.RankingAggregationActivity
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers

class RankingTabsLoader(private val activity: RankingAggregationActivity) {
    suspend fun load() {
        activity.tabs = withContext(Dispatchers.IO) {
            val sortingConfig = OperationManager
                .getPresetConfigInfo("SC_AGG_RANKING", "aggregation_ranking_sorting")
            // A blank config, a missing aggRankingSorting array and malformed JSON all give an
            // empty mutable list, so the fallback below can still add to it.
            var tabs =
                if (sortingConfig.isNullOrBlank()) {
                    arrayListOf()
                } else {
                    try {
                        val rankingAggCategoryList = arrayListOf<RankAggregationCategory>()
                        val rankingSorting = JSONObject(sortingConfig).optJSONArray("aggRankingSorting")
                        if (rankingSorting != null) {
                            for (i in 0 until rankingSorting.length()) {
                                // Ids for which the mapper returns null are skipped, so the tab
                                // order follows the config array minus those entries.
                                rankingSorting.optString(i)?.let { id ->
                                    RankingTabMapper.toRankingTab(id)?.let { rankingAggCategoryList.add(it) }
                                }
                            }
                        }
                        rankingAggCategoryList
                    } catch (e: JSONException) {
                        Logger.e("RankingAggregationActivity", "load space config error: $e")
                        arrayListOf()
                    }
                }
            // The fallback runs only when the config produced no tabs, and its order decides the
            // default selection, since the first tab becomes selected.
            if (tabs.isEmpty()) {
                RankingTabMapper.toRankingTab("CARD_RANKING")?.let { tabs.add(it) }
                RankingTabMapper.toRankingTab("MINI_GAME_RANKING")?.let { tabs.add(it) }
                RankingTabMapper.toRankingTab("FAST_SERVICE_RANKING")?.let { tabs.add(it) }
            }
            // If even the fallback ids map to nothing, the selected id is "0" and the check below
            // returns early.
            activity.selectedTabId = tabs.firstOrNull()?.topRankTabId ?: "0"
            return@withContext tabs
        }
        if (activity.tabs.isEmpty()) {
            return
        }
        // The limit is set to the tab count so the pager keeps every tab's page instead of
        // recreating pages that scroll off screen.
        activity.viewPager?.offscreenPageLimit = activity.tabs.size
        for ((position, category) in activity.tabs.withIndex()) {
            // Fragments are cached by config value, so a tab that already has a fragment reuses it
            // rather than building a new one.
            var fragment = activity.fragmentCache[category.topRankConfigValue]
            if (fragment == null) {
                // The fast-service manager takes kingKongId before channel, unlike the other two
                // managers. An unknown config value, or a null mini-game manager, leaves the
                // fragment null and drops the tab.
                fragment =
                    when (category.topRankConfigValue) {
                        "CARD_RANKING" ->
                            activity.cardServiceManager.value.createFragment(
                                activity.channel, activity.kingKongId, activity.kingKongName,
                                position, activity.mBinding.rankBlurPattern
                            )
                        "MINI_GAME_RANKING" ->
                            activity.gameRankManager.value?.createFragment(
                                activity.channel, activity.kingKongId, activity.kingKongName,
                                position, activity.mBinding.rankBlurPattern
                            )
                        "FAST_SERVICE_RANKING" ->
                            activity.fastAppRankManager.value.createFragment(
                                activity.kingKongId, activity.kingKongName, activity.channel,
                                position, activity.mBinding.rankBlurPattern
                            )
                        else ->
                            null
                    }
            }
            if (fragment != null) {
                val tabName = activity.getString(category.topRankTabNamResId)
                // With the default selection, only the first tab starts selected.
                val selected = activity.selectedTabId == category.topRankTabId
                val topTabId = category.topRankTabId
                val topTabName = category.topRankTabName
                val subTab = activity.mBinding.subtabWidget.newSubTab(tabName)
                val adapter = activity.pagerAdapter
                // A null adapter or null subTab drops the tab, and only the null subTab case is
                // logged.
                if (adapter != null) {
                    if (subTab != null) {
                        // Arguments are cleared only on a fragment that is not attached and has no
                        // saved state, because Fragment refuses new arguments once its state is
                        // saved.
                        if (!fragment.isAdded && !fragment.isStateSaved) {
                            fragment.arguments = null
                        }
                        // The same SubTabInfo is both the sub-tab's tag and an adapter entry,
                        // which links the tab to its fragment. The adapter is notified after each
                        // tab is added.
                        val tabInfo = RankingAggregationSubTabPagerAdapter.SubTabInfo(fragment, topTabId, topTabName)
                        subTab.setTag(tabInfo)
                        adapter.tabInfos.add(tabInfo)
                        adapter.subTabWidget.addSubTab(subTab, selected)
                        adapter.notifyDataSetChanged()
                    } else {
                        Logger.w(
                            "RankingAggregationSubTabPagerAdapter",
                            "Parameter subTab and fragment of method add SubTab should not be null."
                        )
                    }
                }
            }
        }
    }
}
