package com.hihonor.servicecardcenter.feature.fastapp.data

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedCategory
import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req.FeaturedCategoryReq
import com.hihonor.servicecenter.stub.server.StubServer
import com.tencent.mmkv.MMKV
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/**
 * The featured categories of sms/shelf/queryCategoryList/fastService/v1 filled with the services of
 * sms/v1/shelf/select (stand-in server, data in src/test/resources): type 1 shelves first, then type 0,
 * type 10 as service categories, other types dropped; kept in FeaturedCategoryDatabase, and kept when a
 * later answer fails.
 */
@RunWith(RobolectricTestRunner::class)
class FeaturedCategoryRepositoryTest {
    companion object {
        /** The app keeps the first context it is given; earlier test classes in this JVM may have set theirs. */
        @BeforeClass
        @JvmStatic
        fun freshContext() {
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
    fun featuredCategoriesFromServerAreGroupedAndKept() {
        MMKV.defaultMMKV().encode("agree_status", true)
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val data = temp.newFolder()
        File("stubs/server-data").copyRecursively(data)
        File("src/test/resources/com/hihonor/servicecardcenter/feature/fastapp/data/featured").copyRecursively(data, true)
        StubServer.start(data).use { server ->
            val repository = FeaturedCategoryRepositoryImpl()
            val remote = runBlocking { repository.remoteFeaturedCategory(FeaturedCategoryReq(1)) }
            assertEquals(listOf("c1:s2", "c0:s1"), shelves(remote))
            assertEquals(listOf("c10:s3"), remote?.serviceCategoryList.orEmpty()
                .map { c -> c.serviceCategoryCode + ":" + c.featuredServiceList.orEmpty().joinToString { it.serviceId.orEmpty() } })
            val bodies = List(server.requestCount()) { server.takeRequest() }
                .filter { it.requestUrl?.encodedPath == "/sms/v1/shelf/select" }.map { it.body.readUtf8() }
            assertTrue(bodies.toString(), bodies.single().contains("\"categoryCode\":\"c10\",\"categoryType\":10"))
            // The next answer of the services fails: nothing comes back and the kept categories stay.
            File(data, "sms/v1/shelf/select.json").writeText("""{"code":"500","success":false}""")
            assertNull(runBlocking { repository.remoteFeaturedCategory(FeaturedCategoryReq(1)) })
            assertEquals(listOf("c1:s2", "c0:s1"), shelves(runBlocking { repository.localFeaturedCategory() }))
        }
    }

    private fun shelves(category: FeaturedCategory?): List<String> = category?.shelfCategoryList.orEmpty()
        .map { c -> c.shelfCategoryCode + ":" + c.iconFeaturedServiceList.orEmpty().joinToString { it.serviceId.orEmpty() } }
}
