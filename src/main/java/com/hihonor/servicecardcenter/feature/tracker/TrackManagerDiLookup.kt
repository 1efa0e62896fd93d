package com.hihonor.servicecardcenter.feature.tracker

import org.kodein.di.DI
import org.kodein.di.DIAware
import unnamed.AppContext

/**
 * Obtain the Kodein object of the DI framework.
 *
 */
internal class TrackManagerDiLookup private constructor() : () -> DI {

    override fun invoke(): DI {
        return (AppContext.getContext() as DIAware).di
    }

    companion object {
        val instance = TrackManagerDiLookup()
    }
}
