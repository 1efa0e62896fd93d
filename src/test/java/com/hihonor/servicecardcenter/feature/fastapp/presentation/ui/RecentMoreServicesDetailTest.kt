package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.uniteshelf.ui.more.model.ShelfCategoryMoreServicesJumpParams
import host.LinkedPages
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowContentResolver
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastAppEntityImpl
import com.hihonor.servicecore.utils.MoshiUtils
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.CrashHandler
import unnamed.FastServiceManager
import unnamed.LoadState
import unnamed.NetworkMonitor
import unnamed.ShelfJumpUtils

/**
 * The recently used page ("more" of the tab's recent row) lists a recent fast service by its stored
 * entity; when the network comes back, it gets the service's details from
 * sms/v1/service/getServiceByServiceIds.
 */
@RunWith(RobolectricTestRunner::class)
class RecentMoreServicesDetailTest {
    @get:Rule
    val temp = TemporaryFolder()

    private val pages = LinkedPages()

    @After
    fun close() = pages.close()

    @Test
    fun recentServiceGetsDetailsWhenOnlineAgain() {
        var crash: Throwable? = null
        val main = Looper.getMainLooper().thread
        CrashHandler.defaultHandler = Thread.UncaughtExceptionHandler { thread, e -> if (thread == main) crash = e }
        pages.online()
        hiBoardNotAgreed()
        val details = """{"code":"1","success":true,"data":{"serviceList":[{"baseInfo":{"resourceType":"icon_service"},
            "iconInfo":{"iconBaseInfo":{"serviceId":"s9"},"presentInfo":{"brief":"Timetables"}}}]}}"""
        LinkedPages.serve(temp, "sms/v1/service/getServiceByServiceIds.json" to details, all = true).use { server ->
            FastServiceManager.save(recent("s9"))
            val app = RuntimeEnvironment.getApplication()
            ShelfJumpUtils.jumpMoreServices(app, ShelfCategoryMoreServicesJumpParams("sp1", "fast",
                Category("recent", "Recent", null, null, null, null, null, null, null), "fast", "recent", null))
            val page = Robolectric.buildActivity(RecentMoreServicesActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            pages.await { page.adapter.services.any { it.serviceId == "s9" } }
            assertNull(page.adapter.services.single().uniformModel)
            // The device loses the network and gets it back.
            val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
            val network = connectivity.activeNetwork!!
            shadowOf(connectivity).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance())
            NetworkMonitor.onLost(network)
            pages.await { NetworkMonitor.innerNetworkLiveData.value == false }
            pages.online()
            NetworkMonitor.onAvailable(network)
            val asked = mutableListOf<String>()
            pages.await {
                while (asked.size < server.requestCount()) asked += server.takeRequest().let { "${it.requestUrl?.encodedPath} ${it.body.readUtf8()}" }
                asked.any { it.startsWith("/sms/v1/service/getServiceByServiceIds") }
            }
            assertTrue(asked.toString(), asked.any { it.startsWith("/sms/v1/service/getServiceByServiceIds") && it.contains("s9") })
            // The details are kept for the next look-up by id.
            pages.await { runBlocking { FastServiceManager.queryModelsByIds(listOf("s9")) }.isNotEmpty() }
            assertEquals("Timetables", runBlocking { FastServiceManager.queryModelsByIds(listOf("s9")) }.single().iconInfo?.presentInfo?.brief)
            assertNull(crash)
        }
    }

    @Test
    fun recentListIsReloadedOnlyWhenItChanges() {
        pages.online()
        hiBoardNotAgreed()
        LinkedPages.serve(temp, all = true).use {
            FastServiceManager.save(recent("s9"))
            val app = RuntimeEnvironment.getApplication()
            ShelfJumpUtils.jumpMoreServices(app, ShelfCategoryMoreServicesJumpParams("sp1", "fast",
                Category("recent", "Recent", null, null, null, null, null, null, null), "fast", "recent", null))
            val page = pages.open(shadowOf(app).nextStartedActivity) as RecentMoreServicesActivity
            pages.await { page.adapter.services.any { it.serviceId == "s9" } }
            var refreshes = 0
            page.viewModel.servicesLiveData.observeForever { if (it.loadingState is LoadState.Refreshing) refreshes++ }
            repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(200) }
            assertTrue("reloaded $refreshes times", refreshes <= 2)
        }
    }

    /** The launcher side (HiBoard) answers that its agreement is not given, so recent fast services are kept here. */
    private fun hiBoardNotAgreed() {
        val hiBoard = object : ContentProvider() {
            override fun onCreate() = true
            override fun call(method: String, arg: String?, extras: Bundle?): Bundle? =
                if (method == "hiboard_state") Bundle().apply { putString("resultCode", "10001") } else null
            override fun query(u: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
            override fun getType(u: Uri): String? = null
            override fun insert(u: Uri, v: ContentValues?): Uri? = null
            override fun delete(u: Uri, s: String?, a: Array<out String>?) = 0
            override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
        }
        hiBoard.attachInfo(RuntimeEnvironment.getApplication(), ProviderInfo().apply { authority = "com.hihonor.hiboard.provider.getFastAppInfo" })
        ShadowContentResolver.registerProviderInternal("com.hihonor.hiboard.provider.getFastAppInfo", hiBoard)
    }

    /** A recent fast service as the app keeps one (the entity a click on it records). */
    private fun recent(id: String) = MoshiUtils.fromJson<FastAppEntityImpl>(
        """{"serviceId":"$id","serviceName":"Bus times","categoryId":"c1","clickTime":"1",
        "actionlist":[{"actionType":"1","deepLink":"https://example.com/bus"}]}""", FastAppEntityImpl::class.java
    )!!
}
