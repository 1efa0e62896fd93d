package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.hihonor.servicecenter.R
import com.hihonor.servicecenter.stub.server.StubServer
import com.tencent.mmkv.MMKV
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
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
import unnamed.FastAppSearchViewModel

/**
 * The edit page's search bar opens the fast-service search; a typed keyword is searched on the
 * stand-in server (sms/v1/search/fullTextSearchByType) and only services the rules let through are listed;
 * a listed one is added to the edit page's list.
 */
@RunWith(RobolectricTestRunner::class)
class FastAppSearchPageTest {
    companion object {
        /** The app keeps the first context it is given; earlier test classes in this JVM may have set theirs. */
        @BeforeClass
        @JvmStatic
        fun forgetEarlierAppContext() {
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    @get:Rule
    val temp = TemporaryFolder()

    /** What the app's crash handler hands on from the main thread (on a device: the app dies). */
    private var mainThreadCrash: Throwable? = null

    /** The stored agreement outlives the test in this JVM; later classes expect none. */
    @After
    fun forgetAgreement() {
        MMKV.defaultMMKV().removeValueForKey("agree_status")
    }

    /** Plays the device's part: agreed, online, with the launcher side (HiBoard) new enough for the edit page. */
    @Before
    fun device() {
        MMKV.defaultMMKV().encode("agree_status", true)
        val main = Looper.getMainLooper().thread
        CrashHandler.defaultHandler = Thread.UncaughtExceptionHandler { thread, e -> if (thread == main) mainThreadCrash = e }
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val hiBoard = PackageInfo()
        hiBoard.packageName = "com.hihonor.hiboard"
        hiBoard.applicationInfo = ApplicationInfo()
        hiBoard.applicationInfo.packageName = hiBoard.packageName
        hiBoard.applicationInfo.metaData = Bundle()
        hiBoard.applicationInfo.metaData.putInt("com.hihonor.hiboard.VERSION_INFO", 60030204)
        shadowOf(app.packageManager).installPackage(hiBoard)
    }

    /**
     * Of three hits only the plain service is listed: one tagged as a mini game and one with no
     * tags are dropped.
     */
    @Test
    fun searchBarSearchesAndListsAllowedServices() {
        val data = temp.newFolder()
        File("stubs/server-data/auth").copyRecursively(File(data, "auth"))
        File(data, "sms/v1/search").mkdirs()
        File(data, "sms/v1/search/fullTextSearchByType.json").writeText(
            """{"code":"1","success":true,"data":[
              {"serviceId":"s1","serviceName":"Bus times","tags":["service"],"linkList":[{"linkType":1,"link":"https://bus.example"}]},
              {"serviceId":"s2","serviceName":"Bus game","tags":["serviceMiniGame"],"linkList":[{"linkType":1,"link":"https://game.example"}]},
              {"serviceId":"s3","serviceName":"Bus untagged","linkList":[{"linkType":1,"link":"https://x.example"}]}]}"""
        )
        StubServer.start(data).use { server ->
            val app = RuntimeEnvironment.getApplication()
            val edit = Robolectric.buildActivity(FastAppEditActivity::class.java,
                Intent().setClassName(app, FastAppEditActivity::class.java.name)).setup().get()
            idle()
            assertFalse(edit.isFinishing)
            edit.dataBinding.relativeSearch.performClick()
            val started = shadowOf(edit).nextStartedActivity
            assertEquals(FastAppSearchActivity::class.java.name, started.component!!.className)
            assertTrue(started.hasExtra("localEditData"))

            val page = Robolectric.buildActivity(FastAppSearchActivity::class.java, started).setup().get()
            idle()
            val input = page.findViewById<EditText>(R.id.et_search_input)
            input.setText("bus")
            input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            val vm = page.viewModel as FastAppSearchViewModel
            for (i in 0 until 40) {
                if (!vm.searchResults.value.isNullOrEmpty()) break
                idle()
            }
            assertNull(mainThreadCrash)
            assertEquals(listOf("s1"), vm.searchResults.value!!.map { it.serviceId })
            val requests = List(server.requestCount()) { server.takeRequest() }
            val search = requests.first { it.requestUrl?.encodedPath == "/sms/v1/search/fullTextSearchByType" }
            assertTrue(search.body.readUtf8().contains("bus"))
            // The result's button adds it to the edit page's list.
            idle()
            page.dataBinding.rvSearchResult.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.bt_open).performClick()
            idle()
            assertNull(mainThreadCrash)
            assertEquals(listOf("s1"), edit.diyAdapter!!.apps.map { it.serviceId })
        }
    }

    /** A hit that comes without a name (the field may be absent) is still listed, with an empty name. */
    @Test
    fun hitWithoutServiceNameIsListed() {
        val data = temp.newFolder()
        File("stubs/server-data/auth").copyRecursively(File(data, "auth"))
        File(data, "sms/v1/search").mkdirs()
        File(data, "sms/v1/search/fullTextSearchByType.json").writeText(
            """{"code":"1","success":true,"data":[
              {"serviceId":"s1","tags":["service"],"linkList":[{"linkType":1,"link":"https://bus.example"}]}]}"""
        )
        StubServer.start(data).use {
            val app = RuntimeEnvironment.getApplication()
            val edit = Robolectric.buildActivity(FastAppEditActivity::class.java,
                Intent().setClassName(app, FastAppEditActivity::class.java.name)).setup().get()
            idle()
            edit.dataBinding.relativeSearch.performClick()
            val page = Robolectric.buildActivity(FastAppSearchActivity::class.java, shadowOf(edit).nextStartedActivity).setup().get()
            idle()
            val input = page.findViewById<EditText>(R.id.et_search_input)
            input.setText("bus")
            input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            val vm = page.viewModel as FastAppSearchViewModel
            for (i in 0 until 40) {
                if (!vm.searchResults.value.isNullOrEmpty() || mainThreadCrash != null) break
                idle()
            }
            assertNull(mainThreadCrash)
            assertEquals(listOf("s1"), vm.searchResults.value.orEmpty().map { it.serviceId })
            assertEquals("", vm.searchResults.value!!.single().convertFastApp().serviceName)
        }
    }

    /** A search with the input left empty shows no "nothing found" page: the notice stays hidden. */
    @Test
    fun blankSearchShowsNoEmptyNotice() {
        val data = temp.newFolder()
        File("stubs/server-data/auth").copyRecursively(File(data, "auth"))
        StubServer.start(data).use {
            val app = RuntimeEnvironment.getApplication()
            val edit = Robolectric.buildActivity(FastAppEditActivity::class.java,
                Intent().setClassName(app, FastAppEditActivity::class.java.name)).setup().get()
            idle()
            edit.dataBinding.relativeSearch.performClick()
            val page = Robolectric.buildActivity(FastAppSearchActivity::class.java, shadowOf(edit).nextStartedActivity).setup().get()
            idle()
            val input = page.findViewById<EditText>(R.id.et_search_input)
            input.setText("")
            // The user waits a moment before tapping search.
            for (i in 0 until 5) idle()
            input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            idle()
            assertNull(mainThreadCrash)
            assertEquals(0, page.dataBinding.noticeView.state)
        }
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(100)
    }
}
