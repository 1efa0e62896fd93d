/*
 * Converts LaunchInfo to and from a JSON object with the keys positionInfo, extBizInfo, reportInfo
 * and frequencyCtrlInfoList, handing each value to a Moshi adapter that is resolved once when the
 * class is built. fromJson reads the keys in any order, skips unknown ones and records in a bit
 * mask whether frequencyCtrlInfoList appeared. If it did, fromJson calls the LaunchInfo
 * constructor directly; otherwise it calls a default-argument constructor found by reflection and
 * cached in constructorRef. toJson writes the four keys in that fixed order.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PositionInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ReportInfo
import com.hihonor.servicecardcenter.base.data.hos.FrequencyCtrlInfo
import java.io.IOException
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused", "SpellCheckingInspection")
class LaunchInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LaunchInfo>() {
    /**
     * The order of these keys sets the indices selectName returns, 0 to 3, and the when in
     * fromJson relies on them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("positionInfo", "extBizInfo",
        "reportInfo", "frequencyCtrlInfoList")

    private val nullablePositionInfoAdapter: JsonAdapter<PositionInfo?> =
        moshi.adapter(PositionInfo::class.java, emptySet(), "positionInfo")

    private val nullableExtBizInfoAdapter: JsonAdapter<ExtBizInfo?> =
        moshi.adapter(ExtBizInfo::class.java, emptySet(), "extBizInfo")

    private val nullableReportInfoAdapter: JsonAdapter<ReportInfo?> =
        moshi.adapter(ReportInfo::class.java, emptySet(), "reportInfo")

    private val nullableListOfFrequencyCtrlInfoAdapter:
        JsonAdapter<List<FrequencyCtrlInfo>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        FrequencyCtrlInfo::class.java), emptySet(), "frequencyCtrlInfoList")

    @Volatile
    private var constructorRef: Constructor<LaunchInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LaunchInfo)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): LaunchInfo {
        // All bits start set; bit 3 is cleared once frequencyCtrlInfoList is read, and no other
        // bit is ever touched.
        var mask0 = -1
        var positionInfo: PositionInfo? = null
        var extBizInfo: ExtBizInfo? = null
        var reportInfo: ReportInfo? = null
        var frequencyCtrlInfoList: List<FrequencyCtrlInfo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> positionInfo = this.nullablePositionInfoAdapter.fromJson(reader)
                1 -> extBizInfo = this.nullableExtBizInfoAdapter.fromJson(reader)
                2 -> reportInfo = this.nullableReportInfoAdapter.fromJson(reader)
                3 -> {
                    frequencyCtrlInfoList =
                        this.nullableListOfFrequencyCtrlInfoAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null, so an explicit null is kept instead
                    // of the default. Example: -1 (0xFFFFFFFF) and 0x8.inv() (0xFFFFFFF7) gives
                    // 0xFFFFFFF7.
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Both the unknown name and its whole value, nested objects included, must be
                    // consumed before the next key can be read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when frequencyCtrlInfoList was present; a key repeated in the JSON just
        // overwrites the earlier value.
        if (mask0 == 0xfffffff7.toInt()) {
            return LaunchInfo(positionInfo, extBizInfo, reportInfo, frequencyCtrlInfoList)
        } else {
            // Missing fields fall back to their defaults through the synthetic constructor
            var localConstructor = this.constructorRef
            run {
                // Threads that race here may each look the constructor up; @Volatile publishes
                // whichever one is stored, and all of them are equivalent.
                if (localConstructor == null) {
                    localConstructor = LaunchInfo::class.java.getDeclaredConstructor(
                        PositionInfo::class.java, ExtBizInfo::class.java, ReportInfo::class.java,
                        List::class.java, Int::class.javaPrimitiveType,
                        DefaultConstructorMarker::class.java)
                    this.constructorRef = localConstructor
                }
            }
            // Bit 3, still set, tells the constructor to apply the default for
            // frequencyCtrlInfoList; the trailing marker argument is always null.
            val result: LaunchInfo = localConstructor!!.newInstance(
                positionInfo, extBizInfo, reportInfo, frequencyCtrlInfoList, mask0, null)
            return result
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: LaunchInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
        }
        writer.beginObject()
        // Keys are written even for null values; whether a null pair appears in the output depends
        // on the writer's serializeNulls setting.
        writer.name("positionInfo")
        this.nullablePositionInfoAdapter.toJson(writer, value.positionInfo)
        writer.name("extBizInfo")
        this.nullableExtBizInfoAdapter.toJson(writer, value.extBizInfo)
        writer.name("reportInfo")
        this.nullableReportInfoAdapter.toJson(writer, value.reportInfo)
        writer.name("frequencyCtrlInfoList")
        this.nullableListOfFrequencyCtrlInfoAdapter.toJson(writer, value.frequencyCtrlInfoList)
        writer.endObject()
    }
}
