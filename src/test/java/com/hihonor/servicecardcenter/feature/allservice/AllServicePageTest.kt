package com.hihonor.servicecardcenter.feature.allservice

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import com.hihonor.servicecardcenter.activity.LauncherActivity
import com.hihonor.servicecardcenter.feature.allservice.presentation.ui.AllServicePageActivity
import com.hihonor.servicecenter.stub.server.StubServer
import com.tencent.mmkv.MMKV
import host.ShadowMMKV
import java.io.File
import java.time.Duration
import org.json.JSONObject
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.CardServiceFragment
import unnamed.LauncherFragmentManager
import unnamed.NetworkStateManager

/**
 * The all-services page: the card-service tab's edit entry opens it; it lists the services of the
 * stand-in server's sms/v5/serviceCardSpec/serviceCardList answer, and typing in its search bar
 * asks sms/v1/search/fullTextSearchByType and shows only the results whose cards can be shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class AllServicePageTest {
    companion object {
        /** The app keeps the first context it is given; earlier test classes in this JVM may have set theirs. */
        @BeforeClass
        @JvmStatic
        fun forgetEarlierAppContext() {
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    @get:Rule
    val temp = TemporaryFolder()

    @After
    fun forgetAgreement() {
        MMKV.defaultMMKV().removeValueForKey("agree_status")
    }

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 50) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun editEntryOpensTheListAndSearchShowsOnlyShowableResults() {
        MMKV.defaultMMKV().encode("agree_status", true)
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val data = temp.newFolder()
        File("stubs/server-data/auth").copyRecursively(File(data, "auth"))
        File(data, "sms/v5/serviceCardSpec").mkdirs()
        File(data, "sms/v5/serviceCardSpec/serviceCardList.json").writeText(
            """{"code":"1","data":{"pageAppServiceList":[
              {"appIconUrl":"","appName":"Weather","serviceList":[{"serviceId":"w1","serviceName":"Weather"}]},
              {"appIconUrl":"","appName":"Maps","serviceList":[{"serviceId":"m1","serviceName":"Maps"}]}]}}"""
        )
        File(data, "sms/v1/search").mkdirs()
        // The second result's only card is a widget of an app that is not installed, so the search drops it.
        File(data, "sms/v1/search/fullTextSearchByType.json").writeText(
            """{"code":"1","data":[
              {"serviceId":"w1","serviceName":"Weather","recallType":0},
              {"serviceId":"x1","serviceName":"Weather widget","recallType":2,"cardList":[{"cardType":"2","cardSize":"S",
               "pkgName":"com.example.absent","className":"W","versionCode":"1","minVersion":"1","minAndroidApiLevel":"1","minPlatformVersion":"1"}]}]}"""
        )
        StubServer.start(data).use { server ->
            val host = Robolectric.buildActivity(LauncherActivity::class.java,
                Intent(Intent.ACTION_MAIN).setClassName(app, LauncherActivity::class.java.name)).setup()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val manager = LauncherFragmentManager.instance
            val pager: Any = manager.viewPager!!
            pager.javaClass.getMethod("setCurrentItem", Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType).invoke(pager, 1, false)
            shadowOf(Looper.getMainLooper()).idle()
            val tab = manager.tabFragmentMap.get(1) as CardServiceFragment
            tab.requireView().findViewById<View>(com.hihonor.servicecenter.feature_card_service.R.id.iv_edit_horizontal)!!.performClick()
            val started = shadowOf(host.get()).nextStartedActivity
            assertEquals(AllServicePageActivity::class.java.name, started.component!!.className)

            NetworkStateManager.refreshAvailability()
            val controller = Robolectric.buildActivity(AllServicePageActivity::class.java, started).setup()
            val page = controller.get()
            idleUntil { page.viewModel.allServices.size == 2 }
            assertEquals(listOf("Weather", "Maps"), page.viewModel.allServices.map { it.appName })
            // Two service rows and the footer.
            assertEquals(3, page.adapter!!.itemCount)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(page.binding.allServiceRecyclerview.getChildAt(0).height > 0)

            val searchView = page.binding.allServiceSearchView
            searchView.findViewById<View>(com.hihonor.servicecenter.R.id.search_view_sv)!!.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            searchView.editText!!.setText("wea")
            idleUntil { page.viewModel.searchFragment?.searchResultAdapter?.items?.isNotEmpty() == true }
            assertEquals(listOf("w1"), page.viewModel.searchFragment!!.searchResultAdapter!!.items.map { it.serviceId })
            val paths = List(server.requestCount()) { server.takeRequest().requestUrl?.encodedPath }
            assertTrue(paths.contains("/sms/v5/serviceCardSpec/serviceCardList"))
            assertTrue(paths.contains("/sms/v1/search/fullTextSearchByType"))
            controller.pause().stop().destroy()
            host.pause().stop().destroy()
        }
    }

    /**
     * Page 1's answer keeps 31 more app ids: scrolling on asks page 2 with the first 30 of them and
     * page 3 with the last one, and then the list is complete.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun laterPagesSendEveryRemainingIdOnceAndTheListEnds() {
        MMKV.defaultMMKV().encode("agree_status", true)
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val data = temp.newFolder()
        File("stubs/server-data/auth").copyRecursively(File(data, "auth"))
        File(data, "sms/v5/serviceCardSpec").mkdirs()
        val remaining = (1..31).joinToString(",") { """{"appId":"a$it"}""" }
        File(data, "sms/v5/serviceCardSpec/serviceCardList.json").writeText(
            """{"code":"1","data":{"remainAppIdList":[$remaining],"pageAppServiceList":[
              {"appIconUrl":"","appName":"Weather","serviceList":[{"serviceId":"w1","serviceName":"Weather"}]}]}}"""
        )
        StubServer.start(data).use { server ->
            NetworkStateManager.refreshAvailability()
            val controller = Robolectric.buildActivity(AllServicePageActivity::class.java,
                Intent().setClassName(app, AllServicePageActivity::class.java.name)).setup()
            val page = controller.get()
            idleUntil { page.viewModel.pageIndex >= 2 }
            // The user scrolls to the list's end while more pages are announced.
            for (i in 0 until 3) {
                val index = page.viewModel.pageIndex
                if (page.viewModel.loadingState.value != true) break
                page.loadCurrentPage()
                idleUntil { page.viewModel.pageIndex > index }
            }
            assertEquals(false, page.viewModel.loadingState.value)
            val sent = List(server.requestCount()) { server.takeRequest() }
                .filter { it.requestUrl?.encodedPath == "/sms/v5/serviceCardSpec/serviceCardList" }
                .map { request ->
                    val ids = JSONObject(request.body.readUtf8()).optJSONArray("appIdList")
                    List(ids?.length() ?: 0) { ids!!.getJSONObject(it).getString("appId") }
                }
            assertEquals(listOf(emptyList(), (1..30).map { "a$it" }, listOf("a31")), sent)
            controller.pause().stop().destroy()
        }
    }
}
