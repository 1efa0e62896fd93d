package com.hihonor.servicecardcenter.dispatch

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.hihonor.servicecardcenter.activity.EmptyActivity
import com.hihonor.servicecardcenter.activity.LauncherActivity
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

/** A servicecardcenter:// link whose path no presenter registers falls back to the main page presenter: the tab host opens. */
@RunWith(RobolectricTestRunner::class)
class UnknownLinkTest {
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
    fun unknownPathOpensTheTabHost() {
        MMKV.defaultMMKV().encode("agree_status", true)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("servicecardcenter://com.hihonor.servicecenter/no_such_page"))
            .setClassName(RuntimeEnvironment.getApplication(), EmptyActivity::class.java.name)
        val entry = Robolectric.buildActivity(EmptyActivity::class.java, link).setup()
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
