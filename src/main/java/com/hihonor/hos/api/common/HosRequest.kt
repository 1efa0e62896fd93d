/*
 * Describes one call as a method name plus an optional params string, both set through chained
 * Builder calls. The built request keeps the builder and reads each value through it, so later
 * changes to the builder show up in the request.
 */
package com.hihonor.hos.api.common

class HosRequest private constructor(internal val builder: Builder) {
    internal val method: String
        get() = builder.method

    internal val params: String?
        get() = builder.params

    class Builder {
        internal var method = ""
        internal var params: String? = ""
        /**
         * HosRequest has no getter for this flag, so it can only be read through the internal
         * builder property.
         */
        internal var ignoreTimeout: Boolean = false

        fun ignoreTimeout(ignore: Boolean): Builder {
            ignoreTimeout = ignore
            return this
        }

        fun setMethod(method: String): Builder {
            this.method = method
            return this
        }

        fun setParams(params: String?): Builder {
            this.params = params
            return this
        }

        fun build(): HosRequest {
            return HosRequest(this)
        }

    }
}
