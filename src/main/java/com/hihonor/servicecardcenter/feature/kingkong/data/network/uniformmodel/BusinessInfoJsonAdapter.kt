/*
 * Reads and writes BusinessInfo as a JSON object with one key, adInfo, whose value goes through
 * the AdInfo adapter that Moshi supplies. fromJson keeps the last adInfo it sees and drops every
 * other key.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BusinessInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BusinessInfo>() {
    private val options =
        JsonReader.Options.of("adInfo")
    private val nullableAdInfoAdapter =
        moshi.adapter<AdInfo?>(AdInfo::class.java, emptySet(), "adInfo")

    override fun toString(): String = "GeneratedJsonAdapter(BusinessInfo)"

    override fun fromJson(reader: JsonReader): BusinessInfo {
        reader.beginObject()
        var _adInfo: AdInfo? = null
        while (reader.hasNext()) {
            // selectName gives 0 for adInfo and -1 for any other name, and it leaves that name
            // unread, so both skipName and skipValue must run before the next key.
            when (reader.selectName(options)) {
                0 -> _adInfo = nullableAdInfoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BusinessInfo(
            adInfo = _adInfo,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: BusinessInfo?,
    ) {
        // A null top-level value is rejected rather than written as JSON null, so callers that may
        // pass null must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adInfo")
        nullableAdInfoAdapter.toJson(writer, value.adInfo)
        writer.endObject()
    }
}
