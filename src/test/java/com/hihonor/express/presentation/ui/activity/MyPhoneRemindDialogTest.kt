package com.hihonor.express.presentation.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.widget.ListView
import androidx.room.Room
import com.hihonor.express.data.database.db.PhoneListDb
import com.hihonor.express.data.database.enetity.PhoneEntity
import com.hihonor.express.databinding.ActivityMyPhoneBinding
import com.hihonor.express.presentation.provider.ExpressListProviderTest
import com.hihonor.servicecenter.R
import com.hihonor.servicecenter.stub.server.StubServer
import com.hihonor.servicecore.utils.encrypt.EncryptionUtils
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AccountTypeManager
import unnamed.AppContext
import java.io.File
import java.security.Security
import java.time.Duration

/**
 * The phone list's remind row (express://…/unBind, signed in, one number kept in PhoneListDb): a tap opens the
 * dialog listing the kept numbers to choose the one reminders go to.
 */
@RunWith(RobolectricTestRunner::class)
class MyPhoneRemindDialogTest {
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
    fun remindRowShowsTheNumbersToChooseFrom() {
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
        phones { it.insert(PhoneEntity(EncryptionUtils.encrypt("ALIAS_ACCOUNT", "13800000001"))) }

        StubServer.start(data).use {
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("express://com.hihonor.servicecenter/unBind")).setPackage(app.packageName)
            val entryName = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
            val entry = Robolectric.buildActivity(Class.forName(entryName).asSubclass(Activity::class.java), link.setClassName(app, entryName)).setup()
            val list = Robolectric.buildActivity(MyPhoneActivity::class.java, nextStarted(entry.get())!!).setup()
            val binding = list.get().dataBinding as ActivityMyPhoneBinding
            await { (binding.rvMyPhoneList.adapter?.itemCount ?: 0) > 0 }
            binding.rvExpressRemind.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val choices = ShadowAlertDialog.getLatestDialog()!!.findViewById<ListView>(R.id.dialog_select_phone_listview)
            assertEquals(1, choices.adapter.count)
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
