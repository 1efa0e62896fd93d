/*
 * Converts AllServicePageRequest to and from a JSON object whose only recognised key, "appIdList",
 * carries the count property as a list of AppIdAndNameJson. fromJson records which keys it saw in
 * a bit mask, then calls either the constructor directly or a cached reflective one that applies
 * declared defaults; toJson writes the same key back.
 */
package com.hihonor.servicecardcenter.feature.allservice.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AllServicePageRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AllServicePageRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("appIdList")

    private val nullableListOfAppIdAndNameJsonAdapter: JsonAdapter<List<AppIdAndNameJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AppIdAndNameJson::class.java),
            emptySet(), "count")

    @Volatile
    private var constructorRef: Constructor<AllServicePageRequest>? = null

    override fun fromJson(reader: JsonReader): AllServicePageRequest? {
        var count: List<AppIdAndNameJson>? = null
        // All bits start set, and reading a key clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // count
                    count = nullableListOfAppIdAndNameJsonAdapter.fromJson(reader)
                    // Cleared even for an explicit JSON null, so that null replaces the default; a
                    // repeated key keeps the last value.
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If appIdList was absent, the mask stays -1 and the synthetic constructor uses count's
        // declared default.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AllServicePageRequest(
                count = count,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AllServicePageRequest> =
                this.constructorRef ?:
                        AllServicePageRequest::class.java.getDeclaredConstructor(
                            List::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                count,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AllServicePageRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Written even when count is null; the writer's serializeNulls setting decides whether it
        // appears.
        writer.name("appIdList")
        nullableListOfAppIdAndNameJsonAdapter.toJson(writer, value.count)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(AllServicePageRequest)"
}
