/*
 * Reads and writes GroupInfo as a JSON object whose only key is extInfo. fromJson records in a
 * bitmask whether that key appeared. It then builds GroupInfo with the plain constructor, or, when
 * the key was absent, with Kotlin's default-argument constructor, which it finds by reflection and
 * caches in constructorRef.
 */
package com.hihonor.hos.api.operation.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GroupInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GroupInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("extInfo")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "extInfo")

    /**
     * Cached after the first reflective lookup; Volatile makes a stored value visible to other
     * threads, and a race merely repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GroupInfo>? = null

    public override fun toString(): String = buildString(31) { append("GroupInfo").append(')') }

    public override fun fromJson(reader: JsonReader): GroupInfo {
        reader.beginObject()

        var extInfo: String? = null
        // Bit 0 set means extInfo has not been read; -1 starts with every bit set.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    extInfo = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }

        reader.endObject()
        // Example: {"extInfo":null} clears bit 0, giving -2, so the plain constructor gets null;
        // {} leaves -1, and the set bit 0 tells the other constructor to apply extInfo's default.
        if (mask0 == 0xfffffffe.toInt()) {
            return GroupInfo(
                extInfo = extInfo,
            )
        } else {
            // Fields missing from the JSON fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<GroupInfo> = this.constructorRef
                ?: GroupInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the constructor's marker parameter.
            return localConstructor.newInstance(extInfo, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value: GroupInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("extInfo")
        this.nullableStringAdapter.toJson(writer, value.extInfo)

        writer.endObject()
    }
}
