/*
 * Registers the card shelf feature with Jetpack App Startup and supplies its Kodein DI module.
 * create launches an empty coroutine on the main dispatcher, logs, and returns the initializer
 * itself as its result.
 */
package com.hihonor.servicecardcenter.feature.cardshelf

import android.content.Context
import com.hihonor.servicecardcenter.app.AppShellInitializer
import com.hihonor.servicecore.utils.LogUtils
import unnamed.CardShelfModule
import org.kodein.di.DI
import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import androidx.startup.Initializer
import kotlinx.coroutines.launch

class CardShelfInitializer : Initializer<Any>, DIModuleProvider {
    override fun create(context: Context): Any {
        GlobalScope.launch(Dispatchers.Main) {
        }

        LogUtils.d("create")
        return this
    }

    /**
     * App Startup runs AppShellInitializer's create before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(AppShellInitializer::class.java)
    }

    override fun getDiModule(): DI.Module {
        return CardShelfModule.diModule
    }
}
