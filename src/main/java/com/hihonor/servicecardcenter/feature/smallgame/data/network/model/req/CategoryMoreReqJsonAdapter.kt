/*
 * Converts CategoryMoreReq to and from a JSON object with five keys, where "serviceList" holds the
 * categoryList of CategoryMoreNextPage items. The two Int fields share one nullable Int adapter
 * and the two String fields share one nullable String adapter. The list uses a parameterized
 * adapter that Moshi builds from the element type. fromJson records in a bitmask which defaulted
 * fields appeared, then chooses between the primary constructor and Kotlin's synthetic defaults
 * constructor, cached in constructorRef after its first reflective lookup. toJson writes all five
 * keys in declaration order.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req

import com.hihonor.servicecardcenter.feature.smallgame.domain.model.CategoryMoreNextPage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryMoreReqJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CategoryMoreReq>() {
    /**
     * Each name's position is the index selectName returns, and it must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "privacySwitch",
            "categoryCode",
            "categoryType",
            "shelfType",
            "serviceList",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "privacySwitch",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "categoryCode",
        )

    private val nullableListOfCategoryMoreNextPageAdapter: JsonAdapter<List<CategoryMoreNextPage>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CategoryMoreNextPage::class.java,
            ),
            emptySet(),
            "categoryList",
        )

    override fun toString(): String = "GeneratedJsonAdapter(CategoryMoreReq)"

    override fun fromJson(reader: JsonReader): CategoryMoreReq {
        var privacySwitch: Int? = null
        var categoryCode: String? = null
        var categoryType: Int? = null
        var shelfType: String? = null
        var categoryList: List<CategoryMoreNextPage>? = null
        // Bits follow parameter positions: categoryCode is bit 1 (2), shelfType is bit 3 (8) and
        // categoryList is bit 4 (16). privacySwitch and categoryType have no defaults and no bits.
        // Clearing all three gives -1 and 26.inv() = -27.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // privacySwitch and categoryType clear no bit; when absent they simply stay null.
                0 -> privacySwitch = nullableIntAdapter.fromJson(reader)
                1 ->
                    categoryCode =
                        nullableStringAdapter.fromJson(reader)
                            .also { mask0 = mask0 and 2.inv() }
                2 -> categoryType = nullableIntAdapter.fromJson(reader)
                3 ->
                    shelfType =
                        nullableStringAdapter.fromJson(reader)
                            .also { mask0 = mask0 and 8.inv() }
                // An explicit JSON null still clears bit 4, so categoryList stays null rather than
                // taking the default.
                4 ->
                    categoryList =
                        nullableListOfCategoryMoreNextPageAdapter.fromJson(reader)
                            .also { mask0 = mask0 and 16.inv() }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, if only "categoryCode" and "shelfType" arrive, the mask is -1 and 2.inv()
        // and 8.inv() = -11. Bit 4 stays set, so the fallback path gives categoryList its default
        // null.
        if (mask0 == -27) {
            return CategoryMoreReq(
                privacySwitch = privacySwitch,
                categoryCode = categoryCode,
                categoryType = categoryType,
                shelfType = shelfType,
                categoryList = categoryList,
            )
        } else {
            // Missing properties fall back to the constructor's default values.
            val localConstructor: Constructor<CategoryMoreReq> =
                this.constructorRef ?: CategoryMoreReq::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    // The lookup's parameter types must list the five properties in order, then
                    // the int mask and the marker, or getDeclaredConstructor fails.
                    this.constructorRef = it
                }
            // Argument order matches that lookup; mask0 carries the still-set default bits and the
            // final null fills the marker slot.
            return localConstructor.newInstance(
                privacySwitch,
                categoryCode,
                categoryType,
                shelfType,
                categoryList,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CategoryMoreReq?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("privacySwitch")
        nullableIntAdapter.toJson(writer, value.privacySwitch)
        writer.name("categoryCode")
        nullableStringAdapter.toJson(writer, value.categoryCode)
        writer.name("categoryType")
        nullableIntAdapter.toJson(writer, value.categoryType)
        writer.name("shelfType")
        nullableStringAdapter.toJson(writer, value.shelfType)
        // categoryList is written under "serviceList", the same key fromJson reads, so a round
        // trip restores it.
        writer.name("serviceList")
        nullableListOfCategoryMoreNextPageAdapter.toJson(writer, value.categoryList)
        writer.endObject()
    }

    /**
     * Written once on the first fallback; racing first calls each perform the lookup and any
     * result they store serves later calls.
     */
    @Volatile
    private var constructorRef: Constructor<CategoryMoreReq>? = null
}
