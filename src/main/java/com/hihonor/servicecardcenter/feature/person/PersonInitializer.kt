/*
 * A Jetpack App Startup initializer that runs after AppShellInitializer and exposes this feature's
 * DI module to the container. Its create step only logs.
 */
package com.hihonor.servicecardcenter.feature.person

import android.content.Context

import androidx.startup.Initializer

import com.hihonor.servicecardcenter.app.AppShellInitializer
import com.hihonor.servicecore.utils.LogUtils

import org.kodein.di.DI

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider

internal class PersonInitializer : Initializer<Any>, DIModuleProvider {
    override fun getDiModule(): DI.Module
        = FeatureDIModule.diModule

    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(AppShellInitializer::class.java)

    override fun create(context: Context): Any = apply {
        LogUtils.d("create")
    }
}
