package com.hihonor.servicecardcenter.feature.kingkong

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity.KKMixListActivity
import com.hihonor.servicecenter.feature_kingkong.R
import com.hihonor.servicecenter.stub.server.StubServer
import host.LinkedPages
import host.ShadowMMKV
import java.io.File
import java.util.Locale
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The kingkong mix list's card group: …/kkPage?pageType=1 opens KKMixListActivity, whose card_service
 * group (sms/v1/kkConfig/secondPage) lists its cards; a tap on a card's name opens the card detail
 * page for that card's service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class KKMixListCardClickTest {
    companion object {
        private var server: StubServer? = null

        private fun card(card: String, service: String, name: String) =
            """{"baseInfo":{"resourceType":"card_service"},"cardInfo":{"cardBaseInfo":{"cardId":"$card","serviceId":"$service","cardSize":"M"},
               "presentInfo":{"serviceName":"$name"},"cardParam":{"cardType":4}},"launchInfo":{"positionInfo":{"positionGroup":"G1"}}}"""

        @BeforeClass
        @JvmStatic
        fun start() {
            LinkedPages.forgetAppContext()
            val folder = kotlin.io.path.createTempDirectory("kkmixlist").toFile()
            File("stubs/server-data").copyRecursively(folder, true)
            File(folder, "sms/v1/kkConfig/secondPage.json").apply { parentFile.mkdirs() }.writeText(
                """{"code":"1","success":true,"data":{"pageName":"Cards","pageType":"1","resources":[
                   ${card("C1", "S1", "Weather")}, ${card("C2", "S2", "Clock")}]}}"""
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
    fun cardNameOpensTheCardDetail() {
        val (page, cards) = openCardGroup()
        assertEquals(KKMixListActivity::class.java, page.javaClass)
        layout(cards!!)
        cards!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.serviceName_layout).performClick()
        val next = pages.awaitStarted(page)!!
        assertEquals("com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity", next.component?.className)
        assertEquals(arrayListOf("S1"), next.getStringArrayListExtra("service_id"))
    }

    /** With the device set to Turkish, the card group the server names in lower case ("card_service") still lists its cards. */
    @Test
    fun cardGroupShowsInTurkish() {
        val before = Locale.getDefault()
        Locale.setDefault(Locale("tr", "TR"))
        try {
            assertEquals(2, openCardGroup().second?.adapter?.itemCount)
        } finally {
            Locale.setDefault(before)
        }
    }

    /** Opens the mix list through its link and waits for its card group to list two cards; gives the page and that list. */
    private fun openCardGroup(): Pair<Activity, RecyclerView?> {
        val app = RuntimeEnvironment.getApplication()
        val entry = pages.open(Intent(Intent.ACTION_VIEW, Uri.parse("servicecardcenter://com.hihonor.servicecenter/kkPage?pageType=1&pageId=P1"))
            .setClassName(app, "com.hihonor.servicecardcenter.activity.EmptyActivity"))
        val page = pages.open(pages.awaitStarted(entry)!!)
        val content = page.findViewById<RecyclerView>(R.id.rv_kk_mix_content)!!
        var cards: RecyclerView? = null
        pages.await {
            layout(content)
            cards = (0 until (content.adapter?.itemCount ?: 0)).firstNotNullOfOrNull {
                content.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<RecyclerView>(R.id.kk_mix_card_list_activity_rc)
            }
            cards?.adapter?.itemCount == 2
        }
        return page to cards
    }

    private fun layout(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
    }
}
