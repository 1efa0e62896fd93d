package com.hihonor.servicecardcenter.feature.kingkong

import host.LinkedPages
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity.KKMixedModuleActivity
import com.hihonor.servicecenter.feature_kingkong.R
import com.hihonor.servicecenter.stub.server.StubServer
import com.tencent.mmkv.MMKV
import host.ShadowMMKV
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The kingkong mixed page: …/kkPageV2?pageType=4 opens KKMixedModuleActivity, which asks
 * sms/v1/kkConfig/secondPage (stand-in server) for its page id, groups the answer's resources by
 * position group into modules, and shows the page's name as its title and one row per module: its
 * name over a nested list of its services (fast-app rows, service cards).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class KKMixedModulePageTest {
    companion object {
        private const val LAUNCHER = "com.hihonor.servicecardcenter.activity.EmptyActivity"
        private var server: StubServer? = null

        private fun app(id: String, name: String) =
            """{"baseInfo":{"resourceType":"icon_service"},"iconInfo":{"iconBaseInfo":{"serviceId":"$id"},"presentInfo":{"serviceName":"$name"}},
               "linkInfo":{"linkList":[{"linkType":1,"h5Param":{"deepLink":"servicecardcenter://com.hihonor.servicecenter/main"}}]},
               "launchInfo":{"positionInfo":{"positionGroup":"G1"},"extBizInfo":{"moduleName":"Tools"}}}"""

        @BeforeClass
        @JvmStatic
        fun start() {
            // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
            val folder = kotlin.io.path.createTempDirectory("kkmixed").toFile()
            File("stubs/server-data").copyRecursively(folder, true)
            File(folder, "sms/v1/kkConfig/secondPage.json").apply { parentFile.mkdirs() }.writeText(
                """{"code":"1","success":true,"data":{"pageName":"Play more","pageType":"4","resources":[
                   ${app("A1", "Notes")}, ${app("A2", "Timer")},
                   {"baseInfo":{"resourceType":"card_service"},"cardInfo":{"cardBaseInfo":{"cardId":"C1","serviceId":"S1","cardSize":"M"},
                    "presentInfo":{"serviceName":"Weather"},"cardParam":{"cardType":4}},
                    "launchInfo":{"positionInfo":{"positionGroup":"G2"},"extBizInfo":{"moduleName":"Cards"}}}]}}"""
            )
            server = StubServer.start(folder)
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            server?.close()
        }
    }

    private val pages = LinkedPages()

    @Before
    fun online() = pages.online()

    @After
    fun close() = pages.close()

    @Test
    fun mixedPageShowsItsModules() {
        val app = RuntimeEnvironment.getApplication()
        val entry = pages.open(Intent(Intent.ACTION_VIEW, Uri.parse("servicecardcenter://com.hihonor.servicecenter/kkPageV2?pageType=4&pageId=P4"))
            .setClassName(app, LAUNCHER))
        val next = pages.awaitStarted(entry)
        assertEquals(KKMixedModuleActivity::class.java.name, next?.component?.className)
        val page = pages.open(next!!)
        val title = page.findViewById<TextView>(R.id.tv_title)!!
        val modules = page.findViewById<RecyclerView>(R.id.rv_kk_mix_content)!!
        pages.await { title.text.toString() == "Play more" && modules.adapter?.itemCount == 2 }
        assertEquals("Play more", title.text.toString())
        modules.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        modules.layout(0, 0, 1080, 4000)
        // Each module row: its name over its own list, fast-app rows for G1, one service card for G2.
        val shown = (0 until 2).map { i ->
            val row = modules.findViewHolderForAdapterPosition(i)!!.itemView
            val list = row.findViewById<RecyclerView>(R.id.rv_kk_module)!!
            val first = list.findViewHolderForAdapterPosition(0)!!.itemView
            listOf(row.findViewById<TextView>(R.id.tv_module_name)!!.text.toString(), list.adapter?.itemCount,
                (first.findViewById<TextView>(R.id.tv_service_name) ?: first.findViewById(R.id.tv_card_name))!!.text.toString())
        }
        assertEquals(listOf(listOf("Tools", 2, "Notes"), listOf("Cards", 1, "Weather")), shown)
        val asked = List(server!!.requestCount()) { server!!.takeRequest() }
            .filter { it.requestUrl?.encodedPath == "/sms/v1/kkConfig/secondPage" }
        assertTrue(asked.first().body.readUtf8().contains("P4"))
    }
}
