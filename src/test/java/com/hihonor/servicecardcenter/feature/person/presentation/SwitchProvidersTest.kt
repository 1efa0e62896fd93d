package com.hihonor.servicecardcenter.feature.person.presentation

import android.content.pm.Signature
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import android.os.Looper
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.RecommendSwitchManager
import unnamed.SwitchesManager
import unnamed.SwitchStatusHolder
import java.security.MessageDigest

/**
 * Other apps read the switches through the providers the manifest declares: SwitchStatusProvider
 * answers only callers whose package and signing digest it trusts, HASwitchProvider answers the
 * improvement-plan and agreement switches, WelfareSwitchProvider the welfare switch, each as the
 * program's start loaded them or as they were changed since (the recommendations chosen in the first-run
 * setup); before consent, for a child's account or a switch stored off, each answers "off" with its result code.
 */
@RunWith(RobolectricTestRunner::class)
class SwitchProvidersTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun setUpClass() {
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun call(provider: String, method: String): Bundle =
        app.contentResolver.call("com.hihonor.servicecenter.$provider", method, null, null)!!

    /** Waits (bounded) until [answer] holds: the start's switch load and the switch changes run off the main thread. */
    private fun waitFor(answer: () -> Boolean) {
        repeat(50) {
            if (answer()) return
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Changes a switch as the settings pages do, once the program's start has loaded the stored switches. */
    private fun change(key: String, value: String) {
        waitFor { RecommendSwitchManager.instance.switchState.value != null }
        SwitchesManager.updateOneLocalSwitch2(app, key, value)
        waitFor { RecommendSwitchManager.instance.switchState.value?.get(key) == value }
    }

    @After
    fun tearDown() {
        listOf("agree_status", "tms_status", "ams_agreement_confirm").forEach { MMKV.defaultMMKV().removeValueForKey(it) }
        MMKV.mmkvWithID("account").removeValueForKey("ageGroup")
        RecommendSwitchManager.instance.switchState.value = null
        SwitchStatusHolder.store.value.clear()
    }

    @Test
    fun switchStatusProviderAnswersTrustedCallersOnly() {
        // this app is the caller; it signs with one certificate
        val cert = Signature("30820102")
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(cert)
        val digest = MessageDigest.getInstance("SHA-256").digest(cert.toByteArray()).joinToString("") { "%02x".format(it) }

        // not listed, or listed with another digest: refused with 8
        assertEquals(8, call("SwitchStatusProvider", "querySignStatus").getInt("result"))
        SwitchStatusHolder.store.value[app.packageName] = "00" + digest.substring(2)
        assertEquals(8, call("SwitchStatusProvider", "querySignStatus").getInt("result"))

        SwitchStatusHolder.store.value[app.packageName] = digest.uppercase()
        val noConsent = call("SwitchStatusProvider", "getRecommendSwitch")
        assertEquals(3, noConsent.getInt("result"))
        assertFalse(noConsent.getBoolean("switch_state", true))

        // the first-run setup passes consent with recommendations on
        app.contentResolver.call(Uri.parse("content://com.hihonor.servicecenter.OOBEPrivacyProvider"), "update_servicecenter_switch", null,
            bundleOf("key_servicecenter_oobe_switch" to true, "key_servicecenter_oobe_recswitch" to true))
        assertTrue(call("SwitchStatusProvider", "querySignStatus").getBoolean("sign_state"))
        waitFor { call("SwitchStatusProvider", "getRecommendSwitch").getBoolean("switch_state") }
        val on = call("SwitchStatusProvider", "getRecommendSwitch")
        assertEquals(9, on.getInt("result"))
        assertTrue(on.getBoolean("switch_state"))
    }

    @Test
    fun haSwitchProviderAnswersThePlanSwitch() {
        assertFalse(call("HASwitchProvider", "getAgreementSwitch").getBoolean("switch_state", true))
        assertEquals(3, call("HASwitchProvider", "getHaSwitch").getInt("result"))

        MMKV.defaultMMKV().encode("agree_status", true)
        assertTrue(call("HASwitchProvider", "getAgreementSwitch").getBoolean("switch_state"))
        // the stored switches the start loaded: the plan is on by default
        waitFor { call("HASwitchProvider", "getHaSwitch").getBoolean("switch_state") }
        val on = call("HASwitchProvider", "getHaSwitch")
        assertEquals(0, on.getInt("result"))
        assertTrue(on.getBoolean("switch_state"))
        change("service_center_improve_plan", "off")
        val off = call("HASwitchProvider", "getHaSwitch")
        assertEquals(0, off.getInt("result"))
        assertFalse(off.getBoolean("switch_state", true))

        // a child's account (cached age group "1"): off, result 6
        MMKV.mmkvWithID("account").encode("ageGroup", "1")
        assertEquals(6, call("HASwitchProvider", "getHaSwitch").getInt("result"))
    }

    @Test
    fun welfareSwitchProviderAnswersTheWelfareSwitch() {
        val key = "get_welfare_switch_state"
        assertFalse(call("WelfareSwitchProvider", key).getBoolean(key))
        MMKV.defaultMMKV().encode("agree_status", true)
        assertTrue(call("WelfareSwitchProvider", key).getBoolean(key))
        change("service_center_participate_activity", "off")
        assertFalse(call("WelfareSwitchProvider", key).getBoolean(key))
    }
}
