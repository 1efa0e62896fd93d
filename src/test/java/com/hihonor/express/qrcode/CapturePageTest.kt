package com.hihonor.express.qrcode

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import com.hihonor.express.presentation.ui.activity.ExpressListActivity
import com.hihonor.express.presentation.ui.activity.ExpressSearchActivity
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import unnamed.CaptureFragment
import unnamed.FocusTask
import unnamed.QrCodeGoogleAnalyzer

/**
 * The scan page as a user reaches it: the express link opens the parcel list, the scan button in
 * its search bar opens the scan page, which (camera allowed) shows its camera fragment; a decoded
 * code closes it and the list opens the search page for that code.
 */
@RunWith(RobolectricTestRunner::class)
class CapturePageTest {
    companion object {
        @BeforeClass @JvmStatic
        fun freshContext() {
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    @After
    fun forgetAgreement() {
        MMKV.defaultMMKV().removeValueForKey("agree_status")
    }

    @Test
    fun listScanButtonOpensScanWhoseCodeIsSearched() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.defaultMMKV().encode("agree_status", true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.hihonor.id" })
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("express://com.hihonor.servicecenter/main")).setPackage(app.packageName)
        val entryName = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        val entry = Robolectric.buildActivity(Class.forName(entryName).asSubclass(Activity::class.java), link.setClassName(app, entryName)).setup()
        nextStarted(entry.get())
        LiveEventBus.get("ACCOUNT_BRIDGE_ACTIVITY_EVENT", String::class.java).post("Login Succeed")
        val list = Robolectric.buildActivity(ExpressListActivity::class.java, nextStarted(entry.get())!!).setup()

        list.get().findViewById<View>(com.hihonor.uikit.hwsearchview.R.id.hwsearchview_barcode_button)!!.performClick()
        val scanIntent = nextStarted(list.get())!!
        assertEquals(CaptureActivity::class.java.name, scanIntent.component!!.className)
        val scan = Robolectric.buildActivity(CaptureActivity::class.java, scanIntent).setup()
        assertNotNull(scan.get().supportFragmentManager.findFragmentByTag("CaptureFragment"))

        // What the decoder hands over when a frame holds a code.
        scan.get().onDecodeResult("SF1234567890")
        assertTrue(scan.get().isFinishing)
        val search = nextStarted(list.get())!!
        assertEquals(ExpressSearchActivity::class.java.name, search.component!!.className)
        assertEquals("SF1234567890", search.getStringExtra("scan_search_result"))
        scan.pause().stop().destroy()
        list.pause().stop().destroy()
        entry.pause().stop().destroy()
    }

    @Test
    fun focusWithoutSuccessResumesAnalysis() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.defaultMMKV().encode("agree_status", true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val scan = Robolectric.buildActivity(CaptureActivity::class.java, Intent(app, CaptureActivity::class.java)).setup()
        val helper = (scan.get().supportFragmentManager.findFragmentByTag("CaptureFragment") as CaptureFragment).cameraHelper!!
        val google = helper.analyzer.getGoogleAnalyzer() as QrCodeGoogleAnalyzer
        google.started.set(true)
        // The camera stand-in's focus result reports no success.
        val result = com.google.common.util.concurrent.Futures.immediateFuture(androidx.camera.core.FocusMeteringResult())
        FocusTask(result, 0f, 0f, helper).run()
        assertFalse(google.started.get())
        scan.pause().stop().destroy()
    }

    private fun nextStarted(activity: Activity): Intent? {
        var next: Intent? = null
        for (i in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            next = shadowOf(activity).nextStartedActivity
            if (next != null) break
            Thread.sleep(100)
        }
        return next
    }
}
