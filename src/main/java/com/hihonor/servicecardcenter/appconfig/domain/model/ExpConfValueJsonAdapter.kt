/*
 * Converts between ExpConfValue and a JSON object with a single nullable integer key, popFlag.
 * fromJson skips unknown keys and records in a mask whether popFlag appeared. If it appeared,
 * fromJson uses the normal constructor. If not, it reflectively calls Kotlin's default-argument
 * constructor with the mask and caches that constructor for later reads.
 */
package com.hihonor.servicecardcenter.appconfig.domain.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class ExpConfValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpConfValue>() {

    @Volatile
    private var constructorRef: Constructor<ExpConfValue>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("popFlag")

    /**
     * Boxed Int adapter, so an explicit JSON null is accepted instead of raising an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        kotlin.collections.emptySet(),
        "popFlag"
    )

    override fun fromJson(reader: JsonReader): ExpConfValue {
        var popFlag: Int? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    popFlag = nullableIntAdapter.fromJson(reader)
                    // An explicit null still counts as present and clears the bit.
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()

        // -2 is -1 with bit 1 cleared, meaning popFlag was seen. When it was absent the mask stays
        // -1, so the constructor applies the default, which is null.
        return if (mask0 == -2) {
            // popFlag was present in the JSON
            ExpConfValue(popFlag)
        } else {
            // popFlag was absent - use the defaults constructor via reflection
            val localConstructor = constructorRef ?: ExpConfValue::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            
            // The value passed for popFlag is ignored when its mask bit is set.
            localConstructor.newInstance(
                popFlag,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExpConfValue?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("popFlag")
        val flag = value_.popFlag
        // popFlag's name is always written, and a null flag goes through the same nullable
        // adapter.
        nullableIntAdapter.toJson(writer, flag)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ExpConfValue)"
    }
}
