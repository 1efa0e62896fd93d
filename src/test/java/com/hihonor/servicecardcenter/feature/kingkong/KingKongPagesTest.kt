package com.hihonor.servicecardcenter.feature.kingkong

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.hihonor.servicecardcenter.NoticeView
import com.hihonor.servicecenter.stub.server.StubServer
import com.tencent.mmkv.MMKV
import host.ShadowMMKV
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The kingkong second pages as the program reaches them: links servicecardcenter://…/kkPage,
 * /kkPageV2, /kkRankPage and /webpage sent to the launcher entry are dispatched (the presenters the
 * manifest registers) to the page their type names, which must be a registered activity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class KingKongPagesTest {
    companion object {
        private const val LAUNCHER = "com.hihonor.servicecardcenter.activity.EmptyActivity"
        private const val UI = "com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity."
        private const val LINK = "servicecardcenter://com.hihonor.servicecenter"
        private var server: StubServer? = null

        @BeforeClass
        @JvmStatic
        fun start() {
            // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
            val folder = kotlin.io.path.createTempDirectory("kingkong").toFile()
            File("stubs/server-data").copyRecursively(folder, true)
            server = StubServer.start(folder)
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            server?.close()
        }
    }

    private val opened = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun online() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        MMKV.defaultMMKV().encode("agree_status", true)
        // The web pages' host list as the client config stores it (read once per process).
        MMKV.mmkvWithID("APP_CONFIG_FILE").encode("webpage_whitelist", "https://example.com")
    }

    @After
    fun close() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        MMKV.defaultMMKV().removeValueForKey("agree_status")
    }

    /**
     * kkPage with pageType 1 opens the mixed list page with the page id; it asks sms/v1/kkConfig/secondPage
     * and, with no answer from the server (the stand-in has none), stays open showing the error notice (state 5).
     */
    @Test
    fun kkPageMixedTypeOpensTheMixListPage() {
        val next = dispatch("$LINK/kkPage?pageType=1&pageId=P1")
        assertEquals(UI + "KKMixListActivity", next?.component?.className)
        assertEquals("P1", next!!.getStringExtra("pageId"))
        val page = open(next)
        val notice = notice(page.findViewById<View>(android.R.id.content)!!)!!
        awaitTrue { notice.state == 5 }
        assertEquals(5, notice.state)
        assertFalse(page.isFinishing)
    }

    private fun notice(view: View): NoticeView? =
        view as? NoticeView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { notice(g.getChildAt(it)) } }

    private fun awaitTrue(done: () -> Boolean) {
        repeat(40) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            Thread.sleep(150)
        }
    }

    /** Each page type goes to its own page, and that page is one the manifest declares. */
    @Test
    fun kingkongLinksReachRegisteredPages() {
        val expected = linkedMapOf(
            "$LINK/kkPage?pageType=2&pageId=P2" to UI + "KingKongListDetailActivity",
            "$LINK/kkPageV2?pageType=3&pageId=P3" to UI + "KKSingleListActivity",
            "$LINK/kkPageV2?pageType=4&pageId=P4" to UI + "KKMixedModuleActivity",
            "$LINK/kkRankPage?bizCode=1" to "com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.activity.RankingListActivity",
        )
        val pm = RuntimeEnvironment.getApplication().packageManager
        for ((link, page) in expected) {
            val next = dispatch(link)
            assertEquals(link, page, next?.component?.className)
            assertNotNull("$page is not in the manifest", pm.resolveActivity(next!!, 0))
        }
    }

    /** A kkPage type the presenter does not know opens nothing. */
    @Test
    fun kkPageUnknownTypeOpensNothing() {
        assertNull(dispatch("$LINK/kkPage?pageType=9&pageId=P9"))
    }

    /** /webpage opens the kingkong web page, whose WebView loads the link's url (a host of the list). */
    @Test
    fun webpageLinkLoadsTheUrl() {
        assertEquals("https://example.com/kk", loadedUrl("https://example.com/kk"))
    }

    /** A url whose host is not in the list is not loaded. */
    @Test
    fun webpageLinkToOtherHostLoadsNothing() {
        assertNull(loadedUrl("https://other.example.org/kk"))
    }

    private fun loadedUrl(url: String): String? {
        val next = dispatch("$LINK/webpage?url=" + Uri.encode(url))
        assertEquals(UI + "KingKongWebActivity", next?.component?.className)
        val page = open(next!!)
        var web: WebView? = null
        await {
            web = find(page.window.decorView)
            web != null && shadowOf(web).lastLoadedUrl != null
        }
        assertNotNull(web)
        return shadowOf(web!!).lastLoadedUrl
    }

    private fun find(view: View): WebView? =
        view as? WebView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    private fun dispatch(uri: String): Intent? {
        val app = RuntimeEnvironment.getApplication()
        val entry = open(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClassName(app, LAUNCHER))
        return awaitStarted(entry)
    }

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

    /** The dispatch answers through callbacks from other threads: runs the main looper until a screen is started. */
    private fun awaitStarted(activity: Activity): Intent? {
        repeat(25) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            (shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)?.let { return it }
            Thread.sleep(200)
        }
        return null
    }
}
