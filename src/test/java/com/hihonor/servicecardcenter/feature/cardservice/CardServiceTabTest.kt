package com.hihonor.servicecardcenter.feature.cardservice

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.hihonor.servicecardcenter.activity.LauncherActivity
import com.hihonor.servicecardcenter.contract.floor.IFloorManager
import com.hihonor.servicecardcenter.feature.cardservice.presentation.view.CardServiceView
import com.hihonor.servicecenter.stub.server.StubServer
import com.tencent.mmkv.MMKV
import host.ShadowMMKV
import java.io.File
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import unnamed.CardServiceFragment
import com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.fragment.RankTabFragment
import unnamed.LauncherFragmentManager

/**
 * The card-service tab of the tab host: shown after consent while online, it asks the stand-in
 * server for the rank list (sms/v1/rank/list) and adds the rank sub-tab with the answer's ranks;
 * its choice sub-tab lists the floors of the floor manager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class CardServiceTabTest {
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

    private fun findCardServiceView(view: View): CardServiceView? = view as? CardServiceView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findCardServiceView(group.getChildAt(it)) } }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun shownTabFetchesRanksAddsTheRankSubTabAndListsTheFloors() {
        MMKV.defaultMMKV().encode("agree_status", true)
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val data = temp.newFolder()
        File("stubs/server-data/auth").copyRecursively(File(data, "auth"))
        File(data, "sms/v1/rank").mkdirs()
        File(data, "sms/v1/rank/list.json").writeText(
            """{"code":"1","success":true,"data":{"rankList":[{"id":"r1","orderId":"1","rankName":"Hot","rankType":"0","serviceType":"card"}]}}"""
        )
        StubServer.start(data).use { server ->
            val host = Robolectric.buildActivity(LauncherActivity::class.java,
                Intent(Intent.ACTION_MAIN).setClassName(app, LauncherActivity::class.java.name)).setup()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val manager = LauncherFragmentManager.instance
            // The pager (an androidx ViewPager) moves to the card-service tab, as a tap on its bottom entry does.
            val pager: Any = manager.viewPager!!
            pager.javaClass.getMethod("setCurrentItem", Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType).invoke(pager, 1, false)
            val page = manager.tabFragmentMap.get(1) as CardServiceFragment
            for (i in 0 until 50) {
                if (page.fragmentMap[page.rankTabIndex] != null) break
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(100)
            }
            assertTrue(page.fragmentMap[page.rankTabIndex] is RankTabFragment)
            assertEquals(listOf("Hot"), page.rankList.map { it.rankName })
            val requests = List(server.requestCount()) { server.takeRequest() }
            assertTrue(requests.any { it.requestUrl?.encodedPath == "/sms/v1/rank/list" })
            // The preset floors (Search, Banner) both have a registered client; the choice sub-tab's list
            // takes only the item-adapter floors, so it shows the banner floor (the search floor's
            // adapter is a plain search-bar adapter, which the list skips).
            val floors = findCardServiceView(host.get().window.decorView)!!
            for (i in 0 until 30) {
                if (floors.recyclerView?.adapter != null) break
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(100)
            }
            assertTrue(floors.recyclerView!!.adapter === floors.floorAdapter)
            assertEquals(listOf("SearchFloorClient", "BannerFloorClient"), (app as DIAware).di.direct.instance<IFloorManager>().floorClients().value!!.map { it.javaClass.simpleName })
            assertEquals(listOf("BannerFloorAdapter"), floors.floorAdapter!!.floorAdapters.map { it!!.javaClass.simpleName })
            // The header above the pager shows the search row and both sub-tab titles.
            val subTabs = page.subTabWidget!!
            assertTrue((subTabs.parent as ViewGroup).getChildAt(0).height > 0 && subTabs.getChildAt(1).width > 0)
            host.pause().stop().destroy()
        }
    }
}
