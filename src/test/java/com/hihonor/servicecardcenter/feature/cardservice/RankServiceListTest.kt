package com.hihonor.servicecardcenter.feature.cardservice

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.hihonor.servicecardcenter.feature.cardservice.data.RankRepositoryImpl
import com.hihonor.servicecardcenter.feature.cardservice.data.network.model.RankServiceListReq
import com.hihonor.servicecenter.stub.server.StubServer
import com.tencent.mmkv.MMKV
import host.ShadowMMKV
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * In the app (its own Application and network client), the card-service tab's rank repository asks
 * the stand-in server for a rank's service cards (sms/v1/rank/serviceCardList, the rank id posted
 * in the body) and caches the answer in RankDatabase under the requested rank id, where the tab
 * reads it back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class RankServiceListTest {
    companion object {
        /** The app keeps the first context it is given; earlier test classes in this JVM may have set theirs. */
        @BeforeClass
        @JvmStatic
        fun forgetEarlierAppContext() {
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
    fun rankServiceCardsAreFetchedAndCachedUnderTheRequestedRank() = runBlocking {
        MMKV.defaultMMKV().encode("agree_status", true)
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val data = temp.newFolder()
        File("stubs/server-data/auth").copyRecursively(File(data, "auth"))
        File(data, "sms/v1/rank").mkdirs()
        File(data, "sms/v1/rank/serviceCardList.json").writeText(
            """{"code":"1","success":true,"data":{"rankId":"other","showSize":5,
            "specialRankServiceList":[{"serviceId":"s1","serviceName":"Weather"}]}}"""
        )
        StubServer.start(data).use { server ->
            val repo = RankRepositoryImpl()
            val fetched = repo.remoteRankServiceList(RankServiceListReq("hot"))!!
            assertEquals("Weather", fetched.specialRankServiceList!![0].serviceName)
            val stored = repo.getLocalRankServiceList("hot")!!
            assertEquals("hot", stored.rankId)
            assertEquals("Weather", stored.specialRankServiceList!![0].serviceName)
            assertEquals(5, stored.showSize)
            val requests = List(server.requestCount()) { server.takeRequest() }
            val call = requests.single { it.requestUrl?.encodedPath == "/sms/v1/rank/serviceCardList" }
            assertTrue(call.body.readUtf8().contains("\"rankId\":\"hot\""))
        }
    }
}
