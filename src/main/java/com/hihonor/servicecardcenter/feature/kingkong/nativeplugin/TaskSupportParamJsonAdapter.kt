/*
 * Converts TaskSupportParam to and from a JSON object with Moshi. fromJson maps each name through
 * options to an index, decodes cardType as an int and the other seven properties as nullable
 * strings, and holds the values in locals until the object closes. Unknown names are skipped
 * together with their values. cardType is the only required property: a JSON null for it fails
 * when it is read, and a missing cardType fails when the object is built. toJson writes all eight
 * names in the same order.
 */
package com.hihonor.servicecardcenter.feature.kingkong.nativeplugin

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

internal class TaskSupportParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaskSupportParam>() {
    /**
     * The index of each name here must match its branch in fromJson. Reordering this list without
     * reordering the branches would store values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardType", "minVersion", "packageName", "serviceId", "widgetProvider",
            "minPlatformVersion", "serviceKey", "cardSize")

    /**
     * Decodes cardType as a JSON number.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cardType")

    /**
     * One nullable string adapter is shared by all seven string properties, so a JSON null for any
     * of them gives null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "minVersion")

    override fun toString(): String = "GeneratedJsonAdapter(TaskSupportParam)"

    public override fun fromJson(reader: JsonReader): TaskSupportParam? {
        // Each local stays null until its name is read, and a repeated name keeps the last value.
        var cardType: Int? = null
        var minVersion: String? = null
        var packageName: String? = null
        var serviceId: String? = null
        var widgetProvider: String? = null
        var minPlatformVersion: String? = null
        var serviceKey: String? = null
        var cardSize: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cardType = intAdapter.fromJson(reader)
                    if (cardType == null) {
                        throw Util.unexpectedNull("cardType", "cardType", reader)
                    }
                }

                1 -> minVersion = stringAdapter.fromJson(reader)
                2 -> packageName = stringAdapter.fromJson(reader)
                3 -> serviceId = stringAdapter.fromJson(reader)
                4 -> widgetProvider = stringAdapter.fromJson(reader)
                5 -> minPlatformVersion = stringAdapter.fromJson(reader)
                6 -> serviceKey = stringAdapter.fromJson(reader)
                7 -> cardSize = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"cardType":3,"cardSize":"2x2","x":0} gives cardType = 3 and cardSize = "2x2",
        // with the other strings null and x skipped. An object without cardType throws here, after
        // endObject.
        return TaskSupportParam(
             cardType = cardType ?: throw Util.missingProperty("cardType", "cardType", reader),
            minVersion = minVersion,
            packageName = packageName,
            serviceId = serviceId,
            widgetProvider = widgetProvider,
            minPlatformVersion = minPlatformVersion,
            serviceKey = serviceKey,
            cardSize = cardSize
        )
    }

    /**
     * A null TaskSupportParam cannot be written. Callers wrap this adapter with nullSafe() to
     * allow it.
     */
    public override fun toJson(writer: JsonWriter, value: TaskSupportParam?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property, nullable ones included. Whether a null value is emitted depends
        // on the writer's null-serialization setting.
        writer.beginObject()
        writer.name("cardType")
        intAdapter.toJson(writer, value.cardType)
        writer.name("minVersion")
        stringAdapter.toJson(writer, value.minVersion)
        writer.name("packageName")
        stringAdapter.toJson(writer, value.packageName)
        writer.name("serviceId")
        stringAdapter.toJson(writer, value.serviceId)
        writer.name("widgetProvider")
        stringAdapter.toJson(writer, value.widgetProvider)
        writer.name("minPlatformVersion")
        stringAdapter.toJson(writer, value.minPlatformVersion)
        writer.name("serviceKey")
        stringAdapter.toJson(writer, value.serviceKey)
        writer.name("cardSize")
        stringAdapter.toJson(writer, value.cardSize)
        writer.endObject()
    }
}
