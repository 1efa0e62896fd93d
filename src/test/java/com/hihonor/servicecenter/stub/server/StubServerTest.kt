package com.hihonor.servicecenter.stub.server

import host.PlainApplication
import android.app.Application
import com.hihonor.servicecardcenter.appconfig.domain.model.AppConfigItemBean
import com.hihonor.servicecardcenter.appconfig.domain.model.AppConfigJson
import com.hihonor.servicecardcenter.appconfig.domain.model.AppConfigRequest
import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecore.network.RetrofitClientManager
import com.hihonor.servicecore.network.request.IRequestReBuilder
import com.hihonor.servicecore.network.request.RequestReBuilderImp
import com.tencent.mmkv.MMKV
import host.ShadowMMKV
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.bind
import org.kodein.di.singleton
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import unnamed.ConfigApiService
import unnamed.AppContext

/**
 * The client-config request, as the app makes it: its Retrofit service interface on the app's own
 * client (RetrofitClientManager with its interceptors; the base URL from the app's assets, the
 * host rewritten by BaseUrlInterceptor through grs), reaches the stand-in server, and the app's
 * adapters parse the body served from the data folder. Another folder gives another result; a
 * folder without the path gives an HTTP 404.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubServerTest.App::class, shadows = [ShadowMMKV::class])
class StubServerTest {

    /** The network client asks its Application for the request re-builder (DeviceTokenInterceptor). */
    class App : PlainApplication(), DIAware {
        override val di: DI = DI.lazy {
            bind<IRequestReBuilder>() with singleton { RequestReBuilderImp() }
        }
    }

    @get:Rule
    val temp = TemporaryFolder()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        MMKV.initialize(app)
        // The user has agreed to the privacy terms (BaseUrlInterceptor sends nothing before that).
        MMKV.defaultMMKV().encode("agree_status", true)
        RetrofitClientManager.initModule(app)
    }

    private fun clientConfig(): ResponseTemplate<AppConfigJson> = runBlocking {
        RetrofitClientManager.retrofit.create(ConfigApiService::class.java)
            .queryClientConfigList(AppConfigRequest())
    }

    private fun configRequest(server: StubServer): RecordedRequest {
        val requests = List(server.requestCount()) { server.takeRequest() }
        return requests.lastOrNull { it.requestUrl?.encodedPath == "/sor/v1/clientconfig/list" }
            ?: throw AssertionError("no client-config request reached the server: ${requests.map { it.path }}")
    }

    @Test
    fun clientConfigComesFromTheDataFolder() {
        StubServer.start(File("stubs/server-data")).use { server ->
            val response = clientConfig()
            assertEquals("1", response.code)
            assertEquals(
                listOf(
                    AppConfigItemBean("homePageCardNumber", "6", 1),
                    AppConfigItemBean("gesture_landing_page", "1", 1),
                    AppConfigItemBean("hot_search_query_interval", "3600", 1),
                    AppConfigItemBean("enable_card_blur", "0", 1)
                ),
                response.data?.configList
            )
            val request = configRequest(server)
            assertEquals("POST", request.method)
            assertEquals("{\"application\":\"com.hihonor.servicecenter\"}", request.body.readUtf8())
        }

        val other = temp.newFolder("other")
        File(other, "sor/v1/clientconfig").mkdirs()
        File(other, "sor/v1/clientconfig/list.json").writeText(
            """{"code":"1","success":true,"data":{"list":[{"key":"homePageCardNumber","value":"9","version":2}]}}"""
        )
        StubServer.start(other).use {
            assertEquals(listOf(AppConfigItemBean("homePageCardNumber", "9", 2)), clientConfig().data?.configList)
        }

        StubServer.start(temp.newFolder("empty")).use {
            val error = assertThrows(HttpException::class.java) { clientConfig() }
            assertEquals(404, error.code())
        }
    }
}
