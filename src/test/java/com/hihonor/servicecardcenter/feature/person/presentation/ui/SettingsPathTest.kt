package com.hihonor.servicecardcenter.feature.person.presentation.ui

import android.content.Intent
import android.view.View
import com.hihonor.servicecenter.feature_person.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The settings page, opened as the mine tab's settings button opens it, leads through its "about"
 * row (the DI-bound jump manager) to the about page, which opens with the personal-center origin.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsPathTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun setUpClass() {
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    @Test
    fun settingsAboutRowOpensTheAboutPage() {
        val app = RuntimeEnvironment.getApplication()
        val settings = Robolectric.buildActivity(SettingActivity::class.java, Intent(app, SettingActivity::class.java)).setup()
        settings.get().findViewById<View>(R.id.ll_about).performClick()

        val next = shadowOf(app).nextStartedActivity
        assertEquals(AboutActivity::class.java.name, next.component!!.className)
        assertEquals("personal_center", next.getStringExtra("from_tag"))
        val about = Robolectric.buildActivity(AboutActivity::class.java, next).setup()
        assertFalse(about.get().isFinishing)
        about.pause().stop().destroy()
        settings.pause().stop().destroy()
    }
}
