package com.hihonor.servicecore.account.presentation.broadcast

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.hihonor.servicecenter.stub.server.StubServer
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import java.io.File
import java.nio.file.Files
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AccountInfoManager
import unnamed.AccountTypeManager

/**
 * The privacy agreement confirmed at the app's first start registers the account receiver; the
 * account app's "account state changed" broadcast then loads the signed-in account from the server
 * (auth/v2/getUserInfo) into the account live data the screens observe.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSignedInTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun freshContext() {
            // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    /** The stored agreement and login state outlive the test in this JVM; later classes expect none. */
    @After
    fun forget() {
        MMKV.defaultMMKV().removeValueForKey("agree_status")
        AccountTypeManager.setLoginState(false)
        AccountInfoManager.loggingIn = false
    }

    @Test
    fun signedInAccountReachesTheLiveData() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // the receiver-registered flag outlives earlier classes in this JVM; this app has none yet
        AccountInfoManager.loggingIn = false
        val events = ArrayList<String>()
        LiveEventBus.get("ACCOUNT_EVENT", String::class.java).observeForever { events.add(it) }

        MMKV.defaultMMKV().encode("agree_status", true)
        LiveEventBus.get("AGREEMENT_ACTIVITY_EVENT", String::class.java).post("AGREEMENT_CONFIRM")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        val data = Files.createTempDirectory("account").toFile()
        File("stubs/server-data").copyRecursively(data)
        StubServer.start(data).use {
            app.sendBroadcast(Intent("com.hihonor.id.ACTION_ACCOUNT_STATE_CHANGE"))
            val end = System.currentTimeMillis() + 15000
            while (AccountInfoManager.getAccountLiveData().value == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(50)
            }
            assertEquals("Test User", AccountInfoManager.getAccountLiveData().value?.displayName)
            assertTrue("events: $events", "ACCOUNT_INIT_SUCCESS" in events)
        }
    }
}
