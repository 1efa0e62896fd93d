/*
 * Converts BusinessInfoModel to and from a JSON object through Moshi. fromJson reads the object
 * once and routes each known key to a nullable adapter for its type, while noting which keys
 * appeared: nested model adapters handle adInfo and algoInfo, and String, Int and Any adapters
 * handle the rest. Once the object closes it creates a default model and overwrites only the noted
 * fields, so an absent key and an explicit null end differently. toJson writes the five keys in
 * fixed order, and JsonWriter's serializeNulls setting decides whether null values appear.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BusinessInfoModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<BusinessInfoModel>() {
    /**
     * Positions 0 to 4 here are the branch numbers in fromJson, so adding or reordering names must
     * change both together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "adInfo",
        "algoInfo",
        "deliverType",
        "promoteTarget",
        "shieldList"
    )

    private val nullableAdInfoModelAdapter: JsonAdapter<AdInfoModel?> = moshi.adapter(
        AdInfoModel::class.java, emptySet(),
        "adInfo"
    )

    private val nullableAlgoInfoModelAdapter: JsonAdapter<AlgoInfoModel?> = moshi.adapter(
        AlgoInfoModel::class.java, emptySet(),
        "algoInfo"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "deliverType"
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType, emptySet(),
            "promoteTarget"
        )
    /**
     * shieldList is declared Any?, so its value comes back as whatever generic structure the Any
     * adapter produces, not as a typed model.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(
            Any::class.java, emptySet(),
            "shieldList"
        )

    override fun toString(): String = "GeneratedJsonAdapter(BusinessInfoModel)"

    override fun fromJson(reader: JsonReader): BusinessInfoModel {
        var adInfo: AdInfoModel? = null
        var algoInfo: AlgoInfoModel? = null
        var deliverType: String? = null
        var promoteTarget: Int? = null
        var shieldList: Any? = null

        // Each flag records that its key was present, even when the value was null, so a JSON null
        // can overwrite a model default.
        var adInfoSet = false
        var algoInfoSet = false
        var deliverTypeSet = false
        var promoteTargetSet = false
        var shieldListSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    adInfo = nullableAdInfoModelAdapter.fromJson(reader)
                    adInfoSet = true
                }
                1 -> {
                    algoInfo = nullableAlgoInfoModelAdapter.fromJson(reader)
                    algoInfoSet = true
                }
                2 -> {
                    deliverType = nullableStringAdapter.fromJson(reader)
                    deliverTypeSet = true
                }
                3 -> {
                    promoteTarget = nullableIntAdapter.fromJson(reader)
                    promoteTargetSet = true
                }
                4 -> {
                    shieldList = nullableAnyAdapter.fromJson(reader)
                    shieldListSet = true
                }
                -1 -> {
                    // Unrecognised keys are skipped, name and value together, so extra fields in
                    // the input do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        
        val model = BusinessInfoModel()
        if (adInfoSet) model.adInfo = adInfo
        if (algoInfoSet) model.algoInfo = algoInfo
        if (deliverTypeSet) model.deliverType = deliverType
        if (promoteTargetSet) model.promoteTarget = promoteTarget
        if (shieldListSet) model.shieldList = shieldList
        return model

    }

    /**
     * Passing null throws; a caller that may hold null must use nullSafe() on this adapter.
     */
    override fun toJson(writer: JsonWriter, value: BusinessInfoModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adInfo")
        nullableAdInfoModelAdapter.toJson(writer, value.adInfo)
        writer.name("algoInfo")
        nullableAlgoInfoModelAdapter.toJson(writer, value.algoInfo)
        writer.name("deliverType")
        nullableStringAdapter.toJson(writer, value.deliverType)
        writer.name("promoteTarget")
        nullableIntAdapter.toJson(writer, value.promoteTarget)
        writer.name("shieldList")
        nullableAnyAdapter.toJson(writer, value.shieldList)
        writer.endObject()
    }
}
