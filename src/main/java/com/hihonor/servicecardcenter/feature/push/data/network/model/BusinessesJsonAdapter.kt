/*
 * Reads and writes a Businesses object as JSON with one optional messageSource key. A bitmask
 * records whether that key was present. If it was, the ordinary constructor runs. If it was not,
 * Kotlin's synthetic default constructor is looked up by reflection, cached, and told through the
 * mask to apply the declared default.
 */
package com.hihonor.servicecardcenter.feature.push.data.network.model

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [Businesses]
 *
 */
class BusinessesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Businesses?>() {
    private val options: JsonReader.Options = JsonReader.Options.of("messageSource")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "messageSource",
        )

    /**
     * Caches the synthetic constructor lookup. It is volatile so a value set on one thread is seen
     * by others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Businesses>? = null

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Businesses? {
        var messageSource: String? = null
        // Each set bit means "use the default", so -1 starts with every field defaulted.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    messageSource = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 marks messageSource as supplied, even when its JSON value was
                    // null: -1 and 0xfffffffe gives 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffe.toInt()) {
            Businesses(
                messageSource,
            )
        } else {
            // Reached only when the key was absent, so bit 0 is still set and the constructor
            // takes messageSource's default rather than the null passed in.
            val localConstructor =
                constructorRef ?:
                Businesses::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                ).also { constructorRef = it }
            localConstructor.newInstance(
                messageSource,
                mask0,
                null,
                )
        }
    }

    override fun toJson(writer: JsonWriter, businesses: Businesses?) {
        if (businesses == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messageSource")
        nullableStringAdapter.toJson(writer, businesses.messageSource)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(Businesses)"
}
