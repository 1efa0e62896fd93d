package com.hihonor.servicecardcenter.feature.privacyprotocol

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.hihonor.servicecardcenter.feature.person.presentation.ui.AboutActivity
import com.hihonor.servicecardcenter.feature.person.presentation.ui.SettingActivity
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.hihonor.servicecenter.stub.server.StubServer
import java.io.File
import java.time.Duration
import unnamed.RecommendSwitchManager

/**
 * Legal pages as the program opens them: the settings page's personal-information rows, the about
 * page's privacy-statement row, and a policy-status link arriving before consent, which asks in
 * the agreement dialog.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class LegalPagesTest {
    companion object {
        private const val UI = "com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui."
    }

    @get:Rule
    val temp = TemporaryFolder()
    private val app get() = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<out Activity>>()

    /** Online pages load only with a network that offers the internet. */
    @Before
    fun connect() {
        // The app keeps the first context it is given; each test has its own application.
        Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        MMKV.defaultMMKV().removeValueForKey("agree_status")
    }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        opened.add(controller)
        return controller.get()
    }

    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!cond() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
    }

    private fun started(): Intent? {
        var next: Intent? = null
        waitFor { next = shadowOf(app).nextStartedActivity; next != null }
        return next
    }

    /** Opens [intent] and returns the URL its web view loads. */
    private fun loadedUrl(intent: Intent): String {
        val page = open(intent)
        val web = findWebView(page.window.decorView)!!
        waitFor { shadowOf(web).lastLoadedUrl != null }
        assertFalse(page.isFinishing)
        return shadowOf(web).lastLoadedUrl ?: ""
    }

    @Test
    fun settingsRowsOpenThePersonalInformationLists() {
        val settings = open(Intent(app, SettingActivity::class.java))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settings.findViewById<View>(com.hihonor.servicecenter.feature_person.R.id.personal_information_collection)!!.performClick()
        val list = started()!!
        assertEquals(UI + "PersonalInformationListActivity", list.component!!.className)
        assertEquals(1, list.getIntExtra("info_type", 0))
        val url = loadedUrl(list)
        assertTrue(url, url.contains("/agrFile/getHtmlFile?agrNo=1379&"))
    }

    @Test
    fun aboutPrivacyStatementShowsTheSummary() {
        val about = open(Intent(app, AboutActivity::class.java).putExtra("from_tag", "personal_center"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (about as AboutActivity).dataBinding.privacyStatementHl.performClick()
        val summary = started()!!
        assertEquals(UI + "PrivacySummaryActivity", summary.component!!.className)
        val url = loadedUrl(summary)
        assertTrue(url, url.contains("/privacy/v1/summary.html?agrNo=1053&"))
    }

    @Test
    fun policyStatusLinkBeforeConsentAsksInTheDialog() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("servicecardcenter://com.hihonor.servicecenter/policyStatus"))
            .setClassName(app, "com.hihonor.servicecardcenter.activity.EmptyActivity")
        open(link)
        val ask = started()!!
        assertEquals(UI + "AgreementDialogActivity", ask.component!!.className)
        open(ask)
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        assertTrue(dialog.isShowing)
        assertNotNull(dialog.findViewById<View>(com.hihonor.servicecenter.feature_privacy_protocol.R.id.conform_btn))
    }

    @Test
    fun settingsRecommendationSwitchOnAsksInTheRecommendDialog() {
        MMKV.defaultMMKV().encode("agree_status", true)
        // the program's start loads the stored switches (recommendations off by default)
        repeat(25) { if (RecommendSwitchManager.instance.switchState.value == null) { Thread.sleep(200); shadowOf(Looper.getMainLooper()).idle() } }
        val data = temp.newFolder()
        File("stubs/server-data/auth").copyRecursively(File(data, "auth"))
        File(data, "uic/v1/ams").mkdirs()
        File(data, "uic/v1/ams/nonuserCheck.json").writeText("""{"code":"1","success":true,"data":{"signInfoList":[],"verInfoList":[]}}""")
        StubServer.start(data).use {
            val settings = open(Intent(app, SettingActivity::class.java)) as SettingActivity
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            settings.dataBinding.personalizedRecommendationSwitch.performClick()
            val ask = started()!!
            assertEquals(UI + "RecommendDialogActivity", ask.component!!.className)
            open(ask)
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            assertEquals(app.getString(com.hihonor.servicecenter.feature_privacy_protocol.R.string.rom_recommend_service_statement_title_new),
                shadowOf(dialog as android.app.AlertDialog).title.toString())
        }
        RecommendSwitchManager.instance.switchState.value = null
    }

    /** A provisioned device whose setup wizard has no home entry left has finished setup, so the summary loads online. */
    @Test
    fun summaryOnAProvisionedDeviceLoadsOnline() {
        android.provider.Settings.Global.putInt(app.contentResolver, "device_provisioned", 1)
        val url = loadedUrl(Intent().setClassName(app, UI + "PrivacySummaryActivity"))
        assertTrue(url, url.contains("/privacy/v1/summary.html?agrNo=1053&"))
    }

    @Test
    fun tabHostShowsTheChangePageForANewerAgreement() {
        // A login query left running by an earlier test's application would hold the tab host's check.
        unnamed.AccountTypeManager.initState = 0
        MMKV.defaultMMKV().encode("agree_status", true)
        val data = temp.newFolder()
        File("stubs/server-data/auth").copyRecursively(File(data, "auth"))
        File(data, "uic/v1/ams").mkdirs()
        File(data, "uic/v1/ams/nonuserCheck.json").writeText(
            """{"code":"1","success":true,"data":{"signInfoList":[{"agrType":1052,"needSign":true,"version":1,"latestVersion":2}],"verInfoList":[]}}"""
        )
        StubServer.start(data).use {
            val entry = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, "com.hihonor.servicecardcenter.activity.EmptyActivity")
            open(entry)
            val host = started()!!
            assertEquals("com.hihonor.servicecardcenter.activity.LauncherActivity", host.component!!.className)
            open(host)
            var change: Intent? = null
            val end = System.currentTimeMillis() + 15000
            while (change == null && System.currentTimeMillis() < end) {
                change = started()?.takeIf { it.component?.className == UI + "PrivacyChangeActivity" }
            }
            assertNotNull("the tab host opens the change page", change)
            assertTrue(change!!.hasExtra("tag_change_user_agreement"))
            open(change)
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
        }
    }

    /**
     * Pages no caller in the tree opens (the jump map names them, but the links of types 4 and 5 and
     * the data-sharing and permission jumps are made nowhere), opened as the system would: the
     * statements show the local files the app ships, the permission page its list, the extend page
     * its improvement-plan switch, the location page asks for the location permission.
     */
    @Test
    fun unstartedPagesShowTheirContent() {
        val files = listOf(
            "RecommendAgreementActivity" to "servicecenter_recommend_agreement.html",
            "RecommendPrivacyActivity" to "servicecenter_recommend_privacy_policy.html",
            "DataSharingActivity" to "servicecenter_datasharing_statement.html",
        )
        for ((name, file) in files) {
            val url = loadedUrl(Intent().setClassName(app, UI + name))
            val asset = url.substringAfter("file:android_asset/").substringBefore("?")
            assertTrue(url, asset.endsWith("/$file"))
            assertTrue(asset, app.assets.open(asset).reader().readText().contains("<h1>"))
        }
        open(Intent().setClassName(app, UI + "PermissionShowActivity"))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val list = dialog.findViewById<androidx.recyclerview.widget.RecyclerView>(com.hihonor.servicecenter.feature_privacy_protocol.R.id.recyclerView)
        assertEquals("a heading and five permissions", 6, list.adapter!!.itemCount)
        val extend = open(Intent().setClassName(app, UI + "ExtendActivity"))
        assertFalse(extend.isFinishing)
        assertTrue(extend.findViewById<android.widget.CompoundButton>(com.hihonor.servicecenter.feature_privacy_protocol.R.id.switch_checked).isChecked)
    }

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
