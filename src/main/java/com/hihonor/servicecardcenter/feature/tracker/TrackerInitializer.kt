package com.hihonor.servicecardcenter.feature.tracker

import android.content.Context

import com.hihonor.servicecardcenter.app.AppShellInitializer
import com.hihonor.servicecore.utils.LogUtils

import unnamed.ComponentInitializer
import unnamed.DependencyGraph
import unnamed.DiModuleProvider
import unnamed.TrackerModule

internal class TrackerInitializer : ComponentInitializer<Any>, DiModuleProvider {

    /**
     * Returns this instance as the created component; the return value carries no other state.
     */
    override fun create(context: Context): Any {
        LogUtils.d("create")
        // When trackerService is null, SDK initialization is skipped silently and create still
        // returns normally.
        TrackerModule.trackerService?.initTrackerSDK()
        return this
    }

    override fun dependencies(): List<Class<out ComponentInitializer<*>>> {
        return listOf(AppShellInitializer::class.java)
    }

    override fun getDiModule(): DependencyGraph.Module {
        return TrackerModule.diModule
    }
}
