/*
 * Reads and writes CardShelfFilterUseCase.ExtraBean as a JSON object with seven string keys, all
 * optional and all nullable. A single nullable String adapter serves every field in both
 * directions. fromJson fills a local per key and builds the bean once the object closes. toJson
 * always writes the keys in the same fixed order.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.usecase

import com.hihonor.servicecardcenter.feature.mainpage.domain.usecase.CardShelfFilterUseCase.ExtraBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CardShelfFilterUseCase_ExtraBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExtraBean>() {
    /**
     * Positions 0 to 6 must stay in step with the branches in fromJson. For example, "sourceType"
     * selects 3 and "channelId" selects 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("algold", "algoTraceId",
            "algoGroupId", "sourceType", "expPolicyCode", "sdkSourceType", "channelId")

    /**
     * This single adapter handles all seven fields. Being nullable, it turns a JSON null into a
     * Kotlin null instead of failing.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "algold")

    /**
     * Nothing is required. An empty object {} yields an ExtraBean with all seven fields null, and
     * a duplicate key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ExtraBean {
        reader.beginObject()
        var algold: String? = null
        var algoTraceId: String? = null
        var algoGroupId: String? = null
        var sourceType: String? = null
        var expPolicyCode: String? = null
        var sdkSourceType: String? = null
        var channelId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> algold = stringAdapter.fromJson(reader)
                1 -> algoTraceId = stringAdapter.fromJson(reader)
                2 -> algoGroupId = stringAdapter.fromJson(reader)
                3 -> sourceType = stringAdapter.fromJson(reader)
                4 -> expPolicyCode = stringAdapter.fromJson(reader)
                5 -> sdkSourceType = stringAdapter.fromJson(reader)
                6 -> channelId = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader positioned on the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader ends past this object before the bean is
        // built.
        reader.endObject()
        return ExtraBean(
            algold = algold,
            algoTraceId = algoTraceId,
            algoGroupId = algoGroupId,
            sourceType = sourceType,
            expPolicyCode = expPolicyCode,
            sdkSourceType = sdkSourceType,
            channelId = channelId
        )
    }

    /**
     * A null bean is rejected. Null fields are passed after their names, so the writer's
     * serializeNulls setting decides whether they appear or are dropped.
     */
    override fun toJson(writer: JsonWriter, value: ExtraBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("algold")
        stringAdapter.toJson(writer, value.algold)
        writer.name("algoTraceId")
        stringAdapter.toJson(writer, value.algoTraceId)
        writer.name("algoGroupId")
        stringAdapter.toJson(writer, value.algoGroupId)
        writer.name("sourceType")
        stringAdapter.toJson(writer, value.sourceType)
        writer.name("expPolicyCode")
        stringAdapter.toJson(writer, value.expPolicyCode)
        writer.name("sdkSourceType")
        stringAdapter.toJson(writer, value.sdkSourceType)
        writer.name("channelId")
        stringAdapter.toJson(writer, value.channelId)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapter's type, with 44 used only to presize the builder.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CardShelfFilterUseCase.ExtraBean").append(')')
    }}
