/*
 * Reads and writes ExpressSourceIconJson, an object holding three optional nested icon entries
 * under the keys small, medium and large. Each nested value is read and written by the adapter
 * Moshi returns for ExpressSourceIconBeanJson, so the inner url and size keys are handled there.
 * fromJson tracks the keys that appear in a bitmask and uses it to choose between the plain
 * constructor and the cached defaults constructor. toJson names all three keys in order.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExpressSourceIconJsonJsonAdapter(moshi: Moshi) : JsonAdapter < ExpressSourceIconJson > () {

    private val options: JsonReader.Options =
        JsonReader.Options.of("small", "medium", "large")
    private val nullableExpressSourceIconBeanJsonAdapter: JsonAdapter < ExpressSourceIconBeanJson?> =
        moshi.adapter(ExpressSourceIconBeanJson::class.java, emptySet(), "small")

    @Volatile
    private var constructorRef: Constructor < ExpressSourceIconJson > ? = null

    override fun fromJson(reader: JsonReader): ExpressSourceIconJson {
        var small: ExpressSourceIconBeanJson? = null
        var medium: ExpressSourceIconBeanJson? = null
        var large: ExpressSourceIconBeanJson? = null
        // Bits 0, 1 and 2 stand for small, medium and large, and each is cleared as its key is
        // read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    small =
                        nullableExpressSourceIconBeanJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    medium =
                        nullableExpressSourceIconBeanJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    large =
                        nullableExpressSourceIconBeanJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is 0xFFFFFFF8, meaning all three bits were cleared. For example, an object with only
        // small gives a mask of -2 (bits 1 and 2 still set), so medium and large fall back to
        // their defaults through the reflective constructor.
        if (mask0 == -8) {
            return ExpressSourceIconJson(
                small = small,
                medium = medium,
                large = large)
        } else {
            val localConstructor: Constructor <
                ExpressSourceIconJson > ? = this.constructorRef
            val constructor =
                localConstructor
                ?: ExpressSourceIconJson::class.java.getDeclaredConstructor(ExpressSourceIconBeanJson::class.java,
                    ExpressSourceIconBeanJson::class.java, ExpressSourceIconBeanJson::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // The arguments follow the declared parameter order, then the mask, then null for the
            // marker parameter.
            return constructor.newInstance(small, medium, large, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExpressSourceIconJson?) {
        // Throws on a null value; wrap the adapter with nullSafe() to write JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("small")
        nullableExpressSourceIconBeanJsonAdapter.toJson(writer, value_.small)
        writer.name("medium")
        nullableExpressSourceIconBeanJsonAdapter.toJson(writer, value_.medium)
        writer.name("large")
        nullableExpressSourceIconBeanJsonAdapter.toJson(writer, value_.large)
        writer.endObject()
    }

    override fun toString(): String = buildString { append("GeneratedJsonAdapter(").append("ExpressSourceIconJson").append(')') }
}
