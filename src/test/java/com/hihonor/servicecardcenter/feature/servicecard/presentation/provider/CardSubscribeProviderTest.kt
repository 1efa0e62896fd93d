package com.hihonor.servicecardcenter.feature.servicecard.presentation.provider

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import androidx.core.os.bundleOf
import com.hihonor.servicecenter.stub.server.StubServer
import java.io.File
import com.tencent.mmkv.MMKV
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The launcher subscribes a card it shows, and drops it, through CardSubscribeProvider.call
 * (authority com.hihonor.servicecenter.CardSubscribeProvider): METHOD_BIND_SERVICE posts
 * uic/v1/serviceCenter/cardSubscribe, any other method cardSubscribeDismiss (stand-in server), each
 * with the card id up to its first "-" and the source "desktop". Missing ids or no network answer
 * false and send nothing.
 */
@RunWith(RobolectricTestRunner::class)
class CardSubscribeProviderTest {
    companion object {
        private var server: StubServer? = null
        /** Requests of the stand-in server already read (it serves the whole class). */
        private var taken = 0

        @BeforeClass
        @JvmStatic
        fun start() {
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
            val folder = kotlin.io.path.createTempDirectory("subscribe").toFile()
            File("stubs/server-data").copyRecursively(folder, true)
            for (path in listOf("cardSubscribe", "cardSubscribeDismiss")) {
                File(folder, "uic/v1/serviceCenter/$path.json").apply { parentFile.mkdirs() }.writeText("""{"code":"1","success":true}""")
            }
            server = StubServer.start(folder)
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            server?.close()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** The app sends requests only after the user agreed (BaseUrlInterceptor). */
    @Before
    fun agreed() {
        MMKV.defaultMMKV().encode("agree_status", true)
    }

    @After
    fun tearDown() {
        MMKV.defaultMMKV().removeValueForKey("agree_status")
    }

    private fun online(on: Boolean) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun call(method: String, extras: Bundle?): Boolean =
        app.contentResolver.call("com.hihonor.servicecenter.CardSubscribeProvider", method, null, extras)!!
            .getBoolean("result")

    /** The next request the stand-in server got for [path], within ten seconds, or null. */
    private fun request(path: String): RecordedRequest? {
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            if (taken < server!!.requestCount()) {
                taken++
                val request = server!!.takeRequest()
                if (request.path!!.substringBefore('?').endsWith(path)) return request
            } else {
                Thread.sleep(50)
            }
        }
        return null
    }

    @Test
    fun bindAndUnbindReachTheServer() {
        online(true)
        assertTrue(call("method_bind_service", bundleOf("serviceId" to "S1", "cardId" to "1001-2")))
        val bind = request("/uic/v1/serviceCenter/cardSubscribe")
        assertNotNull(bind)
        val body = bind!!.body.readUtf8()
        assertTrue(body, body.contains("\"subType\":\"desktop\"") && body.contains("\"cardId\":\"1001\"") && body.contains("\"serviceId\":\"S1\""))

        assertTrue(call("unbind", bundleOf("serviceId" to "S1", "cardId" to "1001")))
        assertNotNull(request("/uic/v1/serviceCenter/cardSubscribeDismiss"))
    }

    @Test
    fun missingIdsOrNoNetworkAnswerFalse() {
        online(true)
        assertFalse(call("METHOD_BIND_SERVICE", bundleOf("serviceId" to "S1")))
        assertFalse(call("unbind", bundleOf("cardId" to "1001")))
        assertFalse(call("METHOD_BIND_SERVICE", null))
        online(false)
        assertFalse(call("METHOD_BIND_SERVICE", bundleOf("serviceId" to "S1", "cardId" to "1001")))
        assertFalse(call("unbind", bundleOf("serviceId" to "S1", "cardId" to "1001")))
        Thread.sleep(500)
        var subscribeRequests = 0
        while (taken < server!!.requestCount()) {
            taken++
            if (server!!.takeRequest().path!!.contains("cardSubscribe")) subscribeRequests++
        }
        assertEquals(0, subscribeRequests)
    }
}
