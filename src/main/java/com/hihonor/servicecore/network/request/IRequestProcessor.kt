/*
 * Declares a hook that derives a request body, possibly null, from a given request.
 */
package com.hihonor.servicecore.network.request

import okhttp3.RequestBody
import okhttp3.Request

interface IRequestProcessor {
    fun refreshBody(request: Request): RequestBody?
}
