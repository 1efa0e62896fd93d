package com.hihonor.servicecardcenter.cardfactory.native_

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecenter.feature_kingkong.R
import host.LinkedPages
import host.ShadowMMKV
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A native card (cardType 1, serviceKey "6") in the kingkong mix list's card group (a group shows from two cards) is the assistant's app
 * recommendation card: making it hands the app's context to the card SDK, which then asks the
 * assistant's provider for the recommended apps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class NativeRecommendCardTest {
    /** The assistant app's recommend provider, as far as this test needs it: it notes the methods called. */
    class AssistantProvider : ContentProvider() {
        override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
            calls += method
            return null
        }
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    companion object {
        val calls = CopyOnWriteArrayList<String>()

        @BeforeClass
        @JvmStatic
        fun freshContext() = LinkedPages.forgetAppContext()
    }

    @get:Rule
    val temp = TemporaryFolder()
    private val pages = LinkedPages()

    @After
    fun close() = pages.close()

    @Test
    fun nativeCardAsksTheAssistantForRecommendedApps() = LinkedPages.serve(temp, "sms/v1/kkConfig/secondPage.json" to
        """{"code":"1","success":true,"data":{"pageName":"Cards","pageType":"1","resources":[
           {"baseInfo":{"resourceType":"card_service"},"cardInfo":{"cardBaseInfo":{"cardId":"7","serviceId":"S1","cardSize":"M","previewType":"1"},
           "presentInfo":{"serviceName":"Apps"},"cardParam":{"cardType":1,"nativeParam":{"serviceKey":"6"}}},"launchInfo":{"positionInfo":{"positionGroup":"G1"}}},
           {"baseInfo":{"resourceType":"card_service"},"cardInfo":{"cardBaseInfo":{"cardId":"C2","serviceId":"S2","cardSize":"M"},
           "presentInfo":{"serviceName":"Clock"},"cardParam":{"cardType":4}},"launchInfo":{"positionInfo":{"positionGroup":"G1"}}}]}}""", all = true).use {
        pages.online()
        Robolectric.setupContentProvider(AssistantProvider::class.java, "com.hihonor.assistant.recommend")
        val app = RuntimeEnvironment.getApplication()
        val entry = pages.open(Intent(Intent.ACTION_VIEW, Uri.parse("servicecardcenter://com.hihonor.servicecenter/kkPage?pageType=1&pageId=P1"))
            .setClassName(app, "com.hihonor.servicecardcenter.activity.EmptyActivity"))
        val page = pages.open(pages.awaitStarted(entry)!!)
        val content = page.findViewById<RecyclerView>(R.id.rv_kk_mix_content)!!
        var cards: RecyclerView? = null
        pages.await {
            layout(content)
            cards = (0 until (content.adapter?.itemCount ?: 0)).firstNotNullOfOrNull {
                content.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<RecyclerView>(R.id.kk_mix_card_list_activity_rc)
            }
            cards?.adapter?.itemCount == 2
        }
        layout(cards!!)
        pages.await { calls.isNotEmpty() }
        assertEquals(listOf("getRecommendApps"), calls.distinct())
    }

    private fun layout(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
    }
}
