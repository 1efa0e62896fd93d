package com.hihonor.servicecardcenter.feature.kingkong.ranking.aggregation

import host.LinkedPages
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.feature.cardservice.domain.model.RankServiceModel
import com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.fragment.RankServiceListFragment
import com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.fragment.RankTabFragment
import com.hihonor.servicecardcenter.feature.kingkong.ranking.aggregation.presentation.ui.activity.RankingAggregationActivity
import unnamed.CapsuleAdapter
import com.tencent.mmkv.MMKV
import com.hihonor.servicecardcenter.data.PresetConfigEntity
import com.hihonor.servicecardcenter.data.PresetSpaceEntity
import host.ShadowMMKV
import kotlinx.coroutines.runBlocking
import unnamed.OperationManager
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The ranking aggregation page as the program reaches it: servicecardcenter://…/rank_aggregation sent
 * to the launcher entry passes the privacy rule, the entry closes and opens RankingAggregationActivity
 * with the link's channel; with no preset sorting stored the page falls back to its default rankings
 * in the fixed order (cards first, selected), one sub-tab for each ranking whose page a feature provides.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class RankingAggregationPageTest {
    companion object {
        private const val LAUNCHER = "com.hihonor.servicecardcenter.activity.EmptyActivity"

        @BeforeClass
        @JvmStatic
        fun start() {
            // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    private val pages = LinkedPages()

    @get:Rule
    val temp = TemporaryFolder()

    @Before
    fun online() = pages.online()

    @After
    fun close() = pages.close()

    @Test
    fun rankAggregationLinkOpensThePageWithDefaultRankings() {
        val app = RuntimeEnvironment.getApplication()
        val entry = pages.open(Intent(Intent.ACTION_VIEW, Uri.parse("servicecardcenter://com.hihonor.servicecenter/rank_aggregation?channel=C7"))
            .setClassName(app, LAUNCHER))
        val next = pages.awaitStarted(entry)
        assertEquals(RankingAggregationActivity::class.java.name, next?.component?.className)
        assertEquals("C7", next!!.getStringExtra("channel_extra"))
        assertTrue(entry.isFinishing)

        val page = pages.open(next) as RankingAggregationActivity
        pages.await { (page.pagerAdapter?.tabInfos?.size ?: 0) > 0 }
        assertEquals("C7", page.channel)
        val tabs = page.tabs.map { it.topRankConfigValue }
        assertEquals(listOf("CARD_RANKING", "MINI_GAME_RANKING", "FAST_SERVICE_RANKING"), tabs)
        assertEquals("0", page.selectedTabId)
        // A sub-tab is added only for a ranking whose fragment a feature provides: the cards ranking
        // (ICardServiceManager) and the fast services; the small-game feature provides none here.
        assertEquals(listOf("0", "2"), page.pagerAdapter!!.tabInfos.map { it.tabId })
    }

    /**
     * The card ranking (tab 0, resource SD7) shows the served ranks (sms/v1/rank/list) as capsules over a
     * page per rank: the first rank's page lists its cards (sms/v1/rank/serviceCardList), and a tapped
     * capsule turns to its rank's page, which asks for and lists that rank's cards.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun cardRankingShowsTheRanksAsCapsulesAndATappedCapsuleShowsItsRanksCards() {
        fun rank(id: String, name: String) = """{"id":"$id","orderId":"1","rankName":"$name","rankType":"0","serviceType":"card"}"""
        val cards = File("src/test/resources/com/hihonor/servicecardcenter/feature/cardservice/ranktabs/sms/v1/rank/serviceCardList.json")
        LinkedPages.serve(temp, "sms/v1/rank/serviceCardList.json" to cards.readText(),
            "sms/v1/rank/list.json" to """{"code":"1","success":true,"data":{"rankList":[${rank("r1", "Hot")},${rank("r2", "New")},${rank("r3", "Rising")}]}}""").use { server ->
            val entry = pages.open(Intent(Intent.ACTION_VIEW, Uri.parse("servicecardcenter://com.hihonor.servicecenter/rank_aggregation?channel=C7"))
                .setClassName(RuntimeEnvironment.getApplication(), LAUNCHER))
            val page = pages.open(pages.awaitStarted(entry)!!) as RankingAggregationActivity
            pages.await { (page.pagerAdapter?.tabInfos?.size ?: 0) > 0 }
            val ranks = page.pagerAdapter!!.tabInfos[0].fragment as RankTabFragment
            val capsules = ranks.requireView().findViewById<RecyclerView>(com.hihonor.servicecenter.feature_card_service.R.id.rv_capsule_category)
            fun shown(id: String) = (ranks.fragmentCache[id] as? RankServiceListFragment)?.adapter?.items
                ?.map { (it as RankServiceModel.RealRankService).rankService.serviceName }
            pages.await { shown("r1")?.isNotEmpty() == true }
            assertEquals(listOf("Hot", "New", "Rising"), (0 until capsules.childCount).map {
                (capsules.getChildViewHolder(capsules.getChildAt(it)) as CapsuleAdapter.CapsuleHolder).binding.tvBubble.text.toString() })
            assertEquals(listOf("Weather", "Notes"), shown("r1"))
            capsules.getChildAt(1).performClick()
            pages.await { shown("r2")?.isNotEmpty() == true }
            assertEquals(1, ranks.viewPager!!.currentItem)
            assertEquals(listOf("Weather", "Notes"), shown("r2"))
            val asked = List(server.requestCount()) { server.takeRequest() }
                .filter { it.requestUrl?.encodedPath == "/sms/v1/rank/serviceCardList" }.map { it.body.readUtf8() }
            assertTrue(asked.toString(), listOf("r1", "r2").all { id -> asked.any { it.contains("\"$id\"") } })
        }
    }

    /**
     * The operation preset "aggregation_ranking_sorting" (space SC_AGG_RANKING) orders the tabs; ids the
     * mapper does not know are dropped and the first known one is selected. A sorting that is not JSON
     * gives the default rankings.
     */
    @Test
    fun presetSortingOrdersTheTabsAndBadSortingFallsBack() {
        val dao = OperationManager.getPresetSpaceDao()
        fun store(meta: String) = runBlocking {
            dao.insertPresetSpaceList(listOf(PresetSpaceEntity("SC_AGG_RANKING", listOf(PresetConfigEntity("aggregation_ranking_sorting", null, meta)))))
        }
        try {
            store("""{"aggRankingSorting":["FAST_SERVICE_RANKING","HOT_RANKING","CARD_RANKING"]}""")
            val sorted = openPage()
            assertEquals(listOf("FAST_SERVICE_RANKING", "CARD_RANKING"), sorted.tabs.map { it.topRankConfigValue })
            assertEquals("2", sorted.selectedTabId)
            assertEquals(listOf("2", "0"), sorted.pagerAdapter!!.tabInfos.map { it.tabId })

            store("not json")
            val fallback = openPage()
            assertEquals(listOf("CARD_RANKING", "MINI_GAME_RANKING", "FAST_SERVICE_RANKING"), fallback.tabs.map { it.topRankConfigValue })
            assertEquals("0", fallback.selectedTabId)
        } finally {
            runBlocking { dao.deleteAll() }
        }
    }

    private fun openPage(): RankingAggregationActivity {
        val page = pages.open(Intent(RuntimeEnvironment.getApplication(), RankingAggregationActivity::class.java)) as RankingAggregationActivity
        pages.await { (page.pagerAdapter?.tabInfos?.size ?: 0) > 0 }
        return page
    }
}
