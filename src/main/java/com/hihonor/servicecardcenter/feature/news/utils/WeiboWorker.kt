/*
 * Runs as a WorkManager job that refreshes Weibo data, but only while the device is interactive.
 */
package com.hihonor.servicecardcenter.feature.news.utils

import android.content.Context
import android.os.PowerManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.hihonor.servicecore.utils.LogUtils
import unnamed.WeiboWidgetManager as WeiboRepository

class WeiboWorker(
    private val context: Context,
    workerParameters: WorkerParameters
) : Worker(context, workerParameters) {
    private val weiboRepository: WeiboRepository = WeiboRepository.instance
    override fun doWork(): Result {
        LogUtils.i("weibo do work")
        // A run with the screen off does nothing, yet still reports success, so WorkManager treats
        // it as completed and does not retry it.
        if ((context.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive) { //屏幕唤醒才进行updateWeibo
            weiboRepository.refreshData()
        }
        return Result.success()
    }
}
