/*
 * Reads and writes LaunchInfo as a JSON object, handing each of the five fields to a Moshi adapter
 * for its type. fromJson records in a bit mask which defaulted fields were seen; when both were,
 * it calls the primary constructor directly, otherwise it calls the Kotlin synthetic defaults
 * constructor, found by reflection once and cached in constructorRef. toJson writes all five keys
 * in a fixed order.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol.FrequencyCtrlInfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

class LaunchInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LaunchInfo>() {
    @Volatile
    private var constructorRef: Constructor<LaunchInfo>? = null

    /**
     * Positions here are the indices the when branches in fromJson test, and indices 3 and 4 also
     * give the mask bit each one clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "positionInfo", "extBizInfo", "reportInfo",
        "frequencyCtrlInfoList", "classifyInfo"
    )

    private val nullablePositionInfoAdapter: JsonAdapter<PositionInfo?> =
        moshi.adapter<PositionInfo>(
            PositionInfo::class.java, emptySet(), "positionInfo"
        )

    private val nullableExtBizInfoAdapter: JsonAdapter<ExtBizInfo?> = moshi.adapter<ExtBizInfo>(
        ExtBizInfo::class.java, emptySet(), "extBizInfo"
    )

    private val nullableReportInfoAdapter: JsonAdapter<ReportInfo?> = moshi.adapter<ReportInfo>(
        ReportInfo::class.java, emptySet(), "reportInfo"
    )

    /**
     * Built from a parameterized List type so Moshi resolves the element type FrequencyCtrlInfo
     * rather than a raw List.
     */
    private val nullableListOfFrequencyCtrlInfoAdapter: JsonAdapter<List<FrequencyCtrlInfo>?> =
        moshi.adapter<List<FrequencyCtrlInfo>>(
            Types.newParameterizedType(
                List::class.java,
                FrequencyCtrlInfo::class.java
            ), emptySet(), "frequencyCtrlInfoList"
        )

    private val nullableListOfClassifyInfoAdapter: JsonAdapter<List<ClassifyInfo>?> =
        moshi.adapter<List<ClassifyInfo>>(
            Types.newParameterizedType(List::class.java, ClassifyInfo::class.java), emptySet(),
            "classifyInfo"
        )
    override fun fromJson(reader: JsonReader): LaunchInfo {
        // Bits 3 and 4 are cleared when the defaulted parameters are read from the JSON.
        var mask = -1
        reader.beginObject()
        var positionInfo: PositionInfo? = null
        var extBizInfo: ExtBizInfo? = null
        var reportInfo: ReportInfo? = null
        var frequencyCtrlInfoList: List<FrequencyCtrlInfo>? = null
        var classifyInfo: List<ClassifyInfo>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    positionInfo = nullablePositionInfoAdapter.fromJson(reader)
                }

                1 -> {
                    extBizInfo = nullableExtBizInfoAdapter.fromJson(reader)
                }

                2 -> {
                    reportInfo = nullableReportInfoAdapter.fromJson(reader)
                }

                3 -> {
                    frequencyCtrlInfoList = nullableListOfFrequencyCtrlInfoAdapter.fromJson(reader)
                    // Clears bit 3 (0x8) even when the JSON value is null, so an explicit null
                    // counts as present.
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    classifyInfo = nullableListOfClassifyInfoAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // -25 is -1 with bits 3 and 4 cleared (-1 and not 8 and not 16), meaning both defaulted
        // keys appeared and no default is needed.
        if (mask == -25) {
            return LaunchInfo(
                positionInfo = positionInfo,
                extBizInfo = extBizInfo,
                reportInfo = reportInfo,
                frequencyCtrlInfoList = frequencyCtrlInfoList,
                classifyInfo = classifyInfo
            )
        }
        // Some defaulted parameters were missing: use the synthetic constructor that applies defaults.
        val localConstructor: Constructor<LaunchInfo> = this.constructorRef
            ?: LaunchInfo::class.java.getDeclaredConstructor(
                PositionInfo::class.java, ExtBizInfo::class.java, ReportInfo::class.java,
                List::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask's set bits tell the synthetic constructor which arguments to replace with
        // defaults; for example, with only frequencyCtrlInfoList present the mask is -9, so bit 4
        // stays set and classifyInfo gets its default null. The trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            positionInfo, extBizInfo, reportInfo, frequencyCtrlInfoList, classifyInfo, mask, null
        )
    }

    /**
     * Writes the keys in the same order as options, leaving null values to each nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value: LaunchInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("positionInfo")
        nullablePositionInfoAdapter.toJson(writer, value.positionInfo)
        writer.name("extBizInfo")
        nullableExtBizInfoAdapter.toJson(writer, value.extBizInfo)
        writer.name("reportInfo")
        nullableReportInfoAdapter.toJson(writer, value.reportInfo)
        writer.name("frequencyCtrlInfoList")
        nullableListOfFrequencyCtrlInfoAdapter.toJson(writer, value.frequencyCtrlInfoList)
        writer.name("classifyInfo")
        nullableListOfClassifyInfoAdapter.toJson(writer, value.classifyInfo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LaunchInfo)"
}
