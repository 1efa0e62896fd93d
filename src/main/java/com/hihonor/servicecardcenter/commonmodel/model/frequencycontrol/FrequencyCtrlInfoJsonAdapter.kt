/*
 * Converts FrequencyCtrlInfo to and from a JSON object with two optional string fields,
 * frequencyCtrlId and frequencyCtrlFlag. Reading collects each known field and records in a bit
 * mask which ones appeared. If both appeared, the primary constructor is called; otherwise a
 * reflectively found default-arguments constructor receives the mask, so absent fields get their
 * defaults. Writing emits both names in a fixed order.
 */
package com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FrequencyCtrlInfoJsonAdapter(moshi: Moshi) : JsonAdapter<FrequencyCtrlInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("frequencyCtrlId",
            "frequencyCtrlFlag")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "frequencyCtrlId")

    @Volatile
    private var constructorRef: Constructor<FrequencyCtrlInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FrequencyCtrlInfo)"

    override fun fromJson(reader: JsonReader): FrequencyCtrlInfo {
        var result0: String? = null
        var result1: String? = null
        // All bits are set at the start, and each field present in the JSON clears its own bit,
        // even when its value is an explicit null.
        var mask0 = -1
        with(reader) {
            beginObject()
            while (hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                      skipName()
                      skipValue()
                    }
                    0 -> {
                      result0 = nullableStringAdapter.fromJson(reader)
                      mask0 = mask0 and 0x00000001.inv()
                    }
                    1 -> {
                      result1 = nullableStringAdapter.fromJson(reader)
                      mask0 = mask0 and 0x00000002.inv()
                    }
                }
            }
            endObject()
        }
        // -4 has bits 0 and 1 cleared, so both fields were seen; with only frequencyCtrlId present
        // the mask is -2 and the reflective path runs.
        if (mask0 == -4) {
            return FrequencyCtrlInfo(result0, result1)
        } else {
          // The constructor is looked up on first need and then cached; @Volatile makes the cached
          // constructor visible to other threads.
          val constructor: Constructor<FrequencyCtrlInfo> = this.constructorRef
          ?: FrequencyCtrlInfo::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          return constructor.newInstance(result0, result1, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: FrequencyCtrlInfo?) {
        if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject();
            name("frequencyCtrlId")
            nullableStringAdapter.toJson(this, value.frequencyCtrlId);
            name("frequencyCtrlFlag")
            nullableStringAdapter.toJson(this, value.frequencyCtrlFlag);
            endObject()
        }
    }
}
