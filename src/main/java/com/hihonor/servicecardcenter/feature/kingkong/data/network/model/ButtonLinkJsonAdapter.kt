/*
 * Reads and writes ButtonLink JSON for Moshi. The linkType value goes through a string adapter,
 * and nativeParam goes through whatever adapter Moshi supplies for NativeParam.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.NativeParam
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class ButtonLinkJsonAdapter(moshi: Moshi) : JsonAdapter<ButtonLink>() {

    /**
     * Positions 0 and 1 drive the branches in fromJson, so reordering these names without also
     * reordering the branches would swap the fields.
     */
    private val options = JsonReader.Options.of("linkType", "nativeParam")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "linkType")

    private val nullableNativeParamAdapter =
        moshi.adapter<NativeParam?>(NativeParam::class.java, emptySet(), "nativeParam")

    override fun fromJson(reader: JsonReader): ButtonLink {
        var linkType: String? = null
        var nativeParam: NativeParam?

        reader.beginObject()
        nativeParam = null
        while (reader.hasNext()) {
            // Example: for {"linkType":"x","extra":1}, linkType selects 0 and extra selects -1 and
            // is skipped, giving ButtonLink(linkType = "x", nativeParam = null).
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> linkType = nullableStringAdapter.fromJson(reader)
                1 -> nativeParam = nullableNativeParamAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ButtonLink(
            linkType = linkType,
            nativeParam = nativeParam,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ButtonLink?) {
        // Rejects null instead of writing a JSON null, so a caller holding a possibly null
        // ButtonLink must wrap this adapter as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("linkType")
        this.nullableStringAdapter.toJson(writer, value_.linkType)
        writer.name("nativeParam")
        // Whether a null nativeParam appears as a key depends on the writer's serializeNulls
        // setting.
        this.nullableNativeParamAdapter.toJson(writer, value_.nativeParam)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ButtonLink)"
}
