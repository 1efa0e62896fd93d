/*
 * Converts ReportInfo to and from a JSON object whose six string keys match its properties.
 * fromJson reads keys in any order and records in a bit mask which keys it saw. When all six were
 * present it calls the constructor directly; otherwise it calls Kotlin's default-argument
 * constructor through reflection so that absent keys can take their defaults. toJson always writes
 * all six names in a fixed order.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReportInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReportInfo>() {
  /**
   * The position of each name here is both the index that selectName returns and the mask bit that
   * fromJson clears for that key, so reordering this list means changing both the when branches
   * and the masks.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("launchId", "activityId", "requestId", "displayExpirationTime",
      "apiCode", "spaceCode")

  /**
   * One adapter serves all six properties because every property is a nullable String; the
   * "launchId" argument only names a property for the lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "launchId")

  /**
   * Holds the reflective constructor once it has been found, so later partial objects skip the
   * lookup; it is volatile so other threads see the stored value.
   */
  @Volatile
  private var constructorRef: Constructor<ReportInfo>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ReportInfo").append(')') }

  override fun fromJson(reader: JsonReader): ReportInfo {
    var launchId: String? = null
    var activityId: String? = null
    var requestId: String? = null
    var displayExpirationTime: String? = null
    var apiCode: String? = null
    var spaceCode: String? = null
    // Starts with every bit set; bit n is cleared when option n is read, so a bit that is still
    // set marks an absent key.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key gives -1, and both its name and its whole value are skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still clears the bit, so it counts as present and overrides any
          // default. A repeated key overwrites the earlier value.
          launchId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          activityId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          requestId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          displayExpirationTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          apiCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          spaceCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is all bits set except the low six, which is what the mask holds only when all
    // six keys were read.
    if (mask0 == 0xffffffc0.toInt()) {
      return ReportInfo(launchId = launchId, activityId = activityId, requestId = requestId,
          displayExpirationTime = displayExpirationTime, apiCode = apiCode, spaceCode =
          spaceCode)
    }
    // Example: with only launchId and apiCode present, the mask is -1 with bits 0 and 4 cleared,
    // which gives 0xffffffee. Bits 1, 2, 3 and 5 stay set, so the constructor defaults activityId,
    // requestId, displayExpirationTime and spaceCode. The constructor takes the six values, the
    // Int mask and a marker argument, which is passed as null.
    val localConstructor: Constructor<ReportInfo> = this.constructorRef ?:
        ReportInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    return localConstructor.newInstance(
        launchId,
        activityId,
        requestId,
        displayExpirationTime,
        apiCode,
        spaceCode,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReportInfo?) {
    // A null ReportInfo is rejected rather than written as a JSON null; callers need nullSafe() to
    // accept one.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("launchId")
    nullableStringAdapter.toJson(writer, value_.launchId)
    writer.name("activityId")
    nullableStringAdapter.toJson(writer, value_.activityId)
    writer.name("requestId")
    nullableStringAdapter.toJson(writer, value_.requestId)
    writer.name("displayExpirationTime")
    nullableStringAdapter.toJson(writer, value_.displayExpirationTime)
    writer.name("apiCode")
    nullableStringAdapter.toJson(writer, value_.apiCode)
    writer.name("spaceCode")
    nullableStringAdapter.toJson(writer, value_.spaceCode)
    writer.endObject()
  }
}
