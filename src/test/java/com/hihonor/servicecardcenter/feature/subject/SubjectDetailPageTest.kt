package com.hihonor.servicecardcenter.feature.subject

import host.LinkedPages
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.hihonor.servicecardcenter.feature.subject.adapter.RecommendSubjectCardAdapter
import com.hihonor.servicecardcenter.feature.subject.databinding.ItemRecommendCardListContentBinding
import unnamed.RecommendContentAdapter
import com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity.RecommendSubjectDetailActivity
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
 * The subject detail page as its link opens it: …/subject_detail?subjectCode=… opens
 * RecommendSubjectDetailActivity, which asks sms/v1/recommendSubject/listDetailByCode (stand-in
 * server) for that subject and lists its header picture, its texts and the row of its service cards.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class SubjectDetailPageTest {
    companion object {
        private const val LAUNCHER = "com.hihonor.servicecardcenter.activity.EmptyActivity"
        private var server: StubServer? = null

        @BeforeClass
        @JvmStatic
        fun start() {
            // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
            val folder = kotlin.io.path.createTempDirectory("subject").toFile()
            File("stubs/server-data").copyRecursively(folder, true)
            File(folder, "sms/v1/recommendSubject/listDetailByCode.json").apply { parentFile.mkdirs() }.writeText(
                """{"code":"1","success":true,"data":{"recommendSubjectList":[{"id":"7","subjectCode":"SUB7",
                   "subjectTitle":"Commute","subjectType":3,"coverPic":"https://example.invalid/c.png",
                   "subjectDetail":{"contentList":[{"content":"Morning picks","contentType":"1"},
                                                   {"content":"Three services for your way to work","contentType":"3"}],
                                    "serviceCardList":[{"serviceId":"S1","serviceName":"Bus times","card":{"cardId":"C1","size":"S"}},
                                                       {"serviceId":"S2","serviceName":"Parking","card":{"cardId":"C2","size":"M"}}]}}]}}"""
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
    fun subjectLinkShowsTheSubjectsContent() {
        val app = RuntimeEnvironment.getApplication()
        val entry = pages.open(Intent(Intent.ACTION_VIEW, Uri.parse("servicecardcenter://com.hihonor.servicecenter/subject_detail?subjectCode=SUB7"))
            .setClassName(app, LAUNCHER))
        val next = pages.awaitStarted(entry)
        assertEquals(RecommendSubjectDetailActivity::class.java.name, next?.component?.className)
        val page = pages.open(next!!) as RecommendSubjectDetailActivity
        val rows = page.binding.rvSubjectContent
        pages.await { (rows.adapter?.itemCount ?: 0) > 0 }
        // Header picture, the title, the text, the service card row.
        assertEquals(4, rows.adapter?.itemCount)
        val adapter = rows.adapter!!
        val texts = (1..2).map { position ->
            val holder = adapter.createViewHolder(rows, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            (holder.itemView as TextView).text.toString()
        }
        assertEquals(listOf("Morning picks", "Three services for your way to work"), texts)
        // The card row lists the subject's cards in two columns; the "M" card spans both.
        rows.scrollToPosition(3)
        shadowOf(Looper.getMainLooper()).idle()
        val row = rows.findViewHolderForAdapterPosition(3) as RecommendContentAdapter.BindingHolder
        val cardList = (row.binding as ItemRecommendCardListContentBinding).rvCardList
        assertEquals(2, cardList.adapter?.itemCount)
        val first = cardList.getChildViewHolder(cardList.getChildAt(0)) as RecommendSubjectCardAdapter.CardViewHolder
        assertEquals("Bus times", first.binding.tvServiceName.text.toString())
        val spans = (cardList.layoutManager as GridLayoutManager).spanSizeLookup
        assertEquals(listOf(1, 2), (0..1).map { spans.getSpanSize(it) })
        assertEquals(0, page.binding.noticeView.state)
        // The header picture's load (it fails: no such host) is reported to the page, which drops its cover.
        pages.await { page.binding.clCoverContainerFade.visibility == View.GONE }
        assertEquals(View.GONE, page.binding.clCoverContainerFade.visibility)
        val asked = List(server!!.requestCount()) { server!!.takeRequest() }
            .filter { it.requestUrl?.encodedPath == "/sms/v1/recommendSubject/listDetailByCode" }
        assertTrue(asked.isNotEmpty())
        assertTrue(asked.first().body.readUtf8().contains("SUB7"))
    }

    /** A card shown again in the same row (a list refresh binds it anew) keeps its one picture. */
    @Test
    fun cardBoundAgainKeepsItsPicture() {
        val app = RuntimeEnvironment.getApplication()
        val entry = pages.open(Intent(Intent.ACTION_VIEW, Uri.parse("servicecardcenter://com.hihonor.servicecenter/subject_detail?subjectCode=SUB7"))
            .setClassName(app, LAUNCHER))
        val page = pages.open(pages.awaitStarted(entry)!!) as RecommendSubjectDetailActivity
        val rows = page.binding.rvSubjectContent
        pages.await { (rows.adapter?.itemCount ?: 0) > 0 }
        rows.scrollToPosition(3)
        shadowOf(Looper.getMainLooper()).idle()
        val row = rows.findViewHolderForAdapterPosition(3) as RecommendContentAdapter.BindingHolder
        val cardList = (row.binding as ItemRecommendCardListContentBinding).rvCardList
        val first = cardList.getChildViewHolder(cardList.getChildAt(0)) as RecommendSubjectCardAdapter.CardViewHolder
        cardList.adapter!!.bindViewHolder(first, 0)
        assertEquals("Bus times", first.binding.tvServiceName.text.toString())
        assertEquals(1, first.binding.cslCardContainer.childCount)
    }
}
