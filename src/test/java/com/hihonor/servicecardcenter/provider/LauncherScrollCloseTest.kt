package com.hihonor.servicecardcenter.provider

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.hihonor.servicecardcenter.activity.LauncherScrollActivity
import com.tencent.mmkv.MMKV
import java.time.Duration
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

/** The swipe-up panel provider: "close", called by the launcher, finishes the open panel. */
@RunWith(RobolectricTestRunner::class)
class LauncherScrollCloseTest {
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

    private fun call(provider: String, method: String): Bundle? =
        RuntimeEnvironment.getApplication().contentResolver
            .call("com.hihonor.servicecenter.$provider", method, null, null)

    /** "preOpen" leaves the swipe-up panel open; "close" finishes it. */
    @Test
    fun closeFinishesTheSwipeUpPanel() {
        MMKV.defaultMMKV().encode("agree_status", true)
        val panel = Robolectric.buildActivity(LauncherScrollActivity::class.java,
            Intent().setClassName(RuntimeEnvironment.getApplication(), LauncherScrollActivity::class.java.name)).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNotNull(call("LauncherScrollProvider", "preOpen"))
        assertFalse(panel.get().isFinishing)
        assertEquals(0, call("LauncherScrollProvider", "close")!!.size())
        assertTrue(panel.get().isFinishing)
        panel.pause().stop().destroy()
    }
}
