/*
 * Converts RecommendGameEntity to and from a flat JSON object of eleven string fields. The
 * constructor gets two String adapters from Moshi once: a non-null one used only for serviceId and
 * a nullable one shared by the other ten fields. fromJson walks the keys in whatever order they
 * arrive, stores each value in a local and creates the entity after the object is closed. toJson
 * needs a non-null value and writes all eleven keys in declaration order, so output key order does
 * not follow the input.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecommendGameEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecommendGameEntity>(){

    /**
     * selectName maps a key to its position here, 0 for serviceId through 10 for extras, which the
     * when branches in fromJson mirror one for one.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "serviceId",
            "baseInfo",
            "linkInfo",
            "iconInfo",
            "recallInfo",
            "businessInfo",
            "monitorInfo",
            "launchInfo",
            "tempInfo",
            "appInfo",
            "extras"
    )

    /**
     * Used only for serviceId, the one field the entity requires.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "serviceId"
    )

    /**
     * Reused for all ten optional fields; the name passed only labels the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "baseInfo"
    )

    override fun fromJson(reader: JsonReader): RecommendGameEntity {
        reader.beginObject()
        // Every local starts as null, so any key absent from the input leaves its property null,
        // while serviceId must still be set before the entity is built.
        var serviceId: String? = null
        var baseInfo: String? = null
        var linkInfo: String? = null
        var iconInfo: String? = null
        var recallInfo: String? = null
        var businessInfo: String? = null
        var monitorInfo: String? = null
        var launchInfo: String? = null
        var tempInfo: String? = null
        var appInfo: String? = null
        var extras: String? = null
        while(reader.hasNext()) {
            // For {"serviceId":"s","tempInfo":"t","other":true}, index 0 sets serviceId, 8 sets
            // tempInfo, and -1 skips both the name and the value of "other"; if a key repeats, the
            // last value wins.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for serviceId fails here, while null for any other key
                    // is accepted and stored.
                    serviceId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceId", "serviceId", reader)
                }
                1 -> {
                    baseInfo = this.nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    linkInfo = this.nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    iconInfo = this.nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    recallInfo = this.nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    businessInfo = this.nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    monitorInfo = this.nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    launchInfo = this.nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    tempInfo = this.nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    appInfo = this.nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    extras = this.nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // The object has been fully consumed by now, so a missing serviceId raises missingProperty
        // only after every other field has been read.
        return RecommendGameEntity(
                serviceId = serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader),
                baseInfo = baseInfo,
                linkInfo = linkInfo,
                iconInfo = iconInfo,
                recallInfo = recallInfo,
                businessInfo = businessInfo,
                monitorInfo = monitorInfo,
                launchInfo = launchInfo,
                tempInfo = tempInfo,
                appInfo = appInfo,
                extras = extras
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecommendGameEntity?) {
        if (value_ == null) {
            // The adapter does not write JSON null for a null entity; wrapping it with nullSafe
            // handles that case.
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("serviceId")
            // Each null optional field goes through the nullable adapter, so whether its key
            // appears depends on the writer's serializeNulls setting.
            this.stringAdapter.toJson(writer, value_.serviceId)
            writer.name("baseInfo")
            this.nullableStringAdapter.toJson(writer, value_.baseInfo)
            writer.name("linkInfo")
            this.nullableStringAdapter.toJson(writer, value_.linkInfo)
            writer.name("iconInfo")
            this.nullableStringAdapter.toJson(writer, value_.iconInfo)
            writer.name("recallInfo")
            this.nullableStringAdapter.toJson(writer, value_.recallInfo)
            writer.name("businessInfo")
            this.nullableStringAdapter.toJson(writer, value_.businessInfo)
            writer.name("monitorInfo")
            this.nullableStringAdapter.toJson(writer, value_.monitorInfo)
            writer.name("launchInfo")
            this.nullableStringAdapter.toJson(writer, value_.launchInfo)
            writer.name("tempInfo")
            this.nullableStringAdapter.toJson(writer, value_.tempInfo)
            writer.name("appInfo")
            this.nullableStringAdapter.toJson(writer, value_.appInfo)
            writer.name("extras")
            this.nullableStringAdapter.toJson(writer, value_.extras)
            writer.endObject()
        }
    }

    /**
     * Text shown when this adapter is printed, for example in logs or error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(RecommendGameEntity)"
    }
}
