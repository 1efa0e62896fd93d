package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.hihonor.servicecardcenter.activity.LauncherActivity
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.feature.fastapp.databinding.FragmentFastAppCategoryBinding
import com.hihonor.servicecenter.R
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoriesModel
import com.hihonor.servicecenter.stub.server.StubServer
import com.tencent.mmkv.MMKV
import java.io.File
import java.net.InetAddress
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.FastServiceFragment
import unnamed.FastServiceShelfFragment
import unnamed.LauncherFragmentManager
import unnamed.LoadState
import unnamed.NetworkStateManager
import unnamed.ShelfDataRepository

/**
 * The fast-service tab's pages from the stand-in server (sms/v1/uniformShelf/categoryList and serviceList):
 * the featured page (FastServiceShelfFragment, bizDomain FAST_SERVICE_SHELF) keeps its categories for the
 * next start, when the server does not answer; the all-categories page (FastAppCategoryFragment) gives each
 * category a page listing its services; the rank page ranks each category's services.
 */
@RunWith(RobolectricTestRunner::class)
class FastServiceShelfPageTest {
    companion object {
        /** The app keeps the first context it is given; earlier test classes in this JVM may have set theirs. */
        @BeforeClass
        @JvmStatic
        fun freshContext() {
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    @get:Rule
    val temp = TemporaryFolder()

    @After
    fun forgetAgreement() {
        MMKV.defaultMMKV().removeValueForKey("agree_status")
    }

    /** One category, f1 "Featured One" (layout 6: a grid of at least four), with services s1 to s4. */
    private fun serverData(): File {
        MMKV.defaultMMKV().encode("agree_status", true)
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        NetworkStateManager.refreshAvailability()
        val data = temp.newFolder()
        File("stubs/server-data").copyRecursively(data)
        val categories = File(data, "sms/v1/uniformShelf/categoryList.json")
        categories.parentFile!!.mkdirs()
        categories.writeText(
            """{"code":"1","success":true,"data":{"categoryList":[{"categoryCode":"f1","categoryName":"Featured One",
            "categoryType":"0","categoryStyle":"1","resourceType":"1","layoutInfo":{"layoutType":"6"}}]}}"""
        )
        fun service(id: String) =
            """{"baseInfo":{"resourceType":"1","serviceUid":"$id","serviceName":"Service $id"},"launchInfo":{"extBizInfo":{"categoryCode":"f1"}}}"""
        val services = """{"code":"1","success":true,"data":{"serviceList":[${listOf("s1", "s2", "s3", "s4").joinToString(",") { service(it) }}]}}"""
        File(data, "sms/v1/uniformShelf/serviceList.json").writeText(services)
        // A category's own page asks for its services as a "more" list.
        File(data, "sms/v1/uniformShelf/moreServiceList.json").writeText(services)
        return data
    }

    @Test
    fun pagesShowServerCategoriesAndFeaturedKeepsThem() {
        val data = serverData()
        StubServer.start(data).use { server ->
            val (host, page) = openFastServiceTab()
            assertEquals(listOf("Featured One"), featuredNames(page))
            val bodies = List(server.requestCount()) { server.takeRequest() }
                .filter { it.requestUrl?.encodedPath == "/sms/v1/uniformShelf/categoryList" }.map { it.body.readUtf8() }
            assertTrue(bodies.toString(), bodies.any { it.contains("\"bizDomain\":\"FAST_SERVICE_SHELF\"") })
            // The all-categories page gives the category a page listing its services.
            page.mViewPager!!.setCurrentItem(page.mCategoryTabIndex, false)
            var services: List<String?> = emptyList()
            var pages: List<FastAppCategoryServiceFragment> = emptyList()
            for (i in 0 until 60) {
                idle()
                pages = page.mFragmentsByTab[page.mCategoryTabIndex]!!.childFragmentManager.fragments
                    .filterIsInstance<FastAppCategoryServiceFragment>()
                services = pages.firstOrNull()?.getDiyAdapter()?.currentList.orEmpty().map { it.baseInfo?.serviceUid }
                if (services.isNotEmpty()) break
                Thread.sleep(200)
            }
            assertEquals(listOf("Featured One"), pages.map { it.getCategory()?.categoryName })
            assertEquals(listOf("s1", "s2", "s3", "s4"), services)
            // Below the services, the list's footer says that no more follow (the served list has no next page).
            val list = pages.first().recyclerView!!
            var footer: View? = null
            for (i in 0 until 20) {
                list.scrollToPosition(list.adapter!!.itemCount - 1)
                idle()
                footer = list.findViewById(R.id.no_more_view)
                if (footer != null) break
            }
            assertEquals(View.VISIBLE, footer?.visibility)
            host.pause().stop().destroy()
            // The next start gets no categories from the server: the featured page shows the kept ones.
            File(data, "sms/v1/uniformShelf/categoryList.json").delete()
            val (again, pageAgain) = openFastServiceTab()
            assertEquals(listOf("Featured One"), featuredNames(pageAgain))
            again.pause().stop().destroy()
        }
    }

    /**
     * Opened with no categories kept from an earlier start, the all-categories page shows its loading notice
     * only until the server's categories come: then the notice goes and the categories show.
     */
    @Test
    fun categoryPageDropsLoadingNoticeOnceServerCategoriesCome() {
        StubServer.start(serverData()).use {
            val (host, page) = openFastServiceTab()
            try {
                page.mViewPager!!.setCurrentItem(page.mCategoryTabIndex, false)
                var pages: List<FastAppCategoryServiceFragment> = emptyList()
                var notice: View? = null
                for (i in 0 until 60) {
                    idle()
                    val categories = page.mFragmentsByTab[page.mCategoryTabIndex] as FastAppCategoryFragment
                    pages = categories.childFragmentManager.fragments.filterIsInstance<FastAppCategoryServiceFragment>()
                    notice = (categories.binding as FragmentFastAppCategoryBinding?)?.noticeViewAll
                    if (pages.isNotEmpty() && notice?.visibility == View.GONE) break
                    Thread.sleep(200)
                }
                assertEquals(listOf("Featured One"), pages.map { it.getCategory()?.categoryName })
                assertEquals(View.GONE, notice?.visibility)
            } finally {
                host.pause().stop().destroy()
            }
        }
    }

    /**
     * Opened with categories kept from an earlier start that the server has since changed, the all-categories
     * page first gives each kept category a page, then, once the server answers, each of the server's.
     */
    @Test
    fun categoryPagesFollowServerCategoriesThatReplaceKeptOnes() {
        // A start as in a new process: the app works with this test's application, not an earlier test's.
        Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, RuntimeEnvironment.getApplication())
        val data = serverData()
        val kept = listOf(Category(categoryCode = "k0", categoryName = "Kept One"), Category(categoryCode = "f1", categoryName = "Featured One"))
        runBlocking {
            ShelfDataRepository.getInstance(RuntimeEnvironment.getApplication())
                .saveShelfCategories("FAST_SERVICE_CATEGORY", ShelfCategoriesModel(kept), "1")
        }
        // The stand-in server's answers, but the page's own category request waits until the test lets it through.
        val answer = CountDownLatch(1)
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.body.peek().readUtf8().contains("FAST_SERVICE_CATEGORY")) answer.await(20, TimeUnit.SECONDS)
                val file = File(data, request.requestUrl!!.encodedPath + ".json")
                return if (file.isFile) MockResponse().setBody(file.readText()) else MockResponse().setResponseCode(404)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), System.getProperty(StubServer.BASE_URL_PROPERTY, StubServer.DEFAULT_BASE_URL).toHttpUrl().port)
        server.use {
            val (host, page) = openFastServiceTab()
            try {
                page.mViewPager!!.setCurrentItem(page.mCategoryTabIndex, false)
                val categories = page.mFragmentsByTab[page.mCategoryTabIndex] as FastAppCategoryFragment
                fun pageNames(size: Int): List<String?> {
                    var pages: List<FastAppCategoryServiceFragment> = emptyList()
                    for (i in 0 until 60) {
                        idle()
                        pages = categories.childFragmentManager.fragments.filterIsInstance<FastAppCategoryServiceFragment>()
                        if (pages.size == size) break
                        Thread.sleep(200)
                    }
                    return pages.map { it.getCategory()?.categoryName }
                }
                assertEquals(listOf("Kept One", "Featured One"), pageNames(2))
                answer.countDown()
                assertEquals(listOf("Featured One"), pageNames(1))
            } finally {
                host.pause().stop().destroy()
            }
        }
    }

    /**
     * The rank page (FastAppRankFragment, bizDomain FAST_SERVICE_RANKING) gives each rank category a
     * sub tab whose list ranks the category's services 1 to 4, as the server orders them.
     */
    @Test
    fun rankPageRanksEachCategorysServices() {
        StubServer.start(serverData()).use { server ->
            val (host, page) = openFastServiceTab()
            page.mViewPager!!.setCurrentItem(page.mRankTabIndex, false)
            val rank = page.mFragmentsByTab[page.mRankTabIndex] as FastAppRankFragment
            var rows: List<String> = emptyList()
            for (i in 0 until 60) {
                idle()
                val list = rank.fragmentMap["f1"] as FastAppRankListFragment?
                rows = list?.getRankAdapter()?.currentList.orEmpty().map { "${it.sort}:${it.service.baseInfo?.serviceUid}" }
                if (rows.isNotEmpty()) break
                Thread.sleep(200)
            }
            assertEquals(listOf("Featured One"), rank.categories.map { it.categoryName })
            assertEquals(listOf("1:s1", "2:s2", "3:s3", "4:s4"), rows)
            val bodies = List(server.requestCount()) { server.takeRequest() }
                .filter { it.requestUrl?.encodedPath == "/sms/v1/uniformShelf/moreServiceList" }.map { it.body.readUtf8() }
            assertTrue(bodies.toString(), bodies.any { it.contains("\"bizDomain\":\"FAST_SERVICE_RANKING\"") && it.contains("\"f1\"") })
            host.pause().stop().destroy()
        }
    }

    /** The category names the tab's featured page lists once it has loaded. */
    private fun featuredNames(page: FastServiceFragment): List<String?> {
        val shelf = page.mFragmentsByTab[0] as FastServiceShelfFragment
        for (i in 0 until 60) {
            idle()
            val state = shelf.viewModel.pageData.value?.loadingState
            if (state != null && state !is LoadState.Refreshing) break
            Thread.sleep(200)
        }
        return shelf.viewModel.pageData.value?.data.orEmpty().map { it.categoryServiceFitModel.category.categoryName }
    }

    /** Opens the tab host and selects the fast-service tab. */
    private fun openFastServiceTab(): Pair<ActivityController<LauncherActivity>, FastServiceFragment> {
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(
            LauncherActivity::class.java, Intent(Intent.ACTION_MAIN).setClassName(app, LauncherActivity::class.java.name)
        ).setup()
        idle()
        val tabs = LauncherFragmentManager.instance
        val tab = tabs.tabFragmentMap.entries.first { it.value is FastServiceFragment }
        (tabs.viewPager as Any as ViewPager).setCurrentItem(tab.key, false)
        return host to tab.value as FastServiceFragment
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }
}
