package com.hihonor.servicecardcenter.permission

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import org.junit.Assert.assertArrayEquals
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
 * The invisible permission page (nothing in the build starts it; opened here with the extras it reads):
 * it asks the system for the intent's permissions, a negative request code falling back to 42, and
 * closes once the system answers.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionPageTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun freshContext() {
            // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    @Test
    fun asksForTheIntentsPermissionsAndClosesOnTheAnswer() {
        val permissions = arrayOf(Manifest.permission.CAMERA)
        val page = Robolectric.buildActivity(PermissionActivity::class.java,
            Intent().setClassName(RuntimeEnvironment.getApplication(), PermissionActivity::class.java.name)
                .putExtra("permissions", permissions).putExtra("requestCode", -3)).setup().get()
        val asked = shadowOf(page).lastRequestedPermission
        assertArrayEquals(permissions, asked.requestedPermissions)
        assertEquals(42, asked.requestCode)

        page.onRequestPermissionsResult(42, permissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(page.isFinishing)
    }
}
