/*
 * Maps SettingsData to and from a JSON object with the members uuid and version, using a String
 * adapter and a boxed Long adapter from Moshi. Parsing notes absent members in a mask. When either
 * member is missing, it calls the defaults constructor, which is found by reflection on first need
 * and kept in constructorRef. Writing always emits both names.
 */
package com.hihonor.hosmananger.uuid.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SettingsDataJsonAdapter(moshi: Moshi) : JsonAdapter<SettingsData>() {
    /**
     * Volatile so every thread sees the cached constructor once it is set; until then, each miss
     * repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SettingsData>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "version")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "uuid"
    )

    /**
     * The boxed Long lets version be null, matching the nullable property.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "version"
    )

    override fun toJson(writer: JsonWriter, value: SettingsData?) {
        // Writing a null SettingsData throws; wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value.uuid)
        writer.name("version")
        longAdapter.toJson(writer, value.version)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SettingsData)"

    override fun fromJson(reader: JsonReader): SettingsData {
        reader.beginObject()
        // Starts with all bits set. Reading uuid clears bit 0 and reading version clears bit 1,
        // even when the value read is null.
        var mask0 = -1
        var uuid: String? = null
        var version: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized names are skipped together with their value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    uuid = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    version = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Both properties read: primary constructor; otherwise defaults via the synthetic constructor.
        return if (mask0 == 0xfffffffc.toInt()) {
            SettingsData(uuid, version)
        } else {
            // This parameter list must mirror SettingsData's constructor plus the int mask and the
            // marker, or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<SettingsData> = constructorRef ?:
            SettingsData::class.java.getDeclaredConstructor(String::class.java,
                Long::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(uuid, version, mask0, null)
        }
    }
}
