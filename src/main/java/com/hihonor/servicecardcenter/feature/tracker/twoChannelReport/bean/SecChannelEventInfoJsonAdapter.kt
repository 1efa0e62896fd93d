/*
 * Converts SecChannelEventInfo to and from a JSON object with keys eventId, eventType and
 * isReportNow, taking one delegate adapter per field from the given Moshi instance. fromJson
 * accepts keys in any order, skips unknown ones, rejects a JSON null for eventId or isReportNow,
 * and fails when eventId is absent. A bit mask records whether isReportNow was present. If it was,
 * the primary constructor is called; otherwise a cached reflective constructor receives the mask
 * so the data class default applies. toJson always writes all three keys.
 */
package com.hihonor.servicecardcenter.feature.tracker.twoChannelReport.bean

import java.io.IOException
import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SecChannelEventInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SecChannelEventInfo>() {
    /**
     * Indices 0, 1 and 2 of these names match the when branches in fromJson, so their order must
     * stay in step with those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eventId", "eventType", "isReportNow")

    private val eventIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "eventId")

    private val eventTypeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "eventType")

    /**
     * Primitive boolean adapter; the branch in fromJson turns a null result into an error.
     */
    private val reportNowAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isReportNow")

    /**
     * 缓存带默认参数的合成构造方法
     */
    @Volatile
    private var constructorRef: Constructor<SecChannelEventInfo>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(SecChannelEventInfo)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SecChannelEventInfo {
        var eventId: String? = null
        var eventType: String? = null
        // Only a placeholder: when the key is absent, the constructor default is used through the
        // mask instead of this value.
        var isReportNow: Boolean = false
        // 记录哪些带默认值的参数已被读取
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> eventId = eventIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eventId", "eventId", reader)
                // No null check, so an explicit JSON null leaves eventType null.
                1 -> eventType = eventTypeAdapter.fromJson(reader)
                2 -> {
                    isReportNow = reportNowAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isReportNow", "isReportNow", reader)
                    // Clears bit 2, the third constructor parameter: -1 becomes -5, which is ~4.
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    // Drops both the unknown name and its value, so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 equals -5 only when isReportNow was read; if the key was absent it stays -1 and
        // the reflective path runs.
        if (mask0 == (1 shl 2).inv()) {
            // 所有带默认值的参数都已读取，直接调用构造方法
            return SecChannelEventInfo(
                eventId = eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
                eventType = eventType,
                isReportNow = isReportNow
            )
        } else {
            // 通过反射调用合成构造方法以使用默认值
            val localConstructor: Constructor<SecChannelEventInfo> = this.constructorRef
                ?: SecChannelEventInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults: with bit 2
            // set, the passed false is ignored and the declared default is used. A missing eventId
            // still throws.
            return localConstructor.newInstance(
                eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
                eventType,
                isReportNow,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: SecChannelEventInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eventId")
        eventIdAdapter.toJson(writer, value_.eventId)

        writer.name("eventType")
        // A null eventType is still passed to the writer; whether it appears as JSON null depends
        // on the writer's serializeNulls setting.
        eventTypeAdapter.toJson(writer, value_.eventType)

        writer.name("isReportNow")
        reportNowAdapter.toJson(writer, value_.isReportNow)

        writer.endObject()
    }
}
