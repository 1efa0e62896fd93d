package com.hihonor.servicecardcenter.feature.push

import android.content.ContentProvider
import android.content.Context
import com.hihonor.servicecardcenter.feature.push.presentation.service.PushMessageService
import com.tencent.mmkv.MMKV
import host.LinkedPages
import host.ShadowMMKV
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * In the app (its own Application, push feature and network client), a new token the push client
 * gives to the app's push service is reported to the server, and the report is remembered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class PushTokenTest {
    /** The app keeps the first context it is given; earlier tests in this JVM may have set theirs. */
    @Before
    fun useThisTestsApp() {
        Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, RuntimeEnvironment.getApplication())
    }

    @get:Rule
    val temp = TemporaryFolder()

    @Test
    fun newTokenIsReported() {
        MMKV.defaultMMKV().encode("agree_status", true)
        LinkedPages.serve(temp, "uic/v1/push/registerPushToken.json" to """{"code":"1","success":true}""").use { server ->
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

    /** From the program's start the push initializer refreshes the token (after up to three minutes, or on an account event): the push client's token is reported. */
    @Test
    fun tokenIsReportedAfterStart() {
        MMKV.defaultMMKV().encode("agree_status", true)
        LinkedPages.serve(temp, "uic/v1/push/registerPushToken.json" to """{"code":"1","success":true}""").use { server ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3))
            val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("report_push_token", Context.MODE_PRIVATE)
            for (i in 0 until 100) {
                if (prefs.contains("express_push_report_time")) break
                Thread.sleep(100)
            }
            val requests = List(server.requestCount()) { server.takeRequest() }
            assertTrue(requests.any { it.requestUrl?.encodedPath == "/uic/v1/push/registerPushToken" })
            assertTrue(prefs.getLong("express_push_report_time", 0L) > 0L)
        }
    }

    /**
     * The manifest turns the push SDK's auto init on (meta-data com.hihonor.push.init_enabled): the provider it
     * declares for it, created as the system does at the process start, starts push init.
     */
    @Test
    fun pushInitStartsWithTheProcess() {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.resolveContentProvider("com.hihonor.servicecenter.push_auto_init", 0)!!
        Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider::class.java)).create(info)
        assertTrue(ShadowLog.getLogsForTag("AutoInitHelper").any { it.msg == "Push init start" })
    }
}
