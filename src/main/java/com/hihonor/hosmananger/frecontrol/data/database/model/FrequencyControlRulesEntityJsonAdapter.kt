/*
 * Converts FrequencyControlRulesEntity to and from a JSON object with one key per property.
 * fromJson matches each key through the options table and keeps its value in a local. It also
 * records in constructorMask which defaulted parameters were present. If all of them were present,
 * it calls the constructor directly; otherwise it calls the cached synthetic defaults constructor
 * and passes the mask. toJson writes all twelve keys in declaration order. The four delegate
 * adapters are built once from the given Moshi and serve both directions.
 */
package com.hihonor.hosmananger.frecontrol.data.database.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class FrequencyControlRulesEntityJsonAdapter(moshi: Moshi) : JsonAdapter<FrequencyControlRulesEntity>() {
    /**
     * A name's position here is its case number in fromJson. It is also its constructor parameter
     * index, which sets its mask bit, so reordering the names breaks both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "frequencyCtrlId",
        "frequencyCtrlFlag",
        "ruleId",
        "ruleSceneType",
        "ruleCtlType",
        "enterCondition",
        "exitCondition",
        "effectiveTimeValue",
        "reportSwitch",
        "extra",
        "sessionId",
        "insertTime"
    )
    /**
     * The non-null and nullable String adapters use the same Java type. The non-null one can still
     * return null for a JSON null, and case 0 turns that into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "frequencyCtrlId")
    private val stringNullableAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "frequencyCtrlFlag")
    /**
     * effectiveTimeValue is required, so it uses a primitive long; insertTime uses a boxed Long so
     * a JSON null can be kept.
     */
    private val longAdapters: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, setOf(), "effectiveTimeValue")
    private val longNullableAdapters: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, setOf(), "insertTime")

    /**
     * Returns a new entity, or throws when frequencyCtrlId or effectiveTimeValue is absent or
     * null; unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): FrequencyControlRulesEntity? {
        reader.beginObject()
        // Each cleared bit marks a constructor parameter with a default value that was read
        var constructorMask = -1
        // A null local can mean the key was absent or held an explicit JSON null; only the mask
        // tells these apart for defaulted parameters.
        var frequencyCtrlId: String? = null
        var frequencyCtrlFlag: String? = null
        var ruleId: String? = null
        var ruleSceneType: String? = null
        var ruleCtlType: String? = null
        var enterCondition: String? = null
        var exitCondition: String? = null
        var effectiveTimeValue: Long? = null
        var reportSwitch: String? = null
        var extra: String? = null
        var sessionId: String? = null
        var insertTime: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, the name and its whole value, nested or not, are
                    // consumed, so the next hasNext sees the following key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> frequencyCtrlId = stringAdapter.fromJson(reader)?: throw Util.unexpectedNull(
                    "frequencyCtrlId",
                    "frequencyCtrlId",
                    reader
                )
                1 -> {
                    frequencyCtrlFlag = stringNullableAdapter.fromJson(reader)
                    // Bit 1 belongs to parameter index 1. It is cleared even for an explicit JSON
                    // null, so the entity then gets null here rather than the default "".
                    constructorMask = constructorMask and 2.inv()
                }
                2 -> {
                    ruleId = stringNullableAdapter.fromJson(reader)
                    constructorMask = constructorMask and 4.inv()
                }
                3 -> {
                    ruleSceneType = stringNullableAdapter.fromJson(reader)
                    constructorMask = constructorMask and 8.inv()
                }
                4 -> {
                    ruleCtlType = stringNullableAdapter.fromJson(reader)
                    constructorMask = constructorMask and 16.inv()
                }
                // enterCondition and exitCondition have no default value, so they touch no mask
                // bit; if absent they are passed as null.
                5 -> enterCondition = stringNullableAdapter.fromJson(reader)
                6 -> exitCondition = stringNullableAdapter.fromJson(reader)
                // effectiveTimeValue is required, so, like frequencyCtrlId, it clears no bit; an
                // absent key is caught by missingProperty below.
                7 -> effectiveTimeValue = longAdapters.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "effectiveTimeValue",
                        "effectiveTimeValue",
                        reader
                    )
                8 -> {
                    reportSwitch = stringNullableAdapter.fromJson(reader)
                    constructorMask = constructorMask and 256.inv()
                }
                9 -> {
                    extra = stringNullableAdapter.fromJson(reader)
                    constructorMask = constructorMask and 512.inv()
                }
                10 -> {
                    sessionId = stringNullableAdapter.fromJson(reader)
                    constructorMask = constructorMask and 1024.inv()
                }
                11 -> {
                    // insertTime's default is null, so here presence only changes the mask and
                    // which constructor is chosen.
                    insertTime = longNullableAdapters.fromJson(reader)
                    constructorMask = constructorMask and 2048.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 2, 4, 8, 16, 256, 512, 1024 and 2048 cleared is -1 - 3870 = -3871. If only
        // "extra" is missing, bit 512 stays set, the mask is -3359 and the else branch runs.
        return if (constructorMask == -3871) {
            // All parameters with defaults were read, use the primary constructor
            FrequencyControlRulesEntity(
                frequencyCtrlId = frequencyCtrlId ?: throw Util.missingProperty("frequencyCtrlId", "frequencyCtrlId", reader),
                frequencyCtrlFlag = frequencyCtrlFlag,
                ruleId = ruleId,
                ruleSceneType = ruleSceneType,
                ruleCtlType = ruleCtlType,
                enterCondition = enterCondition,
                exitCondition = exitCondition,
                effectiveTimeValue = effectiveTimeValue ?: throw Util.missingProperty("effectiveTimeValue", "effectiveTimeValue", reader),
                reportSwitch = reportSwitch,
                extra = extra,
                sessionId = sessionId,
                insertTime = insertTime)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<FrequencyControlRulesEntity> = this.constructor
                ?: FrequencyControlRulesEntity::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructor = it }
            // Set bits tell the synthetic constructor which defaulted parameters take their
            // declared defaults; for example, a missing extra becomes "". The trailing null fills
            // the marker parameter.
            localConstructor.newInstance(
                frequencyCtrlId ?: throw Util.missingProperty("frequencyCtrlId", "frequencyCtrlId", reader),
                frequencyCtrlFlag,
                ruleId,
                ruleSceneType,
                ruleCtlType,
                enterCondition,
                exitCondition,
                effectiveTimeValue ?: throw Util.missingProperty("effectiveTimeValue", "effectiveTimeValue", reader),
                reportSwitch,
                extra,
                sessionId,
                insertTime,
                constructorMask,
                null
            )
        }
    }

    /**
     * Hands every property to its delegate, null ones included, in declaration order. A null
     * entity is rejected, so a caller that needs null output must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FrequencyControlRulesEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("frequencyCtrlId")
        stringAdapter.toJson(writer, value_.frequencyCtrlId)
        writer.name("frequencyCtrlFlag")
        stringNullableAdapter.toJson(writer, value_.frequencyCtrlFlag)
        writer.name("ruleId")
        stringNullableAdapter.toJson(writer, value_.ruleId)
        writer.name("ruleSceneType")
        stringNullableAdapter.toJson(writer, value_.ruleSceneType)
        writer.name("ruleCtlType")
        stringNullableAdapter.toJson(writer, value_.ruleCtlType)
        writer.name("enterCondition")
        stringNullableAdapter.toJson(writer, value_.enterCondition)
        writer.name("exitCondition")
        stringNullableAdapter.toJson(writer, value_.exitCondition)
        writer.name("effectiveTimeValue")
        longAdapters.toJson(writer, value_.effectiveTimeValue)
        writer.name("reportSwitch")
        stringNullableAdapter.toJson(writer, value_.reportSwitch)
        writer.name("extra")
        stringNullableAdapter.toJson(writer, value_.extra)
        writer.name("sessionId")
        stringNullableAdapter.toJson(writer, value_.sessionId)
        writer.name("insertTime")
        longNullableAdapters.toJson(writer, value_.insertTime)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FrequencyControlRulesEntity)"

    @Volatile
    private var constructor: Constructor<FrequencyControlRulesEntity>? = null
}
