package com.hihonor.servicecardcenter.feature.kingkong

import host.LinkedPages
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.NoticeView
import com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity.KingKongListDetailActivity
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
 * The kingkong list detail page with data: …/kkPage?pageType=2 opens KingKongListDetailActivity, which
 * asks sms/v1/kkConfig/secondPage (stand-in server) for its page id and, once loaded, hides its notice
 * (state 8) and shows the page's name as its title.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class KingKongListDetailPageTest {
    companion object {
        private const val LAUNCHER = "com.hihonor.servicecardcenter.activity.EmptyActivity"
        private var server: StubServer? = null

        @BeforeClass
        @JvmStatic
        fun start() {
            // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
            val folder = kotlin.io.path.createTempDirectory("kklisting").toFile()
            File("stubs/server-data").copyRecursively(folder, true)
            File(folder, "sms/v1/kkConfig/secondPage.json").apply { parentFile.mkdirs() }.writeText(
                """{"code":"1","success":true,"data":{"pageName":"Daily tools","pageType":"3","introduction":"Picked for you",
                   "resources":[{"baseInfo":{"resourceType":"1","relativeId":"R1","resourceId":"R1"}},
                                {"baseInfo":{"resourceType":"1","relativeId":"R2","resourceId":"R2"}}]}}"""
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
    fun listDetailShowsTheSecondPage() {
        val app = RuntimeEnvironment.getApplication()
        val entry = pages.open(Intent(Intent.ACTION_VIEW, Uri.parse("servicecardcenter://com.hihonor.servicecenter/kkPage?pageType=2&pageId=P2"))
            .setClassName(app, LAUNCHER))
        val next = pages.awaitStarted(entry)
        assertEquals(KingKongListDetailActivity::class.java.name, next?.component?.className)
        val page = pages.open(next!!)
        val title = page.findViewById<TextView>(R.id.tv_title)
        val rows = page.findViewById<RecyclerView>(R.id.rv_subject_content)
        pages.await { title.text.toString() == "Daily tools" }
        assertEquals("Daily tools", title.text.toString())
        assertEquals(8, page.findViewById<NoticeView>(R.id.notice_view).state)
        assertTrue((rows.adapter?.itemCount ?: 0) >= 4)
        val asked = List(server!!.requestCount()) { server!!.takeRequest() }
            .filter { it.requestUrl?.encodedPath == "/sms/v1/kkConfig/secondPage" }
        assertTrue(asked.isNotEmpty())
        assertTrue(asked.first().body.readUtf8().contains("P2"))
    }
}
