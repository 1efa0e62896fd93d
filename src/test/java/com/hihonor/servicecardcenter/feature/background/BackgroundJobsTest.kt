package com.hihonor.servicecardcenter.feature.background

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import androidx.startup.Initializer
import com.hihonor.servicecardcenter.contract.appupdate.IAppUpdate
import com.hihonor.servicecardcenter.contract.person.ISwitchesManager
import com.hihonor.servicecardcenter.contract.tracker.ITrackerBuilder
import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import com.hihonor.servicecenter.R
import com.hihonor.servicecenter.stub.server.StubServer
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.DateStrings
import com.hihonor.servicecardcenter.feature.monitorlink.data.model.MonitorLinkEventEntity
import unnamed.FeatureManager
import unnamed.HaSdkTracker
import unnamed.TrackManagerImpl
import unnamed.IAppCollectManager
import unnamed.IMonitorLinkManager
import unnamed.MonitorLinkManager
import unnamed.SyncTrigger

/**
 * The background part's jobs in the program as it starts (the manifest's Application), against
 * the stand-in server (stubs/server-data, or a folder with only the paths a test needs).
 *
 * The app keeps its first Application process-wide (AppContext; DI lookups, the foreground
 * tracker), as a process has one. The `instrumentedPackages` entry gives this class a sandbox of
 * its own, and the foreground test runs first (name order: a new test's name must sort after it),
 * so that its Application is the first one there, as in a fresh process, whatever test ran before
 * in this JVM.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.hihonor.servicecardcenter.feature.background.ownsandbox"], shadows = [RecordingAnalytics::class])
class BackgroundJobsTest {
    @get:Rule
    val temp = TemporaryFolder()

    private val app get() = RuntimeEnvironment.getApplication()
    private val di get() = (app as DIAware).di.direct

    /** A data folder with only these paths of the sample folder (and the device token). */
    private fun folderWith(vararg paths: Pair<String, String?>): File {
        val folder = temp.newFolder()
        for ((path, body) in paths.toList() + ("auth/v1/verifyDeviceCertificate.json" to null)) {
            val file = File(folder, path).apply { parentFile.mkdirs() }
            if (body == null) File("stubs/server-data", path).copyTo(file, true) else file.writeText(body)
        }
        return folder
    }

    private fun await(seconds: Int, done: () -> Boolean) {
        for (i in 0 until seconds * 10) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
    }

    /**
     * Foreground with the agreement stored: the client config is fetched and stored where the
     * screens read it, the monitor-link list is loaded (3 s after), and the app collection runs,
     * marks the day and schedules its next hourly run.
     */
    @Test
    fun comingToTheFrontRunsConfigMonitorLinksAndCollection() {
        MMKV.defaultMMKV().encode("agree_status", true)
        val monitor = di.instance<IMonitorLinkManager>() as MonitorLinkManager
        StubServer.start(File("stubs/server-data")).use { server ->
            val activity = Robolectric.buildActivity(Activity::class.java).setup()
            await(20) {
                monitor.monitorLinkList.isNotEmpty() && SyncTrigger.handler.hasMessages(0) &&
                    MMKV.mmkvWithID("APP_CONFIG_FILE").containsKey("homePageCardNumber")
            }
            activity.pause().stop().destroy()

            // HomeCardShelfDataHandler reads the card count this way.
            assertEquals("6", MMKV.mmkvWithID("APP_CONFIG_FILE").decodeString("homePageCardNumber", "8"))
            assertEquals(listOf("100001"), monitor.monitorLinkList.map { it.serviceId })
            assertEquals("https://127.0.0.1:8089/monitor/card_add",
                monitor.monitorLinkList[0].monitorConfigs!!.single { it.action == "card_add" }.links!![0].url)
            assertTrue(SyncTrigger.handler.hasMessages(0))
            assertEquals(DateStrings.getCurrentDateString(), Settings.Global.getString(app.contentResolver, "D-INSTALLED-DATA-A"))
            assertEquals(DateStrings.getYesterdayDateString(), Settings.Global.getString(app.contentResolver, "D-USAGE-DATA-A"))
            val paths = List(server.requestCount()) { server.takeRequest().requestUrl!!.encodedPath }
            assertTrue(paths.toString(), "/sor/v1/clientconfig/list" in paths && "/sms/v1/service/getServiceAppMonitor" in paths)
        }
    }

    /** Every initializer FeatureManager lists (that is in the build) ran at start; the part's modules are bound. */
    @Test
    fun initializersAllRunAtStartAndBindTheBackgroundModules() {
        val started = FeatureManager.diModules.map { it.javaClass.name }
        val inBuild = FeatureManager.initializerClassNames.filter {
            try { Initializer::class.java.isAssignableFrom(Class.forName(it)) } catch (e: ClassNotFoundException) { false }
        }
        assertEquals(inBuild.sorted(), started.filter { it in inBuild }.sorted())
        for (name in listOf("grs.GrsInitializer", "tracker.TrackerInitializer", "appconfig.AppConfigInitializer",
            "appupdate.AppUpdateInitializer", "monitorlink.MonitorLinkInitializer", "appcollection.AppCollectInitializer")) {
            assertTrue(name, "com.hihonor.servicecardcenter.feature.$name" in started)
        }
        assertEquals("unnamed.MonitorLinkManager", di.instance<IMonitorLinkManager>().javaClass.name)
        assertEquals("unnamed.AppCollectManager", di.instance<IAppCollectManager>().javaClass.name)
        assertEquals("com.hihonor.servicecardcenter.feature.appupdate.AppUpdateManager", di.instance<IAppUpdate>().javaClass.name)
        assertEquals("com.hihonor.servicecardcenter.feature.tracker.TrackManagerImpl", di.instance<ITrackerManager>().javaClass.name)
        assertNotNull(di.instance<OkHttpClient>(tag = "monitor_add"))
    }

    /** A link send that fails (the stand-in serves no https) is kept in the event table for a later resend. */
    @Test
    fun monitorLinkSendThatFailsIsKeptForResend() {
        StubServer.start(folderWith("sms/v1/service/getServiceAppMonitor.json" to null)).use {
            di.instance<IMonitorLinkManager>().trackMonitorLinkEvent("100001", "card_add")
            val events = unnamed.MonitorLinkRepositoryImp().getMonitorLinkEventDao()
            var kept: List<String> = emptyList()
            await(20) {
                kept = runBlocking { events.getAll() }.orEmpty().map { it.url ?: "" }.filter { "/monitor/card_add" in it }
                kept.isNotEmpty()
            }
            assertEquals(1, kept.size)
            assertTrue(kept[0], kept[0].startsWith("https://127.0.0.1:8089/monitor/card_add?oaid=") && "timestamp=" in kept[0])
        }
    }

    /** After a good fetch the link list is read from the local store for a day, without asking the server. */
    @Test
    fun monitorLinksComeFromTheStoreForADayAfterAGoodFetch() {
        val first = MonitorLinkManager()
        StubServer.start(folderWith("sms/v1/service/getServiceAppMonitor.json" to null)).use {
            first.getMonitorLinkInfo(0L)
            await(10) { first.monitorLinkList.isNotEmpty() }
        }
        val second = MonitorLinkManager()
        StubServer.start(folderWith()).use { server ->
            second.getMonitorLinkInfo(0L)
            await(10) { second.monitorLinkList.isNotEmpty() }
            assertEquals(listOf("100001"), second.monitorLinkList.map { it.serviceId })
            assertEquals(0, server.requestCount())
        }
    }

    /** A resend drops kept events older than 72 h and keeps those whose send fails again. */
    @Test
    fun monitorLinkResendDropsExpiredEventsAndKeepsFailedOnes() {
        val events = unnamed.MonitorLinkRepositoryImp().getMonitorLinkEventDao()
        val now = System.currentTimeMillis()
        runBlocking {
            events.insertMonitorLinkEvent(MonitorLinkEventEntity(now - 73 * 3600 * 1000L, "https://127.0.0.1:8089/old"))
            events.insertMonitorLinkEvent(MonitorLinkEventEntity(now - 3600 * 1000L, "https://127.0.0.1:8089/new"))
        }
        MonitorLinkManager().tryAgainMonitorLinkEvent()
        await(10) { runBlocking { events.getDataSize() } == 1 }
        assertEquals(listOf("https://127.0.0.1:8089/new"), runBlocking { events.getAll() }.orEmpty().map { it.url })
        runBlocking { events.deleteData(now - 3600 * 1000L) } // the table outlives the test in this sandbox
    }

    /** The switches are uploaded (uic/v1/home/uploadSwitches); true only when the server answers code "1". */
    @Test
    fun switchUploadSendsTheSwitchesAndReportsTheAnswer() {
        val switches = di.instance<ISwitchesManager>()
        await(10) { switches.switches().value != null }
        val ok = folderWith("uic/v1/home/uploadSwitches.json" to """{"code":"1","cnMessage":"ok","data":{}}""")
        StubServer.start(ok).use { server ->
            assertTrue(runBlocking { switches.update("service_center_recommend", "on") })
            val upload = List(server.requestCount()) { server.takeRequest() }.last { it.path!!.endsWith("uploadSwitches") }
            val body = upload.body.readUtf8()
            assertTrue(body, """{"switchKey":"service_center_recommend","switchValue":"on"}""" in body)
        }
        StubServer.start(folderWith()).use {
            assertFalse(runBlocking { switches.update("service_center_recommend", "off") })
        }
        assertEquals("off", switches.switches().value?.switchState("service_center_recommend"))
    }

    /** App-wide tracking hands an event on only with the agreement stored, adding trace id, version and a sequence number. */
    @Test
    fun trackingHandsEventsOnOnlyWithTheAgreement() {
        await(10) { HaSdkTracker.initialized }
        MMKV.defaultMMKV().encode("agree_status", false)
        TrackManagerImpl.instance.trackEvent(1, "880602998", linkedMapOf("k" to "v"))
        assertEquals(emptyList<Any>(), RecordingAnalytics.of("880602998"))

        MMKV.defaultMMKV().encode("agree_status", true)
        TrackManagerImpl.instance.trackEvent(1, "880602998", linkedMapOf("k" to "v"))
        TrackManagerImpl.instance.trackEvent(1, "880602998", linkedMapOf("k" to "w"))
        val sent = RecordingAnalytics.of("880602998").map { it.third }
        assertEquals(listOf("v", "w"), sent.map { it["k"] })
        assertEquals(1, sent[1]["no"]!!.toInt() - sent[0]["no"]!!.toInt())
        assertTrue(sent.toString(), sent.all { it.containsKey("trace_id") && !it["version_code"].isNullOrEmpty() })
    }

    /** The collection sends the installed apps, leaving out the system ones, once the agreement is stored. */
    @Test
    fun installedAppsButTheSystemOnesAreCollected() {
        await(10) { HaSdkTracker.initialized }
        for (name in listOf("com.example.notes", "com.android.settings")) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = name; versionName = "1.0" })
        }
        MMKV.defaultMMKV().encode("agree_status", true)
        SyncTrigger.lastRunTime = 0L // it runs at most every 30 s; the foreground test ran it already
        di.instance<IAppCollectManager>().startCollect()
        await(10) { RecordingAnalytics.of("880602114").isNotEmpty() }
        val list = RecordingAnalytics.of("880602114").single().third["applist"].orEmpty()
        assertTrue(list, "{\"pn\":\"com.example.notes\",\"vr\":\"1.0\"}" in list && "com.android.settings" !in list)
    }

    /** An event built with the tracker's builder is handed to the analytics SDK as built. */
    @Test
    fun trackingEventIsBuiltAndHandedToTheAnalyticsSdk() {
        val event = di.instance<ITrackerBuilder>().setEventSource("card").addCustomMap("", "dropped")
            .addCustomMap("tp_id", "S10").build()
        di.instance<ITrackerManager>().trackEvent(0, "880601999", event)
        assertEquals(listOf(Triple(0, "880601999", mapOf("eventSource" to "card", "tp_id" to "S10"))),
            RecordingAnalytics.of("880601999"))
    }

    /** The updater (stand-in) is asked, answers "no update": the user is told so and the flow ends. */
    @Test
    fun updateCheckThroughTheUpdaterAnswersNoUpdate() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.hihonor.systemappsupdater"
            longVersionCode = 160003303L
        })
        val finished = mutableListOf<String>()
        LiveEventBus.get("APP_UPDATE_EVENT", String::class.java).observeForever { finished.add(it) }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        di.instance<IAppUpdate>().appUpdate(activity)
        // The updater answers on the main thread later (without it the answer would be at once).
        assertEquals(null, ShadowToast.getLatestToast())
        await(10) { ShadowToast.getLatestToast() != null }
        assertEquals(app.getString(R.string.appupdate_toast_no_update), ShadowToast.getTextOfLatestToast())
        await(5) { finished.isNotEmpty() }
        assertEquals(listOf("APP_UPDATE_EVENT_FINISH"), finished)
    }

    /** Without a network nothing is asked: the user is told there is no network and the flow ends. */
    @Test
    fun updateCheckWithoutNetworkTellsTheUser() {
        val connectivity = unnamed.AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        di.instance<IAppUpdate>().appUpdate(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.appupdate_toast_no_network), ShadowToast.getTextOfLatestToast())
    }
}
