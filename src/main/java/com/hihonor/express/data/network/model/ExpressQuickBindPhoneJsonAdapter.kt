/*
 * Converts ExpressQuickBindPhone to and from JSON with Moshi. fromJson tracks in one mask bit
 * whether phoneNumber appeared. If it did, fromJson calls the plain constructor. If it did not,
 * fromJson uses the cached reflective defaults constructor. toJson always writes phoneNumber.
 */
package com.hihonor.express.data.network.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExpressQuickBindPhoneJsonAdapter(moshi: Moshi) : JsonAdapter<ExpressQuickBindPhone>() {


    /**
     * selectName returns index 0 for phoneNumber. Every other name yields -1 and is skipped along
     * with its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(),
            "phoneNumber")

    /**
     * Filled on the first object that lacks phoneNumber and reused after that. It is volatile so
     * that other threads see the stored value.
     */
    @Volatile
    private var constructorRef: Constructor<ExpressQuickBindPhone>? = null

    override fun fromJson(reader: JsonReader): ExpressQuickBindPhone {
        // Each property read clears its bit; bits still set make the synthetic constructor use defaults.
        var mask0 = -1
        var phoneNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    // 1.inv() is -2. This clears bit 0 even when the value read is JSON null.
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // -2 means phoneNumber appeared. An object without it keeps mask -1, so the constructor
        // below applies the default, which is also null.
        if (mask0 == -2) {
            return ExpressQuickBindPhone(
                    phoneNumber = phoneNumber)
        }
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The argument types are the property, the Int mask and the marker type. Changing the
            // data class's parameters means changing this list.
            localConstructor = ExpressQuickBindPhone::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor
        }
        return localConstructor.newInstance(
                phoneNumber,
                mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value_: ExpressQuickBindPhone?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ExpressQuickBindPhone)"
    }
}
