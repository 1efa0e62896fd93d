/*
 * Reads and writes PresetConfigEntity as a JSON object with three optional string fields, using
 * one nullable string adapter for all of them. fromJson records in a bitmask which names appeared.
 * When all three appeared it calls the plain constructor. Otherwise it passes the mask to Kotlin's
 * defaults constructor, so missing fields take their declared defaults. That constructor is looked
 * up by reflection once and kept in a volatile field.
 */
package com.hihonor.servicecardcenter.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PresetConfigEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PresetConfigEntity>() {
    /**
     * The index of each name here is what selectName returns, so the order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("configType", "configTarget",
            "configMeta")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "configType")

    @Volatile
    private var constructorRef: Constructor<PresetConfigEntity>? = null

    override fun fromJson(reader: JsonReader): PresetConfigEntity {
        var configType: String? = null
        var configTarget: String? = null
        var configMeta: String? = null
        // Starts with every bit set; bits 0, 1 and 2 are cleared when configType, configTarget or
        // configMeta is read, even as an explicit null. Example: JSON with only configType and
        // configMeta leaves 0xfffffffa, and the set bit 1 tells the defaults constructor to
        // default configTarget.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    configType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000001.inv()
                }
                1 -> {
                    configTarget = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000002.inv()
                }
                2 -> {
                    configMeta = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when bits 0 to 2 are all cleared, meaning each of the three names appeared.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters specified, use direct constructor.
            return PresetConfigEntity(
                    configType = configType,
                    configTarget = configTarget,
                    configMeta = configMeta
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<PresetConfigEntity> = this.constructorRef ?:
                    PresetConfigEntity::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    configType,
                    configTarget,
                    configMeta,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PresetConfigEntity?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Null fields are written as null or dropped according to the writer's serializeNulls
        // setting.
        writer.name("configType")
        nullableStringAdapter.toJson(writer, value_.configType)
        writer.name("configTarget")
        nullableStringAdapter.toJson(writer, value_.configTarget)
        writer.name("configMeta")
        nullableStringAdapter.toJson(writer, value_.configMeta)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PresetConfigEntity)"
}
