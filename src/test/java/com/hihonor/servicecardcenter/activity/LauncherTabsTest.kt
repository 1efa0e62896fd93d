package com.hihonor.servicecardcenter.activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.tencent.mmkv.MMKV
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.LauncherFragmentManager

/**
 * The tab host's bottom bar holds the five tabs; the link's jump_destination picks the tab it opens on,
 * a tap on a bar item shows that tab's page, and a new intent's from_tag picks the tab again.
 */
@RunWith(RobolectricTestRunner::class)
class LauncherTabsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun freshContext() {
            // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    /** The stored agreement outlives the test in this JVM; later classes (ProgramStart.start) expect none. */
    @After
    fun forgetAgreement() {
        MMKV.defaultMMKV().removeValueForKey("agree_status")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun jumpDestinationTapAndFromTagSelectTheTab() {
        MMKV.defaultMMKV().encode("agree_status", true)
        val app = RuntimeEnvironment.getApplication()
        val games = Intent(Intent.ACTION_VIEW, Uri.parse("servicecardcenter://com.hihonor.servicecenter/main?jump_destination=1"))
            .setClassName(app, LauncherActivity::class.java.name)
        val host = Robolectric.buildActivity(LauncherActivity::class.java, games).setup()
        idle()
        val tabs = LauncherFragmentManager.instance
        val bar = tabs.bottomView!!
        assertEquals(5, bar.childCount)
        assertEquals(3, tabs.viewPager!!.currentItem)

        bar.getChildAt(4).performClick()
        idle()
        assertEquals(4, tabs.viewPager!!.currentItem)

        host.newIntent(Intent(app, LauncherActivity::class.java).putExtra("from_tag", "CardService"))
        idle()
        assertEquals(1, tabs.viewPager!!.currentItem)
        host.pause().stop().destroy()
    }
}
