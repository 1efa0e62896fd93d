/*
 * Converts Policy objects to and from JSON objects with the keys expConfCode, expConfName and
 * expConfValues. Each value goes through a nullable String adapter or a List<ExpConfValue> adapter
 * obtained from the Moshi instance. fromJson reads the object once, stores each recognized value
 * and clears one mask bit for each key it sees. When all three keys appeared it calls the plain
 * constructor; otherwise it uses a cached reflective default-argument constructor. toJson writes
 * the three keys in a fixed order and rejects a null Policy.
 */
package com.hihonor.servicecardcenter.appconfig.domain.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PolicyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Policy>() {
    /**
     * Each name's position is both the case number that selectName returns and the mask bit it
     * clears, so the two must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("expConfCode", "expConfName",
        "expConfValues")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "expConfCode")

    private val nullableListOfExpConfValueAdapter: JsonAdapter<MutableList<ExpConfValue>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ExpConfValue::class.java),
            emptySet(), "expConfValues")

    /**
     * Filled lazily on the first partial object and then reused; concurrent first calls may each
     * do the lookup, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<Policy>? = null

    override fun fromJson(reader: JsonReader): Policy {
        var expConfCode: String? = null
        var expConfName: String? = null
        var expConfValues: MutableList<ExpConfValue>? = null
        // All bits set means every parameter uses its default; bit i is cleared once key i is
        // read, even when its JSON value is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options return -1, and both the name and its value are skipped; a
            // repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    expConfCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    expConfName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    expConfValues = nullableListOfExpConfValueAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()
        // Equal only when the low three bits are cleared, meaning all three keys were present.
        return if (mask == 0xfffffff8.toInt()) {
            Policy(
                expConfCode = expConfCode,
                expConfName = expConfName,
                expConfValues = expConfValues
            )
        } else {
            val localConstructor: Constructor<Policy> = this.constructorRef ?:
            Policy::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits in mask tell Kotlin's synthetic constructor which arguments take Policy's
            // defaults; for example, with only expConfCode present the mask is 0xfffffffe, so name
            // and values take their defaults.
            localConstructor.newInstance(expConfCode, expConfName, expConfValues, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Policy?) {
        @Suppress("NAME_SHADOWING")
        val value = value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("expConfCode")
        nullableStringAdapter.toJson(writer, value.expConfCode)
        writer.name("expConfName")
        nullableStringAdapter.toJson(writer, value.expConfName)
        writer.name("expConfValues")
        nullableListOfExpConfValueAdapter.toJson(writer, value.expConfValues)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Policy").append(')')
    }
}
