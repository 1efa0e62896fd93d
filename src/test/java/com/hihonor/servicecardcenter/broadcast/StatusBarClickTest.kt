package com.hihonor.servicecardcenter.broadcast

import android.content.Intent
import android.os.Looper
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The status-bar click broadcast reaches the receiver the app registers at its start, which asks the
 * pages to scroll to the top (STATUS_BAR_CLICK_EVENT); before the privacy agreement it is ignored.
 */
@RunWith(RobolectricTestRunner::class)
class StatusBarClickTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun freshContext() {
            // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    /** The stored agreement outlives the test in this JVM; later classes (ProgramStart.start) expect none. */
    @After
    fun forgetAgreement() {
        MMKV.defaultMMKV().removeValueForKey("agree_status")
    }

    @Test
    fun statusBarClickAsksForScrollToTopAfterConsentOnly() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("hihonor.permission.CLICK_STATUSBAR_BROADCAST")
        val seen = ArrayList<String>()
        LiveEventBus.get("STATUS_BAR_CLICK_EVENT", String::class.java).observeForever { seen.add(it) }
        val click = Intent("com.hihonor.intent.action.CLICK_STATUSBAR")

        app.sendBroadcast(click)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(emptyList<String>(), seen)

        MMKV.defaultMMKV().encode("agree_status", true)
        app.sendBroadcast(click)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(listOf("STATUS_BAR_CLICK_EVENT_CONFIRM"), seen)
    }
}
