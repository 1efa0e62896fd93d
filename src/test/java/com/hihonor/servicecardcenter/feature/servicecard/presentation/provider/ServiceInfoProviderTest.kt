package com.hihonor.servicecardcenter.feature.servicecard.presentation.provider

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import androidx.core.os.bundleOf
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.ServiceInfo
import com.hihonor.servicecenter.stub.server.StubServer
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AccountInfoManager
import unnamed.AccountTypeManager
import unnamed.MMKVHolder

/**
 * The launcher asks for a service's details through ServiceInfoProvider.call("getservicedetail")
 * (authority com.hihonor.servicecenter.ServiceInfoProvider): the first call starts the request to
 * sms/v2/service/getDetail (stand-in server) and answers 1; a later call answers 0 with the service
 * under "serviceinfo". Without consent it answers 3, for a child's account 6, for a signed-in account
 * outside CN 7, and a failed request ends in 5 (server error), 4 (no such service) or 2 (no network).
 */
@RunWith(RobolectricTestRunner::class)
class ServiceInfoProviderTest {
    companion object {
        private lateinit var folder: File
        private var server: StubServer? = null
        private const val DETAIL = """{"code":"1","success":true,"data":{"list":[{"serviceId":"S1","serviceName":"Weather Now","brief":"Forecasts","serviceStatus":"1",
            "cardList":[{"cardId":"C1","type":"2","size":"2*2","previewType":"2","isAllowUpdate":"0","fingerPrint":"fp1"},
                        {"cardId":"C2","type":"2","size":"4*2","isAllowUpdate":"1","fingerPrint":"fp2"}]}]}}"""

        @BeforeClass
        @JvmStatic
        fun start() {
            // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
            folder = kotlin.io.path.createTempDirectory("serviceinfo").toFile()
            File("stubs/server-data").copyRecursively(folder, true)
            server = StubServer.start(folder)
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            server?.close()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val detailFile get() = File(folder, "sms/v2/service/getDetail.json")

    @Before
    fun setUp() {
        online(true)
        MMKV.defaultMMKV().encode("agree_status", true)
        MMKVHolder.instance = null
        detailFile.apply { parentFile.mkdirs() }.writeText(DETAIL)
    }

    @After
    fun tearDown() {
        MMKV.defaultMMKV().removeValueForKey("agree_status")
        MMKV.mmkvWithID("account").removeValueForKey("ageGroup")
        MMKVHolder.instance = null
        // the signed-in account and login state outlive the test in this JVM
        AccountInfoManager.getAccountLiveData().value = null
        AccountTypeManager.setLoginState(false)
        AccountInfoManager.loggingIn = false
    }

    private fun online(on: Boolean) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun call(serviceId: String?, method: String = "getservicedetail"): Bundle? =
        app.contentResolver.call("com.hihonor.servicecenter.ServiceInfoProvider", method, null,
            serviceId?.let { bundleOf("serviceId" to it) } ?: Bundle())

    /** Calls again, as the launcher polls, until the answer is no longer 1 ("requesting"). */
    private fun settled(serviceId: String): Bundle {
        var answer = call(serviceId)!!
        repeat(100) {
            if (answer.getInt("result") != 1) {
                // the request's job ends just after its callback; a new request made before that is refused as busy
                Thread.sleep(300)
                return answer
            }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
            answer = call(serviceId)!!
        }
        return answer
    }

    @Test
    fun detailIsRequestedThenAnswered() {
        assertEquals(1, call("S1")!!.getInt("result"))
        val answer = settled("S1")
        assertEquals(0, answer.getInt("result"))
        answer.classLoader = ServiceInfo::class.java.classLoader
        @Suppress("DEPRECATION")
        val info = answer.getParcelable<ServiceInfo>("serviceinfo")!!
        assertEquals("S1", info.serviceId)
        assertEquals("Weather Now", info.serviceName)
        assertEquals(listOf("C1", "C2"), info.cards!!.map { it.cardId })
        // the first card's preview type; the fingerprint of the first card that may update
        assertEquals("previewType=2", info.extras)
        assertEquals("fp2", info.fingerPrint)
    }

    @Test
    fun anotherServiceIsAnsweredWithItsOwnDetail() {
        val requests = server!!.requestCount()
        assertEquals(1, call("S1")!!.getInt("result"))
        // S1's detail arrives before the launcher asks again, and then it asks for S2
        repeat(50) { if (server!!.requestCount() == requests) Thread.sleep(100) }
        Thread.sleep(1000)
        detailFile.writeText(DETAIL.replace("S1", "S2"))
        val answer = settled("S2")
        answer.classLoader = ServiceInfo::class.java.classLoader
        @Suppress("DEPRECATION")
        assertEquals("S2", answer.getParcelable<ServiceInfo>("serviceinfo")!!.serviceId)
    }

    @Test
    fun consentAgeAndServiceIdComeFirst() {
        // no service id: no answer at all
        assertNull(call(null))
        // a child's account (cached age group "2" -> type 1): 6, no request
        MMKV.mmkvWithID("account").encode("ageGroup", "2")
        val requests = server!!.requestCount()
        assertEquals(6, call("S1")!!.getInt("result"))
        // no consent: 3, whatever the method
        MMKV.defaultMMKV().removeValueForKey("agree_status")
        assertEquals(3, call("S1")!!.getInt("result"))
        assertEquals(3, call("S1", "other")!!.getInt("result"))
        Thread.sleep(300)
        assertEquals(requests, server!!.requestCount())
        assertFalse(call("S1")!!.containsKey("serviceinfo"))
    }

    @Test
    fun accountOutsideChinaAnswersSeven() {
        // the account app signs a user in (as AccountSignedInTest); the server gives the account's country as DE
        File(folder, "auth/v2/getUserInfo.json").apply { writeText(readText().replace("\"CN\"", "\"DE\"")) }
        AccountInfoManager.loggingIn = false
        LiveEventBus.get("AGREEMENT_ACTIVITY_EVENT", String::class.java).post("AGREEMENT_CONFIRM")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        app.sendBroadcast(Intent("com.hihonor.id.ACTION_ACCOUNT_STATE_CHANGE"))
        repeat(100) {
            if (AccountInfoManager.getAccountInfo()?.countryCode == "DE") return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertEquals(7, call("S1")!!.getInt("result"))
    }

    @Test
    fun failedRequestsEndInTheirStatus() {
        // the server answers with an error (no data file): 5
        detailFile.delete()
        assertEquals(5, settled("F1").getInt("result"))
        // the server knows no such service (empty list): 4
        detailFile.writeText("""{"code":"1","success":true,"data":{"list":[]}}""")
        assertEquals(4, settled("F2").getInt("result"))
        // no network: the service counts as removed, 2
        online(false)
        assertEquals(2, settled("F3").getInt("result"))
    }
}
