package com.hihonor.servicecardcenter.feature.kingkong.data.network.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.pr7
import unnamed.wi3

class KingKongSecondPageServiceJsonJsonAdapter(moshi: os4) : ki3<KingKongSecondPageServiceJson>() {

    /**
     * The index is the branch number in fromJson: 0 is pageName, and so on through 7, which is
     * resources. Keep this order in step with those branches.
     */
    private val options =
        wi3.a.a("pageName", "pageType", "topAtmospherePic", "introduction",
            "bgColor", "fontColor", "buttonInfo", "resources")

    /**
     * One string adapter serves all six string fields. The pageName label is only passed when the
     * adapter is looked up.
     */
    private val nullableStringAdapter = moshi.c<String?>(String::class.java, emptySet(), "pageName")

    private val nullableButtonInfoAdapter = moshi.c<ButtonInfo?>(ButtonInfo::class.java, emptySet(), "buttonInfo")

    /**
     * The label is the property name, but reading and writing both use the JSON key resources.
     */
    private val nullableListOfUniformModelAdapter = moshi.c<List<UniformModel>?>(
        pr7.e(List::class.java, UniformModel::class.java),
        emptySet(), "spaceResourceGroupList")

    override fun fromJson(reader: wi3): KingKongSecondPageServiceJson {
        var pageName: String? = null
        var pageType: String? = null
        var topAtmospherePic: String? = null
        var introduction: String? = null
        var bgColor: String? = null
        var fontColor: String? = null
        var buttonInfo: ButtonInfo? = null
        var spaceResourceGroupList: List<UniformModel>?

        reader.b()
        spaceResourceGroupList = null
        // If a key appears twice, the last value wins. Keys that never appear stay null, including
        // buttonInfo and resources.
        while (reader.p()) {
            when (reader.R(options)) {
                -1 -> {
                    reader.U()
                    reader.V()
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
        reader.k()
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

    /**
     * A null value throws instead of being written as JSON null. Names are written in the same
     * order as options.
     */
    override fun toJson(writer: gj3, value_: KingKongSecondPageServiceJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.s("pageName")
        this.nullableStringAdapter.toJson(writer, value_.pageName)
        writer.s("pageType")
        this.nullableStringAdapter.toJson(writer, value_.pageType)
        writer.s("topAtmospherePic")
        this.nullableStringAdapter.toJson(writer, value_.topAtmospherePic)
        writer.s("introduction")
        this.nullableStringAdapter.toJson(writer, value_.introduction)
        writer.s("bgColor")
        this.nullableStringAdapter.toJson(writer, value_.bgColor)
        writer.s("fontColor")
        this.nullableStringAdapter.toJson(writer, value_.fontColor)
        writer.s("buttonInfo")
        this.nullableButtonInfoAdapter.toJson(writer, value_.buttonInfo)
        // This must stay resources so the output can be read back by fromJson.
        writer.s("resources")
        this.nullableListOfUniformModelAdapter.toJson(writer, value_.spaceResourceGroupList)
        writer.p()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KingKongSecondPageServiceJson)"
}
