package com.hihonor.servicecardcenter.feature.search.presentation

import android.content.Intent
import com.hihonor.servicecardcenter.activity.LauncherActivity
import host.LinkedPages
import host.ShadowMMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.CardServiceFragment
import unnamed.LauncherFragmentManager
import unnamed.SearchWord

/**
 * The tab host's start-up hint fetch goes through the search feature's ISearchManager to the stand-in
 * server's default-word list (sms/v2/default/queryAppDefaultList); the words reach the tabs' observers of
 * "search_hint_result_event" (the card-service tab keeps them as its search hints).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class SearchHintFetchTest {
    @get:Rule
    val temp = TemporaryFolder()
    private val pages = LinkedPages()

    @After
    fun close() = pages.close()

    @Test
    fun startUpFetchHandsTheServersHintWordsToTheTabs() {
        pages.online()
        LinkedPages.serve(temp, "sms/v2/default/queryAppDefaultList.json" to
            """{"code":"1","success":true,"data":{"list":[{"id":"7","name":"weather","duration":"3","iconUrl":"weather.png"}]}}""").use { server ->
            val app = RuntimeEnvironment.getApplication()
            pages.open(Intent(Intent.ACTION_MAIN).setClassName(app, LauncherActivity::class.java.name))
            // The pager moves to the card-service tab, as a tap on its bottom entry does.
            val pager: Any = LauncherFragmentManager.instance.viewPager!!
            pager.javaClass.getMethod("setCurrentItem", Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType).invoke(pager, 1, false)
            val hints = { LauncherFragmentManager.instance.tabFragmentMap.values.filterIsInstance<CardServiceFragment>().firstOrNull()?.getCardViewModel()?.groupLiveData?.value }
            pages.await { !hints().isNullOrEmpty() }
            assertEquals(listOf(SearchWord("7", "weather", "3", "weather.png")), hints())
            val requests = List(server.requestCount()) { server.takeRequest() }
            assertTrue(requests.any { it.requestUrl?.encodedPath == "/sms/v2/default/queryAppDefaultList" })
        }
    }
}
