package com.hihonor.servicecardcenter.activity

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import com.tencent.mmkv.MMKV
import host.LinkedPages
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The desktop launcher entry, off until the first-run setup enables it (ConsentFromOtherAppsTest), is then
 * a home-screen icon of the app; tapped, it hands on to the tab host as the launcher entry does.
 */
@RunWith(RobolectricTestRunner::class)
class DesktopLauncherEntryTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun freshContext() = LinkedPages.forgetAppContext()
    }

    /** The stored agreement outlives the test in this JVM; later classes (ProgramStart.start) expect none. */
    @After
    fun forgetAgreement() {
        MMKV.defaultMMKV().removeValueForKey("agree_status")
    }

    private fun icons(): List<String> {
        val app = RuntimeEnvironment.getApplication()
        return app.packageManager.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0)
            .map { it.activityInfo.name }
    }

    @Test
    fun enabledDesktopEntryIsAnIconThatOpensTheTabHost() {
        MMKV.defaultMMKV().encode("agree_status", true)
        val app = RuntimeEnvironment.getApplication()
        val entry = ComponentName(app, DesktopLauncherActivity::class.java)
        assertTrue(DesktopLauncherActivity::class.java.name !in icons())
        app.packageManager.setComponentEnabledSetting(entry, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
        assertTrue(DesktopLauncherActivity::class.java.name in icons())

        val tap = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(entry)
        val opened = Robolectric.buildActivity(DesktopLauncherActivity::class.java, tap).setup()
        assertEquals(LauncherActivity::class.java.name, LinkedPages().awaitStarted(opened.get())?.component?.className)
        opened.pause().stop().destroy()
    }
}
