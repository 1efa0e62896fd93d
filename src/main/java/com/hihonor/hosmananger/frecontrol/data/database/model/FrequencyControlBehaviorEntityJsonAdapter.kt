package com.hihonor.hosmananger.frecontrol.data.database.model

import java.lang.reflect.Constructor
import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

/**
 * Reads and writes FrequencyControlBehaviorEntity as JSON. Unknown keys are skipped. A non-null
 * field fails the parse if its key is missing or its value is JSON null.
 */
class FrequencyControlBehaviorEntityJsonAdapter(
    moshi: os4
) : ki3<FrequencyControlBehaviorEntity>() {
    /**
     * R returns an index into this list, so the when branches below depend on this exact order.
     */
    private val options: wi3.a = wi3.a.a("id", "frequencyCtrlId",
            "frequencyCtrlFlag", "clickCnt", "exposureCnt", "userThresholdTime", "removeCnt",
            "sessionId", "insertTime")

    private val longAdapter: ki3<Long> = moshi.c(Long::class.java, emptySet(), "id")

    private val stringAdapter: ki3<String> =
            moshi.c(String::class.java, emptySet(), "frequencyCtrlId")

    private val nullableIntegerAdapter: ki3<Int?> =
            moshi.c(Int::class.javaObjectType, emptySet(), "clickCnt")

    private val nullableLongAdapter: ki3<Long?> =
            moshi.c(Long::class.javaObjectType, emptySet(), "userThresholdTime")

    private val nullableStringAdapter: ki3<String?> =
            moshi.c(String::class.java, emptySet(), "sessionId")

    @Volatile
    private var cachedConstructor: Constructor<FrequencyControlBehaviorEntity>? = null

    /**
     * The capacity of 52 is exact: 21 for "GeneratedJsonAdapter(", 30 for the class name and 1 for
     * ")".
     */
    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("FrequencyControlBehaviorEntity").append(')')
        }

    override fun fromJson(reader: wi3): FrequencyControlBehaviorEntity {
        // This starts at 0 rather than null so the reflective call never passes null for the
        // primitive long id. When the key is absent, the mask bit still selects the default.
        var rowId0: Long? = 0
        var frequencyCtrlId0: String? = null
        var frequencyCtrlFlag0: String? = null
        var clickCnt0: Int? = null
        var exposureCnt0: Int? = null
        var userThresholdTime0: Long? = null
        var removeCnt0: Int? = null
        var sessionId0: String? = null
        var insertTime0: Long? = null
        // Each set bit tells the defaults constructor to use that parameter's default. Bits are
        // cleared only for id, clickCnt, exposureCnt, userThresholdTime and removeCnt, as each is
        // read.
        var mask0 = -1
        reader.b()
        while (reader.p()) {
            when (reader.R(options)) {
                -1 -> {
                    // The key is unknown, so its name and value are both skipped.
                    reader.U()
                    reader.V()
                }
                0 -> {
                    rowId0 = longAdapter.fromJson(reader)
                    if (rowId0 == null) {
                        throw fv7.o("id", "id", reader)
                    }

                    mask0 = mask0 and 0x1.inv()
                }
                1 -> frequencyCtrlId0 = stringAdapter.fromJson(reader)
                    ?: throw fv7.o("frequencyCtrlId", "frequencyCtrlId", reader)
                2 -> frequencyCtrlFlag0 = stringAdapter.fromJson(reader)
                    ?: throw fv7.o("frequencyCtrlFlag", "frequencyCtrlFlag", reader)
                3 -> {
                    // An explicit null is kept as null. Only an absent key yields the default of
                    // 0.
                    clickCnt0 = nullableIntegerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    exposureCnt0 = nullableIntegerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    userThresholdTime0 = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    removeCnt0 = nullableIntegerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    // sessionId has no default, so an absent key leaves it null and clears no bit.
                    sessionId0 = nullableStringAdapter.fromJson(reader)
                }
                8 -> insertTime0 = longAdapter.fromJson(reader)
                    ?: throw fv7.o("insertTime", "insertTime", reader)
            }
        }
        reader.k()
        // 0xffffff86 is -1 with 0x1, 0x8, 0x10, 0x20 and 0x40 cleared (0x79 in total), meaning
        // every defaulted field was present.
        if (mask0 == 0xffffff86.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            val frequencyCtrlId1 = frequencyCtrlId0 ?: throw fv7.h("frequencyCtrlId",
                "frequencyCtrlId", reader)
            val frequencyCtrlFlag1 = frequencyCtrlFlag0 ?:
            throw fv7.h("frequencyCtrlFlag", "frequencyCtrlFlag", reader)
            val insertTime1 = insertTime0 ?: throw fv7.h("insertTime", "insertTime", reader)
            return FrequencyControlBehaviorEntity(
                id = rowId0 as Long,
                frequencyCtrlId = frequencyCtrlId1,
                frequencyCtrlFlag = frequencyCtrlFlag1,
                clickCnt = clickCnt0,
                exposureCnt = exposureCnt0,
                userThresholdTime = userThresholdTime0,
                removeCnt = removeCnt0,
                sessionId = sessionId0,
                insertTime = insertTime1
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var localConstructor = cachedConstructor
            // The constructor is looked up once and cached. Concurrent first calls may each look
            // it up, and the results are equivalent.
            if (localConstructor == null) {
                // The types must match the constructor's parameters in order, followed by the Int
                // mask and one trailing argument passed as null. Adding, removing or retyping a
                // field requires updating this list.
                localConstructor = FrequencyControlBehaviorEntity::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType, String::class.java, String::class.java,
                        Int::class.javaObjectType, Int::class.javaObjectType, Long::class.javaObjectType,
                        Int::class.javaObjectType, String::class.java, Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, fv7.c)
                this.cachedConstructor = localConstructor
            }
            val frequencyCtrlId1 = frequencyCtrlId0 ?: throw fv7.h("frequencyCtrlId",
                "frequencyCtrlId", reader)
            val frequencyCtrlFlag1 = frequencyCtrlFlag0 ?:
                    throw fv7.h("frequencyCtrlFlag", "frequencyCtrlFlag", reader)
            val insertTime1 = insertTime0 ?: throw fv7.h("insertTime", "insertTime", reader)
            val result = localConstructor.newInstance(
                rowId0,
                frequencyCtrlId1,
                frequencyCtrlFlag1,
                clickCnt0,
                exposureCnt0,
                userThresholdTime0,
                removeCnt0,
                sessionId0,
                insertTime1,
                mask0,
                null
            )

            return result
        }
    }

    override fun toJson(writer: gj3, `value`: FrequencyControlBehaviorEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.s("id")
        longAdapter.toJson(writer, value.id)

        writer.s("frequencyCtrlId")
        stringAdapter.toJson(writer, value.frequencyCtrlId)

        writer.s("frequencyCtrlFlag")
        stringAdapter.toJson(writer, value.frequencyCtrlFlag)

        writer.s("clickCnt")
        nullableIntegerAdapter.toJson(writer, value.clickCnt)

        writer.s("exposureCnt")
        nullableIntegerAdapter.toJson(writer, value.exposureCnt)

        writer.s("userThresholdTime")
        nullableLongAdapter.toJson(writer, value.userThresholdTime)

        writer.s("removeCnt")
        nullableIntegerAdapter.toJson(writer, value.removeCnt)

        writer.s("sessionId")
        nullableStringAdapter.toJson(writer, value.sessionId)

        writer.s("insertTime")
        longAdapter.toJson(writer, value.insertTime)

        writer.p()
    }
}
