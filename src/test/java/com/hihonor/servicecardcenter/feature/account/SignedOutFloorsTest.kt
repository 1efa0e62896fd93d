package com.hihonor.servicecardcenter.feature.account

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.hihonor.servicecardcenter.activity.LauncherActivity
import com.hihonor.servicecardcenter.feature.banner.presentation.adapter.BannerFloorAdapter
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
import unnamed.LauncherFragmentManager

/**
 * Signed out, from the launcher entry: the card-service tab's floors load from the server through
 * the account manager the program binds (its mock account stands for "nobody"), so the banner floor
 * shows the banners of sms/v5/subject/list, and a tap on one opens its detail page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class SignedOutFloorsTest {
    companion object {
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

    @Suppress("UNCHECKED_CAST")
    @Test
    fun bannerFloorShowsTheServedBannersAndOpensTheDetailPage() {
        MMKV.defaultMMKV().encode("agree_status", true)
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val data = temp.newFolder()
        File("stubs/server-data").copyRecursively(data)
        File(data, "sms/v5/subject/list.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":"1","success":true,"data":{"list":[{"id":"B1","subjectName":"Summer picks","serviceType":2,
               "groupList":[{"type":1,"appName":"Sunny","serviceList":[{"serviceId":"S1","serviceName":"Weather Now",
               "cardList":[{"cardId":1,"type":1,"size":"2*2"}]}]}]}]}}"""
        )
        StubServer.start(data).use { server ->
            val entry = Robolectric.buildActivity(Class.forName(LAUNCHER) as Class<Activity>,
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, LAUNCHER)).setup()
            val next = await { shadowOf(entry.get()).nextStartedActivity }!!
            assertEquals(LauncherActivity::class.java.name, next.component!!.className)
            val host = Robolectric.buildActivity(LauncherActivity::class.java, next).setup()
            idle(2000)
            // The pager moves to the card-service tab, as a tap on its bottom entry does.
            val pager: Any = LauncherFragmentManager.instance.viewPager!!
            pager.javaClass.getMethod("setCurrentItem", Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType).invoke(pager, 1, false)
            val floors = await { findCardServiceView(host.get().window.decorView) }!!
            val banner = await {
                (floors.floorAdapter?.floorAdapters?.firstOrNull { it is BannerFloorAdapter } as BannerFloorAdapter?)
                    ?.takeIf { it.pagerAdapter.banners.isNotEmpty() }
            }!!
            val paths = List(server.requestCount()) { server.takeRequest().requestUrl?.encodedPath }
            assertTrue(paths.toString(), "/sms/v5/subject/list" in paths)
            assertEquals(listOf("Summer picks"), banner.pagerAdapter.banners.map { it.subjectName })

            val page = await { banner.bannerViewPager.takeIf { it.childCount > 0 }?.let { clickable(it) } }!!
            page.performClick()
            val detail = await { shadowOf(app).nextStartedActivity }
            assertEquals(DETAIL, detail?.component?.className)
            host.pause().stop().destroy()
            entry.pause().stop().destroy()
        }
    }

    private fun findCardServiceView(view: View): CardServiceView? = view as? CardServiceView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findCardServiceView(group.getChildAt(it)) } }

    private fun clickable(view: View): View? =
        if (view.hasOnClickListeners()) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper, letting background work post to it, for up to 15 s until [value] answers. */
    private fun <T> await(value: () -> T?): T? {
        repeat(100) {
            value()?.let { return it }
            idle(100)
            Thread.sleep(50)
        }
        return value()
    }

    private val LAUNCHER = "com.hihonor.servicecardcenter.activity.EmptyActivity"
    private val DETAIL = "com.hihonor.servicecardcenter.feature.banner.presentation.ui.BannerDetailActivity"
}
