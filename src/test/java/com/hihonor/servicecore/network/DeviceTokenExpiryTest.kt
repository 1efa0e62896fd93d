package com.hihonor.servicecore.network

import host.PlainApplication
import android.app.Application
import com.hihonor.servicecardcenter.appconfig.domain.model.AppConfigRequest
import com.hihonor.servicecenter.stub.server.StubServer
import com.hihonor.servicecore.network.request.IRequestReBuilder
import com.hihonor.servicecore.network.request.RequestReBuilderImp
import com.hihonor.servicecore.network.token.presentation.TokenManager
import com.tencent.mmkv.MMKV
import host.ShadowMMKV
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.bind
import org.kodein.di.singleton
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AppContext
import unnamed.ConfigApiService

/**
 * The app's network client keeps a device token for a day: a token older than that is fetched
 * again from the token endpoint and the request is sent once more with it (stand-in server).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceTokenExpiryTest.App::class, shadows = [ShadowMMKV::class])
class DeviceTokenExpiryTest {
    class App : PlainApplication(), DIAware {
        override val di: DI = DI.lazy { bind<IRequestReBuilder>() with singleton { RequestReBuilderImp() } }
    }

    @Test
    fun expiredDeviceTokenIsRenewedAndTheRequestRetried() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        MMKV.initialize(app)
        MMKV.defaultMMKV().encode("agree_status", true)
        RetrofitClientManager.initModule(app)
        val service = RetrofitClientManager.retrofit.create(ConfigApiService::class.java)
        StubServer.start(File("stubs/server-data")).use { server ->
            runBlocking { service.queryClientConfigList(AppConfigRequest()) }
            val first = List(server.requestCount()) { server.takeRequest().path }
            // the level-L device token was fetched 25 h ago
            val token = TokenManager.accessToken("JWT_TOKEN_NAME")!!
            token.javaClass.getDeclaredField("lastUpdateTime").apply { isAccessible = true }
                .setLong(token, System.currentTimeMillis() - 25 * 60 * 60 * 1000L)
            val r = runBlocking { service.queryClientConfigList(AppConfigRequest()) }
            val second = List(server.requestCount() - first.size) { server.takeRequest().path }
            assertEquals(listOf("/sor/v1/clientconfig/list", "/auth/v1/verifyDeviceCertificate", "/sor/v1/clientconfig/list"), second)
            assertEquals("1", r.code)
        }
    }
}
