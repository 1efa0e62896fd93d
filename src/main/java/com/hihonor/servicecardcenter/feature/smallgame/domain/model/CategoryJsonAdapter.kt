/*
 * Converts Category to and from a JSON object. toJson writes all five keys in a fixed order,
 * sending the four strings through one shared String adapter and layoutInfo through a LayoutInfo
 * adapter from the same Moshi instance. fromJson gathers each known key into a local and skips
 * unknown ones. A bit mask records whether layoutInfo appeared, and that decides between calling
 * the primary constructor and calling the defaults constructor, which is found once by reflection
 * and cached.
 */
package com.hihonor.servicecardcenter.feature.smallgame.domain.model

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Category>() {
    /**
     * The position of each name gives the index that selectName returns, and the when branches in
     * fromJson rely on these indexes 0 to 4. Reordering the names means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "categoryCode",
        "categoryName",
        "categoryType",
        "resourceType",
        "layoutInfo"
    )

    /**
     * One adapter serves all four String fields.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "categoryCode"
    )

    private val layoutInfoAdapter: JsonAdapter<LayoutInfo?> = moshi.adapter<LayoutInfo?>(
        LayoutInfo::class.java,
        emptySet(),
        "layoutInfo"
    )

    @Volatile
    private var constructorRef: Constructor<Category>? = null

    override fun toJson(writer: JsonWriter, value: Category?) {
        // A null value throws instead of writing JSON null. Callers that need null output must
        // wrap the adapter with nullSafe.
        val v = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("categoryCode")
        stringAdapter.toJson(writer, v.categoryCode)
        writer.name("categoryName")
        stringAdapter.toJson(writer, v.categoryName)
        writer.name("categoryType")
        stringAdapter.toJson(writer, v.categoryType)
        writer.name("resourceType")
        stringAdapter.toJson(writer, v.resourceType)
        writer.name("layoutInfo")
        layoutInfoAdapter.toJson(writer, v.layoutInfo)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Category? {
        var categoryCode: String? = null
        var categoryName: String? = null
        var categoryType: String? = null
        var resourceType: String? = null
        var layoutInfo: LayoutInfo? = null
        // Bit mask of constructor parameters still to be defaulted. It starts as all ones, and a
        // bit is cleared once its field is read. Bit 4 (0x10) belongs to layoutInfo, the fifth
        // parameter.
        var takemDefaults = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    categoryCode = stringAdapter.fromJson(reader)
                }

                1 -> {
                    categoryName = stringAdapter.fromJson(reader)
                }

                2 -> {
                    categoryType = stringAdapter.fromJson(reader)
                }

                3 -> {
                    resourceType = stringAdapter.fromJson(reader)
                }

                4 -> {
                    layoutInfo = layoutInfoAdapter.fromJson(reader)
                    // 0xffffffef clears only bit 4, so -1 becomes -17 and stays there if the key
                    // repeats.
                    takemDefaults = takemDefaults and 0xffffffef.toInt()
                }

                -1 -> {
                    // Both the name and the value must be skipped so the reader lands on the next
                    // key, and extra JSON fields are ignored without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -17 means layoutInfo was present, even as JSON null, so every argument is known and the
        // plain constructor can be called. Otherwise the mask is still -1.
        if (takemDefaults == -17) {
            return Category(categoryCode, categoryName, categoryType, resourceType, layoutInfo)
        } else {
            var ctor = constructorRef
            if (ctor == null) {
                ctor = Category::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    LayoutInfo::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                )
                constructorRef = ctor
            }
            // The mask stays -1 here, so the defaults constructor fills in layoutInfo's default.
            // The string fields pass as read and are null if missing. The final null fills the
            // DefaultConstructorMarker slot.
            return ctor.newInstance(
                categoryCode,
                categoryName,
                categoryType,
                resourceType,
                layoutInfo,
                takemDefaults,
                null
            )
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(Category)"
}
