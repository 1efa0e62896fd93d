package com.hihonor.servicecardcenter.feature.push

import android.content.Context
import com.hihonor.servicecardcenter.feature.push.presentation.service.PushMessageService
import com.hihonor.servicecenter.stub.server.StubServer
import com.tencent.mmkv.MMKV
import host.ShadowMMKV
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * In the app (its own Application, push feature and network client), a new token the push client
 * gives to the app's push service is reported to the server, and the report is remembered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class PushTokenTest {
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
    fun newTokenIsReported() {
        MMKV.defaultMMKV().encode("agree_status", true)
        val data = temp.newFolder()
        File("stubs/server-data/auth").copyRecursively(File(data, "auth"))
        File(data, "uic/v1/push").mkdirs()
        File(data, "uic/v1/push/registerPushToken.json").writeText("""{"code":"1","success":true}""")
        StubServer.start(data).use { server ->
            Robolectric.buildService(PushMessageService::class.java).create().get().onNewToken("token-42")
            val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("report_push_token", Context.MODE_PRIVATE)
            for (i in 0 until 100) {
                if (prefs.contains("express_push_report_time")) break
                Thread.sleep(100)
            }
            val requests = List(server.requestCount()) { server.takeRequest() }
            val report = requests.single { it.requestUrl?.encodedPath == "/uic/v1/push/registerPushToken" }
            assertTrue(report.body.readUtf8().contains("\"token-42\""))
            assertTrue(prefs.getLong("express_push_report_time", 0L) > 0L)
        }
    }
}
