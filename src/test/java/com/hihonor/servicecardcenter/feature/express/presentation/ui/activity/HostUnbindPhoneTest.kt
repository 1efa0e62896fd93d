package com.hihonor.servicecardcenter.feature.express.presentation.ui.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.room.Room
import com.hihonor.express.data.database.db.PhoneListDb
import com.hihonor.express.data.database.enetity.PhoneEntity
import com.hihonor.express.presentation.provider.ExpressListProviderTest
import com.hihonor.servicecore.utils.encrypt.EncryptionUtils
import host.LinkedPages
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.AccountTypeManager
import unnamed.AppContext
import java.security.Security

/**
 * The host copy's unbind page, opened as its phone list's item starts it (phoneNumber, from_id,
 * from_tag): it shows the number masked; a confirmed unbind of the last bound number asks the
 * server (uic/v4/express/unbind), removes it from PhoneListDb and closes the page.
 */
@RunWith(RobolectricTestRunner::class)
class HostUnbindPhoneTest {
    companion object {
        @BeforeClass @JvmStatic
        fun freshContext() = LinkedPages.forgetAppContext()
    }

    @get:Rule
    val temp = TemporaryFolder()

    private val pages = LinkedPages()

    @After
    fun forget() {
        pages.close()
        AccountTypeManager.setLoginState(false)
    }

    @Test
    fun confirmedUnbindOfTheLastNumberClosesThePage() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(ExpressListProviderTest.KeyStoreStandIn())
        val app = RuntimeEnvironment.getApplication()
        pages.online()
        AccountTypeManager.setLoginState(true)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.hihonor.id" })
        phones { it.insert(PhoneEntity(EncryptionUtils.encrypt("ALIAS_ACCOUNT", "13800000001"))) }

        LinkedPages.serve(temp, "uic/v4/express/unbind.json" to """{"code":"1","success":true}""").use { server ->
            val intent = Intent(app, UnbindPhoneActivity::class.java)
                .putExtra("phoneNumber", "13800000001").putExtra("isAccountBind", false)
                .putExtra("from_id", "SC0").putExtra("from_tag", "express_phone_mgr_page")
            val page = pages.open(intent) as UnbindPhoneActivity
            assertEquals("138 **** 0001", page.dataBinding.tvUnbindPhone.text.toString())
            page.dataBinding.btnUnbind.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

            pages.await { page.isFinishing }
            val paths = List(server.requestCount()) { server.takeRequest().requestUrl?.encodedPath }
            assertTrue(paths.toString(), "/uic/v4/express/unbind" in paths)
            assertEquals(emptyList<String>(), phones { it.getPhoneList()!!.map { p -> p.phone } })
            assertTrue(page.isFinishing)
        }
    }

    private fun <T> phones(use: suspend (com.hihonor.express.data.database.dao.IPhoneListDao) -> T): T {
        val db = Room.databaseBuilder(AppContext.getGlobalContext(), PhoneListDb::class.java, "phone_list.db").build()
        try {
            return runBlocking { use(db.phoneListDao!!) }
        } finally {
            db.close()
        }
    }
}
