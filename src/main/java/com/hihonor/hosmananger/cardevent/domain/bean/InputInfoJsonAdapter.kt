/*
 * Converts InputInfo to and from JSON with six keys, using separate adapters for the non-null
 * strings, the optional strings and the nested WidgetInfo. While reading, each defaulted parameter
 * owns a mask bit (0x2 type, 0x4 value, 0x8 traceId, 0x10 target, 0x20 widgetInfo), which is
 * cleared when its key appears. If all five appear, the primary constructor is called. Otherwise a
 * cached defaults constructor receives the mask and fills in the defaults for the bits still set.
 */
package com.hihonor.hosmananger.cardevent.domain.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InputInfoJsonAdapter(moshi: Moshi) : JsonAdapter<InputInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mediaAppId", "type", "value", "traceId", "target", "widgetInfo")

    /**
     * Used for both mediaAppId and target, the two strings that must not be null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "mediaAppId")

    private val optionalStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    private val widgetInfoAdapter:JsonAdapter<WidgetInfo?> = moshi.adapter(WidgetInfo::class.java, emptySet(),"widgetInfo")

    override fun toJson(writer: JsonWriter, value: InputInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mediaAppId")
        this.stringAdapter.toJson(writer, value.mediaAppId)
        writer.name("type")
        this.optionalStringAdapter.toJson(writer, value.type)
        writer.name("value")
        this.optionalStringAdapter.toJson(writer, value.value)
        writer.name("traceId")
        this.optionalStringAdapter.toJson(writer, value.traceId)
        writer.name("target")
        this.stringAdapter.toJson(writer, value.target)
        writer.name("widgetInfo")
        this.widgetInfoAdapter.toJson(writer, value.widgetInfo)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): InputInfo {
        var mediaAppId: String? = null
        var type: String? = null
        var value: String? = null
        var traceId: String? = null
        var target: String? = null
        var widgetInfo: WidgetInfo? = null
        // Cleared bits mark defaulted parameters that were present in the JSON
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the options order, from 0 for "mediaAppId" to 5 for "widgetInfo"; -1
            // marks an unknown key, which is skipped.
            when (reader.selectName(this.options)) {
                 -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // mediaAppId has no mask bit because it has no default. An explicit JSON null
                // throws here, and an absent key throws missingProperty further down.
                0 ->  mediaAppId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "mediaAppId",
                    "mediaAppId",
                    reader
                )

                1 -> type = optionalStringAdapter.fromJson(reader).also { mask = mask and 0x2.inv() }
                2 -> value = optionalStringAdapter.fromJson(reader).also { mask = mask and 0x4.inv() }
                3 -> traceId = optionalStringAdapter.fromJson(reader).also { mask = mask and 0x8.inv() }
                // The bit is cleared before the null check, but a null target throws anyway, so in
                // any returned result a cleared 0x10 bit means target is non-null.
                4 -> target = stringAdapter.fromJson(reader).also { mask = mask and 0x10.inv() } ?: throw Util.unexpectedNull(
                    "target",
                    "target",
                    reader
                )

                5 -> widgetInfo = widgetInfoAdapter.fromJson(reader).also { mask = mask and 0x20.inv() }
            }
        }
        reader.endObject()
        // -1 with the bits 0x3E cleared is -63, which means all five defaulted keys were read, so
        // target is non-null and the cast holds.
        if (mask == -63) {
            return InputInfo(
                mediaAppId = mediaAppId ?: throw Util.missingProperty(
                    "mediaAppId",
                    "mediaAppId",
                    reader
                ),
                type = type,
                value = value,
                traceId = traceId,
                target = target as String,
                widgetInfo = widgetInfo
            )
        } else {
            // Example: JSON with only mediaAppId and type gives a mask of -1 and ~0x2 = -3, so
            // value, traceId, target and widgetInfo take their defaults, and target becomes
            // "cardManager".
            val localConstructor: Constructor<InputInfo> = this.constructorRef ?: InputInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, WidgetInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                mediaAppId ?: throw Util.missingProperty("mediaAppId", "mediaAppId", reader),
                type, value, traceId, target, widgetInfo, mask, null
            )
        }
    }

    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("InputInfo").append(')') }
    @Volatile
    private var constructorRef: Constructor<InputInfo>? = null
}
