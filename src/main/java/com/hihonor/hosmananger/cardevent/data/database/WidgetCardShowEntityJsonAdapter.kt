package com.hihonor.hosmananger.cardevent.data.database

import unnamed.DefaultMarkerHolder
import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.StringConcat

/**
 * All four keys are required and non-null. A missing key or a null value makes fromJson throw.
 */
class WidgetCardShowEntityJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetCardShowEntity>() {

    private val options: JsonReader.Options =
        JsonReader.Options.a("widgetId", "lastNotifyTimestamp", "currentNotifyTimes", "widgetProviderName")

    /**
     * Shared by widgetId and widgetProviderName; "widgetId" is only the label passed when it is
     * created.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.c(String::class.java, emptySet(), "widgetId")

    /**
     * The Long and Int adapters are built from primitive types because both fields are non-null
     * numbers.
     */
    private val lastNotifyTimestampAdapter: JsonAdapter<Long> = moshi.c(Long::class.javaPrimitiveType!!, emptySet(), "lastNotifyTimestamp")

    private val currentNotifyTimesAdapter: JsonAdapter<Int> = moshi.c(Int::class.javaPrimitiveType!!, emptySet(), "currentNotifyTimes")

    override fun toString(): String = StringConcat.concatWithCapacity(42, "WidgetCardShowEntity")

    override fun fromJson(reader: JsonReader): WidgetCardShowEntity {
        var widgetId: String? = null

        var lastNotifyTimestamp: Long? = null

        var currentNotifyTimes: Int? = null

        var widgetProviderName: String? = null

        reader.b()

        // Keys not in options arrive as -1 and set nothing. A repeated key replaces the earlier
        // value.
        while (reader.p()) {
            when (reader.R(options)) {
                -1 -> {
                    reader.U()
                    reader.V()
                }

                // A present null throws here, before any later keys are read.
                0 ->
                    widgetId =
                        stringAdapter.fromJson(reader) ?: throw DefaultMarkerHolder.o("widgetId", "widgetId", reader)

                1 ->
                    lastNotifyTimestamp =
                        lastNotifyTimestampAdapter.fromJson(reader)
                            ?: throw DefaultMarkerHolder.o("lastNotifyTimestamp", "lastNotifyTimestamp", reader)

                2 ->
                    currentNotifyTimes =
                        currentNotifyTimesAdapter.fromJson(reader)
                            ?: throw DefaultMarkerHolder.o("currentNotifyTimes", "currentNotifyTimes", reader)

                3 ->
                    widgetProviderName =
                        stringAdapter.fromJson(reader)
                            ?: throw DefaultMarkerHolder.o("widgetProviderName", "widgetProviderName", reader)
            }
        }

        reader.k()

        // A key that never appeared is still null here and throws. Checks run in parameter order,
        // so the first missing field is the one reported.
        return WidgetCardShowEntity(
            widgetId = widgetId ?: throw DefaultMarkerHolder.h("widgetId", "widgetId", reader),
            lastNotifyTimestamp =
                lastNotifyTimestamp
                    ?: throw DefaultMarkerHolder.h("lastNotifyTimestamp", "lastNotifyTimestamp", reader),
            currentNotifyTimes =
                currentNotifyTimes
                    ?: throw DefaultMarkerHolder.h("currentNotifyTimes", "currentNotifyTimes", reader),
            widgetProviderName =
                widgetProviderName
                    ?: throw DefaultMarkerHolder.h("widgetProviderName", "widgetProviderName", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: WidgetCardShowEntity?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes the four keys in options order.
        writer.b()
        writer.s("widgetId")
        stringAdapter.toJson(writer, value.widgetId)

        writer.s("lastNotifyTimestamp")
        lastNotifyTimestampAdapter.toJson(writer, value.lastNotifyTimestamp)

        writer.s("currentNotifyTimes")
        currentNotifyTimesAdapter.toJson(writer, value.currentNotifyTimes)

        writer.s("widgetProviderName")
        stringAdapter.toJson(writer, value.widgetProviderName)

        writer.p()
    }
}
