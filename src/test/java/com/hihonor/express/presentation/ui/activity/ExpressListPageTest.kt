package com.hihonor.express.presentation.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.hihonor.express.data.database.db.ExpressListDb
import com.hihonor.express.data.database.db.PhoneListDb
import com.hihonor.express.presentation.provider.ExpressListProviderTest
import com.hihonor.express.presentation.ui.itemmodel.ExpressListModel
import com.hihonor.servicecenter.R
import com.hihonor.servicecenter.stub.server.StubServer
import com.hihonor.servicecore.utils.encrypt.EncryptionUtils
import com.hihonor.servicecore.utils.encrypt.HuksUtils
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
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
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * The parcel list as the main link reaches it signed in: express://…/main opens ExpressListActivity,
 * which lists the user's parcels from the server (uic/v4/express/queryExpressInfoByUserId), keeps
 * them in ExpressListDb (express_list.db) and shows them with the count of bound phones
 * (uic/v4/express/queryByUserId).
 */
@RunWith(RobolectricTestRunner::class)
class ExpressListPageTest {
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
    fun mainLinkListsAndCachesTheServersParcels() {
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
        File(data, "uic/v4/express/queryExpressInfoByUserId.json").writeText(
            """{"code":"1","success":true,"data":{"items":[{"total":"3","packageInfoList":[
            {"trackingNo":"YT5550001","vendorName":"YT","state":"TRANSPORT","operateTime":"20261215000000"},
            {"trackingNo":"SF5550002","vendorName":"SF","state":"TRANSPORT","operateTime":"20261214000000"},
            {"trackingNo":"ZT5550003","vendorName":"ZT","state":"TRANSPORT","operateTime":"20261213000000"}]}]}}"""
        )
        // The server keeps the bound number encrypted, as the app sends it.
        File(data, "uic/v4/express/queryByUserId.json").writeText(
            """{"code":"1","success":true,"data":{"phoneNumbers":["${serverEncrypted("13912345678")}"]}}"""
        )
        StubServer.start(data).use { server ->
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("express://com.hihonor.servicecenter/main")).setPackage(app.packageName)
            val entryName = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
            val entry = Robolectric.buildActivity(Class.forName(entryName).asSubclass(Activity::class.java), link.setClassName(app, entryName)).setup()
            val listIntent = nextStarted(entry.get())!!
            assertEquals(ExpressListActivity::class.java.name, listIntent.component!!.className)
            val list = Robolectric.buildActivity(ExpressListActivity::class.java, listIntent).setup()
            val rows = list.get().findViewById<RecyclerView>(R.id.rv_express_list)

            val parcels = listOf("YT5550001", "SF5550002", "ZT5550003")
            var cached: List<String?> = emptyList()
            var shown: List<ExpressListModel> = emptyList()
            for (i in 0 until 60) {
                cached = cachedNumbers()
                shown = (rows.adapter as? ListAdapter<*, *>)?.currentList.orEmpty().filterIsInstance<ExpressListModel>()
                if (cached.size == 3 && shown.size == 3) break
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                Thread.sleep(100)
            }
            val paths = List(server.requestCount()) { server.takeRequest().requestUrl?.encodedPath }
            assertTrue(paths.toString(), "/uic/v4/express/queryExpressInfoByUserId" in paths)
            assertEquals(parcels, cached.sortedBy { parcels.indexOf(it) })
            // Newest first, each row counting the one bound phone.
            assertEquals(parcels, shown.map { it.item.trackingNo })
            assertEquals(listOf(1, 1, 1), shown.map { it.item.bindPhoneCount })
            assertEquals(listOf("13912345678"), boundPhones())
            list.pause().stop().destroy()
            entry.pause().stop().destroy()
        }
    }

    /** [number] as the server sends it: AES-GCM under the key made from the device certificate's sign key and the config's salt. */
    private fun serverEncrypted(number: String): String {
        val certificate = JSONObject(File("stubs/server-data/auth/v1/verifyDeviceCertificate.json").readText()).getJSONObject("data")
        val signKey = HuksUtils.decryptByAesGcm(certificate.getString("deviceToken").split("-")[2].take(32), certificate.getString("signKey"))
        val salt = JSONObject(RuntimeEnvironment.getApplication().assets.open("express_config.json").reader().readText()).getString("salt")
        val spec = PBEKeySpec(signKey.toCharArray(), salt.toByteArray(), 100, 128)
        val key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded.joinToString("") { "%02X".format(it) }
        return HuksUtils.encryptByAesGcm(key, number)
    }

    private fun boundPhones(): List<String?> {
        val db = Room.databaseBuilder(AppContext.getGlobalContext(), PhoneListDb::class.java, "phone_list.db").build()
        try {
            return runBlocking { db.phoneListDao!!.getPhoneList()!!.map { EncryptionUtils.decrypt("ALIAS_ACCOUNT", it.phone) } }
        } finally {
            db.close()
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
