/*
 * Startup initializer for the news feature that runs after AppShellInitializer. It registers
 * agreement listeners on the main thread and supplies the feature's DI module. On destroy it
 * clears stored daily news and Weibo data, then calls back once both clears are done.
 */
package com.hihonor.servicecardcenter.feature.news

import android.content.Context
import org.kodein.di.DI
import androidx.startup.Initializer
import com.hihonor.servicecardcenter.app.AppShellInitializer
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.LogUtils
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.DailyNewsListManager
import unnamed.DailyNewsWidgetManager
import unnamed.Destroyable
import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import unnamed.HonorWidgetUtils
import unnamed.NewsModuleProvider
import unnamed.WeiboListManager
import unnamed.WeiboWidgetManager

class NewsInitializer : Initializer<Any>, DIModuleProvider, Destroyable {
    override fun create(context: Context): Any {
        LogUtils.d("create")

        // This launch is asynchronous, so create returns before the observers are registered.
        CoroutineScope(Dispatchers.Main).launch {
            if (!HonorWidgetUtils.checkAgreementStatus()) {
                // 未同意协议时注册协议事件的监听
                val dailyNewsManager = DailyNewsWidgetManager.getInstance()
                // The status is checked again after fetching the manager. Only the daily news
                // registration depends on this second check; the Weibo registration depends only
                // on the outer check.
                if (!HonorWidgetUtils.checkAgreementStatus()) {
                    LiveEventBus.get("AGREEMENT_ACTIVITY_EVENT", String::class.java)
                        .observeForever(dailyNewsManager.agreementObserver)
                }
                val weiboManager = WeiboWidgetManager.instance
                LogUtils.d("registerExpressLiveData")
                LiveEventBus.get("AGREEMENT_ACTIVITY_EVENT", String::class.java)
                    .observeForever(weiboManager.agreementObserver)
            }
        }
        return this
    }

    override fun destroy(onComplete: (() -> Unit)?) {
        // 清除每日资讯数据库+缓存
        val NEWS = DailyNewsListManager.instance
        // 清除微博数据库+缓存
        val WEIBO = WeiboListManager.instance

        // Counts finished clears. Whichever completion brings the count to 2 invokes onComplete,
        // so it runs once no matter which clear finishes first.
        val numWeiBoAndNews = AtomicInteger(0)

        // 每日资讯和微博都清除完成后才回调onComplete()
        // 清除每日资讯数据库+缓存
        NEWS.cleanCache().also {
            if (numWeiBoAndNews.incrementAndGet() == 2) {
                onComplete?.invoke()
            }
        }

        // 清除微博数据库+缓存
        WEIBO.clearCacheSync {
            if (numWeiBoAndNews.incrementAndGet() == 2) {
                onComplete?.invoke()
            }
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(AppShellInitializer::class.java)
    }

    override fun getDiModule(): DI.Module {
        return NewsModuleProvider.MODULE
    }
}
