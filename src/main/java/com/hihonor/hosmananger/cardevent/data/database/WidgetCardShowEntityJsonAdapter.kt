/*
 * Converts WidgetCardShowEntity to and from a JSON object whose four keys are all required and
 * non-null. fromJson reads the keys in any order into nullable locals and skips unknown ones. A
 * key given as JSON null throws at once. A key that never appeared throws only after the object is
 * fully read, when the constructor arguments are checked in declaration order. toJson writes the
 * four keys in declaration order and rejects a null entity.
 */
package com.hihonor.hosmananger.cardevent.data.database

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WidgetCardShowEntityJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetCardShowEntity>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("widgetId", "lastNotifyTimestamp", "currentNotifyTimes", "widgetProviderName")

    /**
     * Shared by widgetId and widgetProviderName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "widgetId")

    /**
     * Primitive long and int adapters; whether a key was seen is recorded by the nullable locals
     * in fromJson, not by these adapters.
     */
    private val lastNotifyTimestampAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "lastNotifyTimestamp")

    private val currentNotifyTimesAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "currentNotifyTimes")

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("WidgetCardShowEntity").append(')') }

    override fun fromJson(reader: JsonReader): WidgetCardShowEntity {
        var widgetId: String? = null

        var lastNotifyTimestamp: Long? = null

        var currentNotifyTimes: Int? = null

        var widgetProviderName: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for any required key fails at once with unexpectedNull; only a key
                // missing altogether is left for the constructor step.
                0 ->
                    widgetId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("widgetId", "widgetId", reader)

                1 ->
                    lastNotifyTimestamp =
                        lastNotifyTimestampAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("lastNotifyTimestamp", "lastNotifyTimestamp", reader)

                2 ->
                    currentNotifyTimes =
                        currentNotifyTimesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("currentNotifyTimes", "currentNotifyTimes", reader)

                3 ->
                    widgetProviderName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("widgetProviderName", "widgetProviderName", reader)
            }
        }

        reader.endObject()

        // Checks run in argument order, so the first missing key is the one reported. Example:
        // {"widgetId":"a","currentNotifyTimes":2} fails on lastNotifyTimestamp, not on
        // widgetProviderName.
        return WidgetCardShowEntity(
            widgetId = widgetId ?: throw Util.missingProperty("widgetId", "widgetId", reader),
            lastNotifyTimestamp =
                lastNotifyTimestamp
                    ?: throw Util.missingProperty("lastNotifyTimestamp", "lastNotifyTimestamp", reader),
            currentNotifyTimes =
                currentNotifyTimes
                    ?: throw Util.missingProperty("currentNotifyTimes", "currentNotifyTimes", reader),
            widgetProviderName =
                widgetProviderName
                    ?: throw Util.missingProperty("widgetProviderName", "widgetProviderName", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: WidgetCardShowEntity?,
    ) {
        // A null entity is rejected; wrapping the adapter with nullSafe() handles nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("widgetId")
        stringAdapter.toJson(writer, value.widgetId)

        writer.name("lastNotifyTimestamp")
        lastNotifyTimestampAdapter.toJson(writer, value.lastNotifyTimestamp)

        writer.name("currentNotifyTimes")
        currentNotifyTimesAdapter.toJson(writer, value.currentNotifyTimes)

        writer.name("widgetProviderName")
        stringAdapter.toJson(writer, value.widgetProviderName)

        writer.endObject()
    }
}
