package com.hihonor.servicecardcenter.feature.news

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.hihonor.servicecardcenter.feature.news.presentation.ui.NewsCardJumpActivity
import com.hihonor.servicecardcenter.feature.news.presentation.widget.dailynews.DailyNewsAppWidgetProvider
import com.hihonor.servicecardcenter.feature.news.presentation.widget.dailynews.DailyNewsBiggerAppWidgetProvider
import com.hihonor.servicecardcenter.feature.news.presentation.widget.dailynews.DailyNewsBiggestAppWidgetProvider
import com.hihonor.servicecenter.feature_news.R
import com.hihonor.servicecenter.stub.server.StubServer
import com.tencent.mmkv.MMKV
import host.ShadowMMKV
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.DailyNewsWidgetManager
import unnamed.NewsDateTimeUtil

/**
 * What a placed daily-news widget shows: the views AppWidgetManager applies for it carry the headlines of
 * uic/v2/news/dailyNews (stand-in server), one item on the small card, two on the bigger, four on the biggest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class DailyNewsWidgetViewTest {
    companion object {
        private var server: StubServer? = null

        @BeforeClass
        @JvmStatic
        fun start() {
            // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
            val folder = kotlin.io.path.createTempDirectory("dailynews").toFile()
            File("stubs/server-data").copyRecursively(folder, true)
            File(folder, "uic/v2/news/dailyNews.json").apply { parentFile.mkdirs() }.writeText(
                """{"code":"1","data":{"items":[""" + (1..4).joinToString(",") { """{"contentId":"n$it","title":"Headline $it","source":"Wire","newsCategory":"World","link":{"web":{"url":"https://example.org/$it"}}}""" } + "]}}"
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
        NewsDateTimeUtil.lastTimestamp = 0L
        // The manager is a process singleton: one made in an earlier test holds that test's application, whose
        // AppWidgetManager is not the one this test reads.
        DailyNewsWidgetManager::class.java.getField("context").apply { isAccessible = true }
            .set(DailyNewsWidgetManager.getInstance(), RuntimeEnvironment.getApplication())
    }

    /** The stored consent outlives the test in this JVM; later classes expect none. */
    @After
    fun tearDown() {
        MMKV.defaultMMKV().removeValueForKey("agree_status")
    }

    @Test
    fun smallWidgetShowsTheFirstHeadline() {
        val card = place(DailyNewsAppWidgetProvider::class.java, com.hihonor.servicecenter.R.layout.dailynews_normal_empty)
        assertEquals("Headline 1", card.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("World", card.findViewById<TextView>(R.id.tv_topic).text.toString())
        assertEquals("Wire", card.findViewById<TextView>(R.id.tv_source).text.toString())
        assertEquals(View.GONE, card.findViewById<View>(R.id.progressbar).visibility)
    }

    @Test
    fun biggerWidgetShowsTwoHeadlines() {
        val card = place(DailyNewsBiggerAppWidgetProvider::class.java, com.hihonor.servicecenter.R.layout.dailynews_bigger_empty)
        assertEquals("Headline 1", card.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("Headline 2", card.findViewById<TextView>(R.id.tv_title_2).text.toString())
    }

    @Test
    fun biggestWidgetShowsFourHeadlines() {
        val card = place(DailyNewsBiggestAppWidgetProvider::class.java, com.hihonor.servicecenter.R.layout.dailynews_biggest_empty)
        assertEquals("Headline 1", card.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("Headline 4", card.findViewById<TextView>(R.id.tv_title_4).text.toString())
    }

    /** Tapping a headline opens NewsCardJumpActivity (the card's PendingIntent), which opens the item's web link and closes. */
    @Test
    fun tappingAHeadlineOpensItsLinkThroughTheJumpPage() {
        val app = RuntimeEnvironment.getApplication()
        val card = place(DailyNewsAppWidgetProvider::class.java, com.hihonor.servicecenter.R.layout.dailynews_normal_empty)
        card.findViewById<View>(R.id.ly_detail).performClick()
        val jump = shadowOf(app).nextStartedActivity
        assertEquals(NewsCardJumpActivity::class.java.name, jump?.component?.className)
        val page = Robolectric.buildActivity(NewsCardJumpActivity::class.java, jump).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("https://example.org/1", shadowOf(app).nextStartedActivity?.dataString)
        assertTrue(page.isFinishing)
    }

    /** Places the widget and waits until the views AppWidgetManager holds for it have a title. */
    private fun place(provider: Class<out AppWidgetProvider>, initialLayout: Int): View {
        val widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))
        val id = widgets.createWidget(provider, initialLayout)
        val manager = DailyNewsWidgetManager.getInstance()
        repeat(200) {
            val title = widgets.getViewFor(id)?.findViewById<TextView>(R.id.tv_title)
            if (title != null && title.text.isNotEmpty() && !manager.isDailyNewsRefreshing) return widgets.getViewFor(id)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            Thread.sleep(150)
        }
        return widgets.getViewFor(id)
    }
}
