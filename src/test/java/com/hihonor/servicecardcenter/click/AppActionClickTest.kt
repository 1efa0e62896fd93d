package com.hihonor.servicecardcenter.click

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import com.hihonor.servicecardcenter.feature.mainpage.presentation.widget.ui.RecentServiceWidgetJumpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * APK, RPK and SDK click actions as ClickManager chains them: each opens its target only when
 * something can take it, and otherwise hands the click to the next action of the list.
 */
@RunWith(RobolectricTestRunner::class)
class AppActionClickTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun freshContext() {
            // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** An installed app whose activity takes VIEW links of [scheme]. */
    private fun install(pkg: String, scheme: String) {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply { packageName = pkg })
        val page = ComponentName(pkg, "$pkg.LinkActivity")
        pm.addActivityIfNotPresent(page)
        pm.addIntentFilterForActivity(page, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme(scheme)
        })
    }

    @Before
    fun onlyResolvableStartsSucceed() {
        shadowOf(app).checkActivities(true)
    }

    @Test
    fun apkActionOpensTheInstalledAppItsLinkNames() {
        install("com.example.target", "demo")
        val result = ClickManager().quickClick(ClickAction("2", "demo://open/page", "com.example.target", "Target"), app)
        assertEquals(0, result.isSuccess)
        assertEquals("com.example.target", result.packageName)
        val started = shadowOf(app).nextStartedActivity
        assertEquals("demo://open/page", started.dataString)
        assertEquals("com.example.target", started.`package`)
        assertEquals(app.packageName, started.getStringExtra("intentSrc"))

        val missing = ClickManager().quickClick(ClickAction("2", "demo://open/page", "com.example.missing", "Missing"), app)
        assertEquals(1, missing.isSuccess)
        assertEquals("Missing", missing.appName)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** A link to the app's own express pages gets the caller's package added to the link's own query. */
    @Test
    fun expressLinkWithQueryKeepsItsParameters() {
        val link = "express://com.hihonor.servicecenter/detail?trackingNo=SF1234567890"
        val result = ClickManager().quickClick(ClickAction("2", link, app.packageName, "Express"), app)
        assertEquals(0, result.isSuccess)
        val started = shadowOf(app).nextStartedActivity.data
        assertEquals("SF1234567890", started.getQueryParameter("trackingNo"))
        assertEquals(app.packageName, started.getQueryParameter("packageName"))
    }

    /** The app is not installed: the click falls through to the quick-app version, opened by the quick-app engine. */
    @Test
    fun rpkActionTakesOverWhenTheAppIsMissing() {
        install("com.example.quickengine", "hap")
        val actions = arrayListOf(
            ClickAction("2", "demo://open/page", "com.example.missing", "Missing"),
            ClickAction("3", "hap://app/com.example.quick/page", "com.example.quick")
        )
        val result = ClickManager().quickClick(actions, app, true, false)
        assertEquals(0, result.isSuccess)
        assertEquals("Missing", result.appName)
        assertEquals("com.example.quick", result.packageName)
        val started = shadowOf(app).nextStartedActivity
        assertEquals("hap://app/com.example.quick/page", started.dataString)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags)
    }

    /**
     * An SDK (WeChat mini program) action needs WeChat installed and the app's WeChat id, which the
     * manifest here does not carry: it ends the list with code 2, or hands on to the next action.
     */
    @Test
    fun sdkActionWithoutWeChatOrItsIdHandsOn() {
        val sdk = ClickAction("4", null, "com.tencent.mm", "WeChat", SdkAction(id = "gh_example", path = "pages/index", type = 0))
        assertEquals(2, ClickManager().quickClick(sdk, app).isSuccess)

        install("com.tencent.mm", "weixin")
        val result = ClickManager().quickClick(arrayListOf(sdk, ClickAction("2", "weixin://", "com.tencent.mm")), app, false, false)
        assertEquals(0, result.isSuccess)
        assertEquals("weixin://", shadowOf(app).nextStartedActivity.dataString)
    }

    /**
     * A tap on a fast service in the launcher's recent-service widget: the jump page rebuilds the
     * service and the fast-service manager runs its action list, the quick-app version when the app is missing.
     */
    @Test
    fun widgetServiceTapOpensTheQuickAppWhenTheAppIsMissing() {
        install("com.example.quickengine", "hap")
        val service = """{"serviceId":"s1","serviceName":"Quick","categoryId":"c1","actionlist":[""" +
            """{"actionType":"2","deepLink":"demo://open/page","pkgName":"com.example.missing","appName":"Missing"},""" +
            """{"actionType":"3","deepLink":"hap://app/com.example.quick/page","pkgName":"com.example.quick"}]}"""
        val tap = Intent(app, RecentServiceWidgetJumpActivity::class.java).putExtra("dataType", "1")
            .putExtra("clickType", 0).putExtra("position", 1).putExtra("recentModel", service)
        val jump = Robolectric.buildActivity(RecentServiceWidgetJumpActivity::class.java, tap).setup()
        val started = shadowOf(jump.get()).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals("hap://app/com.example.quick/page", started?.dataString)
        jump.pause().stop().destroy()
    }
}
