/*
 * Supplies a new ClickManager on each call; the view model wraps it in lazy so it keeps one.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.viewmodel

import com.hihonor.servicecardcenter.click.ClickManager

object ClickManagerProvider : () -> ClickManager {
    override fun invoke(): ClickManager {
        return ClickManager()
    }

}
