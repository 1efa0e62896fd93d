/*
 * Converts ParamInfo to and from JSON that holds a single uniqueIds list of strings. fromJson
 * records in a bit mask whether the key appeared. If it did, the constructor is called directly.
 * If it did not, Kotlin's synthetic default-arguments constructor is called through reflection so
 * the property keeps its declared default. That constructor is looked up once and cached in
 * constructorRef.
 */
package com.hihonor.hosmananger.scenebiz.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION")
class ParamInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ParamInfo>() {
    private val options = JsonReader.Options.of("uniqueIds")
    private val uniqueIdsAdapter =
        moshi.adapter<MutableList<String>?>(
            Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(),
            "uniqueIds",
        )

    @Volatile
    private var constructorRef: Constructor<ParamInfo>? = null

    override fun fromJson(reader: JsonReader): ParamInfo {
        var uniqueIds: MutableList<String>? = null
        // mask0 starts with every bit set, which means "use the default" for every parameter.
        // Reading uniqueIds clears bit 0, so after the loop -2 means the key was present and -1
        // means it was absent.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    uniqueIds = uniqueIdsAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // kept rather than replaced by the default.
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()

        return if (mask0 == -2) {
            ParamInfo(uniqueIds = uniqueIds)
        } else {
            // The synthetic constructor takes the list, then the mask, then a marker slot, which
            // is why the int and marker classes end the parameter list. On this path bit 0 is set,
            // so the null passed for uniqueIds is ignored and the declared default applies.
            val localConstructor =
                constructorRef ?: ParamInfo::class.java
                    .getDeclaredConstructor(
                        MutableList::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            localConstructor.newInstance(
                uniqueIds,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ParamInfo?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("uniqueIds")
        uniqueIdsAdapter.toJson(writer, value.uniqueIds)
        writer.endObject()
    }

    /**
     * The capacity 31 is 21 for the prefix, 9 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("ParamInfo").append(')') }
}
