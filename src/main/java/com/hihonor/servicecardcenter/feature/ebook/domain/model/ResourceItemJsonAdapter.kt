/*
 * Converts ResourceItem to and from JSON with Moshi, using one shared nullable-string adapter for
 * all four fields. While reading, fromJson records in a bit mask which of the three parameters
 * that have defaults were present. When any of them is missing, it builds the object through
 * Kotlin's synthetic default-argument constructor, which it finds by reflection once and then
 * caches.
 */
package com.hihonor.servicecardcenter.feature.ebook.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ResourceItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResourceItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("resourceId", "algoTraceId",
        "algoId", "algoGroupId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "resourceId")

    /**
     * Volatile, so a constructor cached by one thread is visible to the others; a race between
     * threads can only repeat the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ResourceItem>? = null

    override fun fromJson(reader: JsonReader): ResourceItem {
        var resourceId: String? = null
        var algoTraceId: String? = null
        var algoId: String? = null
        var algoGroupId: String? = null
        // A cleared bit marks a field read from JSON; set bits fall back to the constructor default
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    resourceId = nullableStringAdapter.fromJson(reader)
                    // Bits 1, 2 and 4 stand for resourceId, algoTraceId and algoId; algoGroupId
                    // has no default value, so it gets no bit.
                    mask = mask and 1.inv()
                }

                1 -> {
                    algoTraceId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    algoId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    algoGroupId = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 1, 2 and 4 cleared, meaning all three defaulted keys were present and
        // the plain constructor can be used. Example: JSON holding only resourceId and algoGroupId
        // leaves mask = -2, so algoTraceId and algoId take their default values.
        if (mask == -8) {
            return ResourceItem(
                resourceId = resourceId,
                algoTraceId = algoTraceId,
                algoId = algoId,
                algoGroupId = algoGroupId,
            )
        }
        // The parameter list mirrors the synthetic constructor: the four fields, then the int
        // mask, then the marker. getDeclaredConstructor throws if ResourceItem's constructor no
        // longer has this shape.
        val localConstructor: Constructor<ResourceItem> = this.constructorRef
            ?: ResourceItem::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { this.constructorRef = it }
        // The trailing null fills the DefaultConstructorMarker slot.
        return localConstructor.newInstance(
            resourceId,
            algoTraceId,
            algoId,
            algoGroupId,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ResourceItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resourceId")
        nullableStringAdapter.toJson(writer, value.resourceId)
        writer.name("algoTraceId")
        nullableStringAdapter.toJson(writer, value.algoTraceId)
        writer.name("algoId")
        nullableStringAdapter.toJson(writer, value.algoId)
        writer.name("algoGroupId")
        nullableStringAdapter.toJson(writer, value.algoGroupId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"ResourceItem"})"
}
