package com.hihonor.servicecardcenter.widget.mainMenu

import android.content.Intent
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The blurred wallpaper thumbnail is built once and cached; on first use the app registers its
 * wallpaper-change receiver, and a wallpaper change (from a sender holding the gallery's
 * permission) rebuilds the thumbnail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [host.ShadowWallpaperManager35::class])
class WallpaperChangeTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun freshContext() {
            // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    private fun waitFor(check: () -> Boolean): Boolean {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (check()) return true
            Thread.sleep(100)
        }
        return false
    }

    @Test
    fun wallpaperChangeRebuildsTheCachedThumbnail() {
        val app = RuntimeEnvironment.getApplication()
        val first = WallPaperUtil.getWallPaperBitmap2(app)
        assertSame(first, WallPaperUtil.getWallPaperBitmap2(app))
        assertTrue(waitFor {
            shadowOf(app).registeredReceivers.any { it.broadcastReceiver is WallPaperUtil.WallPagerChangedReceiver }
        })
        val current = WallPaperUtil.getWallPaperBitmap2(app)

        shadowOf(app).grantPermissions("com.hihonor.gallery.wallpaper.permission")
        @Suppress("DEPRECATION")
        app.sendBroadcast(Intent(Intent.ACTION_WALLPAPER_CHANGED))
        assertTrue(waitFor { WallPaperUtil.getWallPaperBitmap2(app) !== current })
    }
}
