/*
 * Converts FreMatchResultInfo to and from JSON with Moshi while keeping the data class's default
 * parameter values. frequencyCtrlId, frequencyCtrlFlag and isFreMatchResult are required and
 * checked for null or absence; the six other properties are optional. fromJson records in a bit
 * mask which optional keys appeared. It then calls the normal constructor if all of them were
 * present, or otherwise, through reflection, the Kotlin defaults constructor, so that absent
 * properties take their declared defaults. That reflected constructor is looked up once and cached
 * in constructorRef.
 */
package com.hihonor.hosmananger.frecontrol.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FreMatchResultInfoJsonAdapter(moshi: Moshi) : JsonAdapter<FreMatchResultInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("frequencyCtrlId", "frequencyCtrlFlag", "conditionId", "isFreMatchResult", "action", "sessionId", "frequencyControlType", "effectiveTimePeriod", "effectiveTimeValue")

    /**
     * Declared non-null, yet fromJson still null-checks its result before use.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "frequencyCtrlId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "conditionId")

    /**
     * Uses the primitive boolean type, matching the non-null isFreMatchResult property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isFreMatchResult")

    /**
     * Boxed Long, so both long properties can carry null.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "effectiveTimePeriod")

    @Volatile
    private var constructorRef: Constructor<FreMatchResultInfo>? = null

    override fun toJson(writer: JsonWriter, value: FreMatchResultInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("frequencyCtrlId")
        stringAdapter.toJson(writer, value.frequencyCtrlId)
        writer.name("frequencyCtrlFlag")
        stringAdapter.toJson(writer, value.frequencyCtrlFlag)
        writer.name("conditionId")
        nullableStringAdapter.toJson(writer, value.conditionId)
        writer.name("isFreMatchResult")
        booleanAdapter.toJson(writer, value.isFreMatchResult)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value.action)
        writer.name("sessionId")
        nullableStringAdapter.toJson(writer, value.sessionId)
        writer.name("frequencyControlType")
        nullableStringAdapter.toJson(writer, value.frequencyControlType)
        writer.name("effectiveTimePeriod")
        longAdapter.toJson(writer, value.effectiveTimePeriod)
        writer.name("effectiveTimeValue")
        longAdapter.toJson(writer, value.effectiveTimeValue)
        writer.endObject()
    }

    override fun toString(): String {
        // 40 is the exact length of GeneratedJsonAdapter(FreMatchResultInfo).
        return StringBuilder(40).apply {
            append("GeneratedJsonAdapter")
            append('(')
            append("FreMatchResultInfo")
            append(')')
        }.toString()
    }

    override fun fromJson(reader: JsonReader): FreMatchResultInfo {
        var frequencyCtrlId: String? = null
        var frequencyCtrlFlag: String? = null
        var conditionId: String? = null
        var action: String? = null
        var sessionId: String? = null
        var frequencyControlType: String? = null
        var effectiveTimePeriod: Long? = null
        var effectiveTimeValue: Long? = null
        var isFreMatchResult: Boolean? = null
        // Starts with every bit set. Bit n stands for constructor parameter n, and a set bit means
        // use that parameter's default. Bits 2 and 4 to 8 belong to the optional properties and
        // are cleared when their key is read.
        var mask: Int = -1
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Required keys throw unexpectedNull on an explicit JSON null and never touch
                    // the mask, since they have no default.
                    frequencyCtrlId = stringAdapter.fromJson(reader)
                    frequencyCtrlId ?: throw Util.unexpectedNull("frequencyCtrlId", "frequencyCtrlId", reader)
                }
                1 -> {
                    frequencyCtrlFlag = stringAdapter.fromJson(reader)
                    frequencyCtrlFlag ?: throw Util.unexpectedNull("frequencyCtrlFlag", "frequencyCtrlFlag", reader)
                }
                2 -> {
                    conditionId = nullableStringAdapter.fromJson(reader)
                    // Clears bit 2 (conditionId). A key given as JSON null still clears it, so the
                    // property becomes null instead of its default empty string.
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    isFreMatchResult = booleanAdapter.fromJson(reader)
                    isFreMatchResult ?: throw Util.unexpectedNull("isFreMatchResult", "isFreMatchResult", reader)
                }
                4 -> {
                    action = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    sessionId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    frequencyControlType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    effectiveTimePeriod = longAdapter.fromJson(reader)
                    // Bit 7 is effectiveTimePeriod; if the bit is left set, the property defaults
                    // to 0.
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    effectiveTimeValue = longAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFE0B is -1 with bits 2, 4, 5, 6, 7 and 8 cleared. It is matched only when every
        // optional key was read, so no default is needed and the normal constructor is used.
        return if (mask == 0xFFFFFE0B.toInt()) {
            FreMatchResultInfo(
                frequencyCtrlId = frequencyCtrlId ?: throw Util.missingProperty(
                    "frequencyCtrlId",
                    "frequencyCtrlId",
                    reader
                ),
                frequencyCtrlFlag = frequencyCtrlFlag ?: throw Util.missingProperty(
                    "frequencyCtrlFlag",
                    "frequencyCtrlFlag",
                    reader
                ),
                conditionId = conditionId,
                isFreMatchResult = isFreMatchResult ?: throw Util.missingProperty(
                    "isFreMatchResult",
                    "isFreMatchResult",
                    reader
                ),
                action = action,
                sessionId = sessionId,
                frequencyControlType = frequencyControlType,
                effectiveTimePeriod = effectiveTimePeriod,
                effectiveTimeValue = effectiveTimeValue
            )
        } else {
            // The parameter list mirrors the nine properties in declaration order, followed by the
            // Int mask and the DefaultConstructorMarker that Kotlin's defaults constructor takes.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: FreMatchResultInfo::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            // Example: input holding only the three required keys plus action leaves the mask at
            // -1 with only bit 4 cleared. As a result, conditionId, sessionId and
            // frequencyControlType become empty strings and both longs become 0, while action
            // keeps its parsed value.
            localConstructor.newInstance(
                frequencyCtrlId ?: throw Util.missingProperty(
                        "frequencyCtrlId",
                        "frequencyCtrlId",
                        reader
                    ),
                frequencyCtrlFlag ?: throw Util.missingProperty(
                        "frequencyCtrlFlag",
                        "frequencyCtrlFlag",
                        reader
                    ),
                conditionId,
                isFreMatchResult ?: throw Util.missingProperty(
                        "isFreMatchResult",
                        "isFreMatchResult",
                        reader
                    ),
                action,
                sessionId,
                frequencyControlType,
                effectiveTimePeriod,
                effectiveTimeValue,
                mask,
                null
            )
        }
    }
}
