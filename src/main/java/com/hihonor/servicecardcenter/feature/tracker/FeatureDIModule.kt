/*
 * Declares the tracker DI bindings and uses the application's container to start the tracking SDK.
 * The manager is bound as a singleton, but every request for a builder creates a new instance, so
 * builder state is never shared between callers.
 */
package com.hihonor.servicecardcenter.feature.tracker

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import com.hihonor.servicecardcenter.contract.tracker.ITrackerBuilder
import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.bind
import org.kodein.di.instanceOrNull
import org.kodein.di.provider
import org.kodein.di.singleton

/**
 * TrackManager module
 *
 */
object FeatureDIModule : DIModuleProvider, DIAware {

    @JvmField val diModule = DI.Module(name = "TrackerModule") {
        bind<ITrackerManager>() with singleton { TrackManagerImpl() }
        bind<ITrackerBuilder> { provider { TrackerBuilderImpl() } }
    }

    override fun getDiModule() = diModule

    /**
     * Resolved lazily from the application context, which must implement DIAware or the lookup's
     * cast fails.
     */
    override val di: DI by lazy(FeatureDiLookup.instance)

    private val trackManagerImpl: ITrackerManager? by instanceOrNull()

    /**
     * init Tracker
     */
    fun initModule() {
        // Does nothing if no manager is bound in the container.
        trackManagerImpl?.initTrackerSDK()
    }
}
