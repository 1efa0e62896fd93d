/*
 * Converts ExpressSourceIconModel to and from a JSON object whose small, medium and large keys
 * each hold a nested icon object. One bean adapter from Moshi handles all three nested values in
 * both directions. Reading tracks present keys in a bitmask. A full set of keys builds the model
 * directly; otherwise the cached reflective default-argument constructor receives the mask.
 */
package com.hihonor.express.domain.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExpressSourceIconModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExpressSourceIconModel>() {
    @Volatile
    private var constructorRef: Constructor<ExpressSourceIconModel>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("small", "medium", "large")
    /**
     * Shared by all three keys, so any change to how a nested icon is parsed affects small, medium
     * and large alike.
     */
    private val beanAdapter: JsonAdapter<ExpressSourceIconBeanModel> =
        moshi.adapter(
            ExpressSourceIconBeanModel::class.java,
            emptySet(),
            "small",
        )

    override fun toJson(
        writer: JsonWriter,
        value: ExpressSourceIconModel?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Emits small, medium and large in that fixed order, delegating each nested object, or its
        // null, to the bean adapter.
        writer.beginObject()
        writer.name("small")
        beanAdapter.toJson(writer, value.small)
        writer.name("medium")
        beanAdapter.toJson(writer, value.medium)
        writer.name("large")
        beanAdapter.toJson(writer, value.large)
        writer.endObject()
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ExpressSourceIconModel? {
        var small: ExpressSourceIconBeanModel? = null
        var medium: ExpressSourceIconBeanModel? = null
        var large: ExpressSourceIconBeanModel? = null

        reader.beginObject()
        // Bit 0 is small, bit 1 is medium, bit 2 is large; unknown keys leave the mask unchanged.
        var i = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    small = beanAdapter.fromJson(reader)
                    i = i and (1.inv())
                }
                1 -> {
                    medium = beanAdapter.fromJson(reader)
                    i = i and (2.inv())
                }
                2 -> {
                    large = beanAdapter.fromJson(reader)
                    i = i and (4.inv())
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared, so all three variants were named in the input.
        if (i == -8) {
            return ExpressSourceIconModel(
                small,
                medium,
                large,
            )
        }
        // With only small present, i is -1 and ~1 = -2; bits 1 and 2 stay set, so the synthetic
        // constructor defaults medium and large to null.
        val localConstructor: Constructor<ExpressSourceIconModel>? = constructorRef
        return (
            localConstructor
                ?: ExpressSourceIconModel::class.java.getDeclaredConstructor(
                    ExpressSourceIconBeanModel::class.java,
                    ExpressSourceIconBeanModel::class.java,
                    ExpressSourceIconBeanModel::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
        )
            .newInstance(
                small,
                medium,
                large,
                i,
                null,
            )
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExpressSourceIconModel)"
}
