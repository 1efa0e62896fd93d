package com.hihonor.servicecardcenter.feature.privacyprotocol

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.hihonor.servicecenter.feature_privacy_protocol.R
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * First start: the launcher entry sends the user to the agreement page; tapping agree stores the
 * consent and the start goes on to the tab host. The links in the agreement text open the user
 * agreement and the privacy statement, which stay open and load their online pages.
 */
/** Name order: the agree test starts the program before anything in this JVM has agreed. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class AgreementPageTest {
    companion object {
        private const val LAUNCHER = "com.hihonor.servicecardcenter.activity.EmptyActivity"
        private const val TAB_HOST = "com.hihonor.servicecardcenter.activity.LauncherActivity"
        private const val AGREEMENT = "com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.AgreementActivity"

        @BeforeClass
        @JvmStatic
        fun setUpClass() {
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<out Activity>>()

    @After
    fun tearDown() {
        opened.reversed().forEach { it.get().finish(); it.pause().stop().destroy() }
        listOf("agree_status", "tms_status", "ams_agreement_confirm").forEach { MMKV.defaultMMKV().removeValueForKey(it) }
    }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        opened.add(controller)
        return controller.get()
    }

    /** Runs the main looper, in real time too (answers come from other threads), until [cond] or 10 s. */
    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!cond() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
    }

    private fun nextStarted(activity: Activity): Intent? {
        var next: Intent? = null
        waitFor { next = shadowOf(activity).nextStartedActivity; next != null }
        return next
    }

    @Test
    fun agreeStoresConsentAndGoesOnToTheTabHost() {
        val entry = open(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, LAUNCHER))
        val toAgreement = nextStarted(entry)!!
        assertEquals(AGREEMENT, toAgreement.component!!.className)
        val page = open(toAgreement)
        assertFalse(MMKV.defaultMMKV().decodeBool("agree_status", false))
        // The page sets no words on its buttons; they show the layout's.
        assertEquals("Agree", page.findViewById<TextView>(R.id.conform_btn).text.toString())
        assertEquals("Cancel", page.findViewById<TextView>(R.id.cancel_btn).text.toString())

        assertTrue(page.findViewById<View>(R.id.conform_btn)!!.performClick())
        waitFor { page.isFinishing }

        assertTrue(MMKV.defaultMMKV().decodeBool("agree_status", false))
        assertTrue(page.isFinishing)
        assertEquals(TAB_HOST, nextStarted(entry)?.component?.className)
    }

    /** The links open the legal pages online (as the privacy jump marks them), which load the agreement service's file of their number. */
    @Test
    fun legalPagesFromTheAgreementLinksStayOpen() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val page = open(Intent().setClassName(app, AGREEMENT))
        val text = page.findViewById<TextView>(R.id.agreement_license_first)!!
        val spanned = text.text as Spanned
        val links = spanned.getSpans(0, spanned.length, ClickableSpan::class.java).sortedBy { spanned.getSpanStart(it) }
        val expected = listOf("UserAgreementActivity" to "agrNo=1052", "PrivacyActivity" to "agrNo=1053")
        assertEquals(expected.size, links.size)
        for ((link, target) in links.zip(expected)) {
            val (name, number) = target
            link.onClick(text)
            val intent = shadowOf(page).nextStartedActivity!!
            assertTrue(intent.component!!.className, intent.component!!.className.endsWith(".$name"))
            assertEquals("intent_on_line_flag", intent.getStringExtra("intent_flag"))
            val legal = open(intent)
            val web = findWebView(legal.window.decorView)!!
            waitFor { shadowOf(web).lastLoadedUrl != null }
            assertFalse(name, legal.isFinishing)
            val url = shadowOf(web).lastLoadedUrl
            assertTrue("$name: $url", url.contains("/agrFile/getHtmlFile?$number&"))
        }
    }

    /** The re-sign dialog's agreement sentence: its user-agreement link opens the user agreement page (through the bound privacy jump). */
    @Test
    fun signDialogLinkOpensTheUserAgreement() {
        val page = open(Intent().setClassName(app, "com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.PrivacySignActivity"))
        // The dialog's title layout also holds an (empty) agree_user_tv; the sentence is the content's.
        val text = textViews(ShadowDialog.getLatestDialog().window!!.decorView).first { it.id == R.id.agree_user_tv && it.text is Spanned }
        val spanned = text.text as Spanned
        val link = spanned.getSpans(0, spanned.length, ClickableSpan::class.java).minByOrNull { spanned.getSpanStart(it) }!!
        link.onClick(text)
        val intent = shadowOf(page).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertTrue(intent!!.component!!.className.endsWith(".UserAgreementActivity"))
    }

    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
