package com.hihonor.servicecardcenter.feature.smallgame.data.util

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import unnamed.NetworkStateManager
import unnamed.ServiceException2

/**
 * Check the remote call result. If the request fails, `ServiceException2` is thrown.
 *
 * @param resp a remote call result
 */
internal fun checkRemoteNotFailure(resp: ResponseTemplate<*>) {
    // "1" is the code of a successful response
    if ("1" != resp.code) {
        // The server code and message are passed through unchanged, so callers see the failure as
        // the server reported it.
        throw ServiceException2(resp.code, resp.cnMessage)
    }
}

/**
 * Check whether the network is unavailable. If the network is unavailable, a `ServiceException2` is thrown.
 */
internal fun checkNetworkNotUnAvailable() {
    if (NetworkStateManager.isNetworkAvailable == true) {
        return
    }
    // Thrown with a fixed local code instead of a server code, and before any request is made.
    throw ServiceException2("1000999", "network unavailable exception")
}
