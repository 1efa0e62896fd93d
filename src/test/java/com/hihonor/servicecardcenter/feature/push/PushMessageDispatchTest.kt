package com.hihonor.servicecardcenter.feature.push

import android.app.NotificationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.hihonor.push.sdk.HonorPushDataMsg
import com.hihonor.servicecardcenter.feature.push.presentation.service.PushMessageService
import com.hihonor.servicecenter.stub.server.StubServer
import com.tencent.mmkv.MMKV
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * A push message the push client hands to PushMessageService is dispatched to the handler that
 * claims it: a one-click card push (messageSource "oneClick", registered by ServiceCardInitializer)
 * fetches the service (sms/v2/service/getDetail) and the message text (its contentUrl, both on the
 * stand-in server) and posts the add-card notification, whose tap opens PushTransitionActivity.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessageDispatchTest {
    companion object {
        private var server: StubServer? = null

        @BeforeClass
        @JvmStatic
        fun start() {
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
            val folder = kotlin.io.path.createTempDirectory("push").toFile()
            File("stubs/server-data").copyRecursively(folder, true)
            File(folder, "sms/v2/service/getDetail.json").apply { parentFile.mkdirs() }.writeText(
                """{"code":"1","success":true,"data":{"list":[{"serviceId":"S1","serviceName":"Weather Now","brief":"Forecasts","serviceKey":"3","isOnSelf":"1","serviceStatus":"1",
                   "cardList":[{"cardId":"C1","type":"4","size":"2*2","isDefault":"1","name":"Weather card"}]}]}}"""
            )
            File(folder, "obs/msg1.json").apply { parentFile.mkdirs() }.writeText(
                """{"messageSource":"oneClick","messageTitle":"Add the weather card","messageContent":"One tap","buttonContent":"Add"}"""
            )
            server = StubServer.start(folder)
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            server?.close()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        MMKV.defaultMMKV().removeValueForKey("agree_status")
    }

    /** A message as the push client delivers it. */
    private class Message(private val id: Long, private val body: String) : HonorPushDataMsg() {
        override fun getData() = body
        override fun getMsgId() = id
    }

    @Test
    fun oneClickPushPostsTheAddCardNotification() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        MMKV.defaultMMKV().encode("agree_status", true)

        val body = """{"messageSource":"oneClick","batchId":"B1","oneClickMessage":{"contentUrl":"${server!!.baseUrl()}/obs/msg1",
            "cardList":[{"serviceId":"S1","cardId":"C1","cardSize":"2*2"}]}}"""
        Robolectric.buildService(PushMessageService::class.java).create().get().onMessageReceived(Message(7L, body))

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val id = "S1".hashCode()
        // The service first asks the power kit for run time and waits up to 20 s for it to connect
        // (PowerResourceManager.report); here no power kit answers.
        for (i in 1..120) {
            if (notifications.getNotification(id) != null) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(300)
        }
        val posted = notifications.getNotification(id)
        assertNotNull("the add-card notification is posted", posted)
        val tap = shadowOf(posted!!.contentIntent).savedIntent
        assertEquals("com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.PushTransitionActivity", tap.component?.className)
        assertEquals("B1", tap.getStringExtra("batchId"))
    }
}
