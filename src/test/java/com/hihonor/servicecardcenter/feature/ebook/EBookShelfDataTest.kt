package com.hihonor.servicecardcenter.feature.ebook

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.hihonor.servicecardcenter.feature.ebook.presentation.model.EBookShelfCategoryModel
import com.hihonor.servicecenter.stub.server.StubServer
import com.tencent.mmkv.MMKV
import host.ShadowMMKV
import java.io.File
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
import unnamed.EBookShelfViewModel
import unnamed.LoadState

/**
 * The e-book shelf's refresh: of the categories the stand-in server lists (sms/v1/uniformShelf/categoryList)
 * only e-book ones (resource type 4) are asked for their books (serviceList); a category is shown only
 * with at least two books.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class EBookShelfDataTest {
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
    fun forgetAgreement() {
        MMKV.defaultMMKV().removeValueForKey("agree_status")
    }

    @Test
    fun refreshShowsEBookCategoriesWithTwoBooksOrMore() {
        MMKV.defaultMMKV().encode("agree_status", true)
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val data = temp.newFolder()
        File("stubs/server-data/auth").copyRecursively(File(data, "auth"))
        File(data, "sms/v1/uniformShelf").mkdirs()
        fun category(code: String, resourceType: String) =
            """{"categoryCode":"$code","categoryName":"Cat $code","categoryStyle":"1","resourceType":"$resourceType"}"""
        File(data, "sms/v1/uniformShelf/categoryList.json").writeText(
            """{"code":"1","success":true,"data":{"categoryList":[${category("c1", "4")},${category("c2", "4")},${category("g1", "3")}]}}"""
        )
        fun book(id: String, code: String) =
            """{"cardInfo":{"cardBaseInfo":{"cardSize":"S","serviceId":"$id"}},"launchInfo":{"extBizInfo":{"categoryCode":"$code"}}}"""
        File(data, "sms/v1/uniformShelf/serviceList.json").writeText(
            """{"code":"1","success":true,"data":{"serviceList":[${book("b1", "c1")},${book("b2", "c2")},${book("b3", "c1")}]}}"""
        )
        StubServer.start(data).use { server ->
            val viewModel = EBookShelfViewModel(app)
            viewModel.fetchEBookShelfData(false)
            val deadline = System.currentTimeMillis() + 10_000
            while (viewModel.uiState.value?.loadingState !is LoadState.RefreshSuccess &&
                viewModel.uiState.value?.loadingState !is LoadState.RefreshFailure &&
                System.currentTimeMillis() < deadline
            ) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            val state = viewModel.uiState.value!!
            assertTrue("${state.error}", state.loadingState is LoadState.RefreshSuccess)
            val shelf = state.data?.shelfCategories.orEmpty().map {
                it.categoryInfo.categoryCode + ":" +
                    (it as EBookShelfCategoryModel.NormalCategory).data.joinToString(",") { b -> b.cardInfo?.cardBaseInfo?.serviceId.toString() }
            }
            assertEquals(listOf("c1:b1,b3"), shelf)
            val request = List(server.requestCount()) { server.takeRequest() }
                .first { it.requestUrl?.encodedPath == "/sms/v1/uniformShelf/serviceList" }
            assertTrue(request.body.readUtf8().contains("\"categoryList\":[\"c1\",\"c2\"]"))
        }
    }
}
