/*
 * Reads and writes AdInfo as a flat JSON object of eleven string-valued keys. fromJson keeps one
 * local per field and fills it when selectName matches a key. It builds AdInfo only after
 * endObject, so the order of keys in the input does not matter. toJson writes the keys back in
 * options order. Every field goes through the one string adapter taken from Moshi at construction.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class AdInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AdInfo>() {
    /**
     * The position of each name is the index that selectName returns, so this list and the when
     * branches in fromJson must change together. Inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "adId",
        "adRequestId",
        "adp",
        "adUnitId",
        "impId",
        "adType",
        "mediaId",
        "extraJson",
        "channelInfo",
        "channel",
        "subChannel",
    )
    /**
     * One String adapter serves all eleven fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "adId")

    override fun fromJson(reader: JsonReader): AdInfo {
        reader.beginObject()
        var adId: String? = null
        var adRequestId: String? = null
        var adp: String? = null
        var adUnitId: String? = null
        var impId: String? = null
        var adType: String? = null
        var mediaId: String? = null
        var extraJson: String? = null
        var channelInfo: String? = null
        var channel: String? = null
        var subChannel: String? = null
        // A key missing from the input leaves its local null, so {"adId":"a"} yields adId "a" and
        // the other ten fields null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip the name and its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that appears twice is assigned twice, so the later value wins: "adp":"x"
                // then "adp":"y" gives adp "y".
                0 -> adId = nullableStringAdapter.fromJson(reader)
                1 -> adRequestId = nullableStringAdapter.fromJson(reader)
                2 -> adp = nullableStringAdapter.fromJson(reader)
                3 -> adUnitId = nullableStringAdapter.fromJson(reader)
                4 -> impId = nullableStringAdapter.fromJson(reader)
                5 -> adType = nullableStringAdapter.fromJson(reader)
                6 -> mediaId = nullableStringAdapter.fromJson(reader)
                7 -> extraJson = nullableStringAdapter.fromJson(reader)
                8 -> channelInfo = nullableStringAdapter.fromJson(reader)
                9 -> channel = nullableStringAdapter.fromJson(reader)
                10 -> subChannel = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Named arguments pass every field, so the constructor defaults for adType through
        // subChannel are never used here.
        return AdInfo(
            adId = adId,
            adRequestId = adRequestId,
            adp = adp,
            adUnitId = adUnitId,
            impId = impId,
            adType = adType,
            mediaId = mediaId,
            extraJson = extraJson,
            channelInfo = channelInfo,
            channel = channel,
            subChannel = subChannel,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdInfo?) {
        // A null AdInfo ends with a NullPointerException before anything is written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, all eleven every time.
        writer.beginObject()
        // A null field is still passed to the writer, and the writer's serializeNulls setting
        // decides whether the key appears with null or is dropped.
        writer.name("adId")
        nullableStringAdapter.toJson(writer, value_.adId)
        writer.name("adRequestId")
        nullableStringAdapter.toJson(writer, value_.adRequestId)
        writer.name("adp")
        nullableStringAdapter.toJson(writer, value_.adp)
        writer.name("adUnitId")
        nullableStringAdapter.toJson(writer, value_.adUnitId)
        writer.name("impId")
        nullableStringAdapter.toJson(writer, value_.impId)
        writer.name("adType")
        nullableStringAdapter.toJson(writer, value_.adType)
        writer.name("mediaId")
        nullableStringAdapter.toJson(writer, value_.mediaId)
        writer.name("extraJson")
        nullableStringAdapter.toJson(writer, value_.extraJson)
        writer.name("channelInfo")
        nullableStringAdapter.toJson(writer, value_.channelInfo)
        writer.name("channel")
        nullableStringAdapter.toJson(writer, value_.channel)
        writer.name("subChannel")
        nullableStringAdapter.toJson(writer, value_.subChannel)
        writer.endObject()
    }

    /**
     * Gives a readable label when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(AdInfo)"
}
