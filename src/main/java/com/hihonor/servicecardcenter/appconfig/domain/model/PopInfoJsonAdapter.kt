/*
 * Serializes PopInfo as a JSON object whose four keys are handled by nullable Moshi adapters for
 * BaseInfo, String, List<UniformModel> and AbtestExpRule. fromJson reads keys in any order,
 * ignores unknown ones and records each recognized key by clearing its bit in a mask. After the
 * object closes, the mask decides between the ordinary constructor and the reflective
 * default-argument one cached in constructorRef. toJson writes the keys in the same order as
 * options and throws on a null PopInfo.
 */
package com.hihonor.servicecardcenter.appconfig.domain.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PopInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PopInfo>() {
    /**
     * Each name's position is its selectName result and its mask bit, and it must match the
     * constructor parameter order used below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("baseInfo", "reportId",
        "resources", "abtestExpRule")

    private val nullableBaseInfoAdapter: JsonAdapter<BaseInfo?> =
        moshi.adapter(BaseInfo::class.java, emptySet(), "baseInfo")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "reportId")

    /**
     * Built from a parameterized List type so that each element goes through Moshi's UniformModel
     * adapter.
     */
    private val nullableListOfUniformModelAdapter: JsonAdapter<List<UniformModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UniformModel::class.java),
            emptySet(), "resources")

    private val nullableAbtestExpRuleAdapter: JsonAdapter<AbtestExpRule?> =
        moshi.adapter(AbtestExpRule::class.java, emptySet(), "abtestExpRule")

    @Volatile
    private var constructorRef: Constructor<PopInfo>? = null

    override fun fromJson(reader: JsonReader): PopInfo {
        var baseInfo: BaseInfo? = null
        var reportId: String? = null
        var resources: List<UniformModel>? = null
        var abtestExpRule: AbtestExpRule? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null value still clears the bit; because every PopInfo default is
                    // null, the result is the same either way.
                    baseInfo = nullableBaseInfoAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    reportId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    resources = nullableListOfUniformModelAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    abtestExpRule = nullableAbtestExpRuleAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 has bits 0 to 3 cleared, meaning all four keys were read.
        return if (mask == 0xfffffff0.toInt()) {
            PopInfo(
                baseInfo = baseInfo,
                reportId = reportId,
                resources = resources,
                abtestExpRule = abtestExpRule
            )
        } else {
            // The parameter list mirrors the data class fields, followed by the int mask and the
            // marker, which is the shape Kotlin gives its default-argument constructor; any field
            // change in PopInfo must be reflected here.
            val localConstructor: Constructor<PopInfo> = this.constructorRef ?:
            PopInfo::class.java.getDeclaredConstructor(BaseInfo::class.java, String::class.java,
                List::class.java, AbtestExpRule::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For example, if only baseInfo and reportId are present the mask is 0xfffffffc, so
            // resources and abtestExpRule default to null.
            localConstructor.newInstance(baseInfo, reportId, resources, abtestExpRule, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PopInfo?) {
        @Suppress("NAME_SHADOWING")
        val value = value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("baseInfo")
        nullableBaseInfoAdapter.toJson(writer, value.baseInfo)
        writer.name("reportId")
        nullableStringAdapter.toJson(writer, value.reportId)
        writer.name("resources")
        nullableListOfUniformModelAdapter.toJson(writer, value.resources)
        writer.name("abtestExpRule")
        nullableAbtestExpRuleAdapter.toJson(writer, value.abtestExpRule)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("PopInfo").append(')')
    }
}
