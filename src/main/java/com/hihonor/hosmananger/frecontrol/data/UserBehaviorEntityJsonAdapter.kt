/*
 * Converts UserBehaviorEntity to and from a JSON object with five keys, using shared nullable
 * adapters for String, Int and Long obtained from Moshi. Reading fills local variables and clears
 * one mask bit for each defaulted key found. The completed mask then selects the ordinary
 * constructor or a reflected defaults constructor, which is cached after its first lookup. Writing
 * emits all five keys in the same order as the options.
 */
package com.hihonor.hosmananger.frecontrol.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserBehaviorEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserBehaviorEntity>() {
    /**
     * Option indices 0 to 4 follow this order. Bits 1 to 4 of mask0 match indices 1 to 4 and the
     * constructor parameter positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("frequencyCtrlId", "clickCnt",
        "exposureCnt", "userThresholdTime", "removeCnt")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "frequencyCtrlId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "clickCnt")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "userThresholdTime")

    @Volatile
    private var constructorRef: Constructor<UserBehaviorEntity>? = null

    override fun fromJson(reader: JsonReader): UserBehaviorEntity {
        var frequencyCtrlId: String? = null
        var clickCnt: Int? = null
        var exposureCnt: Int? = null
        var userThresholdTime: Long? = null
        var removeCnt: Int? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // frequencyCtrlId has no default value, so reading it touches no mask bit and it
                // is passed positionally.
                0 -> frequencyCtrlId = nullableStringAdapter.fromJson(reader)
                1 -> {
                    // A present key with JSON null clears the bit and passes null, so the field
                    // ends up null. Only a missing key yields the default 0.
                    clickCnt = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    exposureCnt = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    userThresholdTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    removeCnt = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe1 is -1 with bits 1 to 4 (0x1e) cleared, meaning all four defaulted keys
        // appeared. Example: with only clickCnt and exposureCnt present, the mask is 0xfffffff9,
        // so the defaults constructor sets userThresholdTime and removeCnt to 0.
        return if (mask0 == 0xffffffe1.toInt()) {
            UserBehaviorEntity(frequencyCtrlId, clickCnt, exposureCnt, userThresholdTime, removeCnt)
        } else {
            // Unset parameters are left to the synthetic constructor's defaults
            val localConstructor: Constructor<UserBehaviorEntity> = this.constructorRef ?:
                UserBehaviorEntity::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, Long::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(frequencyCtrlId, clickCnt, exposureCnt, userThresholdTime,
                removeCnt, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: UserBehaviorEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("frequencyCtrlId")
        nullableStringAdapter.toJson(writer, value.frequencyCtrlId)
        writer.name("clickCnt")
        nullableIntAdapter.toJson(writer, value.clickCnt)
        writer.name("exposureCnt")
        nullableIntAdapter.toJson(writer, value.exposureCnt)
        writer.name("userThresholdTime")
        nullableLongAdapter.toJson(writer, value.userThresholdTime)
        writer.name("removeCnt")
        nullableIntAdapter.toJson(writer, value.removeCnt)
        writer.endObject()
    }

    /**
     * Capacity 40 is the exact result length: 21 prefix characters, 18 of class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("UserBehaviorEntity").append(')') }
}
