package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.util.LruCache
import androidx.recyclerview.widget.ItemTouchHelper
import com.hihonor.servicecardcenter.feature.fastapp.data.FastAppRepositoryImpl
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastAppAction
import com.hihonor.servicecenter.stub.server.StubServer
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.tencent.mmkv.MMKV
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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

/**
 * The edit page lists "my fast services" kept in FastAppDatabase; removing one and confirming stores
 * the edited list there and uploads its ids (uic/v1/fastService/uploadMyFastServices, stand-in server),
 * in the order the list shows after a drag.
 */
@RunWith(RobolectricTestRunner::class)
class FastAppEditSaveTest {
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

    /** The confirm button's double-click guard keeps click times across tests, whose clocks restart. */
    @Before
    fun forgetEarlierClicks() {
        (DoubleClickUtils::class.java.getDeclaredField("LAST_CLICK_MAP").apply { isAccessible = true }.get(null) as LruCache<*, *>).evictAll()
    }

    @After
    fun forgetAgreement() {
        MMKV.defaultMMKV().removeValueForKey("agree_status")
    }

    private fun app(id: String) = FastApp(id, null, null, "Name $id", null, "c1", null, null, null,
        listOf(FastAppAction("1", "https://$id.example", null, null, null, null, null, null)))

    @Test
    fun removedServiceIsLeftOutOfTheStoredAndUploadedList() = editAndConfirm(listOf("s2")) { page ->
        page.dataBinding.permanentAppList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    /** A long-press drag reaches the adapter only through the ItemTouchHelper callback the page attaches. */
    @Test
    fun draggedServiceKeepsItsNewPlaceInTheStoredAndUploadedList() = editAndConfirm(listOf("s2", "s1")) { page ->
        val list = page.dataBinding.permanentAppList
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        callback.onMove(list, list.findViewHolderForAdapterPosition(0)!!, list.findViewHolderForAdapterPosition(1)!!)
    }

    /** A removal not yet confirmed is still shown after the page is rebuilt from its saved state (e.g. rotation). */
    @Test
    fun unconfirmedRemovalSurvivesRecreation() {
        MMKV.defaultMMKV().encode("agree_status", true)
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
        val data = temp.newFolder()
        File("stubs/server-data/auth").copyRecursively(File(data, "auth"))
        StubServer.start(data).use {
            runBlocking { FastAppRepositoryImpl.saveRapidDiy(listOf(app("s1"), app("s2"))) }
            val controller = Robolectric.buildActivity(FastAppEditActivity::class.java,
                Intent().setClassName(app, FastAppEditActivity::class.java.name)).setup()
            for (i in 0 until 20) {
                if (controller.get().diyAdapter?.apps.orEmpty().size == 2) break
                idle()
            }
            controller.get().dataBinding.permanentAppList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            idle()
            assertEquals(listOf("s2"), controller.get().diyAdapter!!.apps.map { it.serviceId })
            controller.recreate()
            idle()
            assertEquals(listOf("s2"), controller.get().diyAdapter!!.apps.map { it.serviceId })
        }
    }

    private fun editAndConfirm(expected: List<String>, edit: (FastAppEditActivity) -> Unit) {
        var crash: Throwable? = null
        val main = Looper.getMainLooper().thread
        CrashHandler.defaultHandler = Thread.UncaughtExceptionHandler { thread, e -> if (thread == main) crash = e }
        MMKV.defaultMMKV().encode("agree_status", true)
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
        val data = temp.newFolder()
        File("stubs/server-data/auth").copyRecursively(File(data, "auth"))
        File(data, "uic/v1/fastService").mkdirs()
        File(data, "uic/v1/fastService/uploadMyFastServices.json").writeText("""{"code":"1","success":true}""")
        StubServer.start(data).use { server ->
            // My fast services as the app keeps them after a fetch.
            runBlocking { FastAppRepositoryImpl.saveRapidDiy(listOf(app("s1"), app("s2"))) }
            val page = Robolectric.buildActivity(FastAppEditActivity::class.java,
                Intent().setClassName(app, FastAppEditActivity::class.java.name)).setup().get()
            for (i in 0 until 20) {
                if (page.diyAdapter?.apps.orEmpty().size == 2) break
                idle()
            }
            assertEquals(listOf("s1", "s2"), page.diyAdapter!!.apps.map { it.serviceId })
            edit(page)
            idle()
            assertEquals(expected, page.diyAdapter!!.apps.map { it.serviceId })
            page.dataBinding.confirmButton.performClick()
            val asked = mutableListOf<String>()
            for (i in 0 until 40) {
                while (asked.size < server.requestCount()) asked += server.takeRequest().let { "${it.requestUrl?.encodedPath} ${it.body.readUtf8()}" }
                if (page.isFinishing && asked.any { it.startsWith("/uic/v1/fastService/uploadMyFastServices") }) break
                idle()
            }
            assertNull(crash)
            assertTrue(page.isFinishing)
            val upload = asked.first { it.startsWith("/uic/v1/fastService/uploadMyFastServices") }
            assertTrue(upload, upload.contains(expected.joinToString(",", "[", "]") { "\"$it\"" }))
            assertEquals(expected, runBlocking { FastAppRepositoryImpl.localRapidDiy() }.map { it.serviceId })
        }
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(100)
    }
}
