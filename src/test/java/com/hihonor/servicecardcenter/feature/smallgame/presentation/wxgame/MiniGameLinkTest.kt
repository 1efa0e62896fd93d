package com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import com.hihonor.servicecore.click.BoothClickManager
import com.hihonor.servicecore.click.bean.Link
import com.hihonor.servicecore.utils.MoshiUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A mini game's link (link type 4, the WeChat SDK) as the app's click dispatcher opens it: it
 * fails plainly, with its error code and without starting anything, where WeChat is missing or
 * the link is malformed.
 */
@RunWith(RobolectricTestRunner::class)
class MiniGameLinkTest {
    companion object {
        /** The app keeps the first context it is given; earlier test classes in this JVM may have set theirs. */
        @BeforeClass
        @JvmStatic
        fun forgetEarlierAppContext() {
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    private fun link(parameters: String) = MoshiUtils.fromJson<Link>(
        """{"linkType":4,"sdkParam":{"pkgName":"com.tencent.mm","parameters":$parameters}}""", Link::class.java
    )!!

    /** Without WeChat installed a well-formed mini-game link fails with 1003 and nothing is started. */
    @Test
    fun withoutWeChatTheLaunchFailsPlainly() {
        val app = RuntimeEnvironment.getApplication()
        val result = BoothClickManager.processClick(app, listOf(link("""{"type":"0","appId":"gh_game","path":"/start"}""")))
        assertFalse(result.isSuccess)
        assertEquals(1003, result.errorCode)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** With WeChat installed, a link without a type (20019), with a non-numeric type (20020) or a mini-program type without an app id (20021) fails before WeChat is asked. */
    @Test
    fun malformedLinksFailWithTheirCodes() {
        val app = RuntimeEnvironment.getApplication()
        val weChat = PackageInfo()
        weChat.packageName = "com.tencent.mm"
        weChat.applicationInfo = ApplicationInfo().also { it.packageName = weChat.packageName }
        shadowOf(app.packageManager).installPackage(weChat)
        val codes = listOf("""{"appId":"gh_game"}""", """{"type":"x","appId":"gh_game"}""", """{"type":"0"}""")
            .map { BoothClickManager.processClick(app, listOf(link(it))) }
            .map { assertFalse(it.isSuccess); it.errorCode }
        assertEquals(listOf(20019, 20020, 20021), codes)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
