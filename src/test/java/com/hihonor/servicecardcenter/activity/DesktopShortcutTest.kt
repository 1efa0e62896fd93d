package com.hihonor.servicecardcenter.activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.tencent.mmkv.MMKV
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The desktop shortcut to the main page (as the app pins it: type "0", jump_source=46) opens the tab host. */
@RunWith(RobolectricTestRunner::class)
class DesktopShortcutTest {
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
    fun mainPageShortcutOpensTheTabHost() {
        MMKV.defaultMMKV().encode("agree_status", true)
        val shortcut = Intent(Intent.ACTION_VIEW, Uri.parse("servicecardcenter://com.hihonor.servicecenter/main?jump_source=46"))
            .setClassName(RuntimeEnvironment.getApplication(), ShortcutDesktopActivity::class.java.name)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("is_from_external_jump", true).putExtra("shortcutFromType", "0").putExtra("service_id", "s1")
        val entry = Robolectric.buildActivity(ShortcutDesktopActivity::class.java, shortcut).setup()
        var next: Intent? = null
        for (i in 0 until 25) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            next = shadowOf(entry.get()).nextStartedActivity
            if (next != null) break
            Thread.sleep(200)
        }
        assertEquals(LauncherActivity::class.java.name, next?.component?.className)
        entry.pause().stop().destroy()
    }
}
