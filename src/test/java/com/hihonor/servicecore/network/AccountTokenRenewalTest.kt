package com.hihonor.servicecore.network

import com.hihonor.servicecardcenter.appconfig.domain.model.AppConfigRequest
import com.hihonor.servicecenter.stub.server.StubServer
import com.hihonor.servicecore.network.token.presentation.TokenManager
import com.tencent.mmkv.MMKV
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AccountTypeManager
import unnamed.ConfigApiService

/**
 * With an account signed in, a server answer asking for the account token's renewal (agw-401002)
 * makes the app's network client fetch a new token (auth/v1/renewAuthToken) and send the request
 * once more with it (stand-in server).
 */
@RunWith(RobolectricTestRunner::class)
class AccountTokenRenewalTest {
    companion object {
        private const val LIST = "/sor/v1/clientconfig/list"
        private const val RENEW = "/auth/v1/renewAuthToken"

        @BeforeClass
        @JvmStatic
        fun freshContext() {
            // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    /** The agreement, login state and account token outlive the test in this JVM; later classes expect none. */
    @After
    fun forget() {
        MMKV.defaultMMKV().removeValueForKey("agree_status")
        AccountTypeManager.setLoginState(false)
        TokenManager.accessToken("ACCOUNT_TOKEN_NAME")?.clearToken()
    }

    @Test
    fun renewalCodeRenewsTheTokenAndRetries() {
        MMKV.defaultMMKV().encode("agree_status", true)
        // signed in, as the account load sets it
        AccountTypeManager.setLoginState(true)
        val data = Files.createTempDirectory("renewal").toFile()
        File("stubs/server-data").copyRecursively(data)
        File(data, "$LIST.json").writeText("""{"code":"agw-401002","success":false,"cnMessage":"renew","data":null}""")
        File(data, "$RENEW.json").writeText("""{"code":"1","success":true,"cnMessage":"ok","data":{"loginToken":"renewed-account-token"}}""")
        StubServer.start(data).use { server ->
            runBlocking { RetrofitClientManager.retrofit.create(ConfigApiService::class.java).queryClientConfigList(AppConfigRequest()) }
            val requests = List(server.requestCount()) { server.takeRequest() }
            val paths = requests.map { it.path }.filter { it == LIST || it == RENEW }
            assertEquals(listOf(LIST, RENEW, LIST), paths)
            assertEquals("renewed-account-token", requests.last { it.path == LIST }.getHeader("token"))
        }
    }
}
