package com.hihonor.express.presentation.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.room.Room
import com.hihonor.express.data.database.db.PhoneListDb
import com.hihonor.express.data.database.enetity.PhoneEntity
import com.hihonor.express.databinding.ActivityMyPhoneBinding
import com.hihonor.express.databinding.ActivityUnbindPhoneBinding
import com.hihonor.express.presentation.provider.ExpressListProviderTest
import com.hihonor.servicecenter.R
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AccountTypeManager
import unnamed.AppContext
import java.io.File
import java.security.Security
import java.time.Duration

/**
 * The phone list as the unbind link reaches it: express://…/unBind (signed in) passes the express
 * cache rule and opens MyPhoneActivity, which lists the numbers kept in PhoneListDb (masked); a tap
 * on a number opens UnbindPhoneActivity for it, and a confirmed unbind asks the server
 * (uic/v4/express/unbind), removes the number from PhoneListDb and, the last number gone, closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class MyPhoneUnbindTest {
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
    fun unbindLinkListsTheNumberWhichIsUnbound() {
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
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("express://com.hihonor.servicecenter/unBind")).setPackage(app.packageName)
            val entryName = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
            val entry = Robolectric.buildActivity(Class.forName(entryName).asSubclass(Activity::class.java), link.setClassName(app, entryName)).setup()
            val listIntent = nextStarted(entry.get())!!
            assertEquals(MyPhoneActivity::class.java.name, listIntent.component!!.className)
            assertTrue(entry.get().isFinishing)

            val list = Robolectric.buildActivity(MyPhoneActivity::class.java, listIntent).setup()
            val rows = (list.get().dataBinding as ActivityMyPhoneBinding).rvMyPhoneList
            await { (rows.adapter?.itemCount ?: 0) > 0 && rows.childCount > 0 }
            assertEquals(1, rows.adapter?.itemCount)
            val row = rows.getChildAt(0)
            // At 1080 x 2340 the number's row shows on screen, inside the scroll view the blur pattern holds.
            val seen = Rect()
            val scroll = Rect()
            assertTrue(row.getGlobalVisibleRect(seen) && !seen.isEmpty)
            assertTrue((list.get().dataBinding as ActivityMyPhoneBinding).refreshLayout.getGlobalVisibleRect(scroll) && scroll.contains(seen))
            assertEquals("138 **** 0001", row.findViewById<TextView>(R.id.tv_item_my_phone).text.toString())

            clickable(row).performClick()
            val unbindIntent = nextStarted(list.get())!!
            assertEquals(UnbindPhoneActivity::class.java.name, unbindIntent.component!!.className)
            assertEquals("13800000001", unbindIntent.getStringExtra("phoneNumber"))
            val unbind = Robolectric.buildActivity(UnbindPhoneActivity::class.java, unbindIntent).setup()
            (unbind.get().dataBinding as ActivityUnbindPhoneBinding).btnUnbind.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

            await { unbind.get().isFinishing }
            val paths = List(server.requestCount()) { server.takeRequest().requestUrl?.encodedPath }
            assertTrue(paths.toString(), "/uic/v4/express/unbind" in paths)
            assertEquals(emptyList<String>(), phones { it.getPhoneList()!!.map { p -> p.phone } })
            assertTrue(unbind.get().isFinishing)
            unbind.pause().stop().destroy()
            list.pause().stop().destroy()
            entry.pause().stop().destroy()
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

    private fun clickable(view: android.view.View): android.view.View =
        if (view.hasOnClickListeners()) view
        else (view as android.view.ViewGroup).let { g -> (0 until g.childCount).firstNotNullOf { runCatching { clickable(g.getChildAt(it)) }.getOrNull() } }

    private fun await(done: () -> Boolean) {
        for (i in 0 until 40) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            Thread.sleep(150)
        }
    }

    private fun nextStarted(activity: Activity): Intent? {
        var next: Intent? = null
        for (i in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            next = shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next != null) break
            Thread.sleep(100)
        }
        return next
    }
}
