package com.hihonor.express.presentation.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration

/**
 * The send link as a card sends it: express://…/send passes the sign-in rule, replaces the entry
 * with the send page, and the page lists the couriers the server names for the express rule code
 * (sms/v1/fastService/getSingleRuleCode).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class ExpressSendPageTest {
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
    fun sendLinkOpensTheCourierList() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.defaultMMKV().encode("agree_status", true)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.hihonor.id" })
        val data = temp.newFolder()
        File("stubs/server-data/auth").copyRecursively(File(data, "auth"))
        File(data, "sms/v1/fastService").mkdirs()
        File(data, "sms/v1/fastService/getSingleRuleCode.json").writeText(
            """{"code":"1","success":true,"data":[{"serviceId":"s1","serviceName":"SF Express","brandName":"SF",
            "briefDesc":"door to door"}]}"""
        )
        StubServer.start(data).use { server ->
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("express://com.hihonor.servicecenter/send")).setPackage(app.packageName)
            val entryName = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
            val entry = Robolectric.buildActivity(Class.forName(entryName).asSubclass(Activity::class.java), link.setClassName(app, entryName)).setup()
            nextStarted(entry.get())
            LiveEventBus.get("ACCOUNT_BRIDGE_ACTIVITY_EVENT", String::class.java).post("Login Succeed")
            val sendIntent = nextStarted(entry.get())!!
            assertEquals(ExpressSendActivity::class.java.name, sendIntent.component!!.className)
            assertTrue(sendIntent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
            assertTrue(entry.get().isFinishing)
            val send = Robolectric.buildActivity(ExpressSendActivity::class.java, sendIntent).setup()

            val couriers = send.get().findViewById<RecyclerView>(R.id.rv_express_send)!!
            for (i in 0 until 60) {
                if ((couriers.adapter?.itemCount ?: 0) > 0 && couriers.childCount > 0) break
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                Thread.sleep(100)
            }
            assertEquals(1, couriers.adapter!!.itemCount)
            // At 1080 x 2340 the courier row shows on screen, inside the scroll view the blur pattern holds.
            val seen = Rect()
            val scroll = Rect()
            assertTrue(couriers.getChildAt(0).getGlobalVisibleRect(seen) && !seen.isEmpty)
            assertTrue(send.get().findViewById<android.view.View>(R.id.express_send_scroll).getGlobalVisibleRect(scroll) && scroll.contains(seen))
            val requests = List(server.requestCount()) { server.takeRequest() }
            val rule = requests.single { it.requestUrl?.encodedPath == "/sms/v1/fastService/getSingleRuleCode" }
            assertTrue(rule.body.readUtf8().contains("EXPRESS_RULE_CODE"))
            send.pause().stop().destroy()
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
