/*
 * Converts FreControlResult to and from JSON with seven keys, using one String adapter for six
 * properties and a primitive Boolean adapter for trigger. trigger is the only required key: a
 * missing or null value throws instead of building a result. fromJson tracks only
 * frequencyCtrlType and extra in its bitmask, because these are the two properties with defaults.
 * When either key is absent, it switches to Kotlin's default-argument constructor, which is cached
 * in constructorRef.
 */
package com.hihonor.hosmananger.frecontrol.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FreControlResultJsonAdapter(moshi: Moshi) : JsonAdapter<FreControlResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("identifies", "trigger",
      "frequencyCtrlId", "frequencyCtrlFlag", "frequencyCtrlType", "uniqueId", "extra")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "identifies")

  /**
   * Primitive boolean type, matching the non-null trigger property.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "trigger")

  /**
   * Reflective default-argument constructor, looked up when first needed and then reused; volatile
   * so other threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<FreControlResult>? = null

  public override fun toJson(writer: JsonWriter, value_: FreControlResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifies")
    stringAdapter.toJson(writer, value_.identifies)
    writer.name("trigger")
    booleanAdapter.toJson(writer, value_.trigger)
    writer.name("frequencyCtrlId")
    stringAdapter.toJson(writer, value_.frequencyCtrlId)
    writer.name("frequencyCtrlFlag")
    stringAdapter.toJson(writer, value_.frequencyCtrlFlag)
    writer.name("frequencyCtrlType")
    stringAdapter.toJson(writer, value_.frequencyCtrlType)
    writer.name("uniqueId")
    stringAdapter.toJson(writer, value_.uniqueId)
    writer.name("extra")
    stringAdapter.toJson(writer, value_.extra)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): FreControlResult {
    // A set bit marks a property that was absent and takes its default value
    var mask0 = -1
    var identifies_: String? = null
    // Boxed, so null means trigger has not been read yet.
    var trigger_: Boolean? = null
    var frequencyCtrlId_: String? = null
    var frequencyCtrlFlag_: String? = null
    var frequencyCtrlType_: String? = null
    var uniqueId_: String? = null
    var extra_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> identifies_ = stringAdapter.fromJson(reader)
        // A null trigger value throws here with the key named, since the property cannot hold
        // null.
        1 -> trigger_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trigger",
            "trigger", reader)
        2 -> frequencyCtrlId_ = stringAdapter.fromJson(reader)
        3 -> frequencyCtrlFlag_ = stringAdapter.fromJson(reader)
        // Only keys with defaults clear a mask bit; bit 4 is frequencyCtrlType's position in the
        // constructor.
        4 -> {
          frequencyCtrlType_ = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> uniqueId_ = stringAdapter.fromJson(reader)
        6 -> {
          extra_ = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffaf differs from -1 only in bits 4 and 6, so it means both frequencyCtrlType and
    // extra appeared. Example: if extra is absent, the mask stays 0xffffffef with bit 6 set, and
    // the else branch gives extra its default of null. That constructor ignores the still-set bits
    // of properties that have no defaults.
    if (mask0 == 0xffffffaf.toInt()) {
      return FreControlResult(
          identifies = identifies_,
          trigger = trigger_ ?: throw Util.missingProperty("trigger", "trigger", reader),
          frequencyCtrlId = frequencyCtrlId_,
          frequencyCtrlFlag = frequencyCtrlFlag_,
          frequencyCtrlType = frequencyCtrlType_,
          uniqueId = uniqueId_,
          extra = extra_
      )
    } else {
      val localConstructor: Constructor<FreControlResult> = this.constructorRef
          ?: FreControlResult::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // trigger is checked again here, so a missing key throws before the reflective call.
      return localConstructor.newInstance(
          identifies_,
          trigger_ ?: throw Util.missingProperty("trigger", "trigger", reader),
          frequencyCtrlId_,
          frequencyCtrlFlag_,
          frequencyCtrlType_,
          uniqueId_,
          extra_,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Capacity 38 is the 21-character prefix, the 16-character type name and the parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FreControlResult").append(')') }
}
