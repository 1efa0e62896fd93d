package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import java.io.IOException
import java.util.Objects

import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.pr7
import unnamed.wi3

/** JSON adapter for [AMSDeleteWithoutLoginRequest]. */
internal class AMSDeleteWithoutLoginRequestJsonAdapter(moshi: os4) :
    ki3<AMSDeleteWithoutLoginRequest>() {
    /**
     * Only agrInfos is recognized; every other key takes branch -1 and is skipped.
     */
    private val options: wi3.a = wi3.a.a("agrInfos")

    private val revokeInfosAdapter: ki3<List<AMSRevokeInfoBean>?> =
        moshi.c(
            pr7.e(List::class.java, AMSRevokeInfoBean::class.java),
            emptySet(),
            "revokeInfo"
        )

    override fun toJson(writer: gj3, value: AMSDeleteWithoutLoginRequest?) {
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.b()
        writer.s("agrInfos")
        // agrInfos is written even when revokeInfos is null, and it is passed to the list adapter
        // as null.
        revokeInfosAdapter.toJson(writer, value!!.revokeInfos)
        writer.p()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: wi3): AMSDeleteWithoutLoginRequest {
        var revokeInfos: List<AMSRevokeInfoBean>? = null
        reader.b()
        while (reader.p()) {
            when (reader.R(options)) {
                0 -> {
                    revokeInfos = revokeInfosAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.U()
                    reader.V()
                }
            }
        }
        // No required-field check follows, so a missing or null agrInfos gives revokeInfos = null.
        reader.k()
        return AMSDeleteWithoutLoginRequest(revokeInfos = revokeInfos)
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "AMSDeleteWithoutLoginRequest" + ")"
    }
}
