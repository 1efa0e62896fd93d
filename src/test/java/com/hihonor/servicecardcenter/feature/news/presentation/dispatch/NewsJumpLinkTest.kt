package com.hihonor.servicecardcenter.feature.news.presentation.dispatch

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.tencent.mmkv.MMKV
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A news widget item's link news_card://com.hihonor.servicecenter/jump reaches the activity the
 * manifest resolves for it (NewsCardEmptyActivity), whose dispatch (JumpToQuickAppDispatchPresenter)
 * opens the item: without a jump type its "url", with one its "webUrl" when the native app is not
 * installed; the entry then closes.
 */
@RunWith(RobolectricTestRunner::class)
class NewsJumpLinkTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun start() {
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<out Activity>>()

    @After
    fun close() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        MMKV.defaultMMKV().removeValueForKey("agree_status")
    }

    /** Opens the link in the activity the manifest resolves for it and returns what that starts. */
    private fun follow(extras: Intent.() -> Unit): Pair<Activity, Intent?> {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("news_card://com.hihonor.servicecenter/jump")).setPackage(app.packageName).apply(extras)
        val name = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(name) as Class<out Activity>, Intent(link).setClassName(app, name)).setup()
        opened += controller
        val entry = controller.get()
        repeat(25) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            (shadowOf(entry).nextStartedActivity ?: shadowOf(app).nextStartedActivity)?.let { return entry to it }
            Thread.sleep(100)
        }
        return entry to null
    }

    @Test
    fun itemLinkOpensItsUrl() {
        MMKV.defaultMMKV().encode("agree_status", true)
        val (entry, next) = follow { putExtra("url", "https://example.org/story") }
        assertEquals(Intent.ACTION_VIEW, next?.action)
        assertEquals("https://example.org/story", next!!.dataString)
        assertTrue(entry.isFinishing)
    }

    @Test
    fun listLinkFallsBackToTheWebUrl() {
        MMKV.defaultMMKV().encode("agree_status", true)
        val (_, next) = follow {
            putExtra("jumpType", "1")
            putExtra("PACKAGENAME", "com.example.notinstalled")
            putExtra("nativeUrl", "example://story")
            putExtra("webUrl", "https://example.org/list")
        }
        assertEquals("https://example.org/list", next?.dataString)
    }
}
