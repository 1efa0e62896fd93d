/*
 * Converts TypeTwoInfo to and from a JSON object with the four string properties title, subTitle,
 * iconSize and iconUrl, all handled by one shared nullable String adapter. fromJson reads each
 * recognised name by its options index, stores the value, clears the matching mask bit and skips
 * anything else. If all four appeared, the primary constructor builds the result. Otherwise a
 * default-argument constructor, found by reflection and cached in constructorRef, receives the
 * mask so that each missing property falls back to its null default. toJson writes the four
 * properties in the same order.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TypeTwoInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TypeTwoInfo>() {
    /**
     * selectName returns positions 0 to 3, which line up with mask bits 0x1, 0x2, 0x4 and 0x8;
     * changing the order means changing both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "subTitle", "iconSize", "iconUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<TypeTwoInfo>? = null

    override fun fromJson(reader: JsonReader): TypeTwoInfo {
        var title: String? = null
        var subTitle: String? = null
        var iconSize: String? = null
        var iconUrl: String? = null
        // A cleared bit marks a property that was present in the JSON.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // A JSON null is stored as null and still clears the bit; because every
                    // default is null, the result is the same as if the name were absent.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    subTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    iconSize = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xF.inv() has only the low four bits cleared. For example, if title and iconUrl are
        // present, mask becomes -1 and 0x1.inv() and 0x8.inv(), which leaves bits 0x2 and 0x4 set,
        // so subTitle and iconSize come from defaults through the cached constructor.
        if (mask == 0xF.inv()) {
            return TypeTwoInfo(
                title = title,
                subTitle = subTitle,
                iconSize = iconSize,
                iconUrl = iconUrl,
            )
        } else {
            val localConstructor: Constructor<TypeTwoInfo> =
                this.constructorRef ?: TypeTwoInfo::class.java.getDeclaredConstructor(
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
                title,
                subTitle,
                iconSize,
                iconUrl,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: TypeTwoInfo?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("subTitle")
        nullableStringAdapter.toJson(writer, value.subTitle)
        writer.name("iconSize")
        nullableStringAdapter.toJson(writer, value.iconSize)
        writer.name("iconUrl")
        nullableStringAdapter.toJson(writer, value.iconUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TypeTwoInfo)"
}
