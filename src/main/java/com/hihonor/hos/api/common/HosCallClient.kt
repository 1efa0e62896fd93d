/*
 * Carries a timeout set through the chained Builder, and creates a HosCall for each request by
 * passing itself along with that request.
 */
package com.hihonor.hos.api.common

class HosCallClient private constructor(private val builder: Builder) {

    /**
     * Read through the builder on every access, so setting a new timeout on that same builder
     * later changes this client too.
     */
    internal val timeout: Long
        get() = builder.timeout

    fun newCall(request: HosRequest): HosCall {
        return HosCall(this, request)
    }

    class Builder {
        internal var timeout = 0L

        fun setTimeout(timeout: Long): Builder {
            this.timeout = timeout
            return this
        }

        fun build(): HosCallClient {
            return HosCallClient(this)
        }
    }
}
