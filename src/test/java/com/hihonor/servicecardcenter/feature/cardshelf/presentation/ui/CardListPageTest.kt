package com.hihonor.servicecardcenter.feature.cardshelf.presentation.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.LocationPermissionActivity
import com.hihonor.servicecenter.feature_card_shelf.R
import com.hihonor.servicecenter.stub.server.StubServer
import com.tencent.mmkv.MMKV
import host.LinkedPages
import host.ShadowMMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The card list page, opened with the intent the home shelf's "more" builds: it fetches the
 * category's services from the stand-in server and its grid shows them, the small cards paired.
 */
@RunWith(RobolectricTestRunner::class)
// By name: the location test first, while the context the app keeps is this test's own.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(shadows = [ShadowMMKV::class])
class CardListPageTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun forgetEarlierAppContext() = LinkedPages.forgetAppContext()
    }

    @get:Rule
    val temp = TemporaryFolder()
    private val pages = LinkedPages()

    @After
    fun close() = pages.close()

    private fun card(id: String, size: String) =
        """{"cardInfo":{"cardBaseInfo":{"cardId":"c$id","cardSize":"$size","serviceId":"$id"},"presentInfo":{"serviceName":"Service $id"}}}"""

    @Test
    fun moreOfTheHomeShelfOpensTheCategorysCards() {
        pages.online()
        val app = RuntimeEnvironment.getApplication()
        LinkedPages.serve(temp, "sms/v1/uniformShelf/moreServiceList.json" to
            """{"code":"1","success":true,"data":{"serviceList":[${card("s1", "S")},${card("m1", "M")},${card("s2", "S")}]}}""").use {
            // The intent CardShelfTypeProxy.onMoreClick builds for a home shelf.
            val intent = Intent().setClassName(app.packageName, CardListActivity::class.java.name)
                .putExtra("from_tag", "home_new_page").putExtra("from_id", "SB7")
                .putExtra("categoryName", "Travel").putExtra("categoryCode", "c1")
                .putExtra("spaceCode", "SC_HOME_SHELF")
            val page = Robolectric.buildActivity(CardListActivity::class.java, intent).setup()
            val list = page.get().findViewById<RecyclerView>(R.id.card_list_activity_rc)
            pages.await { list.childCount == 3 }
            assertEquals("Travel", page.get().findViewById<TextView>(R.id.title).text.toString())
            val names = List(list.childCount) {
                list.getChildAt(it).findViewById<TextView>(R.id.serviceName_text).text.toString()
            }
            assertEquals(listOf("Service s1", "Service s2", "Service m1"), names)
            assertEquals("Add", list.getChildAt(0).findViewById<TextView>(R.id.add_button).text.toString())
            page.pause().stop().destroy()
        }
    }

    /**
     * A shelf that reports the location (isReportLocation 1) with the network provider on and the
     * location permission not granted: the page asks for it through LocationPermissionActivity,
     * which requests coarse location and, once it is granted, finishes.
     */
    @Test
    fun aLocationShelfWithoutPermissionAsksForIt() {
        MMKV.defaultMMKV().encode("agree_status", true)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        StubServer.start(temp.newFolder()).use {
            val intent = Intent().setClassName(app.packageName, CardListActivity::class.java.name)
                .putExtra("categoryName", "Nearby").putExtra("categoryCode", "c2").putExtra("isReportLocation", 1)
            val page = Robolectric.buildActivity(CardListActivity::class.java, intent).setup()
            val asked = shadowOf(app).nextStartedActivity
            assertEquals(LocationPermissionActivity::class.java.name, asked.component!!.className)
            val consent = Robolectric.buildActivity(LocationPermissionActivity::class.java, asked).setup().get()
            assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION), shadowOf(consent).lastRequestedPermission.requestedPermissions.toList())
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
            consent.onRequestPermissionsResult(10001, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))
            assertTrue(consent.isFinishing)
            page.pause().stop().destroy()
        }
    }
}
