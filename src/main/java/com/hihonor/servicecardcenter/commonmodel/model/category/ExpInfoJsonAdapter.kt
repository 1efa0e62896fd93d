/*
 * Converts ExpInfo to and from a JSON object with the single key expPolicyCode. fromJson skips
 * unknown keys and clears a bit in a mask when expPolicyCode is present. With the key present it
 * calls the plain constructor; without it, it calls a constructor found by reflection that takes
 * the mask, so ExpInfo fills in its own default.
 */
package com.hihonor.servicecardcenter.commonmodel.model.category

import java.io.IOException
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExpInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ExpInfo>() {
    /**
     * Holds the reflective constructor, cached the first time it is looked up; a race between
     * threads only repeats that lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ExpInfo>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("expPolicyCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "expPolicyCode")

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ExpInfo {
        var expPolicyCode: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    expPolicyCode = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 changes -1 into -2 even when the JSON value is null, so an
                    // explicit null replaces the default instead of falling back to it.
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            return ExpInfo(
                expPolicyCode
            )
        }
        // Fields missing from the JSON take ExpInfo's default values via the synthetic defaults constructor.
        val localConstructor: Constructor<ExpInfo> = this.constructorRef
            ?: ExpInfo::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // For example, when the key is absent the mask stays -1, so bit 0 is set and the default
        // is used; the trailing null fills the marker parameter.
        return localConstructor.newInstance(expPolicyCode, mask0, null)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ExpInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expPolicyCode")
        nullableStringAdapter.toJson(writer, value.expPolicyCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExpInfo)"
}
