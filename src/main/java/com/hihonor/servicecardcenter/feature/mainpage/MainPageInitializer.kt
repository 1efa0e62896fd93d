/*
 * Registers the main-page feature with AndroidX App Startup, to run after AppShellInitializer, and
 * supplies its Kodein DI module from MainPageModuleHolder. On destroy it asks the widget informer
 * to refresh the recent widget with a clear request, then runs the caller's callback.
 */
package com.hihonor.servicecardcenter.feature.mainpage

import android.content.Context
import org.kodein.di.DI
import com.hihonor.servicecardcenter.app.AppShellInitializer
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppContext
import androidx.startup.Initializer
import unnamed.Destroyable
import unnamed.DeviceInfoHelper2
import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import unnamed.MainPageModuleHolder

class MainPageInitializer : Initializer<Any>, DIModuleProvider, Destroyable {

    override fun getDiModule(): DI.Module
        = MainPageModuleHolder.mainPageModule

    override fun destroy(callback: (() -> Unit)?) {
        // The informer call runs in an IO coroutine, so destroy returns at once. The callback runs
        // later on that background thread, and only if the informer call returns without throwing.
        CoroutineScope(Dispatchers.IO).launch {
            // 清除Recent 卡片数据的特殊处理
            DeviceInfoHelper2.widgetInformer.informRecentWidgetRefresh(
                AppContext.get(),
                "clearRecentCardData"
            )
            callback?.invoke()
        }
    }

    override fun create(context: Context): Any {
        Logger.d(TAG, "create")
        // Returns the initializer itself as the startup result; nothing else is built here.
        return this
    }

    /**
     * App Startup creates AppShellInitializer before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(AppShellInitializer::class.java);

    companion object {
        private const val TAG = "MainPageInitializer"
    }
}
