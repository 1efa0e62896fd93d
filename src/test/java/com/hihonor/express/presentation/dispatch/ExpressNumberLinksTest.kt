package com.hihonor.express.presentation.dispatch

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import com.hihonor.express.presentation.provider.ExpressListProviderTest
import com.hihonor.express.presentation.ui.activity.ExpressDetailActivity
import com.hihonor.express.presentation.ui.activity.QuickBindPhoneActivity
import com.hihonor.servicecenter.stub.server.StubServer
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AccountTypeManager
import java.io.File
import java.security.Security
import java.time.Duration

/**
 * The express links that carry a tracking number without opening the main page:
 * /noCheckLoginDetail shows a parcel to a signed-out user through the server's no-login lookup
 * (uic/v4/express/getDetailByByTrackingNo); /track with no bound phone sends the user to bind one
 * first, replacing the task.
 */
@RunWith(RobolectricTestRunner::class)
class ExpressNumberLinksTest {
    companion object {
        @BeforeClass @JvmStatic
        fun freshContext() {
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    @get:Rule
    val temp = TemporaryFolder()

    @After
    fun forget() {
        MMKV.defaultMMKV().removeValueForKey("agree_status")
        AccountTypeManager.setLoginState(false)
    }

    private fun online(): File {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(ExpressListProviderTest.KeyStoreStandIn())
        val app = RuntimeEnvironment.getApplication()
        MMKV.defaultMMKV().encode("agree_status", true)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.hihonor.id" })
        val data = temp.newFolder()
        File("stubs/server-data/auth").copyRecursively(File(data, "auth"))
        File(data, "uic/v4/express").mkdirs()
        return data
    }

    private fun open(uri: String): Pair<Activity, Intent?> {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.packageName)
        val entryName = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        val entry = Robolectric.buildActivity(Class.forName(entryName).asSubclass(Activity::class.java), link.setClassName(app, entryName)).setup().get()
        return entry to nextStarted(entry)
    }

    @Test
    fun signedOutDetailLinkUsesTheNoLoginLookup() {
        val data = online()
        AccountTypeManager.setLoginState(false)
        File(data, "uic/v4/express/getDetailByByTrackingNo.json").writeText(
            """{"code":"1","success":true,"data":{"items":[{"total":"1","packageInfoList":[
            {"trackingNo":"SF1234567890","vendorName":"SF","state":"TRANSPORT","operateTime":"20261215000000"}]}]}}"""
        )
        StubServer.start(data).use { server ->
            val (_, detail) = open("express://com.hihonor.servicecenter/noCheckLoginDetail?trackingNo=SF1234567890")
            assertEquals(ExpressDetailActivity::class.java.name, detail!!.component!!.className)
            assertEquals("SF1234567890", detail.getStringExtra("trackingNo"))
            assertEquals("1", detail.getStringExtra("source_detail_flag"))
            val paths = List(server.requestCount()) { server.takeRequest().requestUrl?.encodedPath }
            assertTrue(paths.toString(), "/uic/v4/express/getDetailByByTrackingNo" in paths)
            assertTrue(paths.toString(), "/uic/v4/express/listByTrackingNo" !in paths)
        }
    }

    @Test
    fun trackLinkWithoutABoundPhoneAsksToBindOne() {
        val data = online()
        AccountTypeManager.setLoginState(true)
        StubServer.start(data).use {
            val (entry, next) = open("express://com.hihonor.servicecenter/track?trackingNo=SF1234567890")
            assertEquals(QuickBindPhoneActivity::class.java.name, next!!.component!!.className)
            assertTrue(next.getBooleanExtra("isTextMagic", false))
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK,
                next.flags and (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
            assertTrue(entry.isFinishing)
        }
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
