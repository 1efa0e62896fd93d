/*
 * Moshi adapter for GuideResponseJson. fromJson reads newbieGuideCard through the ServiceJson
 * adapter and categoryList through a List<ServiceCategoryJson> adapter, both obtained from the
 * Moshi instance at construction. Any other key is ignored. A two-bit mask records which keys
 * appeared and chooses the constructor. toJson writes both fields back in the same order. The
 * lazily cached reflective constructor is the only state kept between calls.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GuideResponseJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GuideResponseJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("newbieGuideCard", "categoryList")

    private val nullableServiceJsonAdapter: JsonAdapter<ServiceJson?> =
        moshi.adapter(ServiceJson::class.java, emptySet(), "newbieGuideCard")

    /**
     * Types.newParameterizedType builds the full List<ServiceCategoryJson> type so Moshi resolves
     * an adapter for the element class.
     */
    private val nullableListOfServiceCategoryJsonAdapter:
        JsonAdapter<List<ServiceCategoryJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ServiceCategoryJson::class.java), emptySet(), "categoryList")

    @Volatile
    private var constructorRef: Constructor<GuideResponseJson>? = null

    override fun fromJson(reader: JsonReader): GuideResponseJson? {
        reader.beginObject()
        var newbieGuideCard: ServiceJson? = null
        var categoryList: List<ServiceCategoryJson>? = null
        // Bit 0 is newbieGuideCard and bit 1 is categoryList. If both are present, -1 with ~1 and
        // ~2 gives -4, which uses the direct constructor. If only categoryList is present, the
        // mask is -2, and bit 0 stays set so the card falls back to its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    newbieGuideCard = nullableServiceJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // If the key repeats, the later value replaces the earlier one, and the mask
                    // bit simply stays cleared.
                    categoryList = nullableListOfServiceCategoryJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -4) {
            return GuideResponseJson(newbieGuideCard, categoryList)
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                constructorRef = GuideResponseJson::class.java.getDeclaredConstructor(
                    ServiceJson::class.java,
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                this.constructorRef = constructorRef
            }
            return constructorRef.newInstance(
                /* newbieGuideCard = */ newbieGuideCard,
                /* categoryList = */ categoryList,
                /* mask0 = */ mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    /**
     * A null value is rejected rather than written. Callers that must write null wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: GuideResponseJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("newbieGuideCard")
        this.nullableServiceJsonAdapter.toJson(writer, value_.newbieGuideCard)
        writer.name("categoryList")
        this.nullableListOfServiceCategoryJsonAdapter.toJson(writer, value_.categoryList)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GuideResponseJson)"
    }
}
