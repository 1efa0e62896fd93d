package com.hihonor.servicecardcenter.feature.cardservice

import android.content.Intent
import android.os.Looper
import com.hihonor.servicecardcenter.activity.LauncherActivity
import com.hihonor.servicecardcenter.feature.cardservice.domain.model.RankServiceModel
import com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.fragment.RankServiceListFragment
import com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.fragment.RankTabFragment
import com.hihonor.servicecenter.stub.server.StubServer
import host.ShadowMMKV
import java.io.File
import java.time.Duration
import host.LinkedPages
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The card-service tab's rank sub-tab, chosen as a tap on it does: its tabs are the ranks of
 * sms/v1/rank/list (stand-in server, data in src/test/resources) and the selected first rank
 * lists the service cards of sms/v1/rank/serviceCardList.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class CardServiceRankTabsTest {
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
    fun rankTabsShowTheRanksAndTheSelectedRankListsItsServiceCards() {
        val app = RuntimeEnvironment.getApplication()
        pages.online()
        val data = temp.newFolder()
        File("stubs/server-data/auth").copyRecursively(File(data, "auth"))
        File("src/test/resources/com/hihonor/servicecardcenter/feature/cardservice/ranktabs").copyRecursively(data, true)
        StubServer.start(data).use {
            pages.open(Intent(Intent.ACTION_MAIN).setClassName(app, LauncherActivity::class.java.name))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val manager = LauncherFragmentManager.instance
            val pager: Any = manager.viewPager!!
            pager.javaClass.getMethod("setCurrentItem", Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType).invoke(pager, 1, false)
            val page = manager.tabFragmentMap.get(1) as CardServiceFragment
            await { page.fragmentMap[page.rankTabIndex] != null }
            // The rank sub-tab is chosen, as a tap on its title does.
            page.viewPager!!.setCurrentItem(page.rankTabIndex, false)
            val ranks = page.fragmentMap[page.rankTabIndex] as RankTabFragment
            await { ranks.tabAdapter?.count == 2 }
            assertEquals(listOf("Hot", "New"), (0 until ranks.subTabWidget!!.subTabCount).map { ranks.subTabWidget!!.getSubTabAt(it).text.toString() })
            // The first rank is selected; its cards are widget cards (type 2), which the list's card filter keeps.
            val selected = ranks.tabAdapter!!.getItem(ranks.viewPager!!.currentItem) as RankServiceListFragment
            await { selected.adapter.items.isNotEmpty() }
            assertEquals(listOf("Weather", "Notes"), selected.adapter.items.map { (it as RankServiceModel.RealRankService).rankService.serviceName })
        }
    }

    @Test
    fun rankTabComesBackWhenRanksAreServedAgainAfterAnEmptyList() {
        val app = RuntimeEnvironment.getApplication()
        pages.online()
        val data = temp.newFolder()
        File("stubs/server-data/auth").copyRecursively(File(data, "auth"))
        File("src/test/resources/com/hihonor/servicecardcenter/feature/cardservice/ranktabs").copyRecursively(data, true)
        val rankList = File(data, "sms/v1/rank/list.json")
        val served = rankList.readText()
        StubServer.start(data).use {
            pages.open(Intent(Intent.ACTION_MAIN).setClassName(app, LauncherActivity::class.java.name))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val manager = LauncherFragmentManager.instance
            val pager: Any = manager.viewPager!!
            pager.javaClass.getMethod("setCurrentItem", Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType).invoke(pager, 1, false)
            val page = manager.tabFragmentMap.get(1) as CardServiceFragment
            await { page.subTabPagerAdapter?.count == 2 }
            // The server's rank list comes back empty once, then with its ranks again (asked past the
            // stored list, as the SD7 rank tab asks).
            page.getCardViewModel().fetchFromRemote = false
            rankList.writeText("""{"code":"1","success":true,"data":{"rankList":[]}}""")
            page.getCardViewModel().refreshRankList()
            await { page.subTabPagerAdapter?.count == 1 }
            rankList.writeText(served)
            page.getCardViewModel().refreshRankList()
            await { page.subTabPagerAdapter?.count == 2 }
            assertEquals(2, page.subTabPagerAdapter?.count)
        }
    }
}
