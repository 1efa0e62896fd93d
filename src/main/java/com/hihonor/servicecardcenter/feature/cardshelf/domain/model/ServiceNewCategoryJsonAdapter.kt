/*
 * Converts ServiceNewCategory to and from JSON objects with Moshi. fromJson reads the four known
 * keys through two shared delegate adapters and tracks in a bitmask which of them were present.
 * With all four present it calls the constructor directly; otherwise it passes the mask to a
 * cached default-argument constructor, so missing properties take their declared defaults. toJson
 * writes all four keys back.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ServiceNewCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServiceNewCategory>() {
    /**
     * A key's index in this list is its case number in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "categoryType",
        "type",
        "categoryCode",
        "categoryName"
    )

    /**
     * Shared by categoryType and type.
     */
    private val categoryTypeAdapter: JsonAdapter<Int?> = moshi.adapter(
        java.lang.Integer::class.java,
        emptySet(),
        "categoryType"
    )

    /**
     * Shared by categoryCode and categoryName.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "categoryCode"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ServiceNewCategory)"

    override fun fromJson(reader: JsonReader): ServiceNewCategory? {
        var categoryType: Int? = null
        var type: Int? = null
        var categoryCode: String? = null
        var categoryName: String? = null
        // Bit i set means parameter i was not read; each case clears its own bit.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    categoryType = categoryTypeAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    type = categoryTypeAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    categoryCode = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    categoryName = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -16 is -1 with the four low bits cleared, meaning every key was present. Example:
        // {"type":2} leaves mask at -3, so the reflective path runs and the three absent
        // properties get their null defaults.
        return if (mask == -16) {
            @Suppress("UNCHECKED_CAST")
            ServiceNewCategory(
                categoryType = categoryType,
                type = type,
                categoryCode = categoryCode,
                categoryName = categoryName
            )
        } else {
            // The constructor is looked up once and cached in constructorRef. Its signature is the
            // four properties, then the Int mask, then the default-constructor marker.
            val localConstructor: Constructor<ServiceNewCategory> = constructorRef ?: run {
                val newConstructor = ServiceNewCategory::class.java.getDeclaredConstructor(
                    java.lang.Integer::class.java,
                    java.lang.Integer::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = newConstructor
                newConstructor
            }
            // The trailing null fills the marker slot.
            localConstructor.newInstance(
                categoryType,
                type,
                categoryCode,
                categoryName,
                mask,
                null
            )
        }
    }

    /**
     * Throws for a null value; otherwise writes all four keys, with null values subject to the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ServiceNewCategory?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("categoryType")
        categoryTypeAdapter.toJson(writer, value.categoryType)
        writer.name("type")
        categoryTypeAdapter.toJson(writer, value.type)
        writer.name("categoryCode")
        stringAdapter.toJson(writer, value.categoryCode)
        writer.name("categoryName")
        stringAdapter.toJson(writer, value.categoryName)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<ServiceNewCategory>? = null
}
