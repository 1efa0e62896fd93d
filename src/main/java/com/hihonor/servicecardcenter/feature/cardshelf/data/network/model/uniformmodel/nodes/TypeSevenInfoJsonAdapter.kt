/*
 * Converts TypeSevenInfo to and from a JSON object with six string properties, all handled by one
 * shared nullable String adapter. fromJson makes one pass over the object, matching names by
 * options index, storing each value and clearing that property's mask bit, and skipping unknown
 * names. If all six appeared, the primary constructor is called. Otherwise a default-argument
 * constructor, found by reflection and cached in constructorRef, receives the mask so that missing
 * properties take their declared defaults.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TypeSevenInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TypeSevenInfo>() {
    /**
     * selectName returns an index into this list, so the order must match the when branches and
     * bit positions below: backgroundUrl is 0 and bit 0x1, and iconUrl is 5 and bit 0x20.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("backgroundUrl", "title", "titleColor", "newIconSize", "iconSize", "iconUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "backgroundUrl")

    /**
     * Holds the cached default-argument constructor; two threads racing here may each look it up
     * and store it, which only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TypeSevenInfo>? = null

    override fun fromJson(reader: JsonReader): TypeSevenInfo {
        var backgroundUrl: String? = null
        var title: String? = null
        var titleColor: String? = null
        var newIconSize: String? = null
        var iconSize: String? = null
        var iconUrl: String? = null
        // A cleared bit marks a property that was present in the JSON.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    backgroundUrl = nullableStringAdapter.fromJson(reader)
                    // A JSON null still counts as present and gives null instead of the default; a
                    // repeated name overwrites the earlier value.
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    titleColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    newIconSize = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    iconSize = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                -1 -> {
                    // For a name selectName cannot match (-1), both the name and its whole value,
                    // however nested, are consumed so that reading resumes at the next property.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0x3F.inv() is the mask with the low six bits cleared, meaning every property appeared.
        // For example, JSON holding only title leaves mask as 0x2.inv(), so the reflective path
        // runs with bits 0x1, 0x4, 0x8, 0x10 and 0x20 still set, and those five properties take
        // defaults.
        if (mask == 0x3F.inv()) {
            return TypeSevenInfo(
                backgroundUrl = backgroundUrl,
                title = title,
                titleColor = titleColor,
                newIconSize = newIconSize,
                iconSize = iconSize,
                iconUrl = iconUrl,
            )
        } else {
            val localConstructor: Constructor<TypeSevenInfo> =
                this.constructorRef ?: TypeSevenInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                backgroundUrl,
                title,
                titleColor,
                newIconSize,
                iconSize,
                iconUrl,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: TypeSevenInfo?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six names are written in options order, including null values; whether a null pair
        // survives depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("backgroundUrl")
        nullableStringAdapter.toJson(writer, value.backgroundUrl)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("titleColor")
        nullableStringAdapter.toJson(writer, value.titleColor)
        writer.name("newIconSize")
        nullableStringAdapter.toJson(writer, value.newIconSize)
        writer.name("iconSize")
        nullableStringAdapter.toJson(writer, value.iconSize)
        writer.name("iconUrl")
        nullableStringAdapter.toJson(writer, value.iconUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TypeSevenInfo)"
}
