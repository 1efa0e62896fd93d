package com.hihonor.servicecardcenter.contracts.smallgame

import androidx.fragment.app.Fragment

/**
 * Contract of the small-game feature, resolved from DI by the launcher.
 */
interface ISmallGameManager {
    fun getSmallGameFragment(): Fragment?
}
