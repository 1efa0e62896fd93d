package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.hihonor.servicecenter.R
import host.LinkedPages
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import unnamed.LoadState
import unnamed.NetworkStateManager

/**
 * The category more-lists nothing in the program starts (MoreGameListActivity and MoreGameListWithBgActivity),
 * opened as the system would with the extras they read: each asks the stand-in server for the category's games
 * (sms/v1/uniformShelf/moreServiceList) and lists them.
 */
@RunWith(RobolectricTestRunner::class)
class MoreGameListPagesTest {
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
    fun bothListsShowTheServedGames() {
        pages.online()
        NetworkStateManager.refreshAvailability()
        val app = RuntimeEnvironment.getApplication()
        fun game(id: String) = """{"baseInfo":{"resourceType":"3","serviceUid":"$id","appName":"Game $id"},
            "iconInfo":{"presentInfo":{"serviceName":"Game $id"}}}"""
        val category = """{"categoryCode":"g1","categoryName":"Puzzles","categoryType":"0","resourceType":"3",
            "layoutInfo":{"layoutType":"2","iconHorizontal":{"slogan":"Think","secondPageBgColor":"#FF112233"}}}"""
        LinkedPages.serve(temp, "sms/v1/uniformShelf/moreServiceList.json" to
            """{"code":"1","success":true,"data":{"serviceList":[${listOf("a", "b", "c").joinToString(",") { game(it) }}]}}""", all = true).use {
            for (page in listOf(MoreGameListActivity::class.java, MoreGameListWithBgActivity::class.java)) {
                val intent = Intent().setClassName(app, page.name).putExtra("category_json", category)
                    .putExtra("sp_id", "sp1").putExtra("sp_name", "games").putExtra("biz_domain", "MINI_GAME_SHELF")
                    .putExtra("policyCode_extra", "p1").putExtra("layout_type", 1).putExtra("category_floor", 2)
                val controller = Robolectric.buildActivity(page, intent).setup()
                var names: List<String> = emptyList()
                for (i in 0 until 60) {
                    idle()
                    names = texts(controller.get(), R.id.game_service_name)
                    if (names.isNotEmpty()) break
                    Thread.sleep(200)
                }
                assertEquals(page.simpleName, listOf("Game a", "Game b", "Game c"), names)
                if (page == MoreGameListWithBgActivity::class.java) {
                    // The category's second-page colour is the page's background; its header shows the slogan.
                    val back = controller.get().findViewById<View>(R.id.spring_back_view).background as ColorDrawable
                    assertEquals(0xFF112233.toInt(), back.color)
                    assertEquals(listOf("Think"), texts(controller.get(), R.id.tv_more_game_slogan))
                } else {
                    assertTrue(texts(controller.get(), R.id.game_category_name).contains("Puzzles"))
                }
                controller.pause().stop().destroy()
            }
        }
    }

    /** A refresh keeps the server's remaining ids; the list's load-more asks for them and appends that page. */
    @Test
    fun loadMoreAppendsTheRemainingGames() {
        pages.online()
        NetworkStateManager.refreshAvailability()
        val app = RuntimeEnvironment.getApplication()
        fun game(id: String) = """{"baseInfo":{"resourceType":"3","serviceUid":"$id","appName":"Game $id"},
            "iconInfo":{"presentInfo":{"serviceName":"Game $id"}}}"""
        LinkedPages.serve(temp, "sms/v1/uniformShelf/moreServiceList.json" to
            """{"code":"1","success":true,"data":{"remainResourceItems":[{"resourceId":"r1"}],"serviceList":[${game("a")},${game("b")}]}}""", all = true).use { server ->
            val intent = Intent().setClassName(app, MoreGameListActivity::class.java.name)
                .putExtra("category_json", """{"categoryCode":"g1","categoryName":"Puzzles","categoryType":"0","resourceType":"3"}""")
                .putExtra("biz_domain", "MINI_GAME_SHELF").putExtra("layout_type", 1)
            val page = pages.open(intent) as MoreGameListActivity
            val state = page.viewModel2.state
            // The list may ask for more by itself once the short first page shows.
            pages.await { state.value?.data?.size == 4 || state.value?.hasMore == true }
            if (state.value!!.hasMore) page.mAdapter.onLoadMore!!.invoke()
            pages.await { state.value?.data?.size == 4 }
            assertEquals(listOf("a", "b", "a", "b"), state.value!!.data.map { it.uniformModel.baseInfo?.serviceUid })
            assertFalse(state.value!!.hasMore)
            val asked = List(server.requestCount()) { server.takeRequest().body.readUtf8() }
            assertTrue(asked.any { it.contains("\"r1\"") })
        }
    }

    /** A load-more the server fails (its answer gone after the first page) ends as a load-more failure, not as loading. */
    @Test
    fun failedLoadMoreEndsInAFailure() {
        pages.online()
        NetworkStateManager.refreshAvailability()
        val app = RuntimeEnvironment.getApplication()
        LinkedPages.serve(temp, "sms/v1/uniformShelf/moreServiceList.json" to """{"code":"1","success":true,"data":{"remainResourceItems":[{"resourceId":"r1"}],
            "serviceList":[{"baseInfo":{"resourceType":"3","serviceUid":"a"},"iconInfo":{"presentInfo":{"serviceName":"Game a"}}}]}}""", all = true).use { server ->
            val intent = Intent().setClassName(app, MoreGameListActivity::class.java.name)
                .putExtra("category_json", """{"categoryCode":"g1","categoryName":"Puzzles","categoryType":"0","resourceType":"3"}""")
                .putExtra("biz_domain", "MINI_GAME_SHELF").putExtra("layout_type", 1)
            val page = pages.open(intent) as MoreGameListActivity
            // The first page's answer is read before the main looper runs again, so only the load-more finds none.
            while (server.takeRequest().requestUrl?.encodedPath != "/sms/v1/uniformShelf/moreServiceList") Unit
            Thread.sleep(500)
            java.io.File(server.folder(), "sms/v1/uniformShelf/moreServiceList.json").delete()
            val state = page.viewModel2.state
            pages.await { state.value?.hasMore == true || state.value?.loadingState is LoadState.LoadMoreFailure }
            if (state.value!!.hasMore) page.mAdapter.onLoadMore!!.invoke()
            pages.await { state.value?.loadingState is LoadState.LoadMoreFailure }
            assertTrue(state.value.toString(), state.value!!.loadingState is LoadState.LoadMoreFailure)
        }
    }

    /** The texts of the views with [id] in [page], in layout order. */
    private fun texts(page: Activity, id: Int): List<String> {
        fun find(view: View): List<String> = when {
            view.id == id && view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it)) }
            else -> emptyList()
        }
        return find(page.window.decorView)
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }
}
