/*
 * Converts AdExposureTrackModel to and from JSON objects holding five optional string fields.
 * fromJson notes which fields appeared in a bit mask, then calls the primary constructor when all
 * five appeared or otherwise a synthetic default-argument constructor found by reflection and
 * cached for later calls. toJson writes the same five names in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class AdExposureTrackModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<AdExposureTrackModel>() {

    /**
     * The index of each name here must match the selectName branches in fromJson: spaceCode is 0
     * and adPromotionType is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("spaceCode", "adUnitId", "adRequestId",
            "adSubType", "adPromotionType")

    /**
     * A single nullable String adapter serves all five properties, since each is declared String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "spaceCode")

    /**
     * Set on the first object that lacks a field; threads racing here each look up the same
     * constructor, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<AdExposureTrackModel>? = null

    override fun fromJson(reader: JsonReader): AdExposureTrackModel {
        var spaceCode: String? = null
        var adUnitId: String? = null
        var adRequestId: String? = null
        var adSubType: String? = null
        var adPromotionType: String? = null

        reader.beginObject()
        // Each cleared bit marks a property that was read from the JSON
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null stores null, the same as an absent key, but it still clears the
                    // bit, so no default is applied.
                    spaceCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    adUnitId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    adRequestId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    adSubType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    adPromotionType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // All five properties present: no defaults are needed
        if (mask == (0xffffffe0).toInt()) {
            return AdExposureTrackModel(
                spaceCode = spaceCode,
                adUnitId = adUnitId,
                adRequestId = adRequestId,
                adSubType = adSubType,
                adPromotionType = adPromotionType
            )
        } else {
            // Example: a payload with only spaceCode and adUnitId leaves mask at 0xfffffffc, so
            // bits 2 to 4 stay set and tell the synthetic constructor to use defaults for
            // adRequestId, adSubType and adPromotionType.
            val localConstructor = constructorRef
                ?: AdExposureTrackModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                ).also {
                    constructorRef = it
                }
            // The trailing null fills the DefaultConstructorMarker slot that ends the synthetic
            // constructor's signature.
            return localConstructor.newInstance(
                spaceCode,
                adUnitId,
                adRequestId,
                adSubType,
                adPromotionType,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AdExposureTrackModel?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Every name is written even when its value is null; whether a null then appears in the
        // output depends on the writer's null setting.
        writer.beginObject()
        writer.name("spaceCode")
        nullableStringAdapter.toJson(writer, value.spaceCode)

        writer.name("adUnitId")
        nullableStringAdapter.toJson(writer, value.adUnitId)

        writer.name("adRequestId")
        nullableStringAdapter.toJson(writer, value.adRequestId)

        writer.name("adSubType")
        nullableStringAdapter.toJson(writer, value.adSubType)

        writer.name("adPromotionType")
        nullableStringAdapter.toJson(writer, value.adPromotionType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AdExposureTrackModel)"
}
