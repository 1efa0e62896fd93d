package unnamed

import host.PlainApplication
import android.app.Application
import android.content.Intent
import android.os.Looper
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import host.ShadowMMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

/**
 * With nobody signed in (the account stand-in), loading the account posts ACCOUNT_LOGIN_OUT and
 * leaves the account state "signed out"; the account app's remove broadcast reaches the receiver
 * the app registers and posts it again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlainApplication::class, shadows = [ShadowMMKV::class])
class AccountStateTest {
    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!cond() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun notSignedInReachesTheLiveData() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        MMKV.initialize(app)
        val events = CopyOnWriteArrayList<String>()
        LiveEventBus.get("ACCOUNT_EVENT", String::class.java).observeForever { events.add(it) }
        AccountInfoManager.loadAccountInfo()
        waitFor { events.contains("ACCOUNT_LOGIN_OUT") }
        assertTrue(events.contains("ACCOUNT_LOGIN_OUT"))
        assertEquals(4, AccountTypeManager.initState) // 4 = known signed out
        assertFalse(AccountTypeManager.loggedIn)
        assertNull(AccountInfoManager.getAccountLiveData().value)

        // the account app's broadcast reaches the registered receiver
        events.clear()
        AccountReceiverRegistrar.INSTANCE.invoke()
        app.sendBroadcast(Intent("com.hihonor.id.ACTION_REMOVE_ACCOUNT"))
        waitFor { events.contains("ACCOUNT_LOGIN_OUT") }
        assertTrue(events.contains("ACCOUNT_LOGIN_OUT"))
    }
}
