package com.hihonor.servicecore.taskeventreport.presentation

import com.hihonor.servicecenter.stub.server.StubServer
import com.hihonor.servicecore.network.RetrofitClientManager
import com.tencent.mmkv.MMKV
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.MaterialAppInfoWrapper
import unnamed.TaskReportManager

/**
 * At its start task reporting asks the app's own welfare switch provider for the switch: after the
 * privacy agreement, with the switch not turned off, events are sent without any switch broadcast.
 */
@RunWith(RobolectricTestRunner::class)
class WelfareSwitchAtStartTest {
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

    @Test
    fun afterConsentTheSwitchReadAtStartIsOn() {
        MMKV.defaultMMKV().encode("agree_status", true)
        val data = Files.createTempDirectory("welfare").toFile()
        File("stubs/server-data").copyRecursively(data)
        File(data, "$REPORT.json").apply { parentFile!!.mkdirs() }
            .writeText("""{"code":"1","success":true,"cnMessage":"ok","data":null}""")
        StubServer.start(data).use { server ->
            // the start of task reporting, as the express part runs it after the app's own
            TaskReportManager.initReport(RuntimeEnvironment.getApplication(), MaterialAppInfoWrapper(RetrofitClientManager.retrofit))
            Thread.sleep(1000)
            TaskReportManager.reportTask("1", hashMapOf("serviceId" to "start-event", "belongingMedia" to "m"))
            val got = ArrayList<String>()
            val end = System.currentTimeMillis() + 10000
            while (System.currentTimeMillis() < end && REPORT !in got) {
                while (server.requestCount() > got.size) got.add(server.takeRequest().path!!)
                Thread.sleep(50)
            }
            assertTrue("sent: $got", REPORT in got)
        }
    }
}
