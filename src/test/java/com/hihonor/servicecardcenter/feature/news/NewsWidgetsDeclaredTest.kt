package com.hihonor.servicecardcenter.feature.news

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.pm.PackageManager
import com.hihonor.servicecardcenter.feature.news.presentation.widget.dailynews.DailyNewsAppWidgetProvider
import com.hihonor.servicecardcenter.feature.news.presentation.widget.dailynews.DailyNewsBiggerAppWidgetProvider
import com.hihonor.servicecardcenter.feature.news.presentation.widget.dailynews.DailyNewsBiggestAppWidgetProvider
import com.hihonor.servicecardcenter.feature.news.presentation.widget.weibo.WeiboAppWidgetProvider
import com.hihonor.servicecardcenter.feature.news.presentation.widget.weibo.WeiboBiggerAppWidgetProvider
import com.hihonor.servicecardcenter.feature.news.presentation.widget.weibo.WeiboBiggestAppWidgetProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The launcher offers a widget only when the app declares its provider as an APPWIDGET_UPDATE receiver
 * with android.appwidget.provider meta-data: the six news sizes are found the way the system looks them up.
 */
@RunWith(RobolectricTestRunner::class)
class NewsWidgetsDeclaredTest {
    @Test
    fun theSystemFindsTheSixNewsWidgets() {
        val app = RuntimeEnvironment.getApplication()
        val found = app.packageManager.queryBroadcastReceivers(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName), PackageManager.GET_META_DATA
        ).filter { it.activityInfo.metaData?.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER) != 0 }
            .map { it.activityInfo.name }
        for (provider in listOf(
            DailyNewsAppWidgetProvider::class, DailyNewsBiggerAppWidgetProvider::class, DailyNewsBiggestAppWidgetProvider::class,
            WeiboAppWidgetProvider::class, WeiboBiggerAppWidgetProvider::class, WeiboBiggestAppWidgetProvider::class
        )) {
            assertTrue(provider.java.name, provider.java.name in found)
        }
    }
}
