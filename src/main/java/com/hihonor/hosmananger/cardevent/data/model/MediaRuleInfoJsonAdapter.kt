/*
 * Converts MediaRuleInfo to and from JSON with Moshi. Both properties are nullable and have no
 * defaults. fromJson therefore starts each as null, fills in the keys it finds and always calls
 * the constructor directly, with no mask or reflection. toJson writes both keys in fixed order.
 */
package com.hihonor.hosmananger.cardevent.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MediaRuleInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MediaRuleInfo>() {
    /**
     * selectName maps mediaPkgName to 0, ruleInfo to 1 and unknown keys to -1, matching the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mediaPkgName",
            "ruleInfo")

    private val mediaPkgNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "mediaPkgName")

    private val ruleInfoAdapter: JsonAdapter<RuleInfo?> = moshi.adapter(RuleInfo::class.java, emptySet(),
            "ruleInfo")

    /**
     * 35 is 21 prefix characters plus 13 for the class name plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("MediaRuleInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): MediaRuleInfo {
        var mediaPkgName: String? = null
        var ruleInfo: RuleInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A missing key or an explicit null both leave the property null.
                    mediaPkgName = mediaPkgNameAdapter.fromJson(reader)
                }
                1 -> {
                    ruleInfo = ruleInfoAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return MediaRuleInfo(
            mediaPkgName = mediaPkgName,
            ruleInfo = ruleInfo,
        )
    }

    override fun toJson(writer: JsonWriter, `value`: MediaRuleInfo?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mediaPkgName")
        mediaPkgNameAdapter.toJson(writer, value.mediaPkgName)
        writer.name("ruleInfo")
        ruleInfoAdapter.toJson(writer, value.ruleInfo)
        writer.endObject()
    }
}
