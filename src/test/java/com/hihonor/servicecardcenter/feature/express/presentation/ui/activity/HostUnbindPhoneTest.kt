package com.hihonor.servicecardcenter.feature.express.presentation.ui.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.room.Room
import com.hihonor.express.data.database.db.PhoneListDb
import com.hihonor.express.data.database.enetity.PhoneEntity
import com.hihonor.express.presentation.provider.ExpressListProviderTest
import com.hihonor.servicecenter.stub.server.StubServer
import com.hihonor.servicecore.utils.encrypt.EncryptionUtils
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AccountTypeManager
import unnamed.AppContext
import java.io.File
import java.security.Security
import java.time.Duration

/**
 * The host copy's unbind page, opened as its phone list's item starts it (phoneNumber, from_id,
 * from_tag): it shows the number masked; a confirmed unbind of the last bound number asks the
 * server (uic/v4/express/unbind), removes it from PhoneListDb and closes the page.
 */
@RunWith(RobolectricTestRunner::class)
class HostUnbindPhoneTest {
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
    fun confirmedUnbindOfTheLastNumberClosesThePage() {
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
        File(data, "uic/v4/express/unbind.json").writeText("""{"code":"1","success":true}""")
        phones { it.insert(PhoneEntity(EncryptionUtils.encrypt("ALIAS_ACCOUNT", "13800000001"))) }

        StubServer.start(data).use { server ->
            val intent = Intent(app, UnbindPhoneActivity::class.java)
                .putExtra("phoneNumber", "13800000001").putExtra("isAccountBind", false)
                .putExtra("from_id", "SC0").putExtra("from_tag", "express_phone_mgr_page")
            val page = Robolectric.buildActivity(UnbindPhoneActivity::class.java, intent).setup()
            assertEquals("138 **** 0001", page.get().dataBinding.tvUnbindPhone.text.toString())
            page.get().dataBinding.btnUnbind.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

            for (i in 0 until 40) {
                if (page.get().isFinishing) break
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
                Thread.sleep(150)
            }
            val paths = List(server.requestCount()) { server.takeRequest().requestUrl?.encodedPath }
            assertTrue(paths.toString(), "/uic/v4/express/unbind" in paths)
            assertEquals(emptyList<String>(), phones { it.getPhoneList()!!.map { p -> p.phone } })
            assertTrue(page.get().isFinishing)
            page.pause().stop().destroy()
        }
    }

    private fun <T> phones(use: suspend (com.hihonor.express.data.database.dao.IPhoneListDao) -> T): T {
        val db = Room.databaseBuilder(AppContext.getGlobalContext(), PhoneListDb::class.java, "phone_list.db").build()
        try {
            return runBlocking { use(db.phoneListDao!!) }
        } finally {
            db.close()
        }
    }
}
