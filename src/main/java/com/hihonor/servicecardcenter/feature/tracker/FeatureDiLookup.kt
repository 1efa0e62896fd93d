package com.hihonor.servicecardcenter.feature.tracker

import org.kodein.di.DI
import org.kodein.di.DIAware
import unnamed.AppContext

/**
 * Obtain the Kodein object of the DI framework.
 *
 */
internal class FeatureDiLookup private constructor() : () -> DI {

    override fun invoke(): DI {
        // Throws ClassCastException unless the application context implements DIAware.
        return (AppContext.getContext() as DIAware).di
    }

    companion object {
        val instance = FeatureDiLookup()
    }
}
