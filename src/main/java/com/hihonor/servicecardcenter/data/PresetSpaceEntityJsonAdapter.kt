/*
 * Reads and writes PresetSpaceEntity as a JSON object with a required string code and an optional
 * list of config entities. Each list element goes to the config adapter Moshi supplies, and
 * unknown names are skipped. fromJson tracks only configs in its bitmask because the code has no
 * default. A missing code fails at construction, and an explicit null fails as soon as it is read.
 */
package com.hihonor.servicecardcenter.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PresetSpaceEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PresetSpaceEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("presetSpaceCode", "configs")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "presetSpaceCode")

    private val nullableListOfPresetConfigEntityAdapter: JsonAdapter<List<PresetConfigEntity>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PresetConfigEntity::class.java),
            emptySet(), "configs")

    @Volatile
    private var constructorRef: Constructor<PresetSpaceEntity>? = null

    override fun fromJson(reader: JsonReader): PresetSpaceEntity {
        var presetSpaceCode: String? = null
        var configs: List<PresetConfigEntity>? = null
        // Only bit 1 is used, matching the position of configs in the constructor; it is cleared
        // when configs appears, even as null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for the code is rejected here, reporting the reader's
                // path, before any object is built.
                0 -> presetSpaceCode = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("presetSpaceCode", "presetSpaceCode", reader)

                1 -> {
                    configs = nullableListOfPresetConfigEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal when configs was present. Otherwise the mask stays -1 and the defaults constructor
        // gives configs its declared default of null, the same value the local variable already
        // holds.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters specified, use direct constructor.
            return PresetSpaceEntity(
                    presetSpaceCode = presetSpaceCode ?: throw
                            Util.missingProperty("presetSpaceCode", "presetSpaceCode", reader),
                    configs = configs
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<PresetSpaceEntity> = this.constructorRef ?:
                    PresetSpaceEntity::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The constructor is resolved by reflection when first needed and cached in
            // constructorRef. It takes the two fields, the mask and a marker slot passed as null.
            val result_value = localConstructor.newInstance(
                    presetSpaceCode ?: throw
                            Util.missingProperty("presetSpaceCode", "presetSpaceCode", reader),
                    configs,
                    mask0,
                    null)
            return result_value
        }
    }

    override fun toJson(writer: JsonWriter, value_: PresetSpaceEntity?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("presetSpaceCode")
        stringAdapter.toJson(writer, value_.presetSpaceCode)
        writer.name("configs")
        nullableListOfPresetConfigEntityAdapter.toJson(writer, value_.configs)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PresetSpaceEntity)"
}
