package com.hihonor.servicecardcenter.feature.news

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.hihonor.servicecardcenter.feature.news.presentation.ui.CpSettingActivity
import com.hihonor.servicecardcenter.feature.news.presentation.widget.dailynews.DailyNewsAppWidgetProvider
import com.hihonor.servicecenter.feature_news.R
import com.hihonor.servicecenter.stub.server.StubServer
import com.tencent.mmkv.MMKV
import host.ShadowMMKV
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import unnamed.DailyNewsWidgetManager
import unnamed.NewsDateTimeUtil

/**
 * The news part's jobs as the program reaches them, against the stand-in server: the link
 * news_card://…/news opens the provider-setting page, which lists the providers of uic/v1/cp/cpList;
 * the daily-news widget, when updated through AppWidgetManager, shows the items of uic/v2/news/dailyNews.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class NewsCardTest {
    companion object {
        private var server: StubServer? = null
        private lateinit var dailyNews: File

        @BeforeClass
        @JvmStatic
        fun start() {
            // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
            val folder = kotlin.io.path.createTempDirectory("news").toFile()
            File("stubs/server-data").copyRecursively(folder, true)
            File(folder, "uic/v1/cp/cpList.json").apply { parentFile.mkdirs() }.writeText(
                """{"code":"1","data":[{"sourceId":"s1","cpName":"Alpha","cpDefault":"0"},{"sourceId":"s2","cpName":"Beta","cpDefault":"1"}]}"""
            )
            dailyNews = File(folder, "uic/v2/news/dailyNews.json").apply { parentFile.mkdirs() }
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
    }

    @After
    fun close() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        MMKV.defaultMMKV().removeValueForKey("agree_status")
    }

    /** news_card://…/news (the widget's provider link) goes through the dispatch to the setting page, which names the default provider. */
    @Test
    fun newsLinkOpensProviderSetting() {
        MMKV.defaultMMKV().encode("agree_status", true)
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("news_card://com.hihonor.servicecenter/news"))
            .setPackage(app.packageName).putExtra("brief", "Choose a source")
        val entry = open(app.packageManager.resolveActivity(link, 0)!!.activityInfo.name.let { Intent(link).setClassName(app, it) })
        val next = awaitStarted(entry)
        assertEquals(CpSettingActivity::class.java.name, next?.component?.className)

        val page = open(next!!)
        val current = page.findViewById<TextView>(R.id.tv_current_cp)!!
        await { current.text.isNotEmpty() }
        assertEquals("Choose a source", page.findViewById<TextView>(R.id.hint_cp_tv)!!.text.toString())
        // The provider marked default is the current one, not the first of the list.
        assertEquals("Beta", current.text.toString())
        assertEquals(View.GONE, page.findViewById<View>(R.id.loading_progress)!!.visibility)
    }

    /** A daily-news widget placed on the desktop is built from the server's list (four items, the least the card takes). */
    @Test
    fun dailyNewsWidgetShowsServerItems() {
        assertEquals(R.layout.dailynews_normal, placeDailyNewsWidget(4))
        assertEquals("Headline 1", DailyNewsWidgetManager.getInstance().model?.items?.first()?.title)
    }

    /** An answer of fewer than four items counts as no data (DailyNewsUseCase): the items already shown stay. */
    @Test
    fun dailyNewsWidgetKeepsShownItemsOnTooShortAnswer() {
        placeDailyNewsWidget(4)
        assertEquals(R.layout.dailynews_normal, placeDailyNewsWidget(3, "Short"))
        assertEquals("Headline 1", DailyNewsWidgetManager.getInstance().model?.items?.first()?.title)
    }

    /** Serves [count] items, places a normal-size widget and returns the layout of the views AppWidgetManager got for it. */
    private fun placeDailyNewsWidget(count: Int, title: String = "Headline"): Int? {
        dailyNews.writeText(
            """{"code":"1","data":{"items":[""" + (1..count).joinToString(",") { """{"contentId":"n$it","title":"$title $it","source":"Wire","newsCategory":"World"}""" } + "]}}"
        )
        MMKV.defaultMMKV().encode("agree_status", true)
        NewsDateTimeUtil.lastTimestamp = 0L
        val app = RuntimeEnvironment.getApplication()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val requestsBefore = server!!.requestCount()
        widgets.createWidget(DailyNewsAppWidgetProvider::class.java, com.hihonor.servicecenter.R.layout.dailynews_normal_empty)
        val manager = DailyNewsWidgetManager.getInstance()
        await { server!!.requestCount() > requestsBefore && !manager.isDailyNewsRefreshing && manager.normalView != null }
        return manager.normalView?.layoutId
    }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        opened += controller
        return controller.get()
    }

    private fun await(done: () -> Boolean) {
        repeat(200) {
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
