package com.hihonor.servicecore.reddot

import com.hihonor.servicecardcenter.bean.LauncherTrackParams
import com.hihonor.servicecore.reddot.bean.ActivitiesInfo
import com.hihonor.servicecore.reddot.bean.ActivityInfo
import android.os.Looper
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.RedDotHelper
import unnamed.RedDotManager

/**
 * The red-dot operations the app stores (OperationDatabase, through the module the app sets up at
 * its start) decide the bottom tab's red dot: only an operation inside its time window is shown, and
 * once the server's list no longer holds it, it is gone.
 */
@RunWith(RobolectricTestRunner::class)
class RedDotExpiryTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun freshContext() {
            // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    @Test
    fun onlyAnOperationInsideItsWindowLightsTheTab() {
        val operations = RedDotHelper.getOperationModule()!!.manager
        val home = LauncherTrackParams.getTpLocation(0)
        val now = System.currentTimeMillis()
        val hour = 60 * 60 * 1000L
        fun op(id: String, start: Long, end: Long) = ActivityInfo("red_dot_opera", id, start.toString(), end.toString(), home, null)
        runBlocking {
            operations.processActivityInfo(ActivitiesInfo(mutableListOf(op("ended", now - 2 * hour, now - hour), op("live", now - hour, now + hour))))
            RedDotManager.fetchRedDotData {}
        }
        assertEquals("live", RedDotManager.operationCache[home]?.id)

        runBlocking {
            operations.processActivityInfo(ActivitiesInfo(mutableListOf(op("later", now + hour, now + 2 * hour))))
            RedDotManager.fetchRedDotData {}
        }
        assertNull(RedDotManager.operationCache[home])
    }

    /** Signing out (the account event the app's red-dot observer hears from its start) drops the stored operations. */
    @Test
    fun signingOutDropsTheStoredOperations() {
        val operations = RedDotHelper.getOperationModule()!!.manager
        val home = LauncherTrackParams.getTpLocation(0)
        val now = System.currentTimeMillis()
        val hour = 60 * 60 * 1000L
        runBlocking {
            operations.processActivityInfo(ActivitiesInfo(mutableListOf(ActivityInfo("red_dot_opera", "live", (now - hour).toString(), (now + hour).toString(), home, null))))
        }
        LiveEventBus.get("ACCOUNT_EVENT", String::class.java).post("ACCOUNT_LOGIN_OUT")
        val end = System.currentTimeMillis() + 5000
        while (runBlocking { operations.getUseableOperationInf(home) }.isNotEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        runBlocking { RedDotManager.fetchRedDotData {} }
        assertNull(RedDotManager.operationCache[home])
    }
}
