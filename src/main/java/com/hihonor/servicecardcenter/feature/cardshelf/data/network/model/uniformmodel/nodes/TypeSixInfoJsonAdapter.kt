/*
 * Converts TypeSixInfo to and from a JSON object whose only recognised property is iconList,
 * parsed through an adapter that Moshi builds for List of Icon. fromJson records in bit 0x1 of a
 * mask whether iconList appeared. If it did, the primary constructor is used; otherwise the cached
 * default-argument constructor receives the mask, so iconList takes its null default. An absent
 * list and an explicit JSON null therefore both end as null. toJson always writes iconList.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TypeSixInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TypeSixInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("iconList")

    /**
     * Types.newParameterizedType keeps the Icon element type, so each list element is decoded by
     * Moshi's adapter for Icon.
     */
    private val nullableListOfIconAdapter: JsonAdapter<List<Icon>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Icon::class.java),
            emptySet(),
            "iconList",
        )

    @Volatile
    private var constructorRef: Constructor<TypeSixInfo>? = null

    override fun fromJson(reader: JsonReader): TypeSixInfo {
        var iconList: List<Icon>? = null
        // A cleared bit marks a property that was present in the JSON.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    iconList = nullableListOfIconAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0x1.inv() means iconList appeared. For example, {"other":1} skips other, leaves mask at
        // -1, and takes the reflective branch with bit 0x1 set.
        if (mask == 0x1.inv()) {
            return TypeSixInfo(
                iconList = iconList,
            )
        } else {
            val localConstructor: Constructor<TypeSixInfo> =
                this.constructorRef ?: TypeSixInfo::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                iconList,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: TypeSixInfo?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("iconList")
        nullableListOfIconAdapter.toJson(writer, value.iconList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TypeSixInfo)"
}
