/*
 * Maps SearchFastAppRequest to and from JSON, where its serviceIds property travels as an optional
 * integer under the key isFirstRequest. fromJson records in a bit mask whether that key appeared.
 * It then builds the object either through the primary constructor or through Kotlin's
 * default-arguments constructor, which it looks up by reflection and caches. toJson always writes
 * the single key, even when the value is null.
 */
package com.hihonor.servicecardcenter.feature.fastapp.domain.model

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SearchFastAppRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SearchFastAppRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isFirstRequest")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "serviceIds")

    @Volatile
    private var constructorRef: Constructor<SearchFastAppRequest>? = null

    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SearchFastAppRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): SearchFastAppRequest {
        var serviceIds: Int? = null
        // Bit 0 stays set while isFirstRequest has not been seen; -1 starts with every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    serviceIds = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Example: when the key is present, bit 0 is cleared and mask0 equals 0xfffffffe, so the
        // primary constructor runs. When the key is absent, mask0 stays -1 and the else branch
        // runs.
        return if (mask0 == 0xfffffffe.toInt()) {
            SearchFastAppRequest(
                serviceIds = serviceIds
            )
        } else {
            // The parameter types here must be the property, an int mask and
            // DefaultConstructorMarker. A set mask bit makes Kotlin use the declared default for
            // that parameter, and the trailing null fills the marker slot.
            val localConstructor = constructorRef ?:
                    SearchFastAppRequest::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType ?: Int::class.java,
                        DefaultConstructorMarker::class.java).also {
                        @Suppress("UNCHECKED_CAST")
                        constructorRef = it
                    }
            localConstructor.newInstance(
                serviceIds,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value: SearchFastAppRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isFirstRequest")
        integerAdapter.toJson(writer, value.serviceIds)
        writer.endObject()
    }
}
