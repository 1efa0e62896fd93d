package com.hihonor.servicecardcenter.feature.smallgame.data

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecenter.stub.server.StubServer
import com.tencent.mmkv.MMKV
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.GameCategoriesServicesReqParams
import unnamed.GameCategory
import unnamed.NetworkStateManager

/**
 * The games tab's shelf data: the games the stand-in server lists (sms/v1/uniformShelf/serviceList)
 * are grouped under the requested categories, in the categories' order, and kept in the games database.
 */
@RunWith(RobolectricTestRunner::class)
class GameShelfDataTest {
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

    /** Games coded a, b, a for categories b, c, a give [b: g2, a: g1 g3]: the categories' order, c (no games) left out; the same is read back locally. */
    @Test
    fun gamesAreGroupedInCategoryOrderAndStored() = runBlocking {
        MMKV.defaultMMKV().encode("agree_status", true)
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        NetworkStateManager.refreshAvailability()
        val data = temp.newFolder()
        File("stubs/server-data/auth").copyRecursively(File(data, "auth"))
        File(data, "sms/v1/uniformShelf").mkdirs()
        fun game(id: String, code: String) =
            """{"baseInfo":{"resourceType":"3","serviceUid":"$id","appName":"Game $id"},"launchInfo":{"extBizInfo":{"categoryCode":"$code"}}}"""
        File(data, "sms/v1/uniformShelf/serviceList.json").writeText(
            """{"code":"1","success":true,"data":{"serviceList":[${game("g1", "a")},${game("g2", "b")},${game("g3", "a")}]}}"""
        )
        val categories = listOf("b", "c", "a").map { Category(it, "Cat $it", "1", "3", null, null, null, null, null) }
        StubServer.start(data).use { server ->
            val repository = FeaturedGameCategoryRepositoryImpl.getInstance()
            val fetched = repository.remoteCategoryServices(GameCategoriesServicesReqParams(privacySwitchState = false, categoryList = categories))
            assertEquals(listOf("b:g2", "a:g1,g3"), summary(fetched))
            assertEquals(listOf("b:g2", "a:g1,g3"), summary(repository.getLocalGameCategories()))
            val request = List(server.requestCount()) { server.takeRequest() }
                .first { it.requestUrl?.encodedPath == "/sms/v1/uniformShelf/serviceList" }
            assertTrue(request.body.readUtf8().contains("\"a\""))
        }
    }

    private fun summary(list: List<GameCategory>) =
        list.map { it.category.categoryCode + ":" + it.gameList.joinToString(",") { g -> g.uniformModel.baseInfo?.serviceUid.toString() } }
}
