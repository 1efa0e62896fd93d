package com.hihonor.servicecardcenter.feature.account

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.hihonor.servicecardcenter.activity.LauncherActivity
import com.hihonor.servicecardcenter.contract.account.IAccountManager
import com.hihonor.servicecardcenter.contract.account.mockAccountInfo
import com.hihonor.servicecenter.stub.server.StubServer
import com.tencent.mmkv.MMKV
import host.ShadowMMKV
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AccountInfoManager
import unnamed.AccountTypeManager
import unnamed.ISignInAccountInfo
import unnamed.LauncherFragmentManager
import unnamed.SignInLauncher

/**
 * A user signs in while the card-service tab shows (the sign-in stand-in answers with the account,
 * the account app announces it): the account manager the program binds takes the sign-in's account
 * (id, token, nickname), and the card-service floors load again for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class AccountSignInFloorsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun forgetEarlierAppContext() {
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    @get:Rule
    val temp = TemporaryFolder()

    @After
    fun signOut() {
        SignInLauncher.signedInAccount = null
        MMKV.defaultMMKV().removeValueForKey("agree_status")
        AccountTypeManager.setLoginState(false)
        AccountInfoManager.loggingIn = false
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun signedInAccountReachesTheManagerAndTheFloorsLoadForIt() {
        MMKV.defaultMMKV().encode("agree_status", true)
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // the receiver-registered flag outlives earlier classes in this JVM; this app has none yet
        AccountInfoManager.loggingIn = false
        val data = temp.newFolder()
        File("stubs/server-data").copyRecursively(data)
        File(data, "sms/v5/subject/list.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":"1","success":true,"data":{"list":[{"id":"B1","subjectName":"Summer picks","serviceType":2}]}}"""
        )
        StubServer.start(data).use { server ->
            val entry = Robolectric.buildActivity(Class.forName(LAUNCHER) as Class<Activity>,
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, LAUNCHER)).setup()
            val next = await { shadowOf(entry.get()).nextStartedActivity }!!
            val host = Robolectric.buildActivity(LauncherActivity::class.java, next).setup()
            idle(2000)
            val pager: Any = LauncherFragmentManager.instance.viewPager!!
            pager.javaClass.getMethod("setCurrentItem", Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType).invoke(pager, 1, false)
            val accountManager = (app as DIAware).di.direct.instance<IAccountManager>()
            // signed out, the floors load for nobody
            await { requested(server, "/sms/v5/subject/list") }!!
            assertSame(mockAccountInfo, accountManager.getAccountInfo())

            SignInLauncher.signedInAccount = object : ISignInAccountInfo {
                override fun uid() = "10086"
                override fun accessToken() = "token-10086"
                override fun displayName() = "Test User"
                override fun avatarUri() = "http://127.0.0.1/head.png"
                override fun openId() = "open-10086"
                override fun serverAuthCode() = "code-10086"
            }
            app.sendBroadcast(Intent("com.hihonor.id.loginSuccess.anonymous"))
            await { accountManager.getAccountInfo()?.accountId() }
            assertEquals("10086", accountManager.getAccountInfo()?.accountId())
            assertEquals("token-10086", accountManager.getAT(false))
            assertEquals("Test User", accountManager.accountInfo().value?.userInfo()?.nickName())
            await { requested(server, "/sms/v5/subject/list") }!!
            host.pause().stop().destroy()
            entry.pause().stop().destroy()
        }
    }

    /** True once the server got a request for [path] since the last call. */
    private fun requested(server: StubServer, path: String): Boolean? {
        var seen = false
        while (server.requestCount() > taken) {
            taken++
            if (server.takeRequest().requestUrl?.encodedPath == path) seen = true
        }
        return seen.takeIf { it }
    }

    private var taken = 0

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun <T> await(value: () -> T?): T? {
        repeat(100) {
            value()?.let { return it }
            idle(100)
            Thread.sleep(50)
        }
        return value()
    }

    private val LAUNCHER = "com.hihonor.servicecardcenter.activity.EmptyActivity"
}
