package com.hihonor.servicecardcenter.feature.kingkong

import host.LinkedPages
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.NoticeView
import com.hihonor.servicecenter.feature_kingkong.R
import com.hihonor.servicecenter.stub.server.StubServer
import com.tencent.mmkv.MMKV
import host.ShadowMMKV
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * A second page that loads but has nothing to show: when no resource of the answer has a resource
 * type, the single list has no rows and shows the error notice (state 5), staying open for a retry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class KKSingleListEmptyPageTest {
    companion object {
        private const val LAUNCHER = "com.hihonor.servicecardcenter.activity.EmptyActivity"
        private var server: StubServer? = null

        @BeforeClass
        @JvmStatic
        fun start() {
            // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
            val folder = kotlin.io.path.createTempDirectory("kkempty").toFile()
            File("stubs/server-data").copyRecursively(folder, true)
            File(folder, "sms/v1/kkConfig/secondPage.json").apply { parentFile.mkdirs() }.writeText(
                """{"code":"1","success":true,"data":{"pageName":"Daily tools","pageType":"3","introduction":"Picked for you",
                   "resources":[{"baseInfo":{"relativeId":"R1"}}]}}"""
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
    fun pageWithoutTypedResourcesShowsTheErrorNotice() {
        val app = RuntimeEnvironment.getApplication()
        val entry = pages.open(Intent(Intent.ACTION_VIEW, Uri.parse("servicecardcenter://com.hihonor.servicecenter/kkPageV2?pageType=3&pageId=P3"))
            .setClassName(app, LAUNCHER))
        val page = pages.open(pages.awaitStarted(entry)!!)
        val notice = page.findViewById<NoticeView>(R.id.notice_view)
        pages.await { notice.state == 5 }
        assertEquals(5, notice.state)
        // Only the list's bottom spacing: no header, introduction or resource rows.
        assertEquals(1, page.findViewById<RecyclerView>(R.id.rv_subject_content).adapter?.itemCount)
        assertFalse(page.isFinishing)
    }
}
