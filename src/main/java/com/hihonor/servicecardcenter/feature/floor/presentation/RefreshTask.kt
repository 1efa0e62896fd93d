/*
 * Starts the client refresh once local loading is settled. A null account ends it with
 * onFinish(false). A mock account continues as a refresh with no account, and any other account is
 * passed to refreshClients with the same clients and dataOnly flag.
 */
package com.hihonor.servicecardcenter.feature.floor.presentation

import com.hihonor.servicecardcenter.contract.account.IAccountInfo
import com.hihonor.servicecardcenter.contract.account.mockAccountInfo
import com.hihonor.servicecardcenter.contract.floor.IFloorClient
import kotlin.jvm.internal.Ref

internal class RefreshTask(
    private val accountRef: Ref.ObjectRef<IAccountInfo?>,
    private val manager: FloorManager,
    private val clients: List<IFloorClient>,
    private val dataOnly: Boolean,
    private val onFinish: ((Boolean) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        if (accountRef.element == null) {
            onFinish?.invoke(false)
            return
        }
        if (accountRef.element == mockAccountInfo) {
            // a mock account is treated as no account
            accountRef.element = null
        }
        manager.refreshClients(clients, accountRef.element, dataOnly, onFinish)
    }
}
