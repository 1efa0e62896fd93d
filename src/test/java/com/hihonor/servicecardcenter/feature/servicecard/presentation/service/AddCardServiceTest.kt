package com.hihonor.servicecardcenter.feature.servicecard.presentation.service

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.CardInfo
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.ServiceCardInfo
import com.hihonor.servicecenter.feature_service_card.R
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowToast

/**
 * AddCardService, the manifest's add-card service (no code in the app starts it; the platform starts it with
 * the extras it reads), places the card it is given through the launcher's provider (cardstyle
 * addCardToLauncher): with no launcher the call answers nothing and the user is told the add failed; a
 * launcher answering its single js-card limit (result 9) is told as that; a placed card is told here, not
 * shown on the launcher, when the client config (APP_CONFIG_FILE) holds jump_to_launcher_key "0".
 */
@RunWith(RobolectricTestRunner::class)
class AddCardServiceTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun start() {
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** Starts the service with a card and returns the text the user is shown. */
    private fun addCard(): String? {
        val card = ServiceCardInfo(serviceId = "S1", card = CardInfo(cardId = "C1", cardType = 1, size = "2*2"))
        val intent = Intent(app, AddCardService::class.java).putExtra("serviceData", card).putExtra("batchId", "b1")
        Robolectric.buildService(AddCardService::class.java, intent).create().startCommand(0, 1)
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            ShadowToast.getTextOfLatestToast()?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    @Test
    fun withoutALauncherTheAddFails() {
        assertEquals(app.getString(R.string.add_failed), addCard())
    }

    /** Registers a launcher provider whose addCardToLauncher answers [result]. */
    private fun launcherAnswering(result: Int) {
        val launcher = object : ContentProvider() {
            override fun onCreate() = true
            override fun call(method: String, arg: String?, extras: Bundle?): Bundle? =
                if (method == "addCardToLauncher") Bundle().apply { putInt("result", result) } else null
            override fun query(u: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
            override fun getType(u: Uri): String? = null
            override fun insert(u: Uri, v: ContentValues?): Uri? = null
            override fun delete(u: Uri, s: String?, a: Array<out String>?) = 0
            override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
        }
        launcher.attachInfo(app, ProviderInfo().apply { authority = "com.hihonor.android.launcher.settings" })
        ShadowContentResolver.registerProviderInternal("com.hihonor.android.launcher.settings", launcher)
    }

    @Test
    fun launcherAtItsJsCardLimitIsToldAsThat() {
        launcherAnswering(9)
        assertEquals(app.getString(R.string.fail_single_js_max), addCard())
    }

    /** The client config's jump_to_launcher_key "0" keeps the user here with a toast, even where the launcher animates. */
    @Test
    fun configWithoutTheJumpToTheLauncherTellsTheAddHere() {
        MMKV.mmkvWithID("APP_CONFIG_FILE").encode("jump_to_launcher_key", "0")
        for (pkg in listOf("com.hihonor.android.launcher", "com.hihonor.hiboard")) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply {
                    packageName = pkg
                    metaData = Bundle().apply { putBoolean("support_servicecenter_add_card_animation", true) }
                }
            })
        }
        launcherAnswering(0)
        assertEquals(app.getString(R.string.add_success), addCard())
    }
}
