package com.hihonor.servicecardcenter.feature.privacyprotocol

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSNoticeInfoBean
import com.tencent.mmkv.MMKV
import host.LinkedPages
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The recommendation page, as the agreement-change page's agree button leads to it. */
@RunWith(RobolectricTestRunner::class)
class RecommendPageTest {
    companion object {
        private const val UI = "com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui."

        /** The app keeps the first context it is given (and tracks that application's activities). */
        @BeforeClass
        @JvmStatic
        fun forgetEarlierAppContext() = LinkedPages.forgetAppContext()
    }

    @get:Rule
    val temp = TemporaryFolder()
    private val app get() = RuntimeEnvironment.getApplication()
    private val pages = LinkedPages()

    @After
    fun tearDown() = pages.close()

    private fun started(): Intent? {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(50)
        return shadowOf(app).nextStartedActivity
    }

    /** Agreeing to a changed user agreement checks the recommendation agreement; with none signed, the recommendation page opens. */
    @Test
    fun changeAgreedOffersTheRecommendationPage() {
        MMKV.defaultMMKV().encode("agree_status", true)
        val none = """{"code":"1","success":true,"data":{"signInfoList":[],"verInfoList":[]}}"""
        LinkedPages.serve(temp, "uic/v1/ams/nonuserCheck.json" to none, "uic/v1/ams/nonuserAgree.json" to none).use {
            val notice = AMSNoticeInfoBean(1052, 8, 2L, "cn", null, ArrayList())
            pages.open(Intent().setClassName(app, UI + "PrivacyChangeActivity").putExtra("tag_change_user_agreement", notice))
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            var recommend: Intent? = null
            val end = System.currentTimeMillis() + 15000
            while (recommend == null && System.currentTimeMillis() < end) {
                recommend = started()?.takeIf { it.component?.className == UI + "RecommendActivity" }
            }
            assertNotNull("the recommendation page opens", recommend)
            val page = pages.open(recommend!!)
            assertFalse(page.isFinishing)
            assertNotNull(page.findViewById<View>(com.hihonor.servicecenter.feature_privacy_protocol.R.id.conform_btn))
        }
    }
}
