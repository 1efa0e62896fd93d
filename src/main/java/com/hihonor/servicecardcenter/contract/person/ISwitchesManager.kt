/*
 * Exposes switch states as LiveData that may hold null, and offers a refresh, a suspending remote
 * update and a local single-switch write.
 */
package com.hihonor.servicecardcenter.contract.person

import androidx.lifecycle.LiveData

interface ISwitchesManager {

    fun update()
    fun switches(): LiveData<ISwitches?>
    /**
     * Suspends and reports the update's outcome as a Boolean.
     */
    suspend fun update(switchKey: String, switchState: String): Boolean
    fun updateOneLocalSwitch(switchKey: String, switchState: String)

}
