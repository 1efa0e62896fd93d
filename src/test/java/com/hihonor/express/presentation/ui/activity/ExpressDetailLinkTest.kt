package com.hihonor.express.presentation.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.hihonor.express.data.database.db.ExpressListDb
import com.hihonor.express.data.network.model.CardListBeanItem
import com.hihonor.express.data.network.model.toEntity
import com.hihonor.servicecenter.R
import com.hihonor.servicecenter.stub.server.StubServer
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import unnamed.AppContext
import java.io.File
import java.security.Security
import com.hihonor.express.presentation.provider.ExpressListProviderTest
import java.time.Duration

/**
 * The detail link as a card sends it: express://…/detail?trackingNo=… finds the stored parcel;
 * with no courier link of its own it opens the detail page for that number, which loads the
 * parcel's traces from the server (uic/v4/express/listByTrackingNo). A number known neither
 * locally nor to the server opens the parcel list instead.
 */
@RunWith(RobolectricTestRunner::class)
class ExpressDetailLinkTest {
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

    private fun signedInOnline(): File {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(ExpressListProviderTest.KeyStoreStandIn())
        val app = RuntimeEnvironment.getApplication()
        MMKV.defaultMMKV().encode("agree_status", true)
        AccountTypeManager.setLoginState(true)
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

    private fun openLink(trackingNo: String): Pair<Activity, Intent?> {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("express://com.hihonor.servicecenter/detail?trackingNo=$trackingNo")).setPackage(app.packageName)
        val entryName = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        val entry = Robolectric.buildActivity(Class.forName(entryName).asSubclass(Activity::class.java), link.setClassName(app, entryName)).setup().get()
        return entry to nextStarted(entry)
    }

    @Test
    fun detailLinkOpensTheStoredParcelsTraces() {
        val data = signedInOnline()
        File(data, "uic/v4/express/listByTrackingNo.json").writeText(
            """{"code":"1","success":true,"data":{"items":[{"total":"1","packageInfoList":[
            {"trackingNo":"SF1234567890","vendorName":"SF","state":"TRANSPORT","operateTime":"20261215000000",
            "trackingDetails":[{"context":"left the hub","state":"TRANSPORT","time":"20261215000000"},
            {"context":"picked up","state":"COLLECT","time":"20261214000000"}]}]}]}}"""
        )
        val db = Room.databaseBuilder(AppContext.getGlobalContext(), ExpressListDb::class.java, "express_list.db").build()
        runBlocking { db.cardListDao!!.insert(listOf(CardListBeanItem(trackingNo = "SF1234567890", vendorName = "SF", state = "TRANSPORT",
            operateTime = "20261215000000").toEntity())) }
        db.close()
        StubServer.start(data).use { server ->
            val (_, detailIntent) = openLink("SF1234567890")
            assertEquals(ExpressDetailActivity::class.java.name, detailIntent!!.component!!.className)
            assertEquals("SF1234567890", detailIntent.getStringExtra("trackingNo"))
            val detail = Robolectric.buildActivity(ExpressDetailActivity::class.java, detailIntent).setup()
            val traces = detail.get().findViewById<RecyclerView>(R.id.rv_express_detail)!!
            for (i in 0 until 60) {
                if ((traces.adapter?.itemCount ?: 0) > 0) break
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                Thread.sleep(100)
            }
            assertEquals(2, traces.adapter!!.itemCount)
            detail.pause().stop().destroy()
        }
    }

    @Test
    fun unknownNumberOpensTheList() {
        val data = signedInOnline()
        File(data, "uic/v4/express/listByTrackingNo.json").writeText("""{"code":"1","success":true,"data":{"items":[]}}""")
        StubServer.start(data).use {
            val (entry, next) = openLink("YT0000000000")
            assertEquals(ExpressListActivity::class.java.name, next!!.component!!.className)
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK,
                next.flags and (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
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
