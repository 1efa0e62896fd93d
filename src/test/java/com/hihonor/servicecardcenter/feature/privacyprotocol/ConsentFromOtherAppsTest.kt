package com.hihonor.servicecardcenter.feature.privacyprotocol

import android.content.ComponentName
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import androidx.core.os.bundleOf
import com.hihonor.servicecore.utils.SPUtils
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemProperties

/**
 * Other apps pass the user's consent in through the providers the manifest declares: the launcher
 * through AgreementPrivacyProvider, the first-run setup (OOBE) through OOBEPrivacyProvider, which
 * also enables the desktop launcher entry on a magic-API-level-38 device.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentFromOtherAppsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun setUpClass() {
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
            // a device whose magic API level is 38 or more (isRom8)
            ShadowSystemProperties.override("ro.build.magic_api_level", "40")
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun call(provider: String, method: String, extras: Bundle?): Bundle? =
        app.contentResolver.call(Uri.parse("content://com.hihonor.servicecenter.$provider"), method, null, extras)

    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!cond() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @After
    fun tearDown() {
        listOf("agree_status", "tms_status", "ams_agreement_confirm").forEach { MMKV.defaultMMKV().removeValueForKey(it) }
    }

    @Test
    fun launcherReportsTheProtocolState() {
        val agreed = call("AgreementPrivacyProvider", "update_servicecenter_protocol_state",
            bundleOf("update_protocol_state_result" to true))!!
        assertTrue(agreed.getBoolean("key_servicecenter_protocol_state"))
        assertTrue(MMKV.defaultMMKV().decodeBool("tms_status"))
        assertEquals(1, Settings.System.getInt(app.contentResolver, "servicecenter.sign.status"))

        call("AgreementPrivacyProvider", "update_servicecenter_protocol_state",
            bundleOf("update_protocol_state_result" to false))
        assertFalse(MMKV.defaultMMKV().decodeBool("tms_status", true))
        assertEquals(0, Settings.System.getInt(app.contentResolver, "servicecenter.sign.status"))

        // another method is refused: no state in the answer, nothing stored
        val other = call("AgreementPrivacyProvider", "other", bundleOf("update_protocol_state_result" to true))!!
        assertFalse(other.containsKey("key_servicecenter_protocol_state"))
        assertFalse(MMKV.defaultMMKV().decodeBool("tms_status", false))
    }

    @Test
    fun oobeConsentIsStoredAndEnablesTheLauncher() {
        val launcher = ComponentName(app, "com.hihonor.servicecardcenter.activity.DesktopLauncherActivity")
        assertNotEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.packageManager.getComponentEnabledSetting(launcher))

        val answer = call("OOBEPrivacyProvider", "update_servicecenter_switch",
            bundleOf("key_servicecenter_oobe_switch" to true, "key_servicecenter_oobe_recswitch" to true))!!
        assertTrue(answer.getBoolean("update_servicecenter_switch_result"))
        assertTrue(MMKV.defaultMMKV().decodeBool("agree_status"))
        assertTrue(MMKV.defaultMMKV().decodeBool("ams_agreement_confirm"))
        assertTrue(SPUtils.getBoolean(app, "OobePrivacy", "isFromOobe", false))
        assertEquals(1, Settings.System.getInt(app.contentResolver, "servicecenter.recommend.status"))
        waitFor { app.packageManager.getComponentEnabledSetting(launcher) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED }
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.packageManager.getComponentEnabledSetting(launcher))

        // consent refused in setup: not agreed, recommendations off
        call("OOBEPrivacyProvider", "update_servicecenter_switch",
            bundleOf("key_servicecenter_oobe_switch" to false, "key_servicecenter_oobe_recswitch" to true))
        assertFalse(MMKV.defaultMMKV().decodeBool("agree_status", true))
        waitFor { Settings.System.getInt(app.contentResolver, "servicecenter.recommend.status", -1) == 0 }
        assertEquals(0, Settings.System.getInt(app.contentResolver, "servicecenter.recommend.status"))
    }
}
