package com.hihonor.servicecardcenter.feature.mainpage.presentation.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.content.ContentProvider
import android.content.ContentValues
import android.content.IntentFilter
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastAppEntityImpl
import com.hihonor.servicecenter.feature_mainpage.R as MainPageR
import com.hihonor.servicecore.utils.MoshiUtils
import org.robolectric.shadows.ShadowContentResolver
import unnamed.AccountInfoManager
import unnamed.ClickThrottle
import kotlinx.coroutines.runBlocking
import unnamed.FastServiceManager
import unnamed.RecentFastServiceManager
import com.hihonor.servicecenter.R
import com.tencent.mmkv.MMKV
import com.hihonor.servicecardcenter.feature.mainpage.presentation.widget.ui.RecentServiceWidgetJumpActivity
import host.ShadowMMKV
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The recent-service desktop cards: the two providers the manifest declares answer the system's
 * APPWIDGET_UPDATE and lay out their cards through AppWidgetManager; the data provider's calls
 * (by its authority, through the ContentResolver) update the placed cards; the card's button opens
 * the app through the jump page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class RecentServiceWidgetTest {
    companion object {
        private const val AUTHORITY = "com.hihonor.servicecardcenter.provider.recentServiceCard"

        @BeforeClass
        @JvmStatic
        fun forgetEarlierAppContext() {
            // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val widgets get() = AppWidgetManager.getInstance(app)

    @After
    fun forgetAgreement() {
        MMKV.defaultMMKV().removeValueForKey("agree_status")
        // The jump page drops a tap within 300 ms of its last; the next test's clock starts over.
        ClickThrottle.recentActions.evictAll()
    }

    /** Without the agreement both card sizes, updated by the system's broadcast, show their no-data layouts. */
    @Test
    fun systemUpdateLaysOutBothCards() {
        val normal = place(RecentServiceNormalWidgetProvider::class.java, 101)
        val bigger = place(RecentServiceBiggerWidgetProvider::class.java, 102)
        for ((provider, id) in listOf(RecentServiceNormalWidgetProvider::class.java to normal, RecentServiceBiggerWidgetProvider::class.java to bigger)) {
            host.ComponentBroadcast.send(app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(ComponentName(app, provider))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        }
        await { layoutOf(normal) != 0 && layoutOf(bigger) != 0 }
        assertEquals(R.layout.recent_service_normal_widget_card_no_data, layoutOf(normal))
        assertEquals(R.layout.recent_service_bigger_widget_card_no_data, layoutOf(bigger))
        // Each no-data card's "try" button opens the jump page.
        for (id in listOf(normal, bigger)) {
            shadowOf(widgets).getViewFor(id).findViewById<View>(R.id.tv_widget_card_try).performClick()
            assertEquals(RecentServiceWidgetJumpActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        }
    }

    /** clearRecentCardData, called by authority, pushes the empty list: the placed card shows no data, agreement or not. */
    @Test
    fun clearCallEmptiesThePlacedCard() {
        MMKV.defaultMMKV().encode("agree_status", true)
        val normal = place(RecentServiceNormalWidgetProvider::class.java, 201)
        app.contentResolver.call(Uri.parse("content://$AUTHORITY"), "clearRecentCardData", null, null)
        await { layoutOf(normal) != 0 }
        assertEquals(R.layout.recent_service_normal_widget_card_no_data, layoutOf(normal))
    }

    /**
     * The no-data card's "try" button (the intent bindTryClick puts on it) goes through the jump page
     * to servicecardcenter://…/main, which the launcher entry dispatches to the tab host.
     */
    @Test
    fun tryButtonOpensTheTabHost() {
        MMKV.defaultMMKV().encode("agree_status", true)
        val tap = Intent(app, RecentServiceWidgetJumpActivity::class.java).putExtra("clickType", 2).putExtra("isNormalWidget", true)
        val jump = Robolectric.buildActivity(RecentServiceWidgetJumpActivity::class.java, tap).setup()
        val link = shadowOf(app).nextStartedActivity
        assertTrue(jump.get().isFinishing)
        assertEquals("/main", link?.data?.path)
        val entry = app.packageManager.resolveActivity(link!!, 0)!!.activityInfo.name
        val launcher = Robolectric.buildActivity(Class.forName(entry).asSubclass(Activity::class.java), Intent(link).setClassName(app, entry)).setup()
        var next: Intent? = null
        await {
            next = shadowOf(launcher.get()).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            next != null
        }
        assertEquals("com.hihonor.servicecardcenter.activity.LauncherActivity", next?.component?.className)
        launcher.pause().stop().destroy()
        jump.pause().stop().destroy()
    }

    /** initAccountState, called by authority on the main thread, registers the app's account receiver. */
    @Test
    fun initAccountStateRegistersTheAccountReceiver() {
        // The receiver-registered flag outlives earlier classes in this JVM; this app has none yet.
        AccountInfoManager.loggingIn = false
        app.contentResolver.call(Uri.parse("content://$AUTHORITY"), "initAccountState", null, null)
        assertTrue(shadowOf(app).registeredReceivers.any { it.intentFilter.hasAction("com.hihonor.id.ACTION_ACCOUNT_STATE_CHANGE") })
        AccountInfoManager.loggingIn = false
    }

    /**
     * refreshRecentCardData lays the placed card out with the recent fast services (more than three); a tap on one
     * goes through the jump page, which opens the service's link.
     */
    @Test
    fun refreshedCardOpensTheTappedService() {
        MMKV.defaultMMKV().encode("agree_status", true)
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
        // A browser takes the services' links.
        val browser = ComponentName("com.example.browser", "com.example.browser.Page")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("https")
        })
        val recents = (1..4).map {
            MoshiUtils.fromJson<FastAppEntityImpl>("""{"serviceId":"s$it","serviceName":"Service $it",
                "categoryId":"c1","clickTime":"$it","actionlist":[{"actionType":"1","deepLink":"https://example.com/s$it"}]}""",
                FastAppEntityImpl::class.java)!!
        }
        recents.forEach { FastServiceManager.save(it) }
        val normal = place(RecentServiceNormalWidgetProvider::class.java, 301)
        val bigger = place(RecentServiceBiggerWidgetProvider::class.java, 302)
        app.contentResolver.call(Uri.parse("content://$AUTHORITY"), "refreshRecentCardData", null, null)
        await { layoutOf(normal) == MainPageR.layout.recent_service_normal_widget_card && layoutOf(bigger) != 0 }
        assertEquals(MainPageR.layout.recent_service_normal_widget_card, layoutOf(normal))
        // The bigger card's one-row size lays out four of the services, each with its name.
        val biggerCard = shadowOf(widgets).getViewFor(bigger)
        assertEquals((1..4).map { "Service $it" }.toSet(), listOf(MainPageR.id.tv_recent_widget_name, MainPageR.id.tv_recent_widget_name_two,
            MainPageR.id.tv_recent_widget_name_three, MainPageR.id.tv_recent_widget_name_four).map { biggerCard.findViewById<TextView>(it).text.toString() }.toSet())
        val card = shadowOf(widgets).getViewFor(normal)
        val first = card.findViewById<TextView>(MainPageR.id.tv_recent_widget_name).text.toString()
        card.findViewById<View>(MainPageR.id.recent_card_one).performClick()
        val jump = Robolectric.buildActivity(RecentServiceWidgetJumpActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        assertEquals("https://example.com/s" + first.removePrefix("Service "), shadowOf(app).nextStartedActivity?.dataString)
        jump.pause().stop().destroy()
        // The kept recent services outlive the test in this JVM; later classes expect their own only.
        recents.forEach { RecentFastServiceManager.mRecentService.deleteRecentFastApp(it) }
        await { runBlocking { FastServiceManager.queryRecentServices() }.none { it.serviceId() in listOf("s1", "s2", "s3", "s4") } }
    }

    /** Binds a card of [provider] on the desktop without updating it, as the launcher does before the first update. */
    private fun place(provider: Class<*>, id: Int): Int {
        shadowOf(widgets).bindAppWidgetId(id, ComponentName(app, provider))
        return id
    }

    /** The layout of the views AppWidgetManager last got for the card (0: none yet). */
    private fun layoutOf(id: Int): Int {
        val infos = shadowOf(widgets).javaClass.getDeclaredField("widgetInfos").apply { isAccessible = true }.get(shadowOf(widgets)) as Map<*, *>
        val info = infos[id] ?: return 0
        return info.javaClass.getDeclaredField("layoutId").apply { isAccessible = true }.getInt(info)
    }

    private fun await(done: () -> Boolean) {
        repeat(40) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            Thread.sleep(150)
        }
    }
}
