package com.hihonor.servicecore.network

import com.hihonor.servicecardcenter.appconfig.domain.model.AppConfigRequest
import com.hihonor.servicecenter.stub.server.StubServer
import com.hihonor.servicecore.network.interceptor.HttpLogInterceptor
import com.tencent.mmkv.MMKV
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ConfigApiService

/**
 * A request through the app's network client (as the app builds it at its start) reaches the server
 * (stand-in) with the headers its interceptors add: the app's common headers, a nonce, the sign, and
 * the device token the request asks for (JWT_TOKEN_NAME:HEAD).
 */
@RunWith(RobolectricTestRunner::class)
class RequestHeadersTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun freshContext() {
            // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    /** The stored agreement outlives the test in this JVM; later classes (ProgramStart.start) expect none. */
    @After
    fun forgetAgreement() {
        MMKV.defaultMMKV().removeValueForKey("agree_status")
    }

    @Test
    fun requestCarriesTheInterceptorsHeaders() {
        MMKV.defaultMMKV().encode("agree_status", true)
        StubServer.start(File("stubs/server-data")).use { server ->
            val r = runBlocking { RetrofitClientManager.retrofit.create(ConfigApiService::class.java).queryClientConfigList(AppConfigRequest()) }
            assertEquals("1", r.code)
            val requests = List(server.requestCount()) { server.takeRequest() }
            val config = requests.last { it.path == "/sor/v1/clientconfig/list" }
            assertEquals("com.hihonor.servicecenter", config.getHeader("x-app-pkg"))
            assertFalse(config.getHeader("x-request-nonce").isNullOrBlank())
            assertTrue(config.getHeader("sign")!!.matches(Regex("[0-9A-F]{64}")))
            // the device token the token endpoint (stand-in data) handed out
            assertEquals("sample-devicetoken-0123456789abcdef0123456789abcdef", config.getHeader("token"))
        }
    }

    /** A body the server sends without a content type (a file download) reaches the caller unchanged through the body log. */
    @Test
    fun untypedResponseBodyPassesTheBodyLogUnchanged() {
        val bytes = byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x00, 0xFF.toByte(), 0xC3.toByte(), 0x28)
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody(Buffer().write(bytes)))
            val client = OkHttpClient.Builder()
                .addInterceptor(HttpLogInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }).build()
            val got = client.newCall(Request.Builder().url(server.url("/file.bin")).build()).execute().use { it.body!!.bytes() }
            assertArrayEquals(bytes, got)
        }
    }
}
