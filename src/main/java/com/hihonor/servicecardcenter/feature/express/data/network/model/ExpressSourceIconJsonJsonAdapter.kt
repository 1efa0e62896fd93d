/*
 * Converts ExpressSourceIconJson to and from a JSON object with small, medium and large keys. Each
 * nested icon goes to the ExpressSourceIconBeanJson adapter obtained from the Moshi instance, so
 * that adapter reads and writes an icon's inner fields. fromJson records in a bit mask which keys
 * appeared and picks the plain or the mask-taking constructor from it. toJson always emits the
 * three names in order.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ExpressSourceIconJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExpressSourceIconJson>() {
    /**
     * selectName indices are small 0, medium 1 and large 2, matching the when branches.
     */
    private val options: Options = Options.of(
        "small",
        "medium",
        "large",
    )

    private val nullableExpressSourceIconBeanJsonAdapter:
            JsonAdapter<ExpressSourceIconBeanJson?> = moshi.adapter(ExpressSourceIconBeanJson::class.java,
            emptySet(), "small")

    @Volatile
    private var constructorRef:
                            Constructor<ExpressSourceIconJson>? = null

    override fun fromJson(reader: JsonReader): ExpressSourceIconJson {
        var result0: ExpressSourceIconBeanJson? = null
        var result1: ExpressSourceIconBeanJson? = null
        var result2: ExpressSourceIconBeanJson? = null
        // Starts with every bit set; small clears bit 0, medium bit 1 and large bit 2. A key given
        // as JSON null still clears its bit and stores null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // small
                    result0 = nullableExpressSourceIconBeanJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // medium
                    result1 = nullableExpressSourceIconBeanJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // large
                    result2 = nullableExpressSourceIconBeanJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is reached only when all three keys appeared. For example, an object with
        // only small leaves the mask at 0xfffffffe, with bits 1 and 2 still set, so medium and
        // large take their null defaults through the reflective constructor.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            ExpressSourceIconJson(
                small = result0,
                medium = result1,
                large = result2,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ExpressSourceIconJson> =
                this.constructorRef ?:
                    ExpressSourceIconJson::class.java.getDeclaredConstructor(ExpressSourceIconBeanJson::class.java,
                        ExpressSourceIconBeanJson::class.java, ExpressSourceIconBeanJson::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // Arguments follow the lookup's parameter order: three icons, the mask, then null for
            // the marker. The constructor is cached in constructorRef after the first lookup.
            localConstructor.newInstance(
                result0,
                result1,
                result2,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExpressSourceIconJson?) {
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

    public override fun toString(): String =
            buildString(45) {
                append("GeneratedJsonAdapter(").append("ExpressSourceIconJson").append(')') }
}
