/*
 * Converts ParametersJson to and from a JSON object with the keys appId, type, key and path, using
 * one nullable String adapter for all four. fromJson reads values into locals and records which
 * keys appeared in a bitmask. A complete object goes through the plain constructor; a partial one
 * goes through the Kotlin defaults constructor, which is found by reflection and cached. toJson
 * writes the four keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.banner.data.network.model

import java.lang.reflect.Constructor
import java.util.Objects
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ParametersJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ParametersJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("appId", "type", "key", "path")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi
        .adapter(String::class.java, emptySet(), "appId")

    @Volatile
    private var constructorRef: Constructor<ParametersJson>? = null

    override fun fromJson(reader: JsonReader): ParametersJson {
        var result: ParametersJson
        reader.beginObject()
        // Every bit starts set, and each key that is read clears its own bit, so a bit still set
        // means the constructor default is used. A key whose value is JSON null still clears its
        // bit.
        var mask = -1
        var appId: String? = null
        var type: String? = null
        var key: String? = null
        var path: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume a name it fails to match, so the name is skipped
                    // first and then its value, which means unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    appId = nullableStringAdapter.fromJson(reader)
                    mask = mask and -2
                }

                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and -3
                }

                2 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    mask = mask and -5
                }

                3 -> {
                    path = nullableStringAdapter.fromJson(reader)
                    mask = mask and -9
                }
            }
        }
        reader.endObject()
        // -16 is ~15, meaning all four low bits are cleared. For example, if only appId and key
        // appear, the mask is -1 and -2 and -5 = -6; bits 1 and 3 stay set, so type and path take
        // their defaults on the reflective path.
        if (mask == -16) {
            result = ParametersJson(appId, type, key, path)
        } else {
            // Reflection fallback
            val localConstructor: Constructor<ParametersJson> =
                constructorRef ?: ParametersJson::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            val instance = localConstructor.newInstance(
                appId,
                type,
                key,
                path,
                mask,
                null
            )
            result = instance
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ParametersJson?) {
        // A null argument throws NullPointerException with this message. Null fields are handed to
        // the writer, which writes them or drops them according to its serializeNulls setting.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("appId")
        nullableStringAdapter.toJson(writer, value_!!.appId)

        writer.name("type")
        nullableStringAdapter.toJson(writer, value_!!.type)

        writer.name("key")
        nullableStringAdapter.toJson(writer, value_!!.key)

        writer.name("path")
        nullableStringAdapter.toJson(writer, value_!!.path)

        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(ParametersJson)"
}
