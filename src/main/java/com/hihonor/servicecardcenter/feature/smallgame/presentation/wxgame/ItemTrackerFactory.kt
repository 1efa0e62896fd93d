/*
 * Creates a new ShelfServiceAdapter on every call, so it can serve directly as a lazy initializer.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame

import unnamed.ShelfServiceAdapter

object ItemTrackerFactory : () -> ShelfServiceAdapter {

    override fun invoke(): ShelfServiceAdapter {
        return ShelfServiceAdapter()
    }
}
