package com.hihonor.express.presentation.ui.activity

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The sign-in bridge the express sign-in rule opens (see ExpressLinkTest): it starts the account
 * app's login; when the user comes back from it still signed out, it answers "Login Canceled" on
 * ACCOUNT_BRIDGE_ACTIVITY_EVENT, which the rule waits for, and closes.
 */
@RunWith(RobolectricTestRunner::class)
class AccountBridgeTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun freshContext() {
            // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    @Test
    fun returningSignedOutFromTheLoginPageAnswersCanceled() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.hihonor.id" })
        val answers = ArrayList<String>()
        LiveEventBus.get("ACCOUNT_BRIDGE_ACTIVITY_EVENT", String::class.java).observeForever { answers.add(it) }

        val bridge = Robolectric.buildActivity(AccountBridgeActivity::class.java,
            Intent(app, AccountBridgeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup()
        // The account app's login page covers the bridge, then the user comes back.
        bridge.pause().resume()
        repeat(20) {
            if (answers.isEmpty()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                Thread.sleep(100)
            }
        }
        assertEquals(listOf("Login Canceled"), answers)
        assertTrue(bridge.get().isFinishing)
        bridge.pause().stop().destroy()
    }
}
