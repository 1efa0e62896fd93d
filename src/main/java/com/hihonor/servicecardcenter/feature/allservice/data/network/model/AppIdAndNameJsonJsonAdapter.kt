/*
 * Reads and writes AppIdAndNameJson as a JSON object with the keys "type", "appId" and
 * "recallType", and one nullable string adapter serves all three. fromJson tracks in a three-bit
 * mask which keys arrived. When all three are present it calls the constructor directly; otherwise
 * a cached reflective constructor receives the mask and uses the declared defaults for the missing
 * fields.
 */
package com.hihonor.servicecardcenter.feature.allservice.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppIdAndNameJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AppIdAndNameJson>() {
    /**
     * selectName returns 0, 1 or 2 in this order, matching the when branches and mask bits below;
     * unlisted names give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "appId",
            "recallType")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<AppIdAndNameJson>? = null

    override fun fromJson(reader: JsonReader): AppIdAndNameJson? {
        var type: String? = null
        var appId: String? = null
        var recallType: String? = null
        // Bit 0 is type, bit 1 is appId and bit 2 is recallType; a bit is cleared once its key is
        // read, even if the value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // type
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // appId
                    appId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    // recallType
                    recallType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has exactly the low three bits cleared. For {"appId":"x"} the mask is -1 and
        // not 2 = 0xfffffffd, so the else branch runs and type and recallType take their defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AppIdAndNameJson(
                type = type,
                appId = appId,
                recallType = recallType,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AppIdAndNameJson> =
                this.constructorRef ?:
                        AppIdAndNameJson::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                                this.constructorRef = it }
            // The mask tells the synthetic constructor which arguments to replace with defaults;
            // the trailing null fills its marker parameter.
            return localConstructor.newInstance(
                type,
                appId,
                recallType,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AppIdAndNameJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written in this order; null fields are written as null or
        // dropped, depending on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("appId")
        nullableStringAdapter.toJson(writer, value.appId)
        writer.name("recallType")
        nullableStringAdapter.toJson(writer, value.recallType)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(AppIdAndNameJson)"
}
