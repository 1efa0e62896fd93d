/*
 * Turns the second-page JSON payload into KingKongSecondPageServiceJson and back. fromJson reads
 * the object in one pass: each key is matched to an index in the options table, and that index
 * picks both the nested adapter and the local variable that receives the value. After the object
 * ends, the locals become the constructor arguments. toJson writes all eight keys in a fixed order
 * using the same three nested adapters. It writes spaceResourceGroupList under resources, so its
 * output reads back through the same table.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader

class KingKongSecondPageServiceJsonJsonAdapter(moshi: Moshi) : JsonAdapter<KingKongSecondPageServiceJson>() {

    /**
     * A name's position in this list is its branch number in fromJson, from 0 for pageName through
     * 7 for resources. Adding a key needs a new branch with the matching index.
     */
    private val options =
        JsonReader.Options.of("pageName", "pageType", "topAtmospherePic", "introduction",
            "bgColor", "fontColor", "buttonInfo", "resources")

    /**
     * All six string fields share this one string adapter, even though it is requested under the
     * name pageName.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "pageName")

    private val nullableButtonInfoAdapter = moshi.adapter<ButtonInfo?>(ButtonInfo::class.java, emptySet(), "buttonInfo")

    /**
     * The element type is resolved through Moshi's adapter for UniformModel, so the parsing rules
     * for each resource entry come from that adapter.
     */
    private val nullableListOfUniformModelAdapter = moshi.adapter<List<UniformModel>?>(
        Types.newParameterizedType(List::class.java, UniformModel::class.java),
        emptySet(), "spaceResourceGroupList")

    override fun fromJson(reader: JsonReader): KingKongSecondPageServiceJson {
        var pageName: String? = null
        var pageType: String? = null
        var topAtmospherePic: String? = null
        var introduction: String? = null
        var bgColor: String? = null
        var fontColor: String? = null
        var buttonInfo: ButtonInfo? = null
        var spaceResourceGroupList: List<UniformModel>?

        reader.beginObject()
        spaceResourceGroupList = null
        while (reader.hasNext()) {
            // Example: for {"pageName":"A","resources":[],"x":1}, the keys select 0, then 7, then
            // -1. The result has pageName "A", an empty resource list, and null for the other six
            // fields.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> pageName = nullableStringAdapter.fromJson(reader)
                1 -> pageType = nullableStringAdapter.fromJson(reader)
                2 -> topAtmospherePic = nullableStringAdapter.fromJson(reader)
                3 -> introduction = nullableStringAdapter.fromJson(reader)
                4 -> bgColor = nullableStringAdapter.fromJson(reader)
                5 -> fontColor = nullableStringAdapter.fromJson(reader)
                6 -> buttonInfo = nullableButtonInfoAdapter.fromJson(reader)
                7 -> spaceResourceGroupList = nullableListOfUniformModelAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return KingKongSecondPageServiceJson(
            pageName = pageName,
            pageType = pageType,
            topAtmospherePic = topAtmospherePic,
            introduction = introduction,
            bgColor = bgColor,
            fontColor = fontColor,
            buttonInfo = buttonInfo,
            spaceResourceGroupList = spaceResourceGroupList,
        )
    }

    override fun toJson(writer: JsonWriter, value_: KingKongSecondPageServiceJson?) {
        // Throws for a null payload. Null fields inside the payload are still accepted and are
        // written or dropped according to the writer's serializeNulls setting.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pageName")
        this.nullableStringAdapter.toJson(writer, value_.pageName)
        writer.name("pageType")
        this.nullableStringAdapter.toJson(writer, value_.pageType)
        writer.name("topAtmospherePic")
        this.nullableStringAdapter.toJson(writer, value_.topAtmospherePic)
        writer.name("introduction")
        this.nullableStringAdapter.toJson(writer, value_.introduction)
        writer.name("bgColor")
        this.nullableStringAdapter.toJson(writer, value_.bgColor)
        writer.name("fontColor")
        this.nullableStringAdapter.toJson(writer, value_.fontColor)
        writer.name("buttonInfo")
        this.nullableButtonInfoAdapter.toJson(writer, value_.buttonInfo)
        writer.name("resources")
        this.nullableListOfUniformModelAdapter.toJson(writer, value_.spaceResourceGroupList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KingKongSecondPageServiceJson)"
}
