/*
 * Converts FrequencyControlBehaviorEntity to and from JSON objects with Moshi, using each property
 * name as the key. fromJson reads name/value pairs into local holders and keeps a bit mask of
 * which parameters with Kotlin defaults were present. After the object closes it checks that both
 * strings and insertTime were read. If all five defaulted properties were read, it calls the
 * constructor directly. Otherwise it passes the mask to the entity's defaults constructor through
 * reflection, so absent fields get their declared defaults instead of null. toJson writes all nine
 * fields in a fixed order.
 */
package com.hihonor.hosmananger.frecontrol.data.database.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class FrequencyControlBehaviorEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FrequencyControlBehaviorEntity>() {
    /**
     * The index of each name here selects a branch in fromJson, with id at 0 and insertTime at 8,
     * so reordering this list requires renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "frequencyCtrlId",
            "frequencyCtrlFlag", "clickCnt", "exposureCnt", "userThresholdTime", "removeCnt",
            "sessionId", "insertTime")

    /**
     * Shared by id and insertTime; fromJson rejects a JSON null for either one instead of using a
     * default.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "frequencyCtrlId")

    /**
     * Serves clickCnt, exposureCnt and removeCnt, and uses a boxed Int so that an explicit JSON
     * null stays null.
     */
    private val nullableIntegerAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "clickCnt")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "userThresholdTime")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "sessionId")

    /**
     * The defaults constructor is looked up once and then reused; Volatile makes a value stored by
     * one thread visible to other threads.
     */
    @Volatile
    private var cachedConstructor: Constructor<FrequencyControlBehaviorEntity>? = null

    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("FrequencyControlBehaviorEntity").append(')')
        }

    override fun fromJson(reader: JsonReader): FrequencyControlBehaviorEntity {
        // Starts at 0 rather than null so the reflective call can still pass it into the primitive
        // long id slot when id is absent; bit 0, left set, then makes the constructor use its own
        // default.
        var rowId0: Long? = 0
        var frequencyCtrlId0: String? = null
        var frequencyCtrlFlag0: String? = null
        var clickCnt0: Int? = null
        var exposureCnt0: Int? = null
        var userThresholdTime0: Long? = null
        var removeCnt0: Int? = null
        var sessionId0: String? = null
        var insertTime0: Long? = null
        // A set bit means that constructor parameter was not read. Bits 0, 3, 4, 5 and 6 belong to
        // id, clickCnt, exposureCnt, userThresholdTime and removeCnt, and reading a field clears
        // its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra JSON fields
                    // do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null id throws here, while an absent id only leaves bit 0 set.
                    rowId0 = longAdapter.fromJson(reader)
                    if (rowId0 == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }

                    mask0 = mask0 and 0x1.inv()
                }
                1 -> frequencyCtrlId0 = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("frequencyCtrlId", "frequencyCtrlId", reader)
                2 -> frequencyCtrlFlag0 = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("frequencyCtrlFlag", "frequencyCtrlFlag", reader)
                3 -> {
                    // A JSON null is accepted and stored, and it still clears bit 3, so the entity
                    // gets null rather than the default 0.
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
                    // sessionId has no default and therefore no mask bit; an absent value and a
                    // JSON null both give null.
                    sessionId0 = nullableStringAdapter.fromJson(reader)
                }
                // An explicit null throws here, whereas an absent insertTime throws
                // missingProperty only after the object is closed.
                8 -> insertTime0 = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("insertTime", "insertTime", reader)
            }
        }
        reader.endObject()
        // 0xffffff86 is -1 with bits 0, 3, 4, 5 and 6 cleared. Example: JSON without clickCnt
        // leaves bit 3 set, giving a mask of 0xffffff8e, so the reflective branch runs and
        // clickCnt becomes 0.
        if (mask0 == 0xffffff86.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            val frequencyCtrlId1 = frequencyCtrlId0 ?: throw Util.missingProperty("frequencyCtrlId",
                "frequencyCtrlId", reader)
            val frequencyCtrlFlag1 = frequencyCtrlFlag0 ?:
            throw Util.missingProperty("frequencyCtrlFlag", "frequencyCtrlFlag", reader)
            val insertTime1 = insertTime0 ?: throw Util.missingProperty("insertTime", "insertTime", reader)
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
            if (localConstructor == null) {
                // These parameter types must match the defaults constructor exactly: the nine
                // property types, with id and insertTime as primitive long, then the int mask and
                // the marker; any mismatch makes the lookup throw.
                localConstructor = FrequencyControlBehaviorEntity::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType, String::class.java, String::class.java,
                        Int::class.javaObjectType, Int::class.javaObjectType, Long::class.javaObjectType,
                        Int::class.javaObjectType, String::class.java, Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.cachedConstructor = localConstructor
            }
            // The presence checks run after the lookup, so the constructor is cached even when a
            // required field turns out to be missing.
            val frequencyCtrlId1 = frequencyCtrlId0 ?: throw Util.missingProperty("frequencyCtrlId",
                "frequencyCtrlId", reader)
            val frequencyCtrlFlag1 = frequencyCtrlFlag0 ?:
                    throw Util.missingProperty("frequencyCtrlFlag", "frequencyCtrlFlag", reader)
            val insertTime1 = insertTime0 ?: throw Util.missingProperty("insertTime", "insertTime", reader)
            // The trailing null fills the marker slot, and mask0 tells the constructor which
            // arguments to replace with their defaults.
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

    /**
     * Accepts only non-null entities; to write null, the adapter must be wrapped with nullSafe, as
     * the message says.
     */
    override fun toJson(writer: JsonWriter, `value`: FrequencyControlBehaviorEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Whether null-valued fields appear in the output depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)

        writer.name("frequencyCtrlId")
        stringAdapter.toJson(writer, value.frequencyCtrlId)

        writer.name("frequencyCtrlFlag")
        stringAdapter.toJson(writer, value.frequencyCtrlFlag)

        writer.name("clickCnt")
        nullableIntegerAdapter.toJson(writer, value.clickCnt)

        writer.name("exposureCnt")
        nullableIntegerAdapter.toJson(writer, value.exposureCnt)

        writer.name("userThresholdTime")
        nullableLongAdapter.toJson(writer, value.userThresholdTime)

        writer.name("removeCnt")
        nullableIntegerAdapter.toJson(writer, value.removeCnt)

        writer.name("sessionId")
        nullableStringAdapter.toJson(writer, value.sessionId)

        writer.name("insertTime")
        longAdapter.toJson(writer, value.insertTime)

        writer.endObject()
    }
}
