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
import com.hihonor.express.presentation.provider.ExpressListProviderTest
import com.hihonor.servicecenter.R
import com.hihonor.servicecenter.stub.server.StubServer
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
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
import unnamed.AppContext
import java.io.File
import java.security.Security
import java.time.Duration

/**
 * The parcel list's cache rule: when the server refuses the list (a code other than "1"), the page
 * shows the parcels kept in ExpressListDb, and the cache is left as it was.
 */
@RunWith(RobolectricTestRunner::class)
class ExpressListCacheTest {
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

    @Test
    fun refusedListShowsTheCachedParcels() {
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
        File(data, "uic/v4/express/queryExpressInfoByUserId.json").writeText("""{"code":"500","success":false,"cnMessage":"busy"}""")
        val db = Room.databaseBuilder(AppContext.getGlobalContext(), ExpressListDb::class.java, "express_list.db").build()
        runBlocking {
            db.cardListDao!!.insert(listOf(CardListBeanItem(trackingNo = "SF1234567890", vendorName = "SF", state = "TRANSPORT",
                operateTime = "20261215000000").toEntity()))
        }
        db.close()
        StubServer.start(data).use { server ->
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("express://com.hihonor.servicecenter/main")).setPackage(app.packageName)
            val entryName = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
            val entry = Robolectric.buildActivity(Class.forName(entryName).asSubclass(Activity::class.java), link.setClassName(app, entryName)).setup()
            val listIntent = nextStarted(entry.get())!!
            assertEquals(ExpressListActivity::class.java.name, listIntent.component!!.className)
            val list = Robolectric.buildActivity(ExpressListActivity::class.java, listIntent).setup()
            val rows = list.get().findViewById<RecyclerView>(R.id.rv_express_list)

            val paths = ArrayList<String?>()
            for (i in 0 until 60) {
                while (paths.size < server.requestCount()) paths.add(server.takeRequest().requestUrl?.encodedPath)
                if ("/uic/v4/express/queryExpressInfoByUserId" in paths && (rows.adapter?.itemCount ?: 0) > 0) break
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                Thread.sleep(100)
            }
            assertTrue(paths.toString(), "/uic/v4/express/queryExpressInfoByUserId" in paths)
            assertTrue((rows.adapter?.itemCount ?: 0) > 0)
            assertEquals(listOf("SF1234567890"), cachedNumbers())
            list.pause().stop().destroy()
            entry.pause().stop().destroy()
        }
    }

    private fun cachedNumbers(): List<String?> {
        val db = Room.databaseBuilder(AppContext.getGlobalContext(), ExpressListDb::class.java, "express_list.db").build()
        try {
            return runBlocking { db.cardListDao!!.getCardList().map { it.trackingNo } }
        } finally {
            db.close()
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
