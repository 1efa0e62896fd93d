package com.hihonor.servicecardcenter.feature.search

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.hihonor.servicecenter.stub.server.StubServer
import com.tencent.mmkv.MMKV
import host.ShadowMMKV
import java.io.File
import java.time.Duration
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
import unnamed.SearchResultViewModel

/**
 * In the app (its own Application and network client), a search for a word on the result page
 * posts the word to the full-text search of the stand-in server, and the answer's items come back
 * sorted into fast services and mini games.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class SearchWordTest {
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

    @Test
    fun searchForAWordQueriesTheServer() {
        MMKV.defaultMMKV().encode("agree_status", true)
        // The device is online: its active network offers the internet.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val data = temp.newFolder()
        File("stubs/server-data/auth").copyRecursively(File(data, "auth"))
        File(data, "sms/v5/search").mkdirs()
        File(data, "sms/v5/search/fullTextSearch.json").writeText(
            """{"code":"1","success":true,"data":{"resourceList":[{"baseInfo":{"resourceType":"icon_service"}},
            {"baseInfo":{"resourceType":"icon_service"},"launchInfo":{"classifyInfo":[{"classifyCode":"serviceMiniGame"}]}}]}}"""
        )
        StubServer.start(data).use { server ->
            val model = SearchResultViewModel()
            model.search("weather")
            for (i in 0 until 50) {
                if (model.searchResultLiveData.value != null) break
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(100)
            }
            val result = model.searchResultLiveData.value!!
            assertEquals(1, result.quickService?.size)
            assertEquals(1, result.miniGame?.size)
            val requests = List(server.requestCount()) { server.takeRequest() }
            val search = requests.single { it.requestUrl?.encodedPath == "/sms/v5/search/fullTextSearch" }
            assertTrue(search.body.readUtf8().contains("\"keyWord\":\"weather\""))
        }
    }
}
