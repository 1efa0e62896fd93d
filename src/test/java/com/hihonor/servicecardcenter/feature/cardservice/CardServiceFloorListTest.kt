package com.hihonor.servicecardcenter.feature.cardservice

import android.content.Intent
import com.hihonor.servicecardcenter.activity.LauncherActivity
import com.hihonor.servicecardcenter.contract.floor.IFloorManager
import host.LinkedPages
import host.ShadowMMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.LauncherFragmentManager

/**
 * The card-service tab's refresh asks the stand-in server for the floor list (sms/v1/floor/list);
 * the server's floors replace the preset ones (Search, Banner), so only the banner floor's client stays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class CardServiceFloorListTest {
    @get:Rule
    val temp = TemporaryFolder()
    private val pages = LinkedPages()

    @After
    fun close() = pages.close()

    @Test
    fun refreshedTabTakesTheServersFloors() {
        pages.online()
        LinkedPages.serve(temp, "sms/v1/floor/list.json" to
            """{"code":"1","success":true,"data":{"floorDataVoList":[{"floorId":"Banner","floorTitle":"Banner"}]}}""").use { server ->
            val app = RuntimeEnvironment.getApplication()
            pages.open(Intent(Intent.ACTION_MAIN).setClassName(app, LauncherActivity::class.java.name))
            // The pager (an androidx ViewPager) moves to the card-service tab, as a tap on its bottom entry does.
            val pager: Any = LauncherFragmentManager.instance.viewPager!!
            pager.javaClass.getMethod("setCurrentItem", Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType).invoke(pager, 1, false)
            val floorManager = (app as DIAware).di.direct.instance<IFloorManager>()
            val clients = { floorManager.floorClients().value?.map { it.javaClass.simpleName } }
            pages.await { clients() == listOf("BannerFloorClient") }
            assertEquals(listOf("BannerFloorClient"), clients())
            val requests = List(server.requestCount()) { server.takeRequest() }
            assertTrue(requests.any { it.requestUrl?.encodedPath == "/sms/v1/floor/list" })
        }
    }
}
