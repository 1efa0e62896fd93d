package com.hihonor.servicecardcenter.feature.news

import android.appwidget.AppWidgetManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.hihonor.servicecardcenter.feature.news.presentation.widget.weibo.WeiboAppWidgetProvider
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

/**
 * A placed Weibo hot-list widget (WeiboAppWidgetProvider, updated through AppWidgetManager) shows
 * the words of uic/v2/news/sinaWeiboNews (stand-in server), one a row (the app takes a list of eight or
 * more; a shorter one counts as an error).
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
    }

    @After
    fun tearDown() {
        MMKV.defaultMMKV().removeValueForKey("agree_status")
    }

    @Test
    fun normalWidgetShowsTheServerWords() {
        // a device up for a while: the manager drops refreshes within 200 ms of boot time (elapsedRealtime) 0
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))
        val id = widgets.createWidget(WeiboAppWidgetProvider::class.java, R.layout.weibo_normal)
        var card: View? = widgets.getViewFor(id)
        for (i in 1..40) {
            if (card?.findViewById<TextView>(R.id.weibo_normal_one)?.text?.toString() == "Topic 1") break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            Thread.sleep(150)
            card = widgets.getViewFor(id)
        }
        assertEquals("Topic 1", card!!.findViewById<TextView>(R.id.weibo_normal_one).text.toString())
        assertEquals("Topic 2", card!!.findViewById<TextView>(R.id.weibo_normal_two).text.toString())
        assertEquals("Topic 3", card!!.findViewById<TextView>(R.id.weibo_normal_three).text.toString())
    }
}
