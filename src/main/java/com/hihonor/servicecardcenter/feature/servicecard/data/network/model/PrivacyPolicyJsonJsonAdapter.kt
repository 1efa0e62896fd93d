/*
 * Converts PrivacyPolicyJson to and from a JSON object with keys name and url, reading and writing
 * both strings through one nullable String adapter taken from the given Moshi. fromJson records in
 * a bitmask which keys it has seen. If both keys appear, it calls the primary constructor. If
 * either is missing, it finds the class's defaults constructor by reflection, caches it in
 * constructorRef and passes the mask so missing properties keep their defaults. toJson writes
 * name, then url.
 */
package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PrivacyPolicyJsonJsonAdapter(moshi: Moshi) : JsonAdapter<PrivacyPolicyJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * Holds the defaults constructor after its first lookup in fromJson; volatile so a reference
     * stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<PrivacyPolicyJson>? = null

    override fun fromJson(reader: JsonReader): PrivacyPolicyJson {
        var name: String? = null
        var url: String? = null
        // Each set bit marks a property not yet read: bit 0 is name and bit 1 is url. The defaults
        // constructor treats a set bit as "use the default".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key. A repeated
            // key overwrites the earlier value, and an explicit JSON null still clears the bit.
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0001.inv()
                }
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties were present, so the primary constructor can be used directly.
        return if (mask0 == 0xfffffffc.toInt()) {
            PrivacyPolicyJson(
                name = name,
                url = url
            )
        } else {
            val localConstructor: Constructor<PrivacyPolicyJson> = this.constructorRef ?:
                    PrivacyPolicyJson::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: if only name appears, mask0 is -2 (bit 1 still set), so url takes its
            // default null. The trailing null fills the constructor's marker parameter.
            localConstructor.newInstance(
                name,
                url,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PrivacyPolicyJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are written even for null values; whether a null pair reaches the output
        // depends on the writer's serializeNulls setting.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("PrivacyPolicyJson").append(')')
    }
}
