package com.hihonor.servicecardcenter.feature.privacyprotocol

import host.PlainApplication
import android.app.Application
import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.CommonSignResultCallback
import com.hihonor.servicecore.utils.config.init
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AmsLocalRecord
import unnamed.DaoFactory
import unnamed.SpUtils

/**
 * Consent without login is recorded locally: a successful sign response sets the common status,
 * a failed one clears it with versions 0 (so the next check signs again); the privacy record
 * database stores and finds a record; the legal pages ship as assets.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlainApplication::class)
class PrivacyConsentRecordTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        init(app)
    }

    @Test
    fun signResultRecordsConsent() {
        CommonSignResultCallback(ResponseTemplate(null, null, "1", true))
        assertTrue(SpUtils.getBoolean("tms_status_sp", "tms_not_login_common_status", false))

        CommonSignResultCallback(null)
        assertFalse(SpUtils.getBoolean("tms_status_sp", "tms_not_login_common_status", true))
        assertEquals(0L, SpUtils.getLong("tms_status_sp", "tms_not_login_common_terms_version", -1L))
        assertFalse(SpUtils.getBoolean("OobePrivacy", "isFromOobe", true))
    }

    @Test
    fun privacyRecordIsStoredAndFound() = runBlocking {
        val dao = DaoFactory.invoke()!!
        dao.insert(AmsLocalRecord("2", "{}", 1000L, true, "account-1"))
        val found = dao.findByAccountAndType("account-1", "2")!!
        assertEquals(true, found.signStatus)
        assertEquals(1000L, found.saveTime)
        assertEquals(1, dao.getAll().size)
        dao.deleteByAccountId("account-1")
        assertEquals(0, dao.getAll().size)
    }

    @Test
    fun legalPagesAreShippedAsAssets() {
        val pages = mapOf(
            "servicecenterlicensechina/en-us/servicecenter_privacy_policy.html" to "Privacy Policy",
            "servicecenterlicensechina/en-us/servicecenter_user_agreement.html" to "User Agreement",
            "servicecenterlicensechina/en-us/servicecenter_recommend_agreement.html" to "Recommendation Agreement",
            "openresourcelicense/en/open_resource_licensee.html" to "Open Source Licenses",
        )
        for ((path, title) in pages) {
            val html = app.assets.open(path).bufferedReader().use { it.readText() }
            assertTrue(path, html.contains("<title>$title</title>"))
        }
    }
}
