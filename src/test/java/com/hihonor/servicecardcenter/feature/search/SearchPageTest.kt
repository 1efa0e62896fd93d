package com.hihonor.servicecardcenter.feature.search

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.hihonor.servicecardcenter.feature.search.data.SearchRepositoryImpl
import com.hihonor.servicecardcenter.feature.search.presentation.ui.fragment.SearchDefaultFragment
import com.hihonor.servicecenter.feature_search.R
import com.tencent.mmkv.MMKV
import host.ShadowMMKV
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The link servicecardcenter://…/search, sent to the launcher entry with the agreement stored, is
 * dispatched (SearchDispatchPresenter, account rule, IJumpToSearchManager) to the search page,
 * which stays open with its default page (history and hot words) shown, the word searched before
 * in its history.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class SearchPageTest {
    companion object {
        private const val LAUNCHER = "com.hihonor.servicecardcenter.activity.EmptyActivity"
        private const val SEARCH = "com.hihonor.servicecardcenter.feature.search.presentation.ui.activity.SearchActivity"

        /** The app keeps the first context it is given; earlier test classes in this JVM may have set theirs. */
        @BeforeClass
        @JvmStatic
        fun forgetEarlierAppContext() {
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    private val opened = mutableListOf<ActivityController<out Activity>>()

    @After
    fun close() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        MMKV.defaultMMKV().removeValueForKey("agree_status")
    }

    @Test
    fun searchLinkOpensTheDefaultPage() {
        MMKV.defaultMMKV().encode("agree_status", true)
        // A search done before stores its word, as the result page does.
        runBlocking { SearchRepositoryImpl.instance.insertSearchHistoryWithWord("weather") }
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("servicecardcenter://com.hihonor.servicecenter/search"))
            .setClassName(app, LAUNCHER)
        val entry = open(link)
        val next = awaitStarted(entry)
        assertEquals(SEARCH, next?.component?.className)

        val search = open(next!!) as FragmentActivity
        val page = search.supportFragmentManager.findFragmentByTag("0") as SearchDefaultFragment?
        assertNotNull(page)
        val history = page!!.requireView().findViewById<ViewGroup>(R.id.recommend_list)
        // The history is read from the database on another thread.
        for (i in 0 until 25) {
            if (history.childCount > 0) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(100)
        }
        assertFalse(search.isFinishing)
        assertTrue(page.isVisible)
        assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.search_default_container).visibility)
        assertEquals("weather", (history.getChildAt(0) as TextView).text.toString())
    }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        opened += controller
        return controller.get()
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
