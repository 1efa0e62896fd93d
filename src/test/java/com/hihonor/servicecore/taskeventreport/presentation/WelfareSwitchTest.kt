package com.hihonor.servicecore.taskeventreport.presentation

import android.content.Intent
import android.os.Looper
import com.hihonor.servicecenter.stub.server.StubServer
import com.tencent.mmkv.MMKV
import java.io.File
import java.nio.file.Files
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.TaskEventDaoInitializer
import unnamed.TaskReportManager

/**
 * The welfare switch broadcast (receiver the app registers at its start) turns task-event reporting
 * off and on: with it off an event is dropped, with it on the event is sent to the server (stand-in)
 * and stored as reported in the task event database.
 */
@RunWith(RobolectricTestRunner::class)
class WelfareSwitchTest {
    companion object {
        private const val REPORT = "/track-service/v1/task/eventReport"

        @BeforeClass
        @JvmStatic
        fun freshContext() {
            // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    /** The stored agreement outlives the test in this JVM; later classes (ProgramStart.start) expect none. */
    @After
    fun forgetAgreement() {
        MMKV.defaultMMKV().removeValueForKey("agree_status")
    }

    /** Sent as the app's own senders (settings, consent, activity page) send it: only to holders of START_COMPONENT. */
    private fun switch(on: Boolean) {
        RuntimeEnvironment.getApplication().sendBroadcast(
            Intent("com.hihonor.servicecenter.WELFARE_SWITCH").putExtra("get_welfare_switch_state", on),
            "com.hihonor.servicecenter.permission.START_COMPONENT")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Paths the server got, waiting up to [ms] for one of them to be [until]. */
    private fun paths(server: StubServer, ms: Long, until: String): List<String> {
        val got = ArrayList<String>()
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end && until !in got) {
            while (server.requestCount() > got.size) got.add(server.takeRequest().path!!)
            Thread.sleep(50)
        }
        return got
    }

    @Test
    fun switchTurnsTaskReportingOffAndOn() {
        MMKV.defaultMMKV().encode("agree_status", true)
        val data = Files.createTempDirectory("welfare").toFile()
        File("stubs/server-data").copyRecursively(data)
        File(data, "$REPORT.json").apply { parentFile!!.mkdirs() }
            .writeText("""{"code":"1","success":true,"cnMessage":"ok","data":null}""")
        StubServer.start(data).use { server ->
            // the switch the app asks for at its start is read off the main thread
            Thread.sleep(1000)
            switch(false)
            TaskReportManager.reportTask("1", hashMapOf("serviceId" to "off-event", "belongingMedia" to "m"))
            assertFalse(REPORT in paths(server, 2000, REPORT))

            switch(true)
            TaskReportManager.reportTask("1", hashMapOf("serviceId" to "on-event", "belongingMedia" to "m"))
            val sent = paths(server, 10000, REPORT)
            assertTrue("sent: $sent", REPORT in sent)
            Thread.sleep(500)
            val stored = TaskEventDaoInitializer().queryAll()
            assertEquals(listOf("on-event"), stored.map { it.data!!.substringAfter("\"serviceId\":\"").substringBefore('"') })
            assertEquals("1", stored.single().status)
        }
    }
}
