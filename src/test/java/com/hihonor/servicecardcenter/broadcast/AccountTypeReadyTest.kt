package com.hihonor.servicecardcenter.broadcast

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import com.hihonor.servicecardcenter.activity.ChildDialogActivity
import com.hihonor.servicecardcenter.activity.HealthUseChildrenModeDialogActivity
import com.hihonor.servicecardcenter.activity.LauncherActivity
import com.hihonor.servicecore.account.domain.model.AccountInfo
import com.tencent.mmkv.MMKV
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AccountInfoManager
import unnamed.AccountTypeManager
import unnamed.StateFormatter

/**
 * The "account type ready" broadcast the account state sends (through the app's local receiver
 * registry) reaches the receiver the app registers at its start: when no account dialog is needed
 * any more, the child-account dialog on top closes; when one is needed, the account check runs from
 * the dialog on top and opens the dialog the account or device calls for.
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

    /** The account, login state, children mode and the app's context outlive the test in this JVM. */
    @After
    fun forgetAccount() {
        freshContext()
        AccountInfoManager.getAccountLiveData().value = null
        AccountTypeManager.setLoginState(false)
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().contentResolver, "childmode_status", 0)
        MMKV.defaultMMKV().removeValueForKey("agree_status")
    }

    /** The dialog the account check opens from [top] once a child account asks for one, within a few seconds. */
    private fun dialogOpenedFrom(top: ChildDialogActivity): Intent? {
        AccountTypeManager.setLoginState(true)
        AccountInfoManager.getAccountLiveData().value = AccountInfo(accountId = "c1", ageGroupFlag = "2", countryCode = "CN")
        AccountTypeManager.notifyAccountType()
        for (i in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            shadowOf(top).nextStartedActivity?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    private fun unsupportedAccountDialog() = Robolectric.buildActivity(ChildDialogActivity::class.java,
        Intent().setClassName(RuntimeEnvironment.getApplication(), ChildDialogActivity::class.java.name).putExtra("dialogIntentTag", 2)).setup()

    @Test
    fun childAccountOpensTheChildAccountDialog() {
        val top = unsupportedAccountDialog()
        val opened = dialogOpenedFrom(top.get())
        assertEquals(ChildDialogActivity::class.java.name, opened?.component?.className)
        assertEquals(1, opened?.getIntExtra("dialogIntentTag", 0))
        top.pause().stop().destroy()
    }

    @Test
    fun childrenModeOpensTheHealthUseDialogFirst() {
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().contentResolver, "childmode_status", 1)
        val top = unsupportedAccountDialog()
        val opened = dialogOpenedFrom(top.get())
        assertEquals(HealthUseChildrenModeDialogActivity::class.java.name, opened?.component?.className)
        top.pause().stop().destroy()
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

    @Test
    fun noDialogNeededShowsTheMainPageOfTheLauncherBelowTheChildAccountDialog() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.defaultMMKV().encode("agree_status", true)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java,
            Intent(Intent.ACTION_MAIN).setClassName(app, LauncherActivity::class.java.name)).setup()
        val dialog = Robolectric.buildActivity(ChildDialogActivity::class.java,
            Intent().setClassName(app, ChildDialogActivity::class.java.name).putExtra("dialogIntentTag", 1)).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertFalse(StateFormatter.isShowMainPage)
        AccountTypeManager.INSTANCE.sendAccountTypeBroadcast(app, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(dialog.get().isFinishing)
        assertTrue(StateFormatter.isShowMainPage)
        dialog.pause().stop().destroy()
        launcher.pause().stop().destroy()
    }
}
