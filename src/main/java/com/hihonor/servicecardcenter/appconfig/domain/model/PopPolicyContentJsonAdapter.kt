/*
 * Reads and writes PopPolicyContent as a JSON object with four nullable string keys, all handled
 * by one shared string adapter. fromJson records in a bit mask which keys it saw. When all four
 * appear, it calls the primary constructor; otherwise it calls the Kotlin synthetic default
 * constructor through reflection, which is looked up once and cached in constructorRef. toJson
 * writes all four keys in a fixed order.
 */
package com.hihonor.servicecardcenter.appconfig.domain.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class PopPolicyContentJsonAdapter(moshi: Moshi) : JsonAdapter<PopPolicyContent>() {
    /**
     * The indices 0 to 3 that selectName returns follow this order, and they must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("judgeRecentService", "popMaxNum", "popMinTimeInterval",
            "popTime")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "judgeRecentService")

    @Volatile
    private var constructorRef: Constructor<PopPolicyContent>? = null

    override fun fromJson(reader: JsonReader): PopPolicyContent {
        var judgeRecentService: String? = null
        var popMaxNum: String? = null
        var popMinTimeInterval: String? = null
        var popTime: String? = null
        // Starts with every bit set, and each key read clears its own bit: judgeRecentService 1,
        // popMaxNum 2, popMinTimeInterval 4, popTime 8. A key given as JSON null still clears its
        // bit, so null is passed instead of the declared default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    judgeRecentService = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    popMaxNum = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    popMinTimeInterval = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    popTime = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // Clearing all four low bits gives -1 and not 15, which is -16. For example, with only
        // popMaxNum present the mask is -3, so the synthetic constructor fills the other three
        // parameters with their declared defaults.
        if (mask == -16) {
            return PopPolicyContent(judgeRecentService, popMaxNum, popMinTimeInterval, popTime)
        }
        val constructorRef = this.constructorRef ?: PopPolicyContent::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        val localInstance = constructorRef.newInstance(
            judgeRecentService, popMaxNum, popMinTimeInterval, popTime, mask,
            /*DefaultConstructorMarker*/null)
        return localInstance
    }

    override fun toJson(writer: JsonWriter, value: PopPolicyContent?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("judgeRecentService")
        this.nullableStringAdapter.toJson(writer, value.judgeRecentService)
        writer.name("popMaxNum")
        this.nullableStringAdapter.toJson(writer, value.popMaxNum)
        writer.name("popMinTimeInterval")
        this.nullableStringAdapter.toJson(writer, value.popMinTimeInterval)
        writer.name("popTime")
        this.nullableStringAdapter.toJson(writer, value.popTime)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PopPolicyContent)"
}
