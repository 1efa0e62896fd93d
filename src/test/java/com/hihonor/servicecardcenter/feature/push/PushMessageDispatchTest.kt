package com.hihonor.servicecardcenter.feature.push

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import com.hihonor.push.sdk.HonorPushDataMsg
import com.hihonor.push.sdk.bean.DataMessage
import com.hihonor.push.unified.HMessageService
import com.hihonor.push.unified.HiMessageService
import com.huawei.hms.push.RemoteMessage
import com.hihonor.servicecardcenter.feature.push.presentation.service.PushMessageService
import com.hihonor.servicecardcenter.feature.push.presentation.service.UnifiedPushMessageService
import com.hihonor.servicecenter.R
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

    private fun oneClickBody(): String {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        MMKV.defaultMMKV().encode("agree_status", true)
        return """{"messageSource":"oneClick","batchId":"B1","oneClickMessage":{"contentUrl":"${server!!.baseUrl()}/obs/msg1",
            "cardList":[{"serviceId":"S1","cardId":"C1","cardSize":"2*2"}]}}"""
    }

    /** Waits for the add-card notification and checks that its tap opens PushTransitionActivity for the batch. */
    private fun assertAddCardNotificationPosted() {
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val id = "S1".hashCode()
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

    /** The system binds the app's unified message service (the one the manifest declares) when the SDK's dispatcher asks for it. */
    private fun bindUnifiedService() {
        val intent = Intent().setClassName(app, UnifiedPushMessageService::class.java.name)
        val binder = Robolectric.buildService(UnifiedPushMessageService::class.java, intent).create().get().onBind(intent)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, UnifiedPushMessageService::class.java), binder)
    }

    @Test
    fun oneClickPushPostsTheAddCardNotification() {
        val body = oneClickBody()
        Robolectric.buildService(PushMessageService::class.java).create().get().onMessageReceived(Message(7L, body))
        // The service first asks the power kit for run time and waits up to 20 s for it to connect
        // (PowerResourceManager.report); here no power kit answers.
        assertAddCardNotificationPosted()
        // Its custom view shows the message's title, text and button.
        val view = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification("S1".hashCode())
            .contentView.apply(app, FrameLayout(app))
        assertEquals(listOf("Add the weather card", "One tap", "Add"), listOf(R.id.tv_notification_title, R.id.tv_notification_content, R.id.btn_operation)
            .map { view.findViewById<TextView>(it).text.toString() })
    }

    /** A data message to the SDK's HiMessageService goes through the app's unified message service to the same handler. */
    @Test
    fun hiMessageServiceHandsTheMessageToTheAppsHandler() {
        val message = DataMessage().apply { msgId = 7L; content = oneClickBody() }
        bindUnifiedService()
        Robolectric.buildService(HiMessageService::class.java).create().get().onMessageReceived(message)
        assertAddCardNotificationPosted()
    }

    /** A message to the SDK's HMessageService (the other push channel) goes the same way. */
    @Test
    fun hMessageServiceHandsTheMessageToTheAppsHandler() {
        val body = oneClickBody()
        val message = object : RemoteMessage() {
            override fun getData() = body
            override fun getMessageId() = "7"
        }
        bindUnifiedService()
        Robolectric.buildService(HMessageService::class.java).create().get().onMessageReceived(message)
        assertAddCardNotificationPosted()
    }
}
