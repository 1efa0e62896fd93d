package com.hihonor.servicecardcenter.feature.ebook

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.feature.ebook.presentation.ui.EBookShelfActivity
import com.hihonor.servicecenter.feature_ebook.R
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
 * The e-book shelf link: …/ebook_shelf (consent stored) opens EBookShelfActivity, which shows the
 * e-book categories of the stand-in server (sms/v1/uniformShelf) that have two books or more, each
 * as a titled row of its books.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class EBookShelfPageTest {
    companion object {
        private const val LAUNCHER = "com.hihonor.servicecardcenter.activity.EmptyActivity"
        private var server: StubServer? = null

        @BeforeClass
        @JvmStatic
        fun start() {
            // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
            val folder = kotlin.io.path.createTempDirectory("ebookshelf").toFile()
            File("stubs/server-data").copyRecursively(folder, true)
            fun category(code: String, resourceType: String) =
                """{"categoryCode":"$code","categoryName":"Cat $code","categoryStyle":"1","resourceType":"$resourceType"}"""
            File(folder, "sms/v1/uniformShelf/categoryList.json").apply { parentFile.mkdirs() }.writeText(
                """{"code":"1","success":true,"data":{"categoryList":[${category("c1", "4")},${category("c2", "4")},${category("g1", "3")}]}}"""
            )
            fun book(id: String, code: String) =
                """{"cardInfo":{"cardBaseInfo":{"cardSize":"S","serviceId":"$id"},"presentInfo":{"serviceName":"Book $id"}},"launchInfo":{"extBizInfo":{"categoryCode":"$code"}}}"""
            File(folder, "sms/v1/uniformShelf/serviceList.json").writeText(
                """{"code":"1","success":true,"data":{"serviceList":[${book("b1", "c1")},${book("b2", "c2")},${book("b3", "c1")}]}}"""
            )
            server = StubServer.start(folder)
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            server?.close()
        }
    }

    private val opened = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun online() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        MMKV.defaultMMKV().encode("agree_status", true)
    }

    @After
    fun close() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        MMKV.defaultMMKV().removeValueForKey("agree_status")
    }

    @Test
    fun shelfLinkShowsTheEBookCategories() {
        val app = RuntimeEnvironment.getApplication()
        val entry = open(Intent(Intent.ACTION_VIEW, Uri.parse("servicecardcenter://com.hihonor.servicecenter/ebook_shelf"))
            .setClassName(app, LAUNCHER))
        val next = awaitStarted(entry)
        assertEquals(EBookShelfActivity::class.java.name, next?.component?.className)
        val page = open(next!!)
        val shelf = page.findViewById<RecyclerView>(R.id.rv_ebook_shelf_more)!!
        await { rows(shelf).any { !it.endsWith(":") } }
        assertEquals(listOf("Cat c1:Book b1,Book b3"), rows(shelf))
    }

    /** Each category row on screen as "title:names of its books". */
    private fun rows(shelf: RecyclerView): List<String> = (0 until shelf.childCount).map { shelf.getChildAt(it) }
        .mapNotNull { row ->
            val title = row.findViewById<TextView>(R.id.tv_widget_sub_title_name) ?: return@mapNotNull null
            val cards = row.findViewById<RecyclerView>(R.id.rv_ebook_normal_category_cards)!!
            val names = (0 until cards.childCount).map { cards.getChildAt(it).findViewById<TextView>(R.id.tv_service_name)?.text }
            "${title.text}:${names.joinToString(",")}"
        }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        opened += controller
        return controller.get()
    }

    private fun await(done: () -> Boolean) {
        repeat(40) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            Thread.sleep(150)
        }
    }

    private fun awaitStarted(activity: Activity): Intent? {
        repeat(25) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            (shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)?.let { return it }
            Thread.sleep(200)
        }
        return null
    }
}
