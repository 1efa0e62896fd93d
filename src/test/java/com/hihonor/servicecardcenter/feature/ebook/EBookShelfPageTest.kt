package com.hihonor.servicecardcenter.feature.ebook

import host.LinkedPages
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.feature.ebook.presentation.ui.EBookMorePageActivity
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

    private val pages = LinkedPages()

    @Before
    fun online() = pages.online()

    @After
    fun close() = pages.close()

    @Test
    fun shelfLinkShowsTheEBookCategories() {
        val app = RuntimeEnvironment.getApplication()
        val entry = pages.open(Intent(Intent.ACTION_VIEW, Uri.parse("servicecardcenter://com.hihonor.servicecenter/ebook_shelf"))
            .setClassName(app, LAUNCHER))
        val next = pages.awaitStarted(entry)
        assertEquals(EBookShelfActivity::class.java.name, next?.component?.className)
        val page = pages.open(next!!)
        val shelf = page.findViewById<RecyclerView>(R.id.rv_ebook_shelf_more)!!
        pages.await { rows(shelf).any { !it.endsWith(":") } }
        assertEquals(listOf("Cat c1:Book b1,Book b3"), rows(shelf))
    }

    /** A category row's "more" opens EBookMorePageActivity, whose list shows the row's books by name. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun categoryMoreListsItsBooks() {
        val app = RuntimeEnvironment.getApplication()
        val entry = pages.open(Intent(Intent.ACTION_VIEW, Uri.parse("servicecardcenter://com.hihonor.servicecenter/ebook_shelf"))
            .setClassName(app, LAUNCHER))
        val page = pages.open(pages.awaitStarted(entry)!!)
        val shelf = page.findViewById<RecyclerView>(R.id.rv_ebook_shelf_more)!!
        pages.await { rows(shelf).any { !it.endsWith(":") } }
        shelf.getChildAt(0).findViewById<TextView>(R.id.tv_widget_sub_title_more).performClick()
        val next = pages.awaitStarted(page)
        assertEquals(EBookMorePageActivity::class.java.name, next?.component?.className)
        val more = pages.open(next!!)
        val list = more.findViewById<RecyclerView>(R.id.ebook_list_recycler)!!
        fun names() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.serviceName_text).text.toString() }
        pages.await { names().isNotEmpty() }
        assertEquals(listOf("Book b1", "Book b3"), names())
        // At a phone's size (1080 x 2340) each book takes room on screen.
        (0 until list.childCount).map { list.getChildAt(it) }.forEach { assertTrue("${it.width} x ${it.height}", it.width > 0 && it.height > 0 && it.isShown) }
    }

    /** Each category row on screen as "title:names of its books". */
    private fun rows(shelf: RecyclerView): List<String> = (0 until shelf.childCount).map { shelf.getChildAt(it) }
        .mapNotNull { row ->
            val title = row.findViewById<TextView>(R.id.tv_widget_sub_title_name) ?: return@mapNotNull null
            val cards = row.findViewById<RecyclerView>(R.id.rv_ebook_normal_category_cards)!!
            val names = (0 until cards.childCount).map { cards.getChildAt(it).findViewById<TextView>(R.id.tv_service_name)?.text }
            "${title.text}:${names.joinToString(",")}"
        }
}
