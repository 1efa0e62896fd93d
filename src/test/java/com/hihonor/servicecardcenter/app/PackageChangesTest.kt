package com.hihonor.servicecardcenter.app

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Package broadcasts reach the receiver the app registers at its start, which tells the lists
 * (ACTION_PACKAGE_ADDED / ACTION_PACKAGE_REMOVED events) which package came or went.
 */
@RunWith(RobolectricTestRunner::class)
class PackageChangesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun freshContext() {
            // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    @Test
    fun installAndRemovalReachTheLists() {
        val app = RuntimeEnvironment.getApplication()
        val seen = ArrayList<String>()
        for (action in listOf(Intent.ACTION_PACKAGE_ADDED, Intent.ACTION_PACKAGE_REMOVED)) {
            LiveEventBus.get(action, String::class.java).observeForever { seen.add("$action $it") }
        }
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.added")))
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.gone")))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(listOf("${Intent.ACTION_PACKAGE_ADDED} com.example.added", "${Intent.ACTION_PACKAGE_REMOVED} com.example.gone"), seen)
    }
}
