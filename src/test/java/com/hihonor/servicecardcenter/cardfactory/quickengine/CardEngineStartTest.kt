package com.hihonor.servicecardcenter.cardfactory.quickengine

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.QuickCardManager

/**
 * Quick-engine cards are created on the activity the card manager hands the card engine (the
 * engine itself is not here); a page the card opens through it starts from the app's context in
 * a new task.
 */
@RunWith(RobolectricTestRunner::class)
class CardEngineStartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun freshContext() {
            // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    @Test
    fun aCardsStartGoesOutInANewTask() {
        val app = RuntimeEnvironment.getApplication()
        val host = QuickCardManager().mockActivity as Activity
        assertTrue(host is SubMockActivity)

        host.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("hap://app/com.example.quick/detail")))
        val started = shadowOf(app).nextStartedActivity
        assertEquals("hap://app/com.example.quick/detail", started.dataString)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
