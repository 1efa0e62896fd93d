/*
 * Converts LaunchInfo to and from a JSON object with four keys. fromJson collects each known key
 * into a local and tracks in a bitmask whether the one defaulted property was seen. It then builds
 * the object through the ordinary constructor or, when that key was absent, through Kotlin's
 * defaults constructor, found by reflection and cached in constructorRef. toJson writes all four
 * keys in a fixed order and throws on a null value.
 */
package com.hihonor.hosmananger.recall.data.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LaunchInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LaunchInfo>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("positionInfo", "extBizInfo", "reportInfo", "frequencyCtrlInfoList")

    private val positionInfoAdapter: JsonAdapter<PositionInfo?> =
        moshi.adapter(PositionInfo::class.java, emptySet(), "positionInfo")

    /**
     * extBizInfo and reportInfo are both Any?, so this one adapter reads and writes both, yielding
     * whatever structure Moshi builds for an untyped JSON value.
     */
    private val extBizInfoAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "extBizInfo")

    private val frequencyCtrlInfoListAdapter: JsonAdapter<List<FrequencyCtrlInfo>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FrequencyCtrlInfo::class.java), emptySet(), "frequencyCtrlInfoList")

    /**
     * Filled by the first fromJson call that misses frequencyCtrlInfoList and reused after that.
     * Volatile makes the stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<LaunchInfo>? = null

    override fun toString(): String {
        return buildString(32) { append("GeneratedJsonAdapter(").append("LaunchInfo").append(')') }
    }

    override fun fromJson(reader: JsonReader): LaunchInfo {
        reader.beginObject()
        var positionInfo: PositionInfo? = null
        var extBizInfo: Any? = null
        var reportInfo: Any? = null
        var frequencyCtrlInfoList: List<FrequencyCtrlInfo>? = null
        // Starts with all bits set. Bit 0x08 stands for parameter index 3, frequencyCtrlInfoList,
        // the only parameter with a default. It is cleared whenever that key is read, even if its
        // value is null.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> positionInfo = positionInfoAdapter.fromJson(reader)

                1 -> extBizInfo = extBizInfoAdapter.fromJson(reader)

                2 -> reportInfo = extBizInfoAdapter.fromJson(reader)

                3 -> {
                    frequencyCtrlInfoList = frequencyCtrlInfoListAdapter.fromJson(reader)
                    mask = mask and (0x08).inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key is present, -1 with 0x08 cleared gives 0xFFFFFFF7, so every argument is known
        // and the normal constructor runs. If the key is absent, the mask stays -1 and the
        // reflective path is taken.
        return if (mask == 0xFFFFFFF7.toInt()) {
            LaunchInfo(
                positionInfo = positionInfo,
                extBizInfo = extBizInfo,
                reportInfo = reportInfo,
                frequencyCtrlInfoList = frequencyCtrlInfoList,
            )
        } else {
            val localConstructor = this.constructorRef ?: LaunchInfo::class.java.getDeclaredConstructor(
                PositionInfo::class.java, Any::class.java, Any::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).apply { this@LaunchInfoJsonAdapter.constructorRef = this }

            // The mask tells the defaults constructor which arguments to replace with their
            // declared defaults, and the trailing null fills the marker parameter.
            localConstructor.newInstance(positionInfo, extBizInfo, reportInfo, frequencyCtrlInfoList, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: LaunchInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("positionInfo")
        positionInfoAdapter.toJson(writer, value.positionInfo)
        writer.name("extBizInfo")
        extBizInfoAdapter.toJson(writer, value.extBizInfo)
        writer.name("reportInfo")
        extBizInfoAdapter.toJson(writer, value.reportInfo)
        writer.name("frequencyCtrlInfoList")
        frequencyCtrlInfoListAdapter.toJson(writer, value.frequencyCtrlInfoList)
        writer.endObject()
    }
}
