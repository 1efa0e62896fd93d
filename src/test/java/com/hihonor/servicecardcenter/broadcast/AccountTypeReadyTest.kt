package com.hihonor.servicecardcenter.broadcast

import android.content.Intent
import android.os.Looper
import com.hihonor.servicecardcenter.activity.ChildDialogActivity
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AccountTypeManager

/**
 * The "account type ready" broadcast the account state sends (through the app's local receiver
 * registry) reaches the receiver the app registers at its start: when no account dialog is needed
 * any more, the child-account dialog on top closes.
 */
@RunWith(RobolectricTestRunner::class)
class AccountTypeReadyTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun freshContext() {
            // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    @Test
    fun noDialogNeededClosesTheChildAccountDialog() {
        val app = RuntimeEnvironment.getApplication()
        val dialog = Robolectric.buildActivity(ChildDialogActivity::class.java,
            Intent().setClassName(app, ChildDialogActivity::class.java.name).putExtra("dialogIntentTag", 1)).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertFalse(dialog.get().isFinishing)
        AccountTypeManager.INSTANCE.sendAccountTypeBroadcast(app, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(dialog.get().isFinishing)
        dialog.pause().stop().destroy()
    }
}
