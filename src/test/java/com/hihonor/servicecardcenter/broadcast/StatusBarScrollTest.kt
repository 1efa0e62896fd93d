package com.hihonor.servicecardcenter.broadcast

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.hihonor.servicecardcenter.activity.LauncherActivity
import host.LinkedPages
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.LauncherFragmentManager
import unnamed.NetworkStateManager
import unnamed.SmallGameFragment

/**
 * A tap on the status bar (the system's CLICK_STATUSBAR broadcast to the receiver the app registers at
 * its start) scrolls the list of the shown tab's page back to its top: here the games tab's featured list.
 */
@RunWith(RobolectricTestRunner::class)
class StatusBarScrollTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun freshContext() = LinkedPages.forgetAppContext()
    }

    @get:Rule
    val temp = TemporaryFolder()
    private val pages = LinkedPages()

    @After
    fun close() = pages.close()

    @Test
    fun statusBarTapScrollsTheShownListToTop() {
        pages.online()
        NetworkStateManager.refreshAvailability()
        val app = RuntimeEnvironment.getApplication()
        val codes = (1..8).map { "g$it" }
        fun game(id: String, code: String) = """{"baseInfo":{"resourceType":"3","serviceUid":"$id$code","appName":"Game $id"},
            "iconInfo":{"presentInfo":{"serviceName":"Game $id"}},"launchInfo":{"extBizInfo":{"categoryCode":"$code"}}}"""
        LinkedPages.serve(temp,
            "sms/v1/uniformShelf/categoryList.json" to """{"code":"1","success":true,"data":{"categoryList":[${codes.joinToString(",") {
                """{"categoryCode":"$it","categoryName":"Games $it","categoryType":"0","resourceType":"3","layoutInfo":{"layoutType":"1"}}""" }}]}}""",
            "sms/v1/uniformShelf/serviceList.json" to """{"code":"1","success":true,"data":{"serviceList":[${
                codes.flatMap { c -> listOf("a", "b", "c", "d").map { game(it, c) } }.joinToString(",")}]}}""",
            all = true,
        ).use {
            pages.open(Intent(Intent.ACTION_MAIN).setClassName(app, LauncherActivity::class.java.name))
            val tabs = LauncherFragmentManager.instance
            val tab = tabs.tabFragmentMap.entries.first { it.value is SmallGameFragment }
            (tabs.viewPager as Any as ViewPager).setCurrentItem(tab.key, false)
            val featured = (tab.value as SmallGameFragment).fragmentMap[0]!!
            var rows: RecyclerView? = null
            pages.await {
                rows = featured.view?.findViewById(com.hihonor.servicecenter.R.id.rv_featured)
                (rows?.adapter?.itemCount ?: 0) >= codes.size
            }
            val list = rows!!.layoutManager as LinearLayoutManager
            rows!!.scrollToPosition(rows!!.adapter!!.itemCount - 1)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertNull("scrolled away from the top first", list.findViewByPosition(0))

            shadowOf(app).grantPermissions("hihonor.permission.CLICK_STATUSBAR_BROADCAST")
            app.sendBroadcast(Intent("com.hihonor.intent.action.CLICK_STATUSBAR"))
            // the first row is laid out again at the list's top edge, below the header the list is padded for
            pages.await { list.findViewByPosition(0)?.top == rows!!.paddingTop }
            assertEquals(rows!!.paddingTop, list.findViewByPosition(0)?.top)
        }
    }
}
