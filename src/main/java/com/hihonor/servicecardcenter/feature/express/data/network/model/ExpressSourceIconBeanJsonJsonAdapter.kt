/*
 * Reads and writes ExpressSourceIconBeanJson as a JSON object with four string fields, using one
 * nullable string adapter from the Moshi instance. fromJson keeps each known value in a local slot
 * and clears one mask bit per key seen. It then builds the object with the plain constructor, or
 * with a mask-taking constructor found by reflection when some key was absent. toJson writes all
 * four names in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ExpressSourceIconBeanJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExpressSourceIconBeanJson>() {
    /**
     * selectName returns the index into this list, so the order must match the when branches
     * below: url 0, widthPixels 1, heightPixels 2, integritySign 3.
     */
    private val options: Options = Options.of(
        "url",
        "widthPixels",
        "heightPixels",
        "integritySign",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "url")

    @Volatile
    private var constructorRef:
                            Constructor<ExpressSourceIconBeanJson>? = null

    override fun fromJson(reader: JsonReader): ExpressSourceIconBeanJson {
        var result0: String? = null
        var result1: String? = null
        var result2: String? = null
        var result3: String? = null
        // All 32 bits start set, and each key found clears its bit, from url at bit 0 to
        // integritySign at bit 3. A key whose JSON value is null still clears its bit, and a
        // repeated key overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // url
                    result0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // widthPixels
                    result1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // heightPixels
                    result2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // integritySign
                    result3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four low bits were cleared. For example, input with only url and
        // heightPixels leaves the mask at 0xfffffffa, with bits 1 and 3 still set, so the else
        // branch runs and widthPixels and integritySign take their defaults; an empty object keeps
        // the mask at -1.
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            ExpressSourceIconBeanJson(
                url = result0,
                widthPixels = result1,
                heightPixels = result2,
                integritySign = result3,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ExpressSourceIconBeanJson> =
                this.constructorRef ?:
                    ExpressSourceIconBeanJson::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The constructor is looked up once and cached, and concurrent first calls only repeat
            // the lookup. Arguments follow its parameter order: the four strings, the mask, then
            // null for the marker parameter.
            localConstructor.newInstance(
                result0,
                result1,
                result2,
                result3,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExpressSourceIconBeanJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("widthPixels")
        nullableStringAdapter.toJson(writer, value_.widthPixels)
        writer.name("heightPixels")
        nullableStringAdapter.toJson(writer, value_.heightPixels)
        writer.name("integritySign")
        nullableStringAdapter.toJson(writer, value_.integritySign)
        writer.endObject()
    }

    public override fun toString(): String =
            buildString(50) {
                append("GeneratedJsonAdapter(").append("ExpressSourceIconBeanJson").append(')') }
}
