package com.hihonor.servicecardcenter.feature.search

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.hihonor.servicecardcenter.feature.search.presentation.ui.activity.SearchActivity
import com.hihonor.servicecenter.feature_search.R
import com.hihonor.servicecenter.stub.server.StubServer
import com.tencent.mmkv.MMKV
import host.ShadowMMKV
import java.io.File
import java.time.Duration
import com.hihonor.uikit.hwviewpager.widget.HwViewPager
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
import unnamed.SearchParams
import unnamed.SearchResultFragment

/**
 * The search page, opened online with consent stored: its default page shows the hot words of the
 * stand-in server's sms/v6/recommend/queryAppRecommendList. A word typed into the box opens the
 * matching page; sent with the keyboard's search key it is posted to the server's full-text search,
 * and the result page shows the answer's items (a fast service with a web link is kept).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class SearchResultPageTest {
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

    @Test
    fun searchKeyShowsTheServersResults() {
        val app = RuntimeEnvironment.getApplication()
        val data = onlineWithServerData()
        File(data, "sms/v5/search").mkdirs()
        File(data, "sms/v5/search/fullTextSearch.json").writeText(
            """{"code":"1","success":true,"data":{"resourceList":[{"baseInfo":{"resourceType":"icon_service"},
            "iconInfo":{"presentInfo":{"serviceName":"Weather"}},"linkInfo":{"linkList":[{"linkType":1}]}}]}}"""
        )
        StubServer.start(data).use { server ->
            val controller = Robolectric.buildActivity(SearchActivity::class.java, Intent(app, SearchActivity::class.java)).setup()
            try {
                val search = controller.get()
                val box = search.findViewById<EditText>(R.id.et_search_input)
                box.setText("weather")
                // The typed word opens the matching page before the search key is pressed.
                shadowOf(Looper.getMainLooper()).idle()
                assertTrue(search.supportFragmentManager.findFragmentByTag("1")!!.isVisible)
                box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
                var result: SearchResultFragment? = null
                for (i in 0 until 50) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    result = search.supportFragmentManager.findFragmentByTag("2") as SearchResultFragment?
                    if ((result?.view?.findViewById<HwViewPager>(R.id.hwViewPager)?.adapter?.count ?: 0) > 0) break
                    Thread.sleep(100)
                }
                val requests = List(server.requestCount()) { server.takeRequest() }
                // The matching page may ask for the typed word too; the search key's request is among them.
                assertTrue(requests.any { it.requestUrl?.encodedPath == "/sms/v5/search/fullTextSearch" && it.body.readUtf8().contains("\"keyWord\":\"weather\"") })
                assertTrue(result!!.isVisible)
                assertTrue("Weather" in texts(result.requireView().findViewById(R.id.hwViewPager)))
            } finally {
                controller.pause().stop().destroy()
                MMKV.defaultMMKV().removeValueForKey("agree_status")
            }
        }
    }

    @Test
    fun defaultPageShowsTheServersHotWords() {
        val app = RuntimeEnvironment.getApplication()
        val data = onlineWithServerData()
        File(data, "sms/v6/recommend").mkdirs()
        File(data, "sms/v6/recommend/queryAppRecommendList.json").writeText(
            """{"code":"1","success":true,"data":[{"keyword":"taxi","tag":0},{"keyword":"weather","tag":0}]}"""
        )
        StubServer.start(data).use {
            val controller = Robolectric.buildActivity(SearchActivity::class.java, Intent(app, SearchActivity::class.java)).setup()
            try {
                val hotWords = controller.get().findViewById<ViewGroup>(R.id.hot_key_recycler)
                for (i in 0 until 50) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    if (hotWords.childCount > 0) break
                    Thread.sleep(100)
                }
                assertEquals(listOf("taxi", "weather"), texts(hotWords))
            } finally {
                controller.pause().stop().destroy()
                MMKV.defaultMMKV().removeValueForKey("agree_status")
            }
        }
    }

    /**
     * An empty box under the default hint (the search entry passes it when it has no hint word): the
     * search key searches nothing and the default page stays.
     */
    @Test
    fun emptyBoxSearchesNothing() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.defaultMMKV().encode("agree_status", true)
        val entry = SearchParams().apply { name = app.getString(R.string.feature_search_default_hint) }
        val intent = Intent(app, SearchActivity::class.java).putExtra("search_tag", entry)
        val controller = Robolectric.buildActivity(SearchActivity::class.java, intent).setup()
        try {
            val search = controller.get()
            search.findViewById<EditText>(R.id.et_search_input).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(null, search.supportFragmentManager.findFragmentByTag("2"))
            assertTrue(search.supportFragmentManager.findFragmentByTag("0")!!.isVisible)
        } finally {
            controller.pause().stop().destroy()
            MMKV.defaultMMKV().removeValueForKey("agree_status")
        }
    }

    /**
     * The search link sent to the launcher entry opens search under the search button's hint; the
     * search key on the empty box posts the hint's words to the full-text search.
     */
    @Test
    fun emptyBoxFromTheSearchLinkSearchesTheHintWords() {
        val app = RuntimeEnvironment.getApplication()
        val data = onlineWithServerData()
        File(data, "sms/v5/search").mkdirs()
        File(data, "sms/v5/search/fullTextSearch.json").writeText("""{"code":"1","success":true,"data":{"resourceList":[]}}""")
        StubServer.start(data).use { server ->
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("servicecardcenter://com.hihonor.servicecenter/search"))
                .setClassName(app, "com.hihonor.servicecardcenter.activity.EmptyActivity")
            val entry = Robolectric.buildActivity(Class.forName(link.component!!.className).asSubclass(Activity::class.java), link).setup()
            var next: Intent? = null
            for (i in 0 until 50) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                next = shadowOf(entry.get()).nextStartedActivity ?: shadowOf(app).nextStartedActivity
                if (next != null) break
                Thread.sleep(100)
            }
            assertEquals(SearchActivity::class.java.name, next?.component?.className)
            val controller = Robolectric.buildActivity(SearchActivity::class.java, next).setup()
            try {
                val box = controller.get().findViewById<EditText>(R.id.et_search_input)
                val hint = box.hint.toString()
                assertEquals("Search services", hint)
                box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
                val requests = mutableListOf<String>()
                var taken = 0
                for (i in 0 until 50) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    while (taken < server.requestCount()) server.takeRequest().let { taken++; if (it.requestUrl?.encodedPath == "/sms/v5/search/fullTextSearch") requests += it.body.readUtf8() }
                    if (requests.isNotEmpty()) break
                    Thread.sleep(100)
                }
                assertTrue(requests.toString(), requests.any { it.contains("\"keyWord\":\"$hint\"") })
            } finally {
                controller.pause().stop().destroy()
                entry.pause().stop().destroy()
                MMKV.defaultMMKV().removeValueForKey("agree_status")
            }
        }
    }

    /** Consent stored, the device online, and the stand-in server's sign-in answers in a fresh data folder. */
    private fun onlineWithServerData(): File {
        MMKV.defaultMMKV().encode("agree_status", true)
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val data = temp.newFolder()
        File("stubs/server-data/auth").copyRecursively(File(data, "auth"))
        return data
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
