package com.hihonor.servicecardcenter.feature.express.push

import android.content.Context
import android.net.ConnectivityManager
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.WorkerFactory
import androidx.work.ProgressUpdater
import androidx.work.ForegroundUpdater
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.hihonor.servicecore.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import java.util.concurrent.Executors

/**
 * The host copy's express re-check job: each run re-polls the tracking numbers it was given, keeps
 * the ones still pending for a retry, and gives up (clearing its store) on the third run.
 */
@RunWith(RobolectricTestRunner::class)
class ExpressWorkerTest {
    companion object {
        @BeforeClass @JvmStatic
        fun freshContext() {
            // The app keeps the first context it is given; earlier classes in this JVM may have set theirs.
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    // The parameters WorkManager hands a worker; this job only reads its input data.
    private fun worker(ctx: Context, vararg trackingNo: String): ExpressWorker {
        val executor = Executors.newSingleThreadExecutor()
        return ExpressWorker(
            ctx, WorkerParameters(
                UUID.randomUUID(), Data.Builder().putStringArray("trackingNo", arrayOf(*trackingNo)).build(), emptyList(),
                WorkerParameters.RuntimeExtras(), 0, 0, executor, WorkManagerTaskExecutor(executor),
                WorkerFactory.getDefaultWorkerFactory(), ProgressUpdater { _, _, _ -> TODO() }, ForegroundUpdater { _, _, _ -> TODO() }
            )
        )
    }

    @Test
    fun offlineNumbersAreRetriedUntilTheThirdRun() {
        val ctx = RuntimeEnvironment.getApplication()
        // Offline: every number stays pending.
        shadowOf(ctx.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

        assertEquals(Result.retry(), worker(ctx, "A1", "B2").doWork())
        assertEquals("B2;A1;", SPUtils.getString(ctx, "spResetExpressName", "trackingNo", ""))
        assertEquals(1, SPUtils.getInt(ctx, "spResetExpressName", "spResetExpressKey", 0))

        // Third run: the limit is reached, the job ends and its store is cleared.
        SPUtils.save(ctx, "spResetExpressName", "spResetExpressKey", 2)
        assertEquals(Result.success(), worker(ctx, "A1").doWork())
        assertEquals("", SPUtils.getString(ctx, "spResetExpressName", "trackingNo", ""))
        assertEquals(0, SPUtils.getInt(ctx, "spResetExpressName", "spResetExpressKey", 0))
    }
}
