package com.hihonor.express.presentation.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import androidx.room.Room
import com.hihonor.express.data.database.db.PhoneListDb
import com.hihonor.express.databinding.ActivityBindPhoneBinding
import com.hihonor.express.databinding.ActivityQuickBindPhoneBinding
import com.hihonor.express.presentation.provider.ExpressListProviderTest
import com.hihonor.servicecenter.stub.server.StubServer
import com.hihonor.servicecore.utils.encrypt.EncryptionUtils
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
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
import unnamed.getEncryptionManager
import java.io.File
import java.security.Security
import java.time.Duration

/**
 * Phone binding as the bind link reaches it: express://…/bind with no parcels yet opens the quick
 * bind page, "bind another number" opens the bind page, which sends a verification code for the
 * typed number (uic/v4/verificationCode/send) and binds it with the typed code
 * (uic/v4/verificationCode/verifyAndBind); the bound number is then kept in PhoneListDb.
 */
@RunWith(RobolectricTestRunner::class)
class BindPhonePageTest {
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
        AccountTypeManager.setLoginState(false)
    }

    @Test
    fun bindLinkSendsACodeAndBindsTheNumber() {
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
        File(data, "uic/v4/verificationCode").mkdirs()
        File(data, "uic/v4/verificationCode/send.json").writeText("""{"code":"1","success":true}""")
        File(data, "uic/v4/verificationCode/verifyAndBind.json").writeText("""{"code":"1","success":true}""")
        StubServer.start(data).use { server ->
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("express://com.hihonor.servicecenter/bind")).setPackage(app.packageName)
            val entryName = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
            val entry = Robolectric.buildActivity(Class.forName(entryName).asSubclass(Activity::class.java), link.setClassName(app, entryName)).setup()
            // Signed in already: the rule chain passes at once.
            val quickIntent = nextStarted(entry.get())!!
            assertEquals(QuickBindPhoneActivity::class.java.name, quickIntent.component!!.className)
            val quick = Robolectric.buildActivity(QuickBindPhoneActivity::class.java, quickIntent).setup()

            (quick.get().dataBinding as ActivityQuickBindPhoneBinding).tvBindOtherPhone.performClick()
            val bindIntent = nextStarted(quick.get())!!
            assertEquals(BindPhoneActivity::class.java.name, bindIntent.component!!.className)
            val bind = Robolectric.buildActivity(BindPhoneActivity::class.java, bindIntent).setup()
            val page = bind.get().dataBinding as ActivityBindPhoneBinding
            page.edBindPhone.setText("13800000001")
            page.btnGetVerification.performClick()
            val sent = waitFor(server, "/uic/v4/verificationCode/send")
            // The number goes out encrypted with the key made from the token's sign key and the config's salt.
            assertEquals("13800000001", getEncryptionManager()!!.decryptMsg(JSONObject(sent).getString("phoneNumber")))
            page.edVerification.setText("123456")
            // A user types the code seconds later; a tap within 800 ms of the last one counts as a double tap.
            Thread.sleep(900)
            page.btnVerificationBindPhone.performClick()
            val verify = JSONObject(waitFor(server, "/uic/v4/verificationCode/verifyAndBind"))
            assertEquals("123456", verify.getString("verificationCode"))
            assertEquals("13800000001", getEncryptionManager()!!.decryptMsg(verify.getString("phoneNumber")))

            var stored: List<String> = emptyList()
            for (i in 0 until 30) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                val db = Room.databaseBuilder(AppContext.getGlobalContext(), PhoneListDb::class.java, "phone_list.db").build()
                stored = runBlocking { db.phoneListDao!!.getPhoneList()!!.map { it.phone } }
                db.close()
                // The page's phone-state permission request goes to the system's permission page; the page moves on to the
                // list after it stores the number.
                val started = shadowOf(bind.get())
                while (started.peekNextStartedActivity() != null && started.peekNextStartedActivity().component == null) started.nextStartedActivity
                if (stored.isNotEmpty() && started.peekNextStartedActivity() != null) break
                Thread.sleep(100)
            }
            // Bound from the link (not from the phone list): the page goes on to the parcel list.
            assertEquals(ExpressListActivity::class.java.name, shadowOf(bind.get()).nextStartedActivity.component!!.className)
            assertEquals(listOf("13800000001"), stored.map { EncryptionUtils.decrypt("ALIAS_ACCOUNT", it) })
            bind.pause().stop().destroy()
            quick.pause().stop().destroy()
            entry.pause().stop().destroy()
        }
    }

    private val seen = ArrayList<okhttp3.mockwebserver.RecordedRequest>()
    private var taken = 0

    /** The body of the first request to [path], waiting for it while the app's threads run. */
    private fun waitFor(server: StubServer, path: String): String {
        for (i in 0 until 60) {
            while (taken < server.requestCount()) { seen.add(server.takeRequest()); taken++ }
            seen.firstOrNull { it.requestUrl?.encodedPath == path }?.let { return it.body.clone().readUtf8() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(100)
        }
        throw AssertionError("no request to $path; got " + seen.map { it.requestUrl?.encodedPath })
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
