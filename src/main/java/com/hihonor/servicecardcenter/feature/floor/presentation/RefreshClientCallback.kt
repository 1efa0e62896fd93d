/*
 * Receives one client's refresh result and continues FloorManager's chain on the main thread with
 * one fewer client left. The result is ignored, so a failing client does not stop the later
 * clients, and the final onFinish still gets true.
 */
package com.hihonor.servicecardcenter.feature.floor.presentation

import com.hihonor.servicecardcenter.contract.account.IAccountInfo
import com.hihonor.servicecardcenter.contract.floor.IFloorClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class RefreshClientCallback(
    private val manager: FloorManager,
    private val floors: List<IFloorClient>,
    private val refreshCount: Int,
    private val info: IAccountInfo?,
    private val dataOnly: Boolean,
    private val onFinish: ((Boolean) -> Unit)?
) : (Boolean) -> Unit  {
    override fun invoke(result: Boolean) {
        GlobalScope.launch(Dispatchers.Main) {
            // continue with the next client
            manager.refreshClient(floors, refreshCount - 1, info, dataOnly, onFinish)
        }
    }
}
