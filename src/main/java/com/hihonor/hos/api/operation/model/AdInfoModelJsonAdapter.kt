/*
 * Converts AdInfoModel to and from JSON using a shared string adapter for all eleven properties.
 * fromJson walks the object key by key, sets a presence flag for each recognized key, and copies
 * only flagged values into a freshly built model. toJson writes every property back in
 * alphabetical key order. Adding a property means updating the options list, the branch indices,
 * the flags and the writer together.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdInfoModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdInfoModel>() {
    /**
     * Names are in alphabetical order, so "adp" is index 4 and falls after "adUnitId" because
     * uppercase letters sort before lowercase ones. The when branches depend on these exact
     * positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("adId", "adRequestId", "adType",
            "adUnitId", "adp", "channelInfo", "extraJson", "impId", "mediaId", "storeChannel",
            "subChannel")

    /**
     * All eleven properties are strings, so one delegate serves them all, and it passes JSON null
     * through as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "adId")

    /**
     * Expects a JSON object; any other token, including null, makes beginObject throw. When a key
     * repeats, the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): AdInfoModel {
        var adId: String? = null
        var adRequestId: String? = null
        var adType: String? = null
        var adUnitId: String? = null
        var adp: String? = null
        var channelInfo: String? = null
        var extraJson: String? = null
        var impId: String? = null
        var mediaId: String? = null
        var storeChannel: String? = null
        var subChannel: String? = null
        // A flag records that its key was present, even with a null value. For {"adId":null} the
        // flag becomes 1 and adId is assigned null, while an absent key leaves the property as
        // constructed.
        var adId_set = 0
        var adp_set = 0
        var adRequestId_set = 0
        var adType_set = 0
        var adUnitId_set = 0
        var channelInfo_set = 0
        var extraJson_set = 0
        var impId_set = 0
        var mediaId_set = 0
        var storeChannel_set = 0
        var subChannel_set = 0
        reader.beginObject()
        while (reader.hasNext()) {
            // A matched name is consumed by selectName; the branch then reads only its value.
            when (reader.selectName(options)) {
                0 -> {
                    adId = nullableStringAdapter.fromJson(reader)
                    adId_set = 1
                }
                1 -> {
                    adRequestId = nullableStringAdapter.fromJson(reader)
                    adRequestId_set = 1
                }
                2 -> {
                    adType = nullableStringAdapter.fromJson(reader)
                    adType_set = 1
                }
                3 -> {
                    adUnitId = nullableStringAdapter.fromJson(reader)
                    adUnitId_set = 1
                }
                4 -> {
                    adp = nullableStringAdapter.fromJson(reader)
                    adp_set = 1
                }
                5 -> {
                    channelInfo = nullableStringAdapter.fromJson(reader)
                    channelInfo_set = 1
                }
                6 -> {
                    extraJson = nullableStringAdapter.fromJson(reader)
                    extraJson_set = 1
                }
                7 -> {
                    impId = nullableStringAdapter.fromJson(reader)
                    impId_set = 1
                }
                8 -> {
                    mediaId = nullableStringAdapter.fromJson(reader)
                    mediaId_set = 1
                }
                9 -> {
                    storeChannel = nullableStringAdapter.fromJson(reader)
                    storeChannel_set = 1
                }
                10 -> {
                    subChannel = nullableStringAdapter.fromJson(reader)
                    subChannel_set = 1
                }
                -1 -> {
                    // -1 means the name matched nothing and is still pending, so it is skipped
                    // first and then its value, whatever its shape.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only keys seen in the input are assigned, so changing a property's default in the model
        // would still take effect for keys missing from the input.
        val result = AdInfoModel()
        if (adId_set != 0) result.adId = adId
        if (adRequestId_set != 0) result.adRequestId = adRequestId
        if (adType_set != 0) result.adType = adType
        if (adUnitId_set != 0) result.adUnitId = adUnitId
        if (adp_set != 0) result.adp = adp
        if (channelInfo_set != 0) result.channelInfo = channelInfo
        if (extraJson_set != 0) result.extraJson = extraJson
        if (impId_set != 0) result.impId = impId
        if (mediaId_set != 0) result.mediaId = mediaId
        if (storeChannel_set != 0) result.storeChannel = storeChannel
        if (subChannel_set != 0) result.subChannel = subChannel
        return result
    }

    /**
     * Throws on a null model; use nullSafe() where nulls are allowed. Null properties are still
     * named, and the writer's serializeNulls setting decides whether they appear.
     */
    override fun toJson(writer: JsonWriter, value: AdInfoModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adId")
        nullableStringAdapter.toJson(writer, value.adId)
        writer.name("adRequestId")
        nullableStringAdapter.toJson(writer, value.adRequestId)
        writer.name("adType")
        nullableStringAdapter.toJson(writer, value.adType)
        writer.name("adUnitId")
        nullableStringAdapter.toJson(writer, value.adUnitId)
        writer.name("adp")
        nullableStringAdapter.toJson(writer, value.adp)
        writer.name("channelInfo")
        nullableStringAdapter.toJson(writer, value.channelInfo)
        writer.name("extraJson")
        nullableStringAdapter.toJson(writer, value.extraJson)
        writer.name("impId")
        nullableStringAdapter.toJson(writer, value.impId)
        writer.name("mediaId")
        nullableStringAdapter.toJson(writer, value.mediaId)
        writer.name("storeChannel")
        nullableStringAdapter.toJson(writer, value.storeChannel)
        writer.name("subChannel")
        nullableStringAdapter.toJson(writer, value.subChannel)
        writer.endObject()
    }

    /**
     * The capacity hint of 33 is 21 for the prefix, 11 for "AdInfoModel" and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String {
        return buildString(33) { append("GeneratedJsonAdapter(").append("AdInfoModel").append(')') }
    }
}
