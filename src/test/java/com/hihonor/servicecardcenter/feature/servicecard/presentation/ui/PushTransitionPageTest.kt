package com.hihonor.servicecardcenter.feature.servicecard.presentation.ui

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.CardInfo
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.ServiceCardInfo
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import unnamed.AddCardPushHelper

/**
 * A card push's notification opens PushTransitionActivity through the PendingIntent that
 * AddCardPushHelper.createPendingIntent builds: jump type 1 opens the card's detail page, 2 asks
 * the launcher (content://com.hihonor.android.launcher.settings/cardstyle/, a stand-in provider
 * here) to add the card, any other type shows "add failed"; the page always closes and cancels
 * its notification.
 */
@RunWith(RobolectricTestRunner::class)
class PushTransitionPageTest {
    companion object {
        private const val DETAIL = "com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity"
        private const val NOTIFY_ID = 77

        @BeforeClass
        @JvmStatic
        fun start() {
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    /** Stand-in for the launcher's card provider: records each call; a card set counts as added when [cardSetAdded]. */
    class Launcher : ContentProvider() {
        override fun onCreate() = true
        override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
            calls += method to extras
            return Bundle().apply {
                if (method == "isCardSetAdded") putBoolean("result", cardSetAdded) else putInt("result", 0)
            }
        }
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<out Activity>>()
    private val card = ServiceCardInfo(serviceId = "S1", serviceName = "Weather Now",
        card = CardInfo(cardId = "C1", cardType = 2, size = "2*2", previewType = "2"))

    @Before
    fun setUp() {
        calls.clear()
        cardSetAdded = false
        Robolectric.setupContentProvider(Launcher::class.java, "com.hihonor.android.launcher.settings")
    }

    @After
    fun close() {
        opened.reversed().forEach { it.pause().stop().destroy() }
    }

    /** Posts the push's notification and opens what its PendingIntent opens, as a tap does. */
    private fun tap(serviceKey: String?, jumpType: Int): Activity {
        val nm = app.getSystemService(NotificationManager::class.java)!!
        nm.notify(NOTIFY_ID, Notification.Builder(app, "push").setContentTitle("card").build())
        val pending = AddCardPushHelper.INSTANCE.createPendingIntent(NOTIFY_ID, serviceKey, "B1", card, jumpType)
        val intent = shadowOf(pending).savedIntent
        assertEquals(PushTransitionActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(PushTransitionActivity::class.java, intent).setup()
        opened += controller
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    private fun awaitCall(method: String): Bundle? {
        repeat(50) {
            calls.firstOrNull { it.first == method }?.let { return it.second }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        return null
    }

    @Test
    fun tapOpensTheCardDetailPage() {
        val page = tap(null, 1)
        val next = shadowOf(page).nextStartedActivity
        assertEquals(DETAIL, next?.component?.className)
        assertEquals(arrayListOf("S1"), next!!.getStringArrayListExtra("service_id"))
        assertEquals("C1", next.getStringExtra("card_id"))
        assertEquals("B1", next.getStringExtra("cid"))
        assertEquals("9", next.getStringExtra("card_detail_jump_source"))
        assertTrue(page.isFinishing)
        assertNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(NOTIFY_ID))
    }

    @Test
    fun addJumpAsksTheLauncherToAddTheCard() {
        val page = tap(null, 2)
        assertTrue(page.isFinishing)
        val extras = awaitCall("addCardToLauncher")
        assertNotNull(extras)
        extras!!.classLoader = ServiceCardInfo::class.java.classLoader
        @Suppress("DEPRECATION")
        val sent = extras.getParcelable<ServiceCardInfo>("servicecardinfo")!!
        assertEquals("S1", sent.serviceId)
        assertEquals("C1", sent.card?.cardId)
        assertEquals("previewType=2", sent.extras)
        assertEquals(2, extras.getInt("caller"))
        assertNull(shadowOf(page).nextStartedActivity)
    }

    @Test
    fun cardSetAlreadyAddedOrUnknownJumpIsNotAdded() {
        // key "9": the launcher already holds the card set -> "added" shown, nothing sent to add
        cardSetAdded = true
        tap("9", 2)
        assertNotNull(awaitCall("isCardSetAdded"))
        assertEquals(app.getString(com.hihonor.servicecenter.feature_service_card.R.string.add_success), ShadowToast.getTextOfLatestToast())
        // an unknown jump type: "add failed" shown, no page opened
        val page = tap(null, 5)
        assertEquals(app.getString(com.hihonor.servicecenter.feature_service_card.R.string.add_failed), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(page).nextStartedActivity)
        assertTrue(page.isFinishing)
        Thread.sleep(300)
        assertTrue(calls.none { it.first == "addCardToLauncher" })
    }
}

private val calls: MutableList<Pair<String, Bundle?>> = Collections.synchronizedList(mutableListOf())
private var cardSetAdded = false
