package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.hihonor.servicecardcenter.activity.LauncherActivity
import com.hihonor.servicecardcenter.commonui.category.widget.ListHorSlideServiceGroupRecycleView
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget.GameHorizontalAnimationLayout
import com.hihonor.servicecore.utils.SPUtils
import host.LinkedPages
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.LauncherFragmentManager
import unnamed.LoadState
import unnamed.NetworkStateManager
import unnamed.SmallGameFragment

/**
 * The games tab's featured page (GameFeaturedFragment) from the stand-in server (sms/v1/uniformShelf/categoryList
 * and serviceList, bizDomain MINI_GAME_SHELF): a category of layout 1 is a change-batch row showing four games at a time,
 * one of layout 3 a row of sliding game groups.
 */
@RunWith(RobolectricTestRunner::class)
class GameFeaturedPageTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun freshContext() = LinkedPages.forgetAppContext()
    }

    @get:Rule
    val temp = TemporaryFolder()
    private val pages = LinkedPages()

    @After
    fun close() = pages.close()

    @Test
    fun changeBatchAndSlideGroupRowsShowTheirGames() {
        pages.online()
        NetworkStateManager.refreshAvailability()
        val app = RuntimeEnvironment.getApplication()
        fun game(id: String, code: String = "g1") = """{"baseInfo":{"resourceType":"3","serviceUid":"$id","appName":"Game $id"},
            "iconInfo":{"presentInfo":{"serviceName":"Game $id"}},"launchInfo":{"extBizInfo":{"categoryCode":"$code"}}}"""
        LinkedPages.serve(temp,
            "sms/v1/uniformShelf/categoryList.json" to """{"code":"1","success":true,"data":{"categoryList":[{"categoryCode":"g1","categoryName":"Games One",
            "categoryType":"0","resourceType":"3","layoutInfo":{"layoutType":"1"}},{"categoryCode":"g3","categoryName":"Games Three",
            "categoryType":"0","resourceType":"3","layoutInfo":{"layoutType":"3"}}]}}""",
            "sms/v1/uniformShelf/serviceList.json" to
                """{"code":"1","success":true,"data":{"serviceList":[${(listOf("a", "b", "c", "d").map { game(it) } + listOf("e", "f", "g").map { game(it, "g3") }).joinToString(",")}]}}""",
            all = true,
        ).use {
            val host = Robolectric.buildActivity(
                LauncherActivity::class.java, Intent(Intent.ACTION_MAIN).setClassName(app, LauncherActivity::class.java.name)
            ).setup()
            idle()
            val tabs = LauncherFragmentManager.instance
            val tab = tabs.tabFragmentMap.entries.first { it.value is SmallGameFragment }
            (tabs.viewPager as Any as ViewPager).setCurrentItem(tab.key, false)
            val featured = (tab.value as SmallGameFragment).fragmentMap[0] as GameFeaturedFragment
            var names: List<String> = emptyList()
            for (i in 0 until 60) {
                idle()
                names = views(featured.view, GameHorizontalAnimationLayout::class.java).map { it.pollingBackgroundRootViews.nameText.text.toString() }
                if (names.isNotEmpty()) break
                Thread.sleep(200)
            }
            // The row's list holds the batch's four games; the first cell shows the first game.
            val row = views(featured.view, GameHorizontalAnimationLayout::class.java).first().parent.parent as RecyclerView
            assertEquals(4, row.adapter!!.itemCount)
            assertEquals("Game a", names.first())
            // The slide-group row (layout 3) below it lists its three games in groups.
            val rows = featured.view!!.findViewById<RecyclerView>(com.hihonor.servicecenter.R.id.rv_featured)
            var slides: List<ListHorSlideServiceGroupRecycleView> = emptyList()
            for (position in 0 until rows.adapter!!.itemCount) {
                rows.scrollToPosition(position)
                idle()
                slides = views(featured.view, ListHorSlideServiceGroupRecycleView::class.java)
                if (slides.isNotEmpty()) break
            }
            assertEquals(1, slides.size)
            assertTrue(slides[0].adapter!!.itemCount > 0)
            host.pause().stop().destroy()
        }
    }

    /**
     * The rank and sort sub-pages (shown once an earlier load found games for them, as the stored flags record) list the
     * served games (moreServiceList) of their categories (bizDomain MINI_GAME_RANKING, and MINI_GAME_SHELF "navdrawer")
     * whose native deep link resolves; the first game is checked, the sort page laying out one row under the test.
     */
    @Test
    fun rankAndSortPagesListTheirGames() {
        pages.online()
        NetworkStateManager.refreshAvailability()
        val app = RuntimeEnvironment.getApplication()
        listOf("key_game_has_rank", "key_game_has_sort").forEach { SPUtils.save(app, "sp_game_feature_fragment", it, true) }
        fun game(id: String) = """{"baseInfo":{"resourceType":"3","serviceUid":"$id","appName":"Game $id"},"iconInfo":{"presentInfo":{"serviceName":"Game $id"}},
            "linkInfo":{"linkList":[{"linkType":2,"nativeParam":{"deepLink":"servicecardcenter://com.hihonor.servicecenter/main"}}]}}"""
        LinkedPages.serve(temp,
            "sms/v1/uniformShelf/categoryList.json" to """{"code":"1","success":true,"data":{"categoryList":[{"categoryCode":"r1","categoryName":"Top","categoryStyle":"navdrawer",
            "categoryType":"0","resourceType":"3","layoutInfo":{"layoutType":"1"}}]}}""",
            *listOf("serviceList", "moreServiceList").map { "sms/v1/uniformShelf/$it.json" to """{"code":"1","success":true,"data":{"serviceList":[${game("a")},${game("b")}]}}""" }
                .toTypedArray(),
            all = true,
        ).use {
            val host = Robolectric.buildActivity(
                LauncherActivity::class.java, Intent(Intent.ACTION_MAIN).setClassName(app, LauncherActivity::class.java.name)
            ).setup()
            idle()
            val tabs = LauncherFragmentManager.instance
            val tab = tabs.tabFragmentMap.entries.first { it.value is SmallGameFragment }
            (tabs.viewPager as Any as ViewPager).setCurrentItem(tab.key, false)
            val games = tab.value as SmallGameFragment
            for ((index, list) in listOf(games.rankTabIndex to { f: Fragment -> (f as? GameRankListFragment)?.recyclerView },
                    games.sortTabIndex to { f: Fragment -> (f as? GameSortGameListFragment)?.rvGame })) {
                games.viewPager!!.setCurrentItem(index, false)
                var names: List<String> = emptyList()
                for (i in 0 until 60) {
                    idle()
                    names = fragments(games.fragmentMap[index]!!).mapNotNull { list(it) }.flatMap { views(it, TextView::class.java) }.map { it.text.toString() }
                    if ("Game a" in names) break
                    Thread.sleep(200)
                }
                assertTrue("games listed on sub-page $index: $names", "Game a" in names)
            }
            host.pause().stop().destroy()
        }
    }

    /**
     * Back on the featured page within the request interval, the recently-played row asks for no remote games, so the
     * time of the last remote request stays as the first load wrote it.
     */
    @Test
    fun returnWithinTheRequestIntervalKeepsTheLastRemoteTime() {
        pages.online()
        NetworkStateManager.refreshAvailability()
        val app = RuntimeEnvironment.getApplication()
        LinkedPages.serve(temp,
            "sms/v1/uniformShelf/categoryList.json" to """{"code":"1","success":true,"data":{"categoryList":[{"categoryCode":"g1","categoryName":"Games One",
            "categoryType":"0","resourceType":"3","layoutInfo":{"layoutType":"1"}}]}}""",
            "sms/v1/uniformShelf/serviceList.json" to """{"code":"1","success":true,"data":{"serviceList":[${listOf("a", "b", "c", "d").joinToString(",") {
                """{"baseInfo":{"resourceType":"3","serviceUid":"$it","appName":"Game $it"},"iconInfo":{"presentInfo":{"serviceName":"Game $it"}},
                "launchInfo":{"extBizInfo":{"categoryCode":"g1"}}}""" }}]}}""",
            all = true,
        ).use {
            val host = Robolectric.buildActivity(
                LauncherActivity::class.java, Intent(Intent.ACTION_MAIN).setClassName(app, LauncherActivity::class.java.name)
            ).setup()
            idle()
            val tabs = LauncherFragmentManager.instance
            val pager = tabs.viewPager as Any as ViewPager
            val tab = tabs.tabFragmentMap.entries.first { it.value is SmallGameFragment }
            pager.setCurrentItem(tab.key, false)
            val featured = (tab.value as SmallGameFragment).fragmentMap[0] as GameFeaturedFragment
            for (i in 0 until 60) {
                idle()
                val state = featured.viewModel.publicState.value
                if (state?.loadingState is LoadState.RefreshSuccess && !state.isLocalData) break
                Thread.sleep(200)
            }
            repeat(4) { idle() }
            // The page's own context, which the page's requests read and write.
            val context = featured.viewModel.getApplication<android.app.Application>()
            fun lastRemoteTime() = SPUtils.getLong(context, "sp_game_feature_fragment", "key_feature_last_remote_time_millis", 0L)
            val firstLoad = lastRemoteTime()
            assertTrue(firstLoad > 0)
            Thread.sleep(50)
            // To the home tab and back: the page refreshes its recently-played row.
            pager.setCurrentItem(0, false)
            idle()
            pager.setCurrentItem(tab.key, false)
            for (i in 0 until 15) {
                idle()
                if (lastRemoteTime() != firstLoad) break
                Thread.sleep(200)
            }
            assertEquals(firstLoad, lastRemoteTime())
            host.pause().stop().destroy()
        }
    }

    private fun fragments(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { fragments(it) }

    /** The views of [type] under [view], in layout order. */
    private fun <T : View> views(view: View?, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it), type) }
        else -> emptyList()
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }
}
