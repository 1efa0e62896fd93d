/*
 * Converts between the five-field content JSON object and ContentJson with Moshi's streaming
 * reader and writer. fromJson matches each name against a fixed options table and decodes values
 * through two shared nullable adapters. It also records in a bit mask which names it actually saw.
 * toJson writes the same five names back in a fixed order. When any name is absent, fromJson
 * builds the object through Kotlin's default-argument constructor, which it finds by reflection
 * and caches in constructorRef.
 */
package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class ContentJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ContentJson>() {
    /**
     * Volatile, so a constructor cached by one thread is seen by others; concurrent first calls
     * may each look it up, and any result works.
     */
    @Volatile
    private var constructorRef: Constructor<ContentJson>? = null

    /**
     * selectName returns the position in this list, so this order must match the when branches 0
     * to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentType", "content", 
        "imageUrl", "specialSubjectId", "orderId")

    /**
     * The boxed Integer type lets JSON null decode to null; contentType, specialSubjectId and
     * orderId share this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, 
        emptySet(), "contentType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, 
        emptySet(), "content")

    override fun toString(): String = "GeneratedJsonAdapter(ContentJson)"

    override fun fromJson(reader: JsonReader): ContentJson {
        var _reader = reader
        _reader.beginObject()
        // Each set bit marks a property that was not read and keeps its default value.
        var mask0 = -1
        var contentType: Int? = null
        var content: String? = null
        var imageUrl: String? = null
        var specialSubjectId: Int? = null
        var orderId: Int? = null
        // A name that appears twice is read twice and the later value wins.
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> {
                    contentType = nullableIntAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    content = nullableStringAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    imageUrl = nullableStringAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    specialSubjectId = nullableIntAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    orderId = nullableIntAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // Reading all five names clears bits 0 to 4 of -1, leaving -32, so the plain constructor
        // runs only when every name appeared, even if its value was null.
        if (mask0 == -32) {
            return ContentJson(
                contentType = contentType,
                content = content,
                imageUrl = imageUrl,
                specialSubjectId = specialSubjectId,
                orderId = orderId,
            )
        }
        // Some properties were missing: use the synthetic defaults constructor.
        val localConstructor: Constructor<ContentJson> = this.constructorRef
            ?: ContentJson::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The mask follows the arguments, and each set low bit swaps its argument for the default;
        // for {"content":"a","orderId":2}, mask0 is -1 minus 2 minus 16, which is -19, so
        // contentType, imageUrl and specialSubjectId take their null defaults.
        return localConstructor.newInstance(
            contentType,
            content,
            imageUrl,
            specialSubjectId,
            orderId,
            mask0,
            /* DefaultConstructorMarker */ null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContentJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        var _writer = writer
        _writer.beginObject()
        // All five names are written every time; a null property goes out as JSON null or is
        // dropped, depending on the writer's null-serialization setting.
        _writer.name("contentType")
        nullableIntAdapter.toJson(_writer, value_.contentType)
        _writer.name("content")
        nullableStringAdapter.toJson(_writer, value_.content)
        _writer.name("imageUrl")
        nullableStringAdapter.toJson(_writer, value_.imageUrl)
        _writer.name("specialSubjectId")
        nullableIntAdapter.toJson(_writer, value_.specialSubjectId)
        _writer.name("orderId")
        nullableIntAdapter.toJson(_writer, value_.orderId)
        _writer.endObject()
    }
}
