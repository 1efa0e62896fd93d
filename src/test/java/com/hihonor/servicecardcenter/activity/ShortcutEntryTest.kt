package com.hihonor.servicecardcenter.activity

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import org.xmlpull.v1.XmlPullParser
import com.hihonor.servicecenter.R
import com.tencent.mmkv.MMKV
import host.LinkedPages
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A desktop shortcut, or the launcher icon's own shortcut, opens the invisible shortcut entry, which acts on the shortcut's type and closes. */
@RunWith(RobolectricTestRunner::class)
class ShortcutEntryTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun freshContext() {
            // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    /** The stored agreement outlives the test in this JVM; later classes (ProgramStart.start) expect none. */
    @After
    fun forgetAgreement() {
        MMKV.defaultMMKV().removeValueForKey("agree_status")
    }

    /** A small-game shortcut whose game can't be read says the shortcut is not available, and the entry closes. */
    @Test
    fun smallGameShortcutWithoutItsGameSaysNotAvailable() {
        MMKV.defaultMMKV().encode("agree_status", true)
        val app = RuntimeEnvironment.getApplication()
        val shortcut = Intent(Intent.ACTION_VIEW).setClassName(app, ShortcutEmptyActivity::class.java.name)
            .putExtra("jump_source", "46").putExtra("shortcutFromType", "3").putExtra("service_id", "g1")
        val entry = Robolectric.buildActivity(ShortcutEmptyActivity::class.java, shortcut).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(app.getString(R.string.shortcuts_not_available), ShadowToast.getTextOfLatestToast())
        assertTrue(entry.get().isFinishing)
        entry.pause().stop().destroy()
    }

    /** The launcher icon's search shortcut (the app's declared shortcuts) goes through the shortcut dispatcher to the search page. */
    @Test
    fun iconShortcutOpensSearch() {
        MMKV.defaultMMKV().encode("agree_status", true)
        val app = RuntimeEnvironment.getApplication()
        val icon = app.packageManager.getActivityInfo(ComponentName(app, EmptyActivity::class.java), PackageManager.GET_META_DATA)
        val xml = app.resources.getXml(icon.metaData.getInt("android.app.shortcuts"))
        while (!(xml.next() == XmlPullParser.START_TAG && xml.name == "intent")) { }
        val ns = "http://schemas.android.com/apk/res/android"
        val shortcut = Intent(xml.getAttributeValue(ns, "action"), Uri.parse(xml.getAttributeValue(ns, "data")))
            .setClassName(xml.getAttributeValue(ns, "targetPackage"), xml.getAttributeValue(ns, "targetClass"))
        assertEquals(ShortcutDispatcherActivity::class.java.name, shortcut.component!!.className)
        val entry = Robolectric.buildActivity(ShortcutDispatcherActivity::class.java, shortcut).setup()
        val next = LinkedPages().awaitStarted(entry.get())
        assertEquals("com.hihonor.servicecardcenter.feature.search.presentation.ui.activity.SearchActivity", next?.component?.className)
        assertTrue(entry.get().isFinishing)
        entry.pause().stop().destroy()
    }
}
