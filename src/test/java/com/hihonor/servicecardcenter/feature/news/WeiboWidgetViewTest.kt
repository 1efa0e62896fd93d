package com.hihonor.servicecardcenter.feature.news

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import com.hihonor.servicecardcenter.feature.news.presentation.widget.weibo.WeiboAppWidgetProvider
import com.hihonor.servicecardcenter.feature.news.presentation.widget.weibo.WeiboBiggerAppWidgetProvider
import com.hihonor.servicecardcenter.feature.news.presentation.widget.weibo.WeiboBiggestAppWidgetProvider
import com.hihonor.servicecenter.feature_news.R
import com.hihonor.servicecenter.stub.server.StubServer
import com.tencent.mmkv.MMKV
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.WeiboWidgetManager

/**
 * A placed Weibo hot-list widget (its provider, updated through AppWidgetManager) shows the words of
 * uic/v2/news/sinaWeiboNews (stand-in server), one a row: three on the normal size, all eight on the
 * bigger and biggest (the app takes a list of eight or more; a shorter one counts as an error).
 */
@RunWith(RobolectricTestRunner::class)
class WeiboWidgetViewTest {
    companion object {
        private var server: StubServer? = null

        @BeforeClass
        @JvmStatic
        fun start() {
            // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
            val folder = kotlin.io.path.createTempDirectory("weibo").toFile()
            File("stubs/server-data").copyRecursively(folder, true)
            File(folder, "uic/v2/news/sinaWeiboNews.json").apply { parentFile.mkdirs() }.writeText(
                """{"code":"1","success":true,"data":{"items":[""" +
                    (1..8).joinToString(",") { """{"orderNo":$it,"index":"${it}00","word":"Topic $it","link":{"web":{"url":"https://example.org/$it"}}}""" } +
                    """],"homePage":{"web":{"url":"https://example.org"}}}}"""
            )
            server = StubServer.start(folder)
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            server?.close()
        }
    }

    /** The app asks for data only on a network with internet and after the user agreed. */
    @Before
    fun online() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        MMKV.defaultMMKV().encode("agree_status", true)
        // The manager is a process singleton: one made in an earlier test holds that test's application, whose
        // AppWidgetManager is not the one this test reads; and it drops a refresh within 200 ms of its last one
        // by elapsedRealtime, which restarts at 100 ms each test: the clock goes on as real time does.
        WeiboWidgetManager::class.java.getDeclaredField("context").apply { isAccessible = true }
            .set(WeiboWidgetManager.instance, RuntimeEnvironment.getApplication())
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
    }

    @After
    fun tearDown() {
        MMKV.defaultMMKV().removeValueForKey("agree_status")
    }

    @Test
    fun normalWidgetShowsTheServerWords() {
        val card = place(WeiboAppWidgetProvider::class.java, R.layout.weibo_normal, R.id.weibo_normal_one)
        assertEquals("Topic 1", card.findViewById<TextView>(R.id.weibo_normal_one).text.toString())
        assertEquals("Topic 2", card.findViewById<TextView>(R.id.weibo_normal_two).text.toString())
        assertEquals("Topic 3", card.findViewById<TextView>(R.id.weibo_normal_three).text.toString())
    }

    @Test
    fun biggerAndBiggestWidgetsShowAllEightWords() {
        val bigger = place(WeiboBiggerAppWidgetProvider::class.java, R.layout.weibo_bigger, R.id.weibo_bigger_one)
        assertEquals("Topic 8", bigger.findViewById<TextView>(R.id.weibo_bigger_eight).text.toString())
        val biggest = place(WeiboBiggestAppWidgetProvider::class.java, R.layout.weibo_biggest, R.id.weibo_biggest_one)
        assertEquals("Topic 8", biggest.findViewById<TextView>(R.id.weibo_biggest_eight).text.toString())
        assertEquals("800", biggest.findViewById<TextView>(R.id.weibo_biggest_hot_num_eight).text.toString())
    }

    /** Places the widget and waits until the views AppWidgetManager holds for it show the first word. */
    private fun place(provider: Class<out AppWidgetProvider>, initialLayout: Int, firstRow: Int): View {
        val widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))
        val id = widgets.createWidget(provider, initialLayout)
        var card: View? = widgets.getViewFor(id)
        for (i in 1..40) {
            if (card?.findViewById<TextView>(firstRow)?.text?.toString() == "Topic 1") break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            Thread.sleep(150)
            card = widgets.getViewFor(id)
        }
        return card!!
    }
}
