/*
 * Converts BaseInfo to and from a JSON object of fourteen optional string fields using Moshi's
 * streaming reader and writer. Reading walks the object's keys and matches each against a fixed
 * name table. Each matched value goes through one shared string adapter into a local variable.
 * Unknown keys are dropped, and keys that are absent stay null. Writing emits all fourteen names
 * in the same fixed order. When a field is added or moved, the name table, the numbered branches
 * in fromJson and the constructor arguments must all keep the same order.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BaseInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BaseInfo>() {
    /**
     * Each key's position in this table is the number that selectName returns. Position 0 must
     * stay resourceType to match branch 0, and so on through position 13 for materialFormat.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "resourceType",
            "relativeId",
            "sourceType",
            "bannerUid",
            "serviceUid",
            "cardUid",
            "cpId",
            "cpName",
            "appName",
            "resourceId",
            "uniqueId",
            "launchId",
            "materialId",
            "materialFormat",
        )

    /**
     * Every field is a String?, so this one adapter serves all fourteen. The name passed is only a
     * label for Moshi's messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            kotlin.collections.emptySet(),
            "resourceType",
        )

    override fun fromJson(reader: JsonReader): BaseInfo {
        var resourceType: String? = null
        var relativeId: String? = null
        var sourceType: String? = null
        var bannerUid: String? = null
        var serviceUid: String? = null
        var cardUid: String? = null
        var cpId: String? = null
        var cpName: String? = null
        var appName: String? = null
        var resourceId: String? = null
        var uniqueId: String? = null
        var launchId: String? = null
        var materialId: String? = null
        var materialFormat: String? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value, so {"cpId":"a","cpId":null} leaves cpId
        // null.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> resourceType = this.nullableStringAdapter.fromJson(reader)
                1 -> relativeId = this.nullableStringAdapter.fromJson(reader)
                2 -> sourceType = this.nullableStringAdapter.fromJson(reader)
                3 -> bannerUid = this.nullableStringAdapter.fromJson(reader)
                4 -> serviceUid = this.nullableStringAdapter.fromJson(reader)
                5 -> cardUid = this.nullableStringAdapter.fromJson(reader)
                6 -> cpId = this.nullableStringAdapter.fromJson(reader)
                7 -> cpName = this.nullableStringAdapter.fromJson(reader)
                8 -> appName = this.nullableStringAdapter.fromJson(reader)
                9 -> resourceId = this.nullableStringAdapter.fromJson(reader)
                10 -> uniqueId = this.nullableStringAdapter.fromJson(reader)
                11 -> launchId = this.nullableStringAdapter.fromJson(reader)
                12 -> materialId = this.nullableStringAdapter.fromJson(reader)
                13 -> materialFormat = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1 for a key outside the table. Both the name and its
                    // whole value, nested objects included, are skipped so that the loop lands on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // The arguments are positional, so their order must follow BaseInfo's constructor. Any key
        // the JSON lacked is passed as null.
        return BaseInfo(
            resourceType,
            relativeId,
            sourceType,
            bannerUid,
            serviceUid,
            cardUid,
            cpId,
            cpName,
            appName,
            resourceId,
            uniqueId,
            launchId,
            materialId,
            materialFormat,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: BaseInfo?,
    ) {
        // This adapter rejects a null BaseInfo outright rather than writing a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // With a writer that does not serialize nulls, a null field's name and value are both left
        // out of the output.
        writer.name("resourceType")
        this.nullableStringAdapter.toJson(writer, value.resourceType)
        writer.name("relativeId")
        this.nullableStringAdapter.toJson(writer, value.relativeId)
        writer.name("sourceType")
        this.nullableStringAdapter.toJson(writer, value.sourceType)
        writer.name("bannerUid")
        this.nullableStringAdapter.toJson(writer, value.bannerUid)
        writer.name("serviceUid")
        this.nullableStringAdapter.toJson(writer, value.serviceUid)
        writer.name("cardUid")
        this.nullableStringAdapter.toJson(writer, value.cardUid)
        writer.name("cpId")
        this.nullableStringAdapter.toJson(writer, value.cpId)
        writer.name("cpName")
        this.nullableStringAdapter.toJson(writer, value.cpName)
        writer.name("appName")
        this.nullableStringAdapter.toJson(writer, value.appName)
        writer.name("resourceId")
        this.nullableStringAdapter.toJson(writer, value.resourceId)
        writer.name("uniqueId")
        this.nullableStringAdapter.toJson(writer, value.uniqueId)
        writer.name("launchId")
        this.nullableStringAdapter.toJson(writer, value.launchId)
        writer.name("materialId")
        this.nullableStringAdapter.toJson(writer, value.materialId)
        writer.name("materialFormat")
        this.nullableStringAdapter.toJson(writer, value.materialFormat)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BaseInfo)"
    }
}
