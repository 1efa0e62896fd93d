package com.hihonor.express.presentation.dispatch

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.hihonor.servicecenter.R
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.AccountTypeManager
import unnamed.ExpressDefaults
import unnamed.SyncState
import java.time.Duration

/**
 * The widget's sync link (express://…/sync) when its account rule fails: signed out with no account
 * app to sign in with (with one, its sign-in page opens first), the entry closes
 * at once without opening a page, the card's sync state goes back to normal and the user is told
 * the binding failed (notifications allowed).
 */
@RunWith(RobolectricTestRunner::class)
class SyncLinkTest {
    companion object {
        @BeforeClass @JvmStatic
        fun freshContext() {
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    @After
    fun forget() {
        MMKV.defaultMMKV().removeValueForKey("agree_status")
        AccountTypeManager.setLoginState(false)
    }

    @Test
    fun signedOutSyncEndsNormalAndSaysTheBindingFailed() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.defaultMMKV().encode("agree_status", true)
        AccountTypeManager.setLoginState(false)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("express://com.hihonor.servicecenter/sync?click_area=1")).setPackage(app.packageName)
        val entryName = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        val entry = Robolectric.buildActivity(Class.forName(entryName).asSubclass(Activity::class.java), link.setClassName(app, entryName)).setup()
        val failed = app.getString(R.string.express_bind_failed_toast)
        for (i in 0 until 40) {
            if (ShadowToast.showedToast(failed)) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(100)
        }
        assertTrue(entry.get().isFinishing)
        assertNull(shadowOf(entry.get()).nextStartedActivity)
        assertTrue(ShadowToast.showedToast(failed))
        assertEquals(SyncState.NORMAL, ExpressDefaults.getSyncState())
        entry.pause().stop().destroy()
    }
}
