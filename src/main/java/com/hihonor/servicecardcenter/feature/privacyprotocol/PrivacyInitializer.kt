/*
 * Startup initializer that logs on creation, returns itself as the created value, and supplies the
 * privacy protocol dependency-injection module. Because of dependencies(), Jetpack App Startup
 * runs it only after AppShellInitializer has been initialized.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol

import android.content.Context

import com.hihonor.servicecardcenter.app.AppShellInitializer
import com.hihonor.servicecore.utils.LogUtils

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import unnamed.PrivacyProtocolModule
import androidx.startup.Initializer
import org.kodein.di.DI

class PrivacyInitializer : Initializer<Any>, DIModuleProvider {
    override fun create(context: Context): Any {
        LogUtils.d("create")
        return this
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(AppShellInitializer::class.java)
    }

    override fun getDiModule(): DI.Module
        = PrivacyProtocolModule.diModule
}
