package com.hihonor.servicecardcenter.feature.kingkong

import host.LinkedPages
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.feature.kingkong.presentation.data.KKSingleListModel
import com.hihonor.servicecenter.feature_kingkong.R
import com.hihonor.servicecenter.stub.server.StubServer
import com.tencent.mmkv.MMKV
import host.ShadowMMKV
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
 * How the second page's resources become its lists (KingKongUseCase): resources are grouped by their
 * position group in order of first appearance, and a group whose first resource has no resource type
 * is dropped. The single list shows the first remaining group, in the server's order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class KingKongSecondPageGroupsTest {
    companion object {
        private const val LAUNCHER = "com.hihonor.servicecardcenter.activity.EmptyActivity"
        private var server: StubServer? = null

        @BeforeClass
        @JvmStatic
        fun start() {
            // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
            val folder = kotlin.io.path.createTempDirectory("kkgroups").toFile()
            File("stubs/server-data").copyRecursively(folder, true)
            File(folder, "sms/v1/kkConfig/secondPage.json").apply { parentFile.mkdirs() }.writeText(
                """{"code":"1","success":true,"data":{"pageName":"Daily tools","pageType":"3","introduction":"Picked for you",
                   "resources":[
                     {"baseInfo":{"relativeId":"A0"},"launchInfo":{"positionInfo":{"positionGroup":"A"}}},
                     {"baseInfo":{"resourceType":"1","relativeId":"B1"},"launchInfo":{"positionInfo":{"positionGroup":"B"}}},
                     {"baseInfo":{"resourceType":"1","relativeId":"A1"},"launchInfo":{"positionInfo":{"positionGroup":"A"}}},
                     {"baseInfo":{"resourceType":"1","relativeId":"B2"},"launchInfo":{"positionInfo":{"positionGroup":"B"}}}]}}"""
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
    fun groupWithoutResourceTypeIsDroppedAndTheNextIsListed() {
        val app = RuntimeEnvironment.getApplication()
        val entry = pages.open(Intent(Intent.ACTION_VIEW, Uri.parse("servicecardcenter://com.hihonor.servicecenter/kkPageV2?pageType=3&pageId=P3"))
            .setClassName(app, LAUNCHER))
        val page = pages.open(pages.awaitStarted(entry)!!)
        val rows = page.findViewById<RecyclerView>(R.id.rv_subject_content)
        pages.await { (rows.adapter?.itemCount ?: 0) > 1 }
        // The list's adapter (unnamed.KKSingleListAdapter) is internal to the app: its models are read by name.
        val models = rows.adapter!!.javaClass.getMethod("getModels").invoke(rows.adapter) as List<*>
        val shown = models.filterIsInstance<KKSingleListModel.UniformModelItem>().map { it.uniformModel.baseInfo?.relativeId }
        assertEquals(listOf("B1", "B2"), shown)
    }
}
