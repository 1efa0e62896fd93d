package com.hihonor.servicecardcenter.provider

import android.app.ActivityManager
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The card-click blur provider, called by the launcher, first checks its caller. */
@RunWith(RobolectricTestRunner::class)
class CardClickCallerTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun freshContext() {
            // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    private fun call(provider: String, method: String): Bundle? =
        RuntimeEnvironment.getApplication().contentResolver
            .call("com.hihonor.servicecenter.$provider", method, null, null)

    /**
     * A caller that fails the check is refused with card_click_caller_verification=false: an unknown
     * package, and the launcher's package signed with another key; in the background there is no answer.
     */
    @Test
    fun cardClickRefusesCallersThatFailTheCheck() {
        val app = RuntimeEnvironment.getApplication()
        val refused = call("CardClickProvider", "card_click")
        assertNotNull(refused)
        assertFalse(refused!!.getBoolean("card_click_caller_verification", true))

        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.hostapp"
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(byteArrayOf(1, 2, 3, 4)))
        })
        val provider = Robolectric.setupContentProvider(CardClickProvider::class.java, "com.hihonor.servicecenter.CardClickProvider")
        shadowOf(provider).setCallingPackage("com.example.hostapp")
        val otherKey = provider.call("com.hihonor.servicecenter.CardClickProvider", "card_click", null, null)
        assertNotNull(otherKey)
        assertFalse(otherKey!!.getBoolean("card_click_caller_verification", true))

        val am = app.getSystemService(ActivityManager::class.java)
        shadowOf(am).setProcesses(listOf(ActivityManager.RunningAppProcessInfo().apply {
            processName = app.packageName
            importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        }))
        assertNull(call("CardClickProvider", "card_click"))
    }
}
