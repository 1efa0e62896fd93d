/*
 * Converts AlgoInfo to and from a JSON object with the keys algoTraceId, algoId and algoGroupId,
 * using one string adapter for all three. fromJson records the keys it saw in a bit mask. When all
 * three appear it calls the primary constructor, and otherwise it hands the mask to a cached
 * constructor so that missing keys take their defaults.
 */
package com.hihonor.hosmananger.recall.data.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AlgoInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AlgoInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "algoTraceId",
        "algoId",
        "algoGroupId"
    )
    /**
     * This one string adapter serves all three fields. A JSON null reads as null without error,
     * because every property is nullable.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "algoTraceId")

    @Volatile
    private var constructorRef: Constructor<AlgoInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AlgoInfo)"

    override fun fromJson(reader: JsonReader): AlgoInfo {
        var algoTraceId: String? = null
        var algoId: String? = null
        var algoGroupId: String? = null

        // Bit 0 stands for algoTraceId, bit 1 for algoId and bit 2 for algoGroupId; each bit is
        // cleared when its key is read, even when the value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are thrown away, so extra fields in the input
                    // do not cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    algoTraceId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    algoId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    algoGroupId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // All fields read: call the primary constructor, else let the defaults constructor fill the gaps
        return if (mask0 == 0xfffffff8.toInt()) {
            AlgoInfo(
                algoTraceId = algoTraceId,
                algoId = algoId,
                algoGroupId = algoGroupId
            )
        } else {
            // For example, an input of only algoId gives mask0 = 0xfffffffd, so algoTraceId and
            // algoGroupId take their declared null defaults. An empty object keeps the mask at -1,
            // so all three take their defaults.
            val localConstructor: Constructor<AlgoInfo> = this.constructorRef ?:
                AlgoInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                algoTraceId,
                algoId,
                algoGroupId,
                mask0,
                null
            )
        }
    }

    /**
     * The three names are written in a fixed order, and a null property is left to the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: AlgoInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("algoTraceId")
        stringAdapter.toJson(writer, value_.algoTraceId)
        writer.name("algoId")
        stringAdapter.toJson(writer, value_.algoId)
        writer.name("algoGroupId")
        stringAdapter.toJson(writer, value_.algoGroupId)
        writer.endObject()
    }
}
