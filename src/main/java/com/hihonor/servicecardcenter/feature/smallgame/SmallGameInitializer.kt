/*
 * Startup initializer for the small game feature that also supplies its DI module and a teardown
 * hook. If the agreement has not been accepted, it subscribes the game service to agreement
 * events, and it returns itself as the initialized value.
 */
package com.hihonor.servicecardcenter.feature.smallgame

import android.content.Context
import org.kodein.di.DI
import androidx.lifecycle.Observer
import com.hihonor.servicecardcenter.app.AppShellInitializer
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.startup.Initializer
import unnamed.Destroyable
import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import unnamed.HonorWidgetUtils
import unnamed.SmallGameCardManager
import unnamed.SmallGameModuleProvider
import unnamed.AppContext.globalContext

class SmallGameInitializer: Initializer<Any>, DIModuleProvider,
    Destroyable {
    companion object {
        private const val TAG = "SmallGameInitializer"
    }
    override fun create(context: Context): Any {
        Logger.d("$TAG", "create")
        Logger.d("FeatureDIModule", "initModule")
        // The observer is registered with observeForever and is not removed anywhere in this
        // class.
        if(!HonorWidgetUtils.checkAgreementStatus()){
            LiveEventBus.get("AGREEMENT_ACTIVITY_EVENT", String::class.java)
                .observeForever(SmallGameModuleProvider.gameService as Observer<in String>)
        }
        return this
    }

    /**
     * androidx.startup runs AppShellInitializer before this create().
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(AppShellInitializer::class.java)
    }

    override fun getDiModule(): DI.Module {
        return SmallGameModuleProvider.getDiModule()
    }

    /**
     * The callback bt runs on the IO coroutine after the refresh call returns, not on the caller's
     * thread.
     */
    override fun destroy(bt: (() -> Unit)?) {
        CoroutineScope(Dispatchers.IO).launch {
            SmallGameCardManager.informCardRefresh(globalContext,"clearGameCardData")
            bt?.invoke()
        }
    }

}
