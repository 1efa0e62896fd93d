package com.hihonor.servicecardcenter.dispatch.rule

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import com.hihonor.servicecardcenter.activity.AccountBridgeActivity
import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck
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
import unnamed.DispatchRuleFactory2

/**
 * The sign-in rule (registered from the manifest as "HonorSDKDispatchRule", after the agreement rule):
 * signed out with the account app installed, it opens the app's sign-in bridge; the user comes back
 * from the account app's login still signed out, the bridge answers "Login Canceled" and the rule fails.
 */
@RunWith(RobolectricTestRunner::class)
class SignInBridgeTest {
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

    private fun idleUntil(done: () -> Boolean) {
        repeat(25) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(100)
        }
    }

    @Test
    fun signedOutOpensTheBridgeAndCanceledLoginFailsTheRule() {
        MMKV.defaultMMKV().encode("agree_status", true)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.hihonor.id" })
        val results = ArrayList<Boolean>()
        DispatchRuleFactory2.createDispatchRuleChain("HonorSDKDispatchRule").checkRule(null, Intent(), object : RuleCheckCallBck {
            override fun onCheckRuleFinished(result: Boolean) {
                results.add(result)
            }
        })
        var bridgeIntent: Intent? = null
        idleUntil { shadowOf(app).nextStartedActivity?.also { bridgeIntent = it } != null }
        assertEquals(AccountBridgeActivity::class.java.name, bridgeIntent?.component?.className)

        val bridge = Robolectric.buildActivity(AccountBridgeActivity::class.java, bridgeIntent).setup()
        // The account app's login page covers the bridge, then the user comes back.
        bridge.pause().resume()
        idleUntil { results.isNotEmpty() }
        assertEquals(listOf(false), results)
        assertTrue(bridge.get().isFinishing)
        bridge.pause().stop().destroy()
    }
}
