package com.hihonor.express.presentation.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecenter.R
import com.hihonor.servicecenter.stub.server.StubServer
import com.hihonor.servicecore.liveeventbus.LiveEventBus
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
import java.io.File
import java.time.Duration

/**
 * The search page as a user reaches it: the express link opens the parcel list, a tap on its
 * search bar opens the search page, and a tracking number submitted there is looked up on the
 * server (uic/v4/express/listByTrackingNo) and listed.
 */
@RunWith(RobolectricTestRunner::class)
class ExpressSearchPageTest {
    companion object {
        @BeforeClass @JvmStatic
        fun freshContext() {
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    @get:Rule
    val temp = TemporaryFolder()

    @After
    fun forgetAgreement() {
        MMKV.defaultMMKV().removeValueForKey("agree_status")
    }

    @Test
    fun listSearchBarOpensSearchThatTracksANumber() {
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
        File(data, "uic/v4/express/listByTrackingNo.json").writeText(
            """{"code":"1","success":true,"data":{"items":[{"total":"1","packageInfoList":[
            {"trackingNo":"SF1234567890","vendorName":"SF","state":"TRANSPORT","operateTime":"20261215000000"}]}]}}"""
        )
        StubServer.start(data).use { server ->
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("express://com.hihonor.servicecenter/main")).setPackage(app.packageName)
            val entryName = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
            val entry = Robolectric.buildActivity(Class.forName(entryName).asSubclass(Activity::class.java), link.setClassName(app, entryName)).setup()
            nextStarted(entry.get())
            LiveEventBus.get("ACCOUNT_BRIDGE_ACTIVITY_EVENT", String::class.java).post("Login Succeed")
            val listIntent = nextStarted(entry.get())!!
            val list = Robolectric.buildActivity(ExpressListActivity::class.java, listIntent).setup()

            // The bar over the list page's search field is what the user taps.
            (list.get().findViewById<ViewGroup>(R.id.cerl_search)).getChildAt(1).performClick()
            val searchIntent = nextStarted(list.get())!!
            assertEquals(ExpressSearchActivity::class.java.name, searchIntent.component!!.className)
            val search = Robolectric.buildActivity(ExpressSearchActivity::class.java, searchIntent).setup()
            val input = search.get().viewDataBinding.relativeSearch.binding!!.etSearchInput!!
            input.setText("SF1234567890")
            input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

            val results = search.get().findViewById<RecyclerView>(R.id.rv_express_list)
            for (i in 0 until 60) {
                if ((results.adapter?.itemCount ?: 0) > 0) break
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                Thread.sleep(100)
            }
            assertEquals(1, results.adapter!!.itemCount)
            val requests = List(server.requestCount()) { server.takeRequest() }
            val lookup = requests.single { it.requestUrl?.encodedPath == "/uic/v4/express/listByTrackingNo" }
            assertTrue(lookup.body.readUtf8().contains("SF1234567890"))
            search.pause().stop().destroy()
            list.pause().stop().destroy()
            entry.pause().stop().destroy()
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
