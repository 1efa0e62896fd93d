package com.hihonor.servicecenter.stub.server

import com.hihonor.framework.network.grs.GrsClient
import com.hihonor.servicecardcenter.appconfig.domain.model.AppConfigItemBean
import com.hihonor.servicecardcenter.appconfig.domain.model.AppConfigJson
import com.hihonor.servicecardcenter.appconfig.domain.model.AppConfigRequest
import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecore.utils.MoshiUtils
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import unnamed.ConfigApiService

/**
 * The client-config request through the app's Retrofit service interface and the app's Moshi
 * (MoshiUtils, with the beans' generated adapters), addressed the way grs answers (the grs
 * stand-in's grs.base.url), reaches the stand-in server, and the app's adapters parse the body
 * served from the data folder. Another folder gives another result; a folder without the path
 * gives an HTTP 404.
 *
 * The app's own OkHttp client (RetrofitClientManager and its interceptors) is not in the build
 * yet; once it is, this test goes through it instead of the plain client below.
 */
class StubServerTest {

    @get:Rule
    val temp = TemporaryFolder()

    private fun clientConfig(): ResponseTemplate<AppConfigJson> = runBlocking {
        Retrofit.Builder()
            .baseUrl(GrsClient.baseUrl() + "/")
            .client(OkHttpClient())
            .addConverterFactory(MoshiConverterFactory.create(MoshiUtils.moshiBuild))
            .build()
            .create(ConfigApiService::class.java)
            .queryClientConfigList(AppConfigRequest())
    }

    private fun configRequest(server: StubServer): RecordedRequest {
        val requests = List(server.requestCount()) { server.takeRequest() }
        return requests.lastOrNull { it.requestUrl?.encodedPath == "/sor/v1/clientconfig/list" }
            ?: throw AssertionError("no client-config request reached the server: ${requests.map { it.path }}")
    }

    @Test
    fun clientConfigComesFromTheDataFolder() {
        StubServer.start(File("stubs/server-data"), 0).use { server ->
            assertEquals(server.baseUrl(), GrsClient.baseUrl())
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
        StubServer.start(other, 0).use {
            assertEquals(listOf(AppConfigItemBean("homePageCardNumber", "9", 2)), clientConfig().data?.configList)
        }

        StubServer.start(temp.newFolder("empty"), 0).use {
            val error = assertThrows(HttpException::class.java) { clientConfig() }
            assertEquals(404, error.code())
        }
    }
}
