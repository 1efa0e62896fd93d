/*
 * Converts AMSDeleteWithoutLoginRequest to and from JSON, mapping the property revokeInfos to the
 * key agrInfos. A list adapter is built once from Moshi and handles the array. The list is
 * optional, so a missing or null agrInfos causes no error and the field is simply null.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import java.io.IOException
import java.util.Objects

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader

/** JSON adapter for [AMSDeleteWithoutLoginRequest]. */
internal class AMSDeleteWithoutLoginRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AMSDeleteWithoutLoginRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("agrInfos")

    private val revokeInfosAdapter: JsonAdapter<List<AMSRevokeInfoBean>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AMSRevokeInfoBean::class.java),
            emptySet(),
            "revokeInfo"
        )

    /**
     * Throws NullPointerException on a null request; a null revokeInfos is passed on to the list
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value: AMSDeleteWithoutLoginRequest?) {
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("agrInfos")
        revokeInfosAdapter.toJson(writer, value!!.revokeInfos)
        writer.endObject()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AMSDeleteWithoutLoginRequest {
        var revokeInfos: List<AMSRevokeInfoBean>? = null
        reader.beginObject()
        // Other keys are skipped, and a repeated agrInfos keeps its last value. For {}, the loop
        // does nothing and the request holds a null list.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    revokeInfos = revokeInfosAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AMSDeleteWithoutLoginRequest(revokeInfos = revokeInfos)
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "AMSDeleteWithoutLoginRequest" + ")"
    }
}
