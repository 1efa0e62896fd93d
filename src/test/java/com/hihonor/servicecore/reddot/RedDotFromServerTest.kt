package com.hihonor.servicecore.reddot

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.hihonor.servicecardcenter.activity.LauncherActivity
import com.hihonor.servicecardcenter.bean.LauncherTrackParams
import com.hihonor.servicecenter.stub.server.StubServer
import com.tencent.mmkv.MMKV
import java.io.File
import java.nio.file.Files
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.CardServiceFragment
import unnamed.LauncherFragmentManager
import unnamed.RedDotHelper
import unnamed.RedDotManager

/**
 * The card tab, once shown, asks the server (stand-in) for the app's operations; the app stores
 * them (OperationDatabase), and when the launcher comes back to the front its bottom tabs read the
 * stored red-dot operation of their location.
 */
@RunWith(RobolectricTestRunner::class)
class RedDotFromServerTest {
    companion object {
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

    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!cond() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    @Test
    fun operationFromTheServerReachesTheBottomTab() {
        MMKV.defaultMMKV().encode("agree_status", true)
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val home = LauncherTrackParams.getTpLocation(0)
        val now = System.currentTimeMillis()
        val hour = 60 * 60 * 1000L
        val data = Files.createTempDirectory("reddot").toFile()
        File("stubs/server-data").copyRecursively(data)
        File(data, "cos-app/v1/activity/listByApp.json").apply { parentFile!!.mkdirs() }.writeText(
            """{"code":"1","success":true,"cnMessage":"ok","data":{"activityInfos":[{"activityType":"red_dot_opera","id":"from-server",""" +
                """"startTime":"${now - hour}","endTime":"${now + hour}","location":"$home"}]}}""")
        StubServer.start(data).use {
            val host = Robolectric.buildActivity(LauncherActivity::class.java,
                Intent(Intent.ACTION_MAIN).setClassName(RuntimeEnvironment.getApplication(), LauncherActivity::class.java.name)).setup()
            val tabs = LauncherFragmentManager.instance
            tabs.viewPager!!.setCurrentItem(tabs.tabFragmentMap.entries.first { it.value is CardServiceFragment }.key, false)
            val operations = RedDotHelper.getOperationModule()!!.manager
            waitFor { runBlocking { operations.getUseableOperationInf(home) }.isNotEmpty() }

            host.pause().resume()
            waitFor { RedDotManager.operationCache[home] != null }
            assertEquals("from-server", RedDotManager.operationCache[home]?.id)
            host.pause().stop().destroy()
        }
    }

    @Test
    fun aFailedQueryDoesNotStopTheNextOne() {
        MMKV.defaultMMKV().encode("agree_status", true)
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val home = LauncherTrackParams.getTpLocation(0)
        val now = System.currentTimeMillis()
        val hour = 60 * 60 * 1000L
        val data = Files.createTempDirectory("reddot").toFile()
        File("stubs/server-data").copyRecursively(data)
        val list = File(data, "cos-app/v1/activity/listByApp.json").apply { parentFile!!.mkdirs() }
        list.writeText("""{"code":"500","success":false,"cnMessage":"busy"}""")
        StubServer.start(data).use { server ->
            val host = Robolectric.buildActivity(LauncherActivity::class.java,
                Intent(Intent.ACTION_MAIN).setClassName(RuntimeEnvironment.getApplication(), LauncherActivity::class.java.name)).setup()
            val tabs = LauncherFragmentManager.instance
            tabs.viewPager!!.setCurrentItem(tabs.tabFragmentMap.entries.first { it.value is CardServiceFragment }.key, false)
            // The card tab's query, and any other already under way, get the failing answer.
            val settle = System.currentTimeMillis() + 3000
            waitFor { System.currentTimeMillis() > settle }
            assertTrue((1..server.requestCount()).any { server.takeRequest().path!!.contains("listByApp") })

            // The server answers again; the launcher's next resume asks once more.
            list.writeText(
                """{"code":"1","success":true,"cnMessage":"ok","data":{"activityInfos":[{"activityType":"red_dot_opera","id":"after-failure",""" +
                    """"startTime":"${now - hour}","endTime":"${now + hour}","location":"$home"}]}}""")
            host.pause().resume()
            val operations = RedDotHelper.getOperationModule()!!.manager
            waitFor { runBlocking { operations.getUseableOperationInf(home) }.isNotEmpty() }
            assertEquals("after-failure", runBlocking { operations.getUseableOperationInf(home) }.firstOrNull()?.id)
            host.pause().stop().destroy()
        }
    }
}
