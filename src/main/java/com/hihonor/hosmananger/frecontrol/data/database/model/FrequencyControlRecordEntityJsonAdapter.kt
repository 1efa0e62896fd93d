package com.hihonor.hosmananger.frecontrol.data.database.model

import java.lang.reflect.Constructor
import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

/**
 * Reads and writes FrequencyControlRecordEntity as JSON. Unknown keys are skipped. Every field
 * except extra is required and must not be JSON null.
 */
class FrequencyControlRecordEntityJsonAdapter(
    moshi: os4
) : ki3<FrequencyControlRecordEntity>() {
    /**
     * R returns an index into this list, so the when branches below must follow this order.
     * Reordering the list silently assigns values to the wrong fields.
     */
    private val options: wi3.a = wi3.a.a("frequencyCtrlId", "freqCtrlFlag",
            "conditionId", "insertTime", "effectiveTimeValue", "effectiveTimePeriod", "reportResult",
            "extra")

    private val stringAdapter: ki3<String> =
            moshi.c(String::class.java, emptySet(), "frequencyCtrlId")

    private val longAdapter: ki3<Long> =
            moshi.c(Long::class.java, emptySet(), "insertTime")

    private val booleanAdapter: ki3<Boolean> =
            moshi.c(Boolean::class.java, emptySet(), "reportResult")

    private val nullableStringAdapter: ki3<String?> =
            moshi.c(String::class.java, emptySet(), "extra")

    @Volatile
    private var cachedConstructor: Constructor<FrequencyControlRecordEntity>? = null

    /**
     * The capacity of 50 is exact: 21 for "GeneratedJsonAdapter(", 28 for the class name and 1 for
     * ")".
     */
    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("FrequencyControlRecordEntity").append(')')
        }

    override fun fromJson(reader: wi3): FrequencyControlRecordEntity {
        var frequencyCtrlId0: String? = null
        var freqCtrlFlag0: String? = null
        var conditionId0: String? = null
        var insertTime0: Long? = null
        var effectiveTimeValue0: Long? = null
        var effectiveTimePeriod0: Long? = null
        var reportResult0: Boolean? = null
        var extra0: String? = null
        // Only extra has a default, so bit 0x80 (parameter position 7) is the only bit ever
        // cleared. The other bits belong to parameters without defaults and are ignored.
        var mask0 = -1
        reader.b()
        while (reader.p()) {
            when (reader.R(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.U()
                    reader.V()
                }
                0 -> frequencyCtrlId0 = stringAdapter.fromJson(reader)
                    ?: throw fv7.o("frequencyCtrlId", "frequencyCtrlId", reader)
                1 -> freqCtrlFlag0 = stringAdapter.fromJson(reader)
                    ?: throw fv7.o("freqCtrlFlag", "freqCtrlFlag", reader)
                2 -> conditionId0 = stringAdapter.fromJson(reader)
                    ?: throw fv7.o("conditionId", "conditionId", reader)
                3 -> insertTime0 = longAdapter.fromJson(reader)
                    ?: throw fv7.o("insertTime", "insertTime", reader)
                4 -> effectiveTimeValue0 = longAdapter.fromJson(reader)
                    ?: throw fv7.o("effectiveTimeValue", "effectiveTimeValue", reader)
                5 -> effectiveTimePeriod0 = longAdapter.fromJson(reader)
                    ?: throw fv7.o("effectiveTimePeriod", "effectiveTimePeriod", reader)
                6 -> reportResult0 = booleanAdapter.fromJson(reader)
                    ?: throw fv7.o("reportResult", "reportResult", reader)
                7 -> {
                    // An explicit null stays null. Only an absent key makes the constructor fall
                    // back to the default empty string.
                    extra0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.k()
        // 0xffffff7f is -1 with only 0x80 cleared, meaning extra was present and the plain
        // constructor can be used.
        if (mask0 == 0xffffff7f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            val frequencyCtrlId1 = frequencyCtrlId0 ?:
            throw fv7.h("frequencyCtrlId", "frequencyCtrlId", reader)
            val freqCtrlFlag1 = freqCtrlFlag0 ?:
            throw fv7.h("freqCtrlFlag", "freqCtrlFlag", reader)
            val conditionId1 = conditionId0 ?:
            throw fv7.h("conditionId", "conditionId", reader)
            val insertTime1 = insertTime0 ?:
            throw fv7.h("insertTime", "insertTime", reader)
            val effectiveTimeValue1 = effectiveTimeValue0 ?: throw fv7.h("effectiveTimeValue",
                "effectiveTimeValue", reader)
            val effectiveTimePeriod1 = effectiveTimePeriod0 ?: throw fv7.h("effectiveTimePeriod",
                "effectiveTimePeriod", reader)
            val reportResult1 = reportResult0 ?:
            throw fv7.h("reportResult", "reportResult", reader)
            return FrequencyControlRecordEntity(
                frequencyCtrlId = frequencyCtrlId1,
                freqCtrlFlag = freqCtrlFlag1,
                conditionId = conditionId1,
                insertTime = insertTime1,
                effectiveTimeValue = effectiveTimeValue1,
                effectiveTimePeriod = effectiveTimePeriod1,
                reportResult = reportResult1,
                extra = extra0
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var localConstructor = cachedConstructor
            // The constructor is looked up once and cached. Concurrent first calls may each look
            // it up, and the results are equivalent.
            if (localConstructor == null) {
                // Long::class.java and Boolean::class.java resolve to the primitive types,
                // matching the non-null parameters. The list must follow the field order, followed
                // by the Int mask and a trailing argument passed as null.
                localConstructor = FrequencyControlRecordEntity::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, Long::class.java,
                        Long::class.java, Long::class.java, Boolean::class.java, String::class.java,
                        Int::class.javaPrimitiveType, fv7.c)
                this.cachedConstructor = localConstructor
            }
            // The required checks repeat on this path so that a missing key fails before the
            // reflective call.
            val frequencyCtrlId1 = frequencyCtrlId0 ?:
                    throw fv7.h("frequencyCtrlId", "frequencyCtrlId", reader)
            val freqCtrlFlag1 = freqCtrlFlag0 ?:
                    throw fv7.h("freqCtrlFlag", "freqCtrlFlag", reader)
            val conditionId1 = conditionId0 ?:
                    throw fv7.h("conditionId", "conditionId", reader)
            val insertTime1 = insertTime0 ?:
                    throw fv7.h("insertTime", "insertTime", reader)
            val effectiveTimeValue1 = effectiveTimeValue0 ?: throw fv7.h("effectiveTimeValue",
                "effectiveTimeValue", reader)
            val effectiveTimePeriod1 = effectiveTimePeriod0 ?: throw fv7.h("effectiveTimePeriod",
                "effectiveTimePeriod", reader)
            val reportResult1 = reportResult0 ?:
                    throw fv7.h("reportResult", "reportResult", reader)
            val result = localConstructor.newInstance(
                frequencyCtrlId1,
                freqCtrlFlag1,
                conditionId1,
                insertTime1,
                effectiveTimeValue1,
                effectiveTimePeriod1,
                reportResult1,
                extra0,
                mask0,
                null
            )

            return result
        }
    }

    /**
     * A null value is rejected. Every key is written in the same order as the options list.
     */
    override fun toJson(writer: gj3, value: FrequencyControlRecordEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.s("frequencyCtrlId")
        stringAdapter.toJson(writer, value.frequencyCtrlId)

        writer.s("freqCtrlFlag")
        stringAdapter.toJson(writer, value.freqCtrlFlag)

        writer.s("conditionId")
        stringAdapter.toJson(writer, value.conditionId)

        writer.s("insertTime")
        longAdapter.toJson(writer, value.insertTime)

        writer.s("effectiveTimeValue")
        longAdapter.toJson(writer, value.effectiveTimeValue)

        writer.s("effectiveTimePeriod")
        longAdapter.toJson(writer, value.effectiveTimePeriod)

        writer.s("reportResult")
        booleanAdapter.toJson(writer, value.reportResult)

        writer.s("extra")
        nullableStringAdapter.toJson(writer, value.extra)

        writer.p()
    }
}
