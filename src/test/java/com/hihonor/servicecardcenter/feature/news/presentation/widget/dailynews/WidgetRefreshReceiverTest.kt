package com.hihonor.servicecardcenter.feature.news.presentation.widget.dailynews

import android.content.Intent
import android.net.Uri
import com.hihonor.servicecardcenter.feature.news.presentation.ui.NewsCardEmptyActivity
import java.time.Duration
import org.robolectric.Robolectric
import unnamed.WeiboListManager
import unnamed.WeiboWidgetManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.hihonor.servicecenter.stub.server.StubServer
import com.tencent.mmkv.MMKV
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.DailyNewsListManager
import unnamed.DailyNewsWidgetManager
import unnamed.NewsDateTimeUtil

/**
 * The daily-news widget's refresh icon sends com.news.daily.refresh.ICON_REFRESH_CLICK to
 * WidgetRefreshReceiver (DailyNewsWidget's PendingIntent): after consent it asks
 * uic/v2/news/dailyNews again (stand-in server); before consent it opens NewsCardEmptyActivity
 * with news_card://com.hihonor.servicecenter/refresh instead.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetRefreshReceiverTest {
    companion object {
        private var server: StubServer? = null
        private var taken = 0

        @BeforeClass
        @JvmStatic
        fun start() {
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
            val folder = kotlin.io.path.createTempDirectory("refresh").toFile()
            File("stubs/server-data").copyRecursively(folder, true)
            File(folder, "uic/v2/news/dailyNews.json").apply { parentFile.mkdirs() }.writeText(
                """{"code":"1","data":{"items":[""" + (1..4).joinToString(",") { """{"contentId":"n$it","title":"Headline $it","source":"Wire"}""" } + "]}}"
            )
            server = StubServer.start(folder)
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            server?.close()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun online() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        NewsDateTimeUtil.lastTimestamp = 0L
        // The manager is a process singleton holding the application it was made with.
        DailyNewsWidgetManager::class.java.getField("context").apply { isAccessible = true }
            .set(DailyNewsWidgetManager.getInstance(), app)
    }

    @After
    fun tearDown() {
        MMKV.defaultMMKV().removeValueForKey("agree_status")
    }

    /** The refresh icon's broadcast, as DailyNewsWidget builds it. */
    private fun clickRefresh() {
        app.sendBroadcast(Intent(app, WidgetRefreshReceiver::class.java).apply {
            action = "com.news.daily.refresh.ICON_REFRESH_CLICK"
            setPackage(app.packageName)
        })
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun requested(path: String): Boolean {
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            if (taken < server!!.requestCount()) {
                taken++
                if (server!!.takeRequest().path!!.substringBefore('?').endsWith(path)) return true
            } else {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
        }
        return false
    }

    /**
     * Idles the main thread until [done] (at most 10 s): a list posts its new state to the main thread after the
     * answer; a post still queued when the test ends is dropped with the looper, and the list (a process singleton)
     * would then never deliver again to a later test class in the JVM.
     */
    private fun delivered(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun refreshClickAsksTheServerAgain() {
        MMKV.defaultMMKV().encode("agree_status", true)
        val news = DailyNewsListManager.instance.newsLiveData.value
        clickRefresh()
        assertTrue(requested("/uic/v2/news/dailyNews"))
        delivered { DailyNewsListManager.instance.newsLiveData.value !== news }
    }

    @Test
    fun refreshClickBeforeConsentOpensTheEmptyPage() {
        clickRefresh()
        val next = shadowOf(app).nextStartedActivity
        assertEquals("com.hihonor.servicecardcenter.feature.news.presentation.ui.NewsCardEmptyActivity", next?.component?.className)
        assertEquals("news_card://com.hihonor.servicecenter/refresh", next!!.dataString)
    }

    /**
     * The empty card's tap (news_card://…/refresh, NewsCardDeepLinks' PendingIntent to NewsCardEmptyActivity) goes
     * through the privacy rule, asks the Weibo list again when none is held, and closes the page.
     */
    @Test
    fun emptyCardTapAsksTheWeiboListAgain() {
        MMKV.defaultMMKV().encode("agree_status", true)
        // A device up for a while: the Weibo manager drops refreshes within 200 ms of its last one (a singleton's).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        WeiboWidgetManager.instance.state = null
        WeiboWidgetManager::class.java.getDeclaredField("lastRefreshTime").apply { isAccessible = true }.set(WeiboWidgetManager.instance, 0L)
        val weibo = WeiboListManager.instance.mutableWeiboListData.value
        val tap = Intent(Intent.ACTION_VIEW, Uri.parse("news_card://com.hihonor.servicecenter/refresh")).setClass(app, NewsCardEmptyActivity::class.java)
        val page = Robolectric.buildActivity(NewsCardEmptyActivity::class.java, tap).setup().get()
        assertTrue(requested("/uic/v2/news/sinaWeiboNews"))
        assertTrue(page.isFinishing)
        delivered { WeiboListManager.instance.mutableWeiboListData.value !== weibo }
    }
}
