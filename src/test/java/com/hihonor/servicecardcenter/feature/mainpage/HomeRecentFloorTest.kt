package com.hihonor.servicecardcenter.feature.mainpage

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.hihonor.servicecardcenter.activity.LauncherActivity
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastAppEntityImpl
import com.hihonor.servicecenter.feature_mainpage.R
import com.hihonor.servicecore.utils.MoshiUtils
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
import org.robolectric.shadows.ShadowContentResolver
import kotlinx.coroutines.runBlocking
import unnamed.FastServiceManager
import unnamed.LauncherFragmentManager
import unnamed.RecentFastServiceManager
import unnamed.RecommendCategoryFragment

/**
 * The home tab's recently used floor: the recent fast services the app keeps show on the home page, and the
 * floor's "more" opens the app's /recentService link.
 */
@RunWith(RobolectricTestRunner::class)
class HomeRecentFloorTest {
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

    @Test
    fun recentServicesShowAndMoreOpensTheRecentLink() {
        val app = RuntimeEnvironment.getApplication()
        pages.online()
        // The launcher side (HiBoard) answers that its agreement is not given, so recent fast services are kept here.
        val hiBoard = object : ContentProvider() {
            override fun onCreate() = true
            override fun call(method: String, arg: String?, extras: Bundle?): Bundle? =
                if (method == "hiboard_state") Bundle().apply { putString("resultCode", "10001") } else null
            override fun query(u: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
            override fun getType(u: Uri): String? = null
            override fun insert(u: Uri, v: ContentValues?): Uri? = null
            override fun delete(u: Uri, s: String?, a: Array<out String>?) = 0
            override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
        }
        hiBoard.attachInfo(app, ProviderInfo().apply { authority = "com.hihonor.hiboard.provider.getFastAppInfo" })
        ShadowContentResolver.registerProviderInternal("com.hihonor.hiboard.provider.getFastAppInfo", hiBoard)
        val recent = MoshiUtils.fromJson<FastAppEntityImpl>("""{"serviceId":"r1","serviceName":"Bus times",
            "categoryId":"c1","clickTime":"1","actionlist":[{"actionType":"1","deepLink":"https://example.com/bus"}]}""",
            FastAppEntityImpl::class.java)!!
        FastServiceManager.save(recent)
        LinkedPages.serve(temp, all = true).use {
            pages.open(Intent(Intent.ACTION_MAIN).setClassName(app, LauncherActivity::class.java.name))
            val page = LauncherFragmentManager.instance.tabFragmentMap[0]!!
            val home = page.childFragmentManager.findFragmentByTag("RecommendCategoryFragment") as RecommendCategoryFragment
            val named = ArrayList<View>()
            pages.await {
                home.recyclerView?.findViewsWithText(named, "Bus times", View.FIND_VIEWS_WITH_TEXT)
                named.isNotEmpty()
            }
            assertEquals("Bus times", (named.first() as TextView).text.toString())
            home.recyclerView!!.findViewById<View>(R.id.tv_more).performClick()
            assertEquals("servicecardcenter://com.hihonor.servicecenter/recentService?channel=home_new_page",
                shadowOf(app).nextStartedActivity?.dataString)
        }
        // The kept recent services outlive the test in this JVM; later classes expect their own only.
        RecentFastServiceManager.mRecentService.deleteRecentFastApp(recent)
        pages.await { runBlocking { FastServiceManager.queryRecentServices() }.none { it.serviceId() == "r1" } }
    }
}
