package com.hihonor.servicecardcenter.click

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.view.View
import android.view.ViewGroup
import com.hihonor.servicecardcenter.click.activity.WebViewForClickActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A WEB click action meant for the app's own web view opens WebViewForClickActivity, which loads its link. */
@RunWith(RobolectricTestRunner::class)
class WebClickTest {
    companion object {
        private const val LINK = "https://example.com/service/page"

        @BeforeClass
        @JvmStatic
        fun freshContext() {
            // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun webActionOpensTheAppsWebViewOnItsLink() {
        val app = RuntimeEnvironment.getApplication()
        val result = ClickManager().quickClick(ClickAction("1", LINK, isUseLocalWebView = true), app)
        assertEquals(0, result.isSuccess)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(WebViewForClickActivity::class.java.name, started.component?.className)
        assertEquals(LINK, started.getStringExtra("url"))

        val page = Robolectric.buildActivity(WebViewForClickActivity::class.java, started).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val web = findWebView(page.get().window.decorView)
        assertNotNull(web)
        assertEquals(LINK, shadowOf(web).lastLoadedUrl)
        page.pause().stop().destroy()
    }
}
