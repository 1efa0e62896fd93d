/*
 * Connects the floor host to the card shelf: one CardShelfFloorAdapter is built over the shared
 * ServiceCardManager instance and returned from create(). loadLocalData and refresh move card
 * loading and the remote category fetch onto IO coroutines and pass the host's callbacks on to the
 * manager. The lifecycle and memory hooks do nothing.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.presentation

import com.hihonor.servicecardcenter.contract.account.IAccountInfo
import com.hihonor.servicecardcenter.contract.floor.IFloorClient
import com.hihonor.servicecardcenter.feature.cardshelf.presentation.adapter.CardShelfFloorAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import unnamed.AppContext
import unnamed.LogUtils4 as LogUtils
import unnamed.ServiceCardManager

class CardShelfFloorClient : IFloorClient {
    private val serviceCardManager = ServiceCardManager.instance
    private val cardShelfFloorAdapter = CardShelfFloorAdapter(AppContext.getContext(), serviceCardManager)

    override fun create(): Any = cardShelfFloorAdapter

    override fun loadLocalData(onFinish: () -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            serviceCardManager.loadServiceCards(onFinish)
        }
        // This runs right after launch returns, so the logged value may be read before the IO job
        // has loaded anything.
        LogUtils.debug("CardShelfManager: serviceCard = ${serviceCardManager.serviceCard}")
    }

    override fun refresh(accountInfo: IAccountInfo?, dataOnly: Boolean, onFinish: ((Boolean) -> Unit)?) {
        LogUtils.debug("ServiceCardFloorClient refresh $dataOnly")
        // A data-only refresh skips the remote fetch, and the callback reaches the manager only on
        // this path.
        if (!dataOnly) {
            LogUtils.debug("remoteServiceCategory fetch")
            GlobalScope.launch(Dispatchers.IO) {
                serviceCardManager.fetchRemoteServiceCategory(onFinish)
            }
        }
    }

    override fun trimMemory(level: Int) {}

    override fun clearAccountData() {
    }

    override fun pause() {
    }

    override fun destroy() {
    }

    override fun resume() {
    }
}
