/*
 * Converts EnterConditionJson to and from JSON, handing nested values to adapters for String,
 * boxed Boolean, ExitConditionJson and a List of CombineConditionJson, all obtained from the Moshi
 * instance at construction. fromJson records in a bitmask which of the ten keys appeared. If all
 * ten appeared it calls the constructor directly. Otherwise it calls Kotlin's default-argument
 * constructor through reflection, so absent properties take their declared defaults. That
 * constructor is looked up once and cached in constructorRef.
 */
package com.hihonor.hosmananger.frecontrol.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class EnterConditionJsonJsonAdapter(moshi: Moshi) : JsonAdapter<EnterConditionJson>() {
  /**
   * Positions 0 to 9 here match the when branches and the mask bits 0x1 to 0x200 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "action", "calTimePeriodType",
      "calCrossDay", "calTimePeriod", "absStartTime", "absEndTime", "threshold", "exitCondition",
      "combineConditions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Uses the boxed Boolean class, so calCrossDay can stay null when the key is absent or its value
   * is JSON null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "calCrossDay")

  private val exitConditionAdapter: JsonAdapter<ExitConditionJson?> =
      moshi.adapter(ExitConditionJson::class.java, emptySet(), "exitCondition")

  /**
   * Built for the parameterized type List<CombineConditionJson>, so each element is read through
   * the Moshi adapter for CombineConditionJson.
   */
  private val nullableListOfCombineConditionJsonAdapter:
      JsonAdapter<List<CombineConditionJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CombineConditionJson::class.java),
      emptySet(), "combineConditions")

  /**
   * Caches the reflective constructor; volatile so a reference stored by one thread is seen by
   * others, while concurrent first calls may each look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<EnterConditionJson>? = null

  public override fun toJson(writer: JsonWriter, value_: EnterConditionJson?) {
    // A null value throws, so callers must wrap this adapter with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.name("calTimePeriodType")
    stringAdapter.toJson(writer, value_.calTimePeriodType)
    writer.name("calCrossDay")
    booleanAdapter.toJson(writer, value_.calCrossDay)
    writer.name("calTimePeriod")
    stringAdapter.toJson(writer, value_.calTimePeriod)
    writer.name("absStartTime")
    stringAdapter.toJson(writer, value_.absStartTime)
    writer.name("absEndTime")
    stringAdapter.toJson(writer, value_.absEndTime)
    writer.name("threshold")
    stringAdapter.toJson(writer, value_.threshold)
    writer.name("exitCondition")
    exitConditionAdapter.toJson(writer, value_.exitCondition)
    writer.name("combineConditions")
    nullableListOfCombineConditionJsonAdapter.toJson(writer, value_.combineConditions)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): EnterConditionJson {
    // A set bit marks a property that was absent and takes its default value
    var mask0 = -1
    var id_: String? = null
    var action_: String? = null
    var calTimePeriodType_: String? = null
    var calCrossDay_: Boolean? = null
    var calTimePeriod_: String? = null
    var absStartTime_: String? = null
    var absEndTime_: String? = null
    var threshold_: String? = null
    var exitCondition_: ExitConditionJson? = null
    var combineConditions_: List<CombineConditionJson>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id_ = stringAdapter.fromJson(reader)
          // Clearing bit 0 records that the id key was present, even when its JSON value was null.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          action_ = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          calTimePeriodType_ = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          calCrossDay_ = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          calTimePeriod_ = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          absStartTime_ = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          absEndTime_ = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          threshold_ = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          exitCondition_ = exitConditionAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          combineConditions_ = nullableListOfCombineConditionJsonAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        -1 -> {
          // Unknown keys are skipped together with their whole value, including nested objects.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 has only the low ten bits clear, so this means all ten keys appeared. Example:
    // JSON with only id and action leaves the mask at 0xfffffffc, and the else branch runs.
    if (mask0 == 0xfffffc00.toInt()) {
      return EnterConditionJson(
          id = id_,
          action = action_,
          calTimePeriodType = calTimePeriodType_,
          calCrossDay = calCrossDay_,
          calTimePeriod = calTimePeriod_,
          absStartTime = absStartTime_,
          absEndTime = absEndTime_,
          threshold = threshold_,
          exitCondition = exitCondition_,
          combineConditions = combineConditions_
      )
    } else {
      // The signature is the ten property types, then an Int mask and the default-constructor
      // marker type. The constructor gives each property whose mask bit is set its declared
      // default, which is null here.
      val localConstructor: Constructor<EnterConditionJson> = this.constructorRef
          ?: EnterConditionJson::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, ExitConditionJson::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
          id_,
          action_,
          calTimePeriodType_,
          calCrossDay_,
          calTimePeriod_,
          absStartTime_,
          absEndTime_,
          threshold_,
          exitCondition_,
          combineConditions_,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Capacity 40 covers 21 prefix characters, 18 for the type name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("EnterConditionJson").append(')') }
}
