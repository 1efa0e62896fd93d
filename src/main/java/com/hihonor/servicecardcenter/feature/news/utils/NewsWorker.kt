/*
 * Runs as a WorkManager job that asks the daily news manager to refresh, but only while the device
 * is interactive.
 */
package com.hihonor.servicecardcenter.feature.news.utils

import android.content.Context
import android.os.PowerManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.hihonor.servicecore.utils.LogUtils
import unnamed.DailyNewsWidgetManager as NewsRepository

class NewsWorker(
    private val context: Context,
    workerParameters: WorkerParameters
) : Worker(context, workerParameters) {
    private val newsRepository: NewsRepository = NewsRepository.getInstance()
    override fun doWork(): Result {
        LogUtils.d("KK log:workManager do work")
        // With the screen off the refresh is skipped, yet the run still returns success, so
        // WorkManager records it as finished rather than retrying.
        if ((context.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive) {
            newsRepository.refreshDailyNews(false)
        }
        return Result.success()
    }
}
