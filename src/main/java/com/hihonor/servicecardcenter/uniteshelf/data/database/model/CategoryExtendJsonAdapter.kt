/*
 * Moshi adapter, in generated style, that reads and writes CategoryExtend as a JSON object with
 * one transMap key. fromJson records in a bit mask whether transMap appeared. If it did, the
 * primary constructor is called directly; otherwise a cached defaults constructor is invoked
 * reflectively so that Kotlin applies the default null.
 */
package com.hihonor.servicecardcenter.uniteshelf.data.database.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryExtendJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CategoryExtend>() {
    /**
     * selectName returns 0 for transMap and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transMap")
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                String::class.java
            ),
            emptySet(), "transMap"
        )

    @Volatile
    private var constructorRef: Constructor<CategoryExtend>? = null

    override fun toString(): String =
        buildString(31) {
            append("GeneratedJsonAdapter(").append("CategoryExtend").append(')')
        }

    override fun fromJson(reader: JsonReader): CategoryExtend {
        var transMap: Map<String, String>? = null
        // Bit 0 set means transMap is absent, and key 0 clears it; for example, {"transMap":{}}
        // ends with mask0 = 0xfffffffe (-2) and takes the direct branch.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    transMap = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return CategoryExtend(
                transMap = transMap
            )
        } else {
            // The signature is (map, Int mask, marker); the lookup runs once and the result is
            // cached in the volatile constructorRef.
            val localConstructor: Constructor<CategoryExtend> =
                this.constructorRef ?: CategoryExtend::class.java.getDeclaredConstructor(
                    MutableMap::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                transMap,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CategoryExtend?) {
        if (value_ == null) {
            // Null is rejected here; wrapping the adapter with nullSafe() is what handles null
            // values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transMap")
        nullableMapOfStringStringAdapter.toJson(writer, value_.transMap)
        writer.endObject()
    }
}
