package com.hihonor.servicecardcenter.feature.news.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.PowerManager
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker.Result
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.hihonor.servicecenter.stub.server.StubServer
import com.tencent.mmkv.MMKV
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.DailyNewsListManager
import unnamed.DailyNewsWidgetManager
import unnamed.NewsDateTimeUtil
import unnamed.WeiboListManager
import unnamed.WeiboWidgetManager

/**
 * The news widgets' background jobs (no code in the app enqueues them; they are run here with the
 * parameters WorkManager hands a worker): with the screen on, NewsWorker asks uic/v2/news/dailyNews and
 * WeiboWorker uic/v2/news/sinaWeiboNews again (stand-in server); with the screen off they ask nothing.
 * Both end in success either way.
 */
@RunWith(RobolectricTestRunner::class)
class NewsWorkersTest {
    companion object {
        private var server: StubServer? = null

        @BeforeClass
        @JvmStatic
        fun start() {
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
            // A copy, so that a case can change what the server answers.
            server = StubServer.start(kotlin.io.path.createTempDirectory("news").toFile().also { File("stubs/server-data").copyRecursively(it, true) })
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            server?.close()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private var taken = 0

    @Before
    fun online() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        MMKV.defaultMMKV().encode("agree_status", true)
        // Both managers are process singletons; their last-refresh times may come from earlier tests.
        NewsDateTimeUtil.lastTimestamp = 0L
        DailyNewsWidgetManager::class.java.getField("context").apply { isAccessible = true }.set(DailyNewsWidgetManager.getInstance(), app)
        WeiboWidgetManager::class.java.getDeclaredField("lastRefreshTime").apply { isAccessible = true }.set(WeiboWidgetManager.instance, 0L)
        taken = server!!.requestCount()
        // A device up for a while: the Weibo manager drops refreshes within 200 ms of boot time (elapsedRealtime) 0.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    }

    @After
    fun tearDown() {
        MMKV.defaultMMKV().removeValueForKey("agree_status")
    }

    private fun params(): WorkerParameters {
        val executor = Executors.newSingleThreadExecutor()
        return WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> TODO() }, ForegroundUpdater { _, _, _ -> TODO() }
        )
    }

    /** The news paths the server was asked for, once [enough] holds for them or after [tenths] tenths of a second. */
    private fun requested(tenths: Int = 100, enough: (List<String>) -> Boolean = { false }): List<String> {
        val paths = mutableListOf<String>()
        repeat(tenths) {
            while (server!!.requestCount() > taken) {
                taken++
                server!!.takeRequest().path!!.substringBefore('?').takeIf { "/uic/v2/news/" in it }?.let { paths += it }
            }
            if (enough(paths)) return paths
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        return paths
    }

    @Test
    fun screenOnRunsAskTheServerAgain() {
        val news = DailyNewsListManager.instance.newsLiveData.value
        val weibo = WeiboListManager.instance.mutableWeiboListData.value
        assertEquals(Result.success(), NewsWorker(app, params()).doWork())
        assertEquals(Result.success(), WeiboWorker(app, params()).doWork())
        val paths = requested { p -> p.any { it.endsWith("/dailyNews") } && p.any { it.endsWith("/sinaWeiboNews") } }
        assertTrue(paths.toString(), paths.any { it.endsWith("/dailyNews") } && paths.any { it.endsWith("/sinaWeiboNews") })
        // Both lists post their new state to the main thread after the answer; a post still queued when the test
        // ends is dropped with the looper, and the list (a process singleton) would then never deliver again.
        requested { DailyNewsListManager.instance.newsLiveData.value !== news && WeiboListManager.instance.mutableWeiboListData.value !== weibo }
    }

    /** An answer of code 11205 is asked for once more, for the daily news and for Weibo. */
    @Test
    fun code11205IsAskedAgain() {
        val answers = listOf("dailyNews", "sinaWeiboNews").map { File(server!!.folder(), "uic/v2/news/$it.json") }
        answers.forEach { it.parentFile.mkdirs(); it.writeText("""{"code":"11205"}""") }
        try {
            val news = DailyNewsListManager.instance.newsLiveData.value
            val weibo = WeiboListManager.instance.mutableWeiboListData.value
            NewsWorker(app, params()).doWork()
            WeiboWorker(app, params()).doWork()
            val paths = requested { DailyNewsListManager.instance.newsLiveData.value !== news && WeiboListManager.instance.mutableWeiboListData.value !== weibo }
            assertEquals(listOf(2, 2), listOf("/dailyNews", "/sinaWeiboNews").map { path -> paths.count { it.endsWith(path) } })
        } finally {
            answers.forEach { it.delete() }
        }
    }

    @Test
    fun screenOffRunsAskNothing() {
        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager).setIsInteractive(false)
        assertEquals(Result.success(), NewsWorker(app, params()).doWork())
        assertEquals(Result.success(), WeiboWorker(app, params()).doWork())
        assertEquals(emptyList<String>(), requested(30))
    }
}
