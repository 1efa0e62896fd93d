/*
 * Converts RequestResource to and from a JSON object for Moshi. fromJson walks the object's
 * members and matches each name against a fixed option list. It decodes every known value through
 * one shared Any adapter and skips unknown members. toJson writes all five keys in a fixed order
 * through that same adapter.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RequestResourceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RequestResource>() {
    /**
     * selectName returns the index of the matching key here, 0 to 4 in this order, and the when
     * branches in fromJson rely on that order, so reordering keys requires matching edits there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sdkVersionCode", "cityCode",
        "isRequestLocation", "boothInfo", "switches")

    /**
     * A single delegate serves all five properties because each is declared Any?, so a value comes
     * back as whatever Moshi's untyped adapter produces for that JSON token.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
        emptySet(), "sdkVersionCode")

    public override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("RequestResource").append(')') }

    public override fun fromJson(reader: JsonReader): RequestResource {
        var sdkVersionCode: Any? = null
        var cityCode: Any? = null
        var isRequestLocation: Any? = null
        var boothInfo: Any? = null
        var switches: Any? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input keeps its last value, and a key missing from the input
            // leaves its local, and so the property, null.
            when (reader.selectName(options)) {
                0 -> sdkVersionCode = nullableAnyAdapter.fromJson(reader)
                1 -> cityCode = nullableAnyAdapter.fromJson(reader)
                2 -> isRequestLocation = nullableAnyAdapter.fromJson(reader)
                3 -> boothInfo = nullableAnyAdapter.fromJson(reader)
                4 -> switches = nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction happens only after endObject, so an object that is not properly closed
        // throws before any RequestResource is built.
        return RequestResource(
            sdkVersionCode = sdkVersionCode,
            cityCode = cityCode,
            isRequestLocation = isRequestLocation,
            boothInfo = boothInfo,
            switches = switches,
        )
    }

    public override fun toJson(writer: JsonWriter, value: RequestResource?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All five names are written even when a property is null; how a null value is emitted is
        // left to the delegate and the writer's settings.
        writer.beginObject()
        writer.name("sdkVersionCode")
        nullableAnyAdapter.toJson(writer, value.sdkVersionCode)
        writer.name("cityCode")
        nullableAnyAdapter.toJson(writer, value.cityCode)
        writer.name("isRequestLocation")
        nullableAnyAdapter.toJson(writer, value.isRequestLocation)
        writer.name("boothInfo")
        nullableAnyAdapter.toJson(writer, value.boothInfo)
        writer.name("switches")
        nullableAnyAdapter.toJson(writer, value.switches)
        writer.endObject()
    }
}
