/*
 * Reads and writes AdInfo as a JSON object with Moshi's streaming JsonReader and JsonWriter.
 * fromJson matches each key against options, reads its value through one shared String adapter,
 * and builds AdInfo after the object closes. toJson writes the five keys back in a fixed order.
 * Each name's position in options is its branch number in fromJson, so the two must be edited
 * together.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNNECESSARY_SAFE_CALL")
class AdInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdInfo>() {
    /**
     * A name's position here is the index selectName returns, so "adId" maps to 0 and "impId" to
     * 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "adId",
            "adRequestId",
            "adp",
            "adUnitId",
            "impId")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "adId")

    override fun fromJson(reader: JsonReader): AdInfo {
        var adId: String? = null
        var adRequestId: String? = null
        var adp: String? = null
        var adUnitId: String? = null
        var impId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice overwrites the earlier value. A key that never appears stays null,
            // so an empty object gives an AdInfo with all five fields null.
            when (reader.selectName(options)) {
                0 -> adId = nullableStringAdapter.fromJson(reader)
                1 -> adRequestId = nullableStringAdapter.fromJson(reader)
                2 -> adp = nullableStringAdapter.fromJson(reader)
                3 -> adUnitId = nullableStringAdapter.fromJson(reader)
                4 -> impId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // When selectName returns -1 it does not consume the name, so the name must be
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        return AdInfo(
                adId = adId,
                adRequestId = adRequestId,
                adp = adp,
                adUnitId = adUnitId,
                impId = impId
        )
    }

    override fun toJson(writer: JsonWriter, value: AdInfo?) {
        // A null AdInfo is rejected instead of being written as JSON null; wrap this adapter with
        // nullSafe() to accept null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adId")
        nullableStringAdapter.toJson(writer, value.adId)
        writer.name("adRequestId")
        nullableStringAdapter.toJson(writer, value.adRequestId)
        writer.name("adp")
        nullableStringAdapter.toJson(writer, value.adp)
        writer.name("adUnitId")
        nullableStringAdapter.toJson(writer, value.adUnitId)
        writer.name("impId")
        nullableStringAdapter.toJson(writer, value.impId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AdInfo)"
    }
}
