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
import com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity.KKSingleListActivity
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
 * The kingkong single list with data: …/kkPageV2?pageType=3 opens KKSingleListActivity, which asks
 * sms/v1/kkConfig/secondPage (stand-in server) for its page id and shows the page's name as its title
 * and, under the header picture and the introduction, the page's resources.
 * (KingKongPagesTest covers the links' page choice and a page whose request fails.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class KKSingleListPageTest {
    companion object {
        private const val LAUNCHER = "com.hihonor.servicecardcenter.activity.EmptyActivity"
        private var server: StubServer? = null

        @BeforeClass
        @JvmStatic
        fun start() {
            // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
            val folder = kotlin.io.path.createTempDirectory("kksingle").toFile()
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
    fun singleListShowsTheSecondPage() {
        val app = RuntimeEnvironment.getApplication()
        val entry = pages.open(Intent(Intent.ACTION_VIEW, Uri.parse("servicecardcenter://com.hihonor.servicecenter/kkPageV2?pageType=3&pageId=P3"))
            .setClassName(app, LAUNCHER))
        val next = pages.awaitStarted(entry)
        assertEquals(KKSingleListActivity::class.java.name, next?.component?.className)
        val page = pages.open(next!!)
        val title = page.findViewById<TextView>(R.id.tv_title)
        val rows = page.findViewById<RecyclerView>(R.id.rv_subject_content)
        pages.await { title.text.toString() == "Daily tools" }
        assertEquals("Daily tools", title.text.toString())
        // The header picture, the introduction, one row per resource, then the bottom spacing.
        assertEquals(5, rows.adapter?.itemCount)
        val asked = List(server!!.requestCount()) { server!!.takeRequest() }
            .filter { it.requestUrl?.encodedPath == "/sms/v1/kkConfig/secondPage" }
        assertTrue(asked.isNotEmpty())
        assertTrue(asked.first().body.readUtf8().contains("P3"))
    }
}
