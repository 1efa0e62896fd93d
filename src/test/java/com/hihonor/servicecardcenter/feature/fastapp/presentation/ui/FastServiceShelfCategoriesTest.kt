package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.hihonor.servicecardcenter.activity.LauncherActivity
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceId
import com.hihonor.servicecardcenter.widget.exposure.view.SubTitleLayout
import com.hihonor.servicecenter.stub.server.StubServer
import com.tencent.mmkv.MMKV
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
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

/**
 * The fast-service tab's featured page with two served categories (layout 6, four services each, icon services
 * carrying their service ids, by which the shelf drops a service an earlier row shows) shows both; a row's
 * "more" lists the row's services once, then the served more-list's new ones.
 */
@RunWith(RobolectricTestRunner::class)
class FastServiceShelfCategoriesTest {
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

    /** Categories f1 and f2 (layout 6) with four services each (a1..a4, b1..b4); each category's more-list serves the given ids. */
    private fun serverData(vararg moreIds: String): File {
        MMKV.defaultMMKV().encode("agree_status", true)
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        NetworkStateManager.refreshAvailability()
        val data = temp.newFolder()
        File("stubs/server-data").copyRecursively(data)
        fun category(code: String, name: String) =
            """{"categoryCode":"$code","categoryName":"$name","categoryType":"0","categoryStyle":"1","resourceType":"1","layoutInfo":{"layoutType":"6"}}"""
        File(data, "sms/v1/uniformShelf").mkdirs()
        File(data, "sms/v1/uniformShelf/categoryList.json").writeText(
            """{"code":"1","success":true,"data":{"categoryList":[${category("f1", "Featured One")},${category("f2", "Featured Two")}]}}"""
        )
        fun service(id: String, code: String) =
            """{"baseInfo":{"resourceType":"icon_service","serviceUid":"$id"},"iconInfo":{"iconBaseInfo":{"serviceId":"$id"},"presentInfo":{"serviceName":"Service $id"}},"linkInfo":{"linkList":[{"linkType":1,"h5Param":{"deepLink":"servicecardcenter://com.hihonor.servicecenter/main"}}]},"launchInfo":{"extBizInfo":{"categoryCode":"$code"}}}"""
        val services = (1..4).map { service("a$it", "f1") } + (1..4).map { service("b$it", "f2") }
        File(data, "sms/v1/uniformShelf/serviceList.json").writeText(
            """{"code":"1","success":true,"data":{"serviceList":[${services.joinToString(",")}]}}"""
        )
        File(data, "sms/v1/uniformShelf/moreServiceList.json").writeText(
            """{"code":"1","success":true,"data":{"serviceList":[${moreIds.joinToString(",") { service(it, "f1") }}]}}"""
        )
        return data
    }

    @Test
    fun featuredPageShowsEveryServedCategory() {
        StubServer.start(serverData()).use {
            val (host, shelf) = openFeaturedPage()
            try {
                assertEquals(
                    listOf("Featured One", "Featured Two"),
                    shelf.viewModel.pageData.value?.data.orEmpty().map { it.categoryServiceFitModel.category.categoryName }
                )
            } finally {
                host.pause().stop().destroy()
            }
        }
    }

    /**
     * A row's "more" opens the default more-list: the row's services once, then the served page's services
     * that the row does not hold (a1 is served again and left out).
     */
    @Test
    fun rowMoreListsRowServicesOnceThenServedOnes() {
        StubServer.start(serverData("a1", "m1", "m2")).use {
            val (host, shelf) = openFeaturedPage()
            try {
                views<SubTitleLayout>(shelf.requireView())
                    .first { row -> views<TextView>(row).any { it.text == "Featured One" } }.moreBtn.performClick()
                val started = shadowOf(host.get()).nextStartedActivity
                val page = Robolectric.buildActivity(FastServiceDefaultMoreActivity::class.java, started).setup().get()
                var ids: List<String> = emptyList()
                for (i in 0 until 60) {
                    idle()
                    ids = page.proxyAdapter.currentList.map { (it as UniformModel).getServiceId() }
                    if (page.viewModel.liveData.value?.loadingState is LoadState.RefreshSuccess && ids.size > 4) break
                    Thread.sleep(200)
                }
                assertEquals(listOf("a1", "a2", "a3", "a4", "m1", "m2"), ids)
            } finally {
                host.pause().stop().destroy()
            }
        }
    }

    private inline fun <reified V : View> views(root: View): List<V> = allViews(root).filterIsInstance<V>()

    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())

    /** Opens the tab host, selects the fast-service tab and waits until its featured page has loaded. */
    private fun openFeaturedPage(): Pair<ActivityController<LauncherActivity>, FastServiceShelfFragment> {
        val (host, tab) = openFastServiceTab()
        val shelf = tab.mFragmentsByTab[0] as FastServiceShelfFragment
        for (i in 0 until 60) {
            idle()
            val state = shelf.viewModel.pageData.value?.loadingState
            if (state != null && state !is LoadState.Refreshing) break
            Thread.sleep(200)
        }
        return host to shelf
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
