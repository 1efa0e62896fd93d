/*
 * Converts WidgetInfo to and from JSON with four optional string keys, all sharing one nullable
 * String adapter. Reading clears one mask bit for each key found, 0x1 to 0x8 in options order.
 * When all four were read, the primary constructor is used. Otherwise a defaults constructor,
 * looked up once and cached, receives the mask, so absent properties take their declared defaults.
 */
package com.hihonor.hosmananger.cardevent.domain.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WidgetInfoJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("widgetHostAppPkg", "widgetProviderClsName", "widgetId", "showId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "widgetHostAppPkg")

    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("WidgetInfo").append(')') }

    /**
     * A key present with a JSON null still clears its bit and stores null, which equals the
     * default of every WidgetInfo property.
     */
    override fun fromJson(reader: JsonReader): WidgetInfo {
        var widgetHostAppPkg: String? = null
        var widgetProviderClsName: String? = null
        var widgetId: String? = null
        var showId: String? = null
        // Cleared bits mark defaulted parameters that were present in the JSON
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                 -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> widgetHostAppPkg = stringAdapter.fromJson(reader).also { mask = mask and 0x1.inv() }
                1 -> widgetProviderClsName = stringAdapter.fromJson(reader).also { mask = mask and 0x2.inv() }
                2 -> widgetId = stringAdapter.fromJson(reader).also { mask = mask and 0x4.inv() }
                3 -> showId = stringAdapter.fromJson(reader).also { mask = mask and 0x8.inv() }
            }
        }
        reader.endObject()
        // -1 with the bits 0xF cleared is -16, which means every key appeared.
        if (mask == -16) {
            return WidgetInfo(
                widgetHostAppPkg = widgetHostAppPkg,
                widgetProviderClsName = widgetProviderClsName,
                widgetId = widgetId,
                showId = showId
            )
        } else {
            // Example: with only "widgetId" present the mask is -1 and ~0x4 = -5, so the other
            // three properties come from their defaults.
            val localConstructor: Constructor<WidgetInfo> = this.constructorRef ?: WidgetInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The arguments follow the looked-up signature: four strings, the mask, then null for
            // the marker parameter.
            return localConstructor.newInstance(widgetHostAppPkg, widgetProviderClsName, widgetId, showId, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: WidgetInfo?) {
        // Only a null object throws here; null fields go to the adapter as null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("widgetHostAppPkg")
        this.stringAdapter.toJson(writer, value.widgetHostAppPkg)
        writer.name("widgetProviderClsName")
        this.stringAdapter.toJson(writer, value.widgetProviderClsName)
        writer.name("widgetId")
        this.stringAdapter.toJson(writer, value.widgetId)
        writer.name("showId")
        this.stringAdapter.toJson(writer, value.showId)
        writer.endObject()
    }

    /**
     * Volatile, so a constructor stored by one thread is seen by later calls on other threads.
     */
    @Volatile
    private var constructorRef: Constructor<WidgetInfo>? = null
}
