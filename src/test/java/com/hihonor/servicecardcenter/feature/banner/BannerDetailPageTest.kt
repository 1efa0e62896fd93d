package com.hihonor.servicecardcenter.feature.banner

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.hihonor.servicecenter.feature_banner.R
import com.hihonor.servicecenter.stub.server.StubServer
import com.tencent.mmkv.MMKV
import host.ShadowMMKV
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.BannerPagerAdapter
import unnamed.BannerRepository

/**
 * The banner floor's detail page as the program reaches it: the banners of sms/v5/subject/list
 * (stand-in server, through the banner repository the app's DI binds) go into the floor's pager
 * adapter; a click on a banner of detail mode (serviceType 2) opens BannerDetailActivity with that
 * banner, which shows its name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class BannerDetailPageTest {
    companion object {
        private const val DETAIL = "com.hihonor.servicecardcenter.feature.banner.presentation.ui.BannerDetailActivity"
        private var server: StubServer? = null

        @BeforeClass
        @JvmStatic
        fun start() {
            // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
            val folder = kotlin.io.path.createTempDirectory("banner").toFile()
            File("stubs/server-data").copyRecursively(folder, true)
            File(folder, "sms/v5/subject/list.json").apply { parentFile.mkdirs() }.writeText(
                """{"code":"1","success":true,"data":{"list":[{"id":"B1","subjectName":"Summer picks","serviceType":2,
                   "groupList":[{"type":1,"appName":"Sunny","serviceList":[{"serviceId":"S1","serviceName":"Weather Now",
                   "cardList":[{"cardId":1,"type":1,"size":"2*2"}]}]}]}]}}"""
            )
            server = StubServer.start(folder)
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            server?.close()
        }
    }

    private val opened = mutableListOf<ActivityController<out Activity>>()

    /** The app asks for data only on a network with internet (NetworkUtils.isNetworkConnected). */
    @Before
    fun online() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        MMKV.defaultMMKV().encode("agree_status", true)
    }

    @After
    fun close() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        MMKV.defaultMMKV().removeValueForKey("agree_status")
    }

    @Test
    fun bannerClickOpensTheDetailPage() {
        val app = RuntimeEnvironment.getApplication()
        val repository = (app as DIAware).di.direct.instance<BannerRepository>()
        val banners = runBlocking { repository.remoteBanner() }
        assertEquals(listOf("B1"), banners?.map { it.id })

        val floor = BannerPagerAdapter(app)
        floor.banners = ArrayList(banners!!)
        val page = floor.instantiateItem(FrameLayout(app), 0) as View
        clickable(page)!!.performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(DETAIL, next?.component?.className)

        val detail = open(next!!)
        await { detail.findViewById<TextView>(R.id.banner_title_out) != null }
        assertEquals("Summer picks", detail.findViewById<TextView>(R.id.banner_title_out)?.text?.toString())
    }

    private fun clickable(view: View): View? =
        if (view.hasOnClickListeners()) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        opened += controller
        return controller.get()
    }

    private fun await(done: () -> Boolean) {
        repeat(40) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            Thread.sleep(150)
        }
    }
}
