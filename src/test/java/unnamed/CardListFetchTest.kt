package unnamed

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.Observer
import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.RangeCard
import com.hihonor.servicecenter.stub.server.StubServer
import com.tencent.mmkv.MMKV
import host.ShadowMMKV
import java.io.File
import java.time.Duration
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
 * The card list page's fetch: its view model asks the stand-in server for the category's services
 * (sms/v1/uniformShelf/moreServiceList) and lists them with the small cards paired: S1, M, S2
 * shows as S1, S2, M; opened again with the same answer, it shows the list the first fetch stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class CardListFetchTest {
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

    private fun card(id: String, size: String) =
        """{"cardInfo":{"cardBaseInfo":{"cardId":"c$id","cardSize":"$size","serviceId":"$id"},"presentInfo":{"serviceName":"Service $id"}}}"""

    @Test
    fun fetchListsTheCategoryWithSmallCardsPaired() {
        MMKV.defaultMMKV().encode("agree_status", true)
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val data = temp.newFolder()
        File("stubs/server-data/auth").copyRecursively(File(data, "auth"))
        File(data, "sms/v1/uniformShelf").mkdirs()
        File(data, "sms/v1/uniformShelf/moreServiceList.json").writeText(
            """{"code":"1","success":true,"data":{"serviceList":[${card("s1", "S")},${card("m1", "M")},${card("s2", "S")}]}}"""
        )
        StubServer.start(data).use { server ->
            assertEquals(listOf("s1", "s2", "m1"), fetch())
            val requests = List(server.requestCount()) { server.takeRequest() }
            assertTrue(requests.any { it.requestUrl?.encodedPath == "/sms/v1/uniformShelf/moreServiceList" })
            // Opened again, the server's answer is the same data: the list stored by the first
            // fetch is shown.
            assertEquals(listOf("s1", "s2", "m1"), fetch())
        }
    }

    /** A page's view model fetches category c1; returns the service ids it shows. */
    private fun fetch(): List<String?>? {
        val viewModel = CardListViewModel()
        var shown: List<RangeCard>? = null
        val observer = Observer<ArrayList<RangeCard>> { shown = it }
        viewModel.serviceCardListData.observeForever(observer)
        viewModel.categoryCode = "c1"
        viewModel.getRemoteData("c1", null)
        for (i in 0 until 50) {
            if (shown != null) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        viewModel.serviceCardListData.removeObserver(observer)
        assertEquals(8, viewModel.pageState.status.value)
        return shown?.map { it.serviceId }
    }
}
