package com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui

import android.content.Intent
import host.LinkedPages
import host.ShadowMMKV
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The location permission page that a location shelf opens (privacy jump "LocationPermissionActivity"):
 * it asks for coarse location and closes once the system answers, also when the request is cancelled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class LocationPermissionPageTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun forgetEarlierAppContext() = LinkedPages.forgetAppContext()
    }

    /** A cancelled request reaches the page with empty results: the page closes instead of staying open. */
    @Test
    fun aCancelledRequestClosesThePage() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent().setClassName(app.packageName, LocationPermissionActivity::class.java.name)
        val page = Robolectric.buildActivity(LocationPermissionActivity::class.java, intent).setup()
        page.get().onRequestPermissionsResult(10001, arrayOf(), intArrayOf())
        assertTrue(page.get().isFinishing)
        page.pause().stop().destroy()
    }
}
