package com.hihonor.servicecore.network.request

import unnamed.AdRequestBody
import okhttp3.Request

/**
 * Produces a new AdRequestBody from a request. Processors are registered per interface name.
 */
interface IRequestProcessor {
    fun refreshBody(request: Request): AdRequestBody
}
