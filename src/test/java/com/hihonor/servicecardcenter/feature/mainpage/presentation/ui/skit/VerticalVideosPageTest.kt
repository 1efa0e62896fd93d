package com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.skit

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.MiniGameModel
import com.hihonor.servicecardcenter.player.PlayerManager
import com.hihonor.servicecardcenter.uniteshelf.ui.more.model.ShelfCategoryMoreServicesJumpParams
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.MoshiUtils
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CrashHandler
import unnamed.VideoShelfTypeProxy

/** The home tab's video shelf: its "more" opens the short-video list page with the shelf's videos. */
@RunWith(RobolectricTestRunner::class)
class VerticalVideosPageTest {
    companion object {
        /** The app keeps the first context it is given; earlier test classes in this JVM may have set theirs. */
        @BeforeClass
        @JvmStatic
        fun forgetEarlierAppContext() {
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    /** What the app's crash handler hands on from the main thread (on a device: the app dies). */
    private var mainThreadCrash: Throwable? = null

    @Before
    fun recordMainThreadCrashes() {
        val main = Looper.getMainLooper().thread
        CrashHandler.defaultHandler = Thread.UncaughtExceptionHandler { thread, e -> if (thread == main) mainThreadCrash = e }
    }

    @Test
    fun shelfMoreOpensTheVideoList() {
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val proxy = VideoShelfTypeProxy(home, FrameLayout(home), PlayerManager(home, home))
        val json = MoshiUtils.getMoshiBuild().adapter(UniformModel::class.java)
        val video = json.fromJson(
            """{"baseInfo":{"resourceType":"3","serviceUid":"v1","appName":"Clip","materialFormat":"100-4-8"},
               "iconInfo":{"materialContent":{"videoUrl":"https://video.example/v1.mp4"}}}"""
        )!!
        // Not a vertical video: the page's filter keeps it off the list.
        val picture = json.fromJson("""{"baseInfo":{"resourceType":"3","serviceUid":"p1","appName":"Pic","materialFormat":"100-1-1"},
               "iconInfo":{"materialContent":{"imgUrl":"https://img.example/p1.png"}}}""")!!
        val category = CategoryBeanObj(categoryCode = "vid", categoryName = "Shorts", resourceType = "3", linkList = null)
        val shelf = HomeShelfModel(resourceType = "3", categoryCode = "vid", category = category,
            serviceListAfterFilter = listOf(MiniGameModel(video, category, 0, 0, 0, null), MiniGameModel(picture, category, 1, 1, 1, null)))
        proxy.onMoreClick(shelf, View(home), 3)

        val started = shadowOf(home).nextStartedActivity
        assertEquals(VerticalVideosActivity::class.java.name, started.component!!.className)
        assertEquals("the shelf's position plus two", 5, started.getIntExtra("categoryIndex", -1))
        val params = MoshiUtils.fromJson<ShelfCategoryMoreServicesJumpParams>(
            started.getStringExtra("IShelfCategoryMoreServicesJumpParamsJSONExtra")!!, ShelfCategoryMoreServicesJumpParams::class.java)!!
        assertEquals("vid", params.categoryCode)
        assertEquals("the floor code of a games shelf", "24", params.floor)
        assertEquals(listOf("v1", "p1"), params.defaultData!!.map { it.baseInfo?.serviceUid })

        val page = Robolectric.buildActivity(VerticalVideosActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(mainThreadCrash)
        assertFalse(page.isFinishing)
        val list = page.findViewById<RecyclerView>(R.id.rv_more_services)
        val shown = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<View>(R.id.video_player_view) }
        assertEquals("only the vertical video is listed", 1, shown.size)
    }
}
