/*
 * Carries the parts of one scene business request: code, API version, request id, query, path and
 * body strings, and an optional Bundle. They are set through a chained Builder. As in
 * ResourceReqParam, each getter reads its builder's field at call time, so a built param reflects
 * later changes to the builder.
 */
package com.hihonor.hos.api.operation

import android.os.Bundle
import androidx.annotation.Keep

@Keep
class SceneBizResourceParam private constructor(private val builder: Builder) {

    fun getApiVersion(): String {
        return builder.apiVersion;
    }

    fun getBizCode(): String {
        return builder.bizCode;
    }

    fun getRequestId(): String {
        return builder.requestId;
    }

    fun getQueryParam(): String {
        return builder.queryParam;
    }

    fun getPathParam(): String {
        return builder.pathParam;
    }

    fun getBodyParam(): String {
        return builder.bodyParam;
    }

    fun getExtraData(): Bundle? {
        return builder.extra;
    }


    @Keep
    class Builder {
        /**
         * Every String part defaults to empty and extra to null, so a param built with no setters
         * returns empty Strings rather than null.
         */
        internal var bizCode: String = ""
        internal var apiVersion: String = ""
        internal var requestId: String = ""
        internal var queryParam: String = ""
        internal var pathParam: String = ""
        internal var bodyParam: String = ""
        internal var extra: Bundle? = null

        /**
         * The new param wraps this builder itself, so params built from the same builder share its
         * current values.
         */
        fun build(): SceneBizResourceParam {
            return SceneBizResourceParam(this)
        }

        fun setBizCode(bizCode: String): Builder {
            this.bizCode = bizCode
            return this
        }

        fun setApiVersion(apiVersion: String): Builder {
            this.apiVersion = apiVersion
            return this
        }

        fun setRequestId(requestId: String): Builder {
            this.requestId = requestId
            return this
        }

        fun setQueryParam(queryParam: String): Builder {
            this.queryParam = queryParam
            return this
        }

        fun setPathParam(pathParam: String): Builder {
            this.pathParam = pathParam
            return this
        }

        fun setBodyParam(bodyParam: String): Builder {
            this.bodyParam = bodyParam
            return this
        }

        fun setExtraData(extra: Bundle?): Builder {
            this.extra = extra
            return this
        }

    }

    companion object {
        const val TAG = "SceneBizResourceParam"
    }
}
