package com.hihonor.servicecardcenter.feature.cardservice

import android.content.Intent
import android.os.Looper
import com.hihonor.servicecardcenter.activity.LauncherActivity
import com.hihonor.servicecardcenter.feature.cardservice.domain.model.RankServiceModel
import com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.fragment.RankServiceListFragment
import com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.fragment.RankTabFragment
import com.hihonor.servicecenter.stub.server.StubServer
import host.LinkedPages
import host.ShadowMMKV
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CardServiceFragment
import unnamed.LauncherFragmentManager

/**
 * The card-service tab's rank sub-tab with three served ranks (sms/v1/rank/list): each rank tab can be
 * chosen, as a tap on it does, and its list shows the service cards served for it (sms/v1/rank/serviceCardList).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class CardServiceRankTabChoiceTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun forgetEarlierAppContext() = LinkedPages.forgetAppContext()
    }

    @get:Rule
    val temp = TemporaryFolder()

    private val pages = LinkedPages()

    @After
    fun close() = pages.close()

    private fun await(done: () -> Boolean) {
        for (i in 0 until 50) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
    }

    @Test
    fun everyRankTabCanBeChosenAndListsItsServiceCards() {
        val app = RuntimeEnvironment.getApplication()
        pages.online()
        val data = temp.newFolder()
        File("stubs/server-data/auth").copyRecursively(File(data, "auth"))
        File("src/test/resources/com/hihonor/servicecardcenter/feature/cardservice/ranktabs").copyRecursively(data, true)
        fun rank(id: String, order: Int, name: String) =
            """{"id":"$id","orderId":"$order","rankName":"$name","rankType":"0","serviceType":"card"}"""
        File(data, "sms/v1/rank/list.json").writeText(
            """{"code":"1","success":true,"data":{"rankList":[${rank("r1", 1, "Hot")},${rank("r2", 2, "New")},${rank("r3", 3, "Rising")}]}}"""
        )
        StubServer.start(data).use { server ->
            pages.open(Intent(Intent.ACTION_MAIN).setClassName(app, LauncherActivity::class.java.name))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val manager = LauncherFragmentManager.instance
            val pager: Any = manager.viewPager!!
            pager.javaClass.getMethod("setCurrentItem", Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType).invoke(pager, 1, false)
            val page = manager.tabFragmentMap.get(1) as CardServiceFragment
            await { page.fragmentMap[page.rankTabIndex] != null }
            page.viewPager!!.setCurrentItem(page.rankTabIndex, false)
            val ranks = page.fragmentMap[page.rankTabIndex] as RankTabFragment
            await { ranks.tabAdapter?.count == 3 }
            for (index in listOf(1, 2)) {
                // The rank tab is chosen, as a tap on its title does.
                ranks.viewPager!!.setCurrentItem(index, false)
                val selected = ranks.tabAdapter!!.getItem(index) as RankServiceListFragment
                await { selected.adapter.items.isNotEmpty() }
                assertEquals(listOf("Weather", "Notes"), selected.adapter.items.map { (it as RankServiceModel.RealRankService).rankService.serviceName })
            }
            val bodies = List(server.requestCount()) { server.takeRequest() }
                .filter { it.requestUrl?.encodedPath == "/sms/v1/rank/serviceCardList" }.map { it.body.readUtf8() }
            assertTrue(bodies.toString(), listOf("r2", "r3").all { id -> bodies.any { it.contains("\"$id\"") } })
        }
    }
}
