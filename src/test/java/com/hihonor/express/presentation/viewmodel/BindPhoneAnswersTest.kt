package com.hihonor.express.presentation.viewmodel

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.room.Room
import com.hihonor.express.data.database.db.PhoneListDb
import com.hihonor.express.presentation.provider.ExpressListProviderTest
import com.hihonor.servicecenter.stub.server.StubServer
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import com.hihonor.servicecenter.R
import unnamed.AccountTypeManager
import unnamed.AppContext
import java.io.File
import java.security.Security
import java.time.Duration

/**
 * What the bind page does with the server's refusals of verifyAndBind: a code ending in 418 (the
 * number is already bound) marks the number, one ending in 400/416/417 marks the verification
 * code; neither stores the number in PhoneListDb. A refused code request tells the user why.
 */
@RunWith(RobolectricTestRunner::class)
class BindPhoneAnswersTest {
    companion object {
        @BeforeClass @JvmStatic
        fun freshContext() {
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    @get:Rule
    val temp = TemporaryFolder()

    @After
    fun forget() {
        MMKV.defaultMMKV().removeValueForKey("agree_status")
        AccountTypeManager.setLoginState(false)
    }

    @Test
    fun refusedBindMarksTheNumberOrTheCodeAndStoresNothing() {
        online()
        val app = RuntimeEnvironment.getApplication()
        val data = temp.newFolder()
        File("stubs/server-data/auth").copyRecursively(File(data, "auth"))
        File(data, "uic/v4/verificationCode").mkdirs()
        val answer = File(data, "uic/v4/verificationCode/verifyAndBind.json")
        StubServer.start(data).use {
            val model = BindPhoneViewModel()
            model.setShowPhoneNumber("13800000001")
            model.setVerificationCode("123456")

            answer.writeText("""{"code":"100418","success":false}""")
            model.bindPhone(View(app).apply { id = 1 })
            awaitChange { model.phoneState.value == BindPhoneViewModel.PHONE_ERROR_FOR_SAME }
            assertEquals(BindPhoneViewModel.PHONE_ERROR_FOR_SAME, model.phoneState.value)
            assertEquals(BindPhoneViewModel.VERIFY_INIT, model.verificationIsError.value)

            answer.writeText("""{"code":"100417","success":false}""")
            model.bindPhone(View(app).apply { id = 2 })
            awaitChange { model.verificationIsError.value == BindPhoneViewModel.VERIFY_ERROR_FOR_CODE }
            assertEquals(BindPhoneViewModel.VERIFY_ERROR_FOR_CODE, model.verificationIsError.value)

            val db = Room.databaseBuilder(AppContext.getGlobalContext(), PhoneListDb::class.java, "phone_list.db").build()
            assertEquals(0, runBlocking { db.phoneListDao!!.getPhoneList()!!.size })
            db.close()
        }
    }

    @Test
    fun shortRefusedBindSaysServiceError() {
        online()
        val app = RuntimeEnvironment.getApplication()
        val data = temp.newFolder()
        File("stubs/server-data/auth").copyRecursively(File(data, "auth"))
        File(data, "uic/v4/verificationCode").mkdirs()
        File(data, "uic/v4/verificationCode/verifyAndBind.json").writeText("""{"code":"-1","success":false}""")
        StubServer.start(data).use {
            val model = BindPhoneViewModel()
            model.setShowPhoneNumber("13800000001")
            model.setVerificationCode("123456")
            model.bindPhone(View(app).apply { id = 1 })
            awaitChange { model.isPhoneStateLoading.value == false && ShadowToast.shownToastCount() == 1 }
            assertEquals(app.getString(R.string.express_toast_service_error_content), ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun refusedCodeRequestSaysWhy() {
        online()
        val app = RuntimeEnvironment.getApplication()
        val data = temp.newFolder()
        File("stubs/server-data/auth").copyRecursively(File(data, "auth"))
        File(data, "uic/v4/verificationCode").mkdirs()
        val answer = File(data, "uic/v4/verificationCode/send.json")
        StubServer.start(data).use {
            val model = BindPhoneViewModel()
            model.setShowPhoneNumber("138 0000 0001")

            // Asked too often (…420): the user is told to wait.
            answer.writeText("""{"code":"100420","success":false,"cnMessage":"too often","data":{}}""")
            model.getVerification(app)
            awaitChange { model.isVerificationLoading.value == false }
            assertEquals(app.getString(R.string.express_toast_verification_send_error_frequently), ShadowToast.getTextOfLatestToast())

            // Any other refusal is a service error.
            answer.writeText("""{"code":"100500","success":false,"cnMessage":"failed","data":{}}""")
            model.getVerification(app)
            awaitChange { model.isVerificationLoading.value == false && ShadowToast.shownToastCount() == 2 }
            assertEquals(app.getString(R.string.express_toast_service_error_content), ShadowToast.getTextOfLatestToast())
        }
    }

    private fun online() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(ExpressListProviderTest.KeyStoreStandIn())
        val app = RuntimeEnvironment.getApplication()
        MMKV.defaultMMKV().encode("agree_status", true)
        AccountTypeManager.setLoginState(true)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun awaitChange(done: () -> Boolean) {
        for (i in 0 until 50) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(100)
        }
    }
}
