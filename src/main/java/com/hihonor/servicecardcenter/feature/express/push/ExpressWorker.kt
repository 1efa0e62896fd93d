/*
 * Runs as a WorkManager job that refreshes each express tracking number passed in its input data,
 * and asks WorkManager to retry while any refresh fails. A run counter and the semicolon-joined
 * list of still-failing numbers live in the "spResetExpressName" preferences file. That file is
 * wiped once the job gives up or has nothing left to retry.
 */
package com.hihonor.servicecardcenter.feature.express.push

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SPUtils
import kotlinx.coroutines.runBlocking
import unnamed.AppContext as ContextProvider
import com.hihonor.express.presentation.manager.ExpressListManager
import unnamed.ExpressUtils
import unnamed.ServiceControlManager

/**
 * Express worker
 */
class ExpressWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    /**
     * Looked up once per worker instance: the express list manager over the shared data service
     * (the same pair the module's retry task uses).
     */
    val expressService: ExpressListManager =
        ExpressListManager.getInstance(ServiceControlManager.provider.getInstance())

    override fun doWork(): Result {
        val resetExpressSp = "spResetExpressKey"
        val resetExpressCount = SPUtils
            .getInt(ContextProvider.getContext(), "spResetExpressName", resetExpressSp, 0)
        // Every run, retries included, bumps the stored counter before doing any work, so it
        // counts attempts: the first run reads 0 and saves 1.
        val retryCount = resetExpressCount.plus(1)
        SPUtils
            .save(ContextProvider.getContext(), "spResetExpressName", resetExpressSp, retryCount)

        val trackingNoList = inputData.getStringArray("trackingNo")
        // Numbers are processed in reverse of the order they were given in.
        val trackingNoArray = trackingNoList?.reversedArray()
        var newRetryArray = ""
        val lastRetryList: List<String>? = SPUtils.getString(ContextProvider.getContext(), "spResetExpressName", "trackingNo", "")?.split(";")?.dropLastWhile { it.isEmpty() }
        val tmpTrackingNoList: MutableList<String?> = trackingNoArray?.toMutableList() ?: mutableListOf()
        LogUtils.i("workStart resetExpressCount=$resetExpressCount ; trackingNoList${trackingNoArray?.size} ; lastRetryList:${lastRetryList?.size}")
        var mNeedRetry = false
        trackingNoArray?.forEach {
            var needRemove = false
            if (it != null) {
                runBlocking {
                    // Any result other than "1", or a thrown exception, marks the number for
                    // retry. runBlocking holds this worker thread until the suspend call ends.
                    needRemove = runCatching { expressService.replaceExpressDataAndUpdate(it) != "1" }.getOrDefault(true)
                }
            }
            LogUtils.i("trackingNo:${ExpressUtils.instance.maskNumber(it)} ; needRetry:$needRemove")
            // A refreshed number leaves the pending copy. A null entry also takes this branch,
            // because needRemove stays false.
            if (!needRemove) {
                tmpTrackingNoList.remove(it)
            } else {
                mNeedRetry = true
            }
        }
        // Joins with a trailing separator, e.g. ["A", "B"] gives "A;B;".
        tmpTrackingNoList.forEach { newRetryArray += (it + ";") }
        val isNewRetryEmpty = newRetryArray.isEmpty()
        LogUtils.i("workEnd,resetExpressCount=$resetExpressCount ; mNeedRetry:$mNeedRetry ; newRetryArray：$isNewRetryEmpty")
        // With the counter at 1 or 2, a failure saves the pending list and retries. On the third
        // run retryCount is 3, so the job succeeds and clears the preferences even if numbers
        // still fail.
        return if (retryCount < 3 && mNeedRetry) {
            SPUtils.save(ContextProvider.getContext(), "spResetExpressName", "trackingNo", newRetryArray)
            Result.retry()
        } else {
            SPUtils.deleteAll(ContextProvider.getContext(), "spResetExpressName")
            Result.success()
        }
    }
}
