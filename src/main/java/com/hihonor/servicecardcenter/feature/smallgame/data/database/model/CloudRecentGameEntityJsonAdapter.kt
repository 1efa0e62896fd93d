/*
 * Converts CloudRecentGameEntity to and from a JSON object of eleven string members using Moshi.
 * fromJson matches each name against a fixed table, skips unknown names, keeps the last value when
 * a name repeats, and builds the entity once the object closes. Only serviceId must be present and
 * non-null. toJson writes all eleven names in the table's order.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database.model

import java.util.Objects
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CloudRecentGameEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<CloudRecentGameEntity>() {
    /**
     * The index order here must match the when branches in fromJson. selectName returns 0 for
     * "serviceId" through 10 for "extras", and -1 for any other name.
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
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "serviceId"
    )
    /**
     * This adapter serves all ten optional members, so a JSON null simply becomes a null property.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "baseInfo"
    )

    override fun fromJson(reader: JsonReader): CloudRecentGameEntity {
        reader.beginObject()
        // Each local starts as null, so a member missing from the JSON leaves its property null.
        // Only serviceId turns a missing value into an error, and that check runs after the loop.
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
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value of an unknown member are consumed, so the reader
                    // stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    serviceId = stringAdapter.fromJson(reader)
                    // This branch catches an explicit "serviceId": null and reports it as an
                    // unexpected null. A serviceId that is missing altogether is reported after
                    // endObject instead.
                    if (serviceId == null) throw Util.unexpectedNull(
                        "serviceId", "serviceId",
                        reader
                    )
                }

                1 -> baseInfo = nullableStringAdapter.fromJson(reader)
                2 -> linkInfo = nullableStringAdapter.fromJson(reader)
                3 -> iconInfo = nullableStringAdapter.fromJson(reader)
                4 -> recallInfo = nullableStringAdapter.fromJson(reader)
                5 -> businessInfo = nullableStringAdapter.fromJson(reader)
                6 -> monitorInfo = nullableStringAdapter.fromJson(reader)
                7 -> launchInfo = nullableStringAdapter.fromJson(reader)
                8 -> tempInfo = nullableStringAdapter.fromJson(reader)
                9 -> appInfo = nullableStringAdapter.fromJson(reader)
                10 -> extras = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"baseInfo":"x"} finishes the loop with serviceId still null and fails here
        // with a missing-property error.
        if (serviceId == null) throw Util.missingProperty("serviceId", "serviceId", reader)
        return CloudRecentGameEntity(
            serviceId,
            baseInfo,
            linkInfo,
            iconInfo,
            recallInfo,
            businessInfo,
            monitorInfo,
            launchInfo,
            tempInfo,
            appInfo,
            extras
        )
    }

    override fun toJson(
        writer: JsonWriter,
        entity: CloudRecentGameEntity?
    ) {
        // A null entity throws at once, before anything is written. Callers that need null output
        // must wrap this adapter with nullSafe.
        val value_ = Objects.requireNonNull<CloudRecentGameEntity>(
            entity,
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        // Names are written in the same order as the options table. Every optional member is
        // passed to its adapter even when its value is null.
        writer.beginObject()
        writer.name("serviceId")
        stringAdapter.toJson(writer, value_.serviceId)
        writer.name("baseInfo")
        nullableStringAdapter.toJson(writer, value_.baseInfo)
        writer.name("linkInfo")
        nullableStringAdapter.toJson(writer, value_.linkInfo)
        writer.name("iconInfo")
        nullableStringAdapter.toJson(writer, value_.iconInfo)
        writer.name("recallInfo")
        nullableStringAdapter.toJson(writer, value_.recallInfo)
        writer.name("businessInfo")
        nullableStringAdapter.toJson(writer, value_.businessInfo)
        writer.name("monitorInfo")
        nullableStringAdapter.toJson(writer, value_.monitorInfo)
        writer.name("launchInfo")
        nullableStringAdapter.toJson(writer, value_.launchInfo)
        writer.name("tempInfo")
        nullableStringAdapter.toJson(writer, value_.tempInfo)
        writer.name("appInfo")
        nullableStringAdapter.toJson(writer, value_.appInfo)
        writer.name("extras")
        nullableStringAdapter.toJson(writer, value_.extras)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CloudRecentGameEntity)"
}
