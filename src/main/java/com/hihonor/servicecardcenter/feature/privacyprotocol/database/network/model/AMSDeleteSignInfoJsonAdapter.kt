/*
 * Converts AMSDeleteSignInfo to and from a JSON object with the single key "agrInfos". The list
 * inside that key is read and written by a nested Moshi adapter for List<AMSRevokeInfoBean>.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * GeneratedJsonAdapter for [AMSDeleteSignInfo]
 */
class AMSDeleteSignInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AMSDeleteSignInfo>() {
    /**
     * selectName returns index 0 for "agrInfos" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("agrInfos")

    private val revokeInfoAdapter: JsonAdapter<List<AMSRevokeInfoBean>?> =
        moshi.adapter<List<AMSRevokeInfoBean>?>(
            Types.newParameterizedType(
                List::class.java,
                AMSRevokeInfoBean::class.java
            ), setOf(), "revokeInfo"
        )

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AMSDeleteSignInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): AMSDeleteSignInfo {
        var revokeInfoList: List<AMSRevokeInfoBean>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped together with their values. A missing "agrInfos" leaves
            // revokeInfo null. A repeated key keeps the last value read.
            when (reader.selectName(options)) {
                0 -> revokeInfoList = revokeInfoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AMSDeleteSignInfo(
            revokeInfo = revokeInfoList
        )
    }

    override fun toJson(writer: JsonWriter, value: AMSDeleteSignInfo?) {
        // A null value is rejected here, so nullable values must go through a nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written on every call, and a null list is passed to the nested adapter
        // unchanged.
        writer.name("agrInfos")
        revokeInfoAdapter.toJson(writer, value.revokeInfo)
        writer.endObject()
    }
}
