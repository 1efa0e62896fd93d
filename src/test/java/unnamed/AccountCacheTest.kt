package unnamed

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.hihonor.servicecenter.stub.server.StubServer
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import java.io.File
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * A signed-in account fetched from the server (stand-in) is kept in the account store (MMKV) for a
 * day: loading it again within that time uses the stored account, after it the server is asked again.
 */
@RunWith(RobolectricTestRunner::class)
class AccountCacheTest {
    companion object {
        private const val USER_INFO = "/auth/v2/getUserInfo"

        @BeforeClass
        @JvmStatic
        fun freshContext() {
            // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    /** The agreement, login state and stored account outlive the test in this JVM; later classes expect none. */
    @After
    fun forget() {
        MMKV.defaultMMKV().removeValueForKey("agree_status")
        AccountTypeManager.setLoginState(false)
        MMKV.mmkvWithID("account").clearAll()
        AccountInfoManager.getAccountLiveData().value = null
    }

    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!cond() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    @Test
    fun storedAccountIsUsedUntilItExpires() {
        MMKV.defaultMMKV().encode("agree_status", true)
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        MMKV.mmkvWithID("account").clearAll()
        val events = CopyOnWriteArrayList<String>()
        LiveEventBus.get("ACCOUNT_EVENT", String::class.java).observeForever { events.add(it) }
        // signed in, as the account state check sets it
        AccountTypeManager.setLoginState(true)
        StubServer.start(File("stubs/server-data")).use { server ->
            val paths = ArrayList<String>()
            fun userInfoAsked() = paths.apply { while (server.requestCount() > size) add(server.takeRequest().path!!) }.count { it == USER_INFO }

            AccountInfoManager.loadAccountInfo()
            waitFor { "ACCOUNT_INIT_SUCCESS" in events }
            assertEquals("Test User", AccountInfoManager.getAccountLiveData().value?.displayName)
            assertEquals(1, userInfoAsked())

            events.clear()
            AccountInfoManager.loadAccountInfo()
            waitFor { "ACCOUNT_INIT_SUCCESS" in events }
            assertEquals("ACCOUNT_INIT_SUCCESS", events.firstOrNull())
            assertEquals(1, userInfoAsked())

            // the stored account's day is over
            MMKV.mmkvWithID("account").encode("expirationTime", System.currentTimeMillis() - 1)
            AccountInfoManager.loadAccountInfo()
            waitFor { userInfoAsked() == 2 }
            assertEquals(2, userInfoAsked())
        }
    }
}
