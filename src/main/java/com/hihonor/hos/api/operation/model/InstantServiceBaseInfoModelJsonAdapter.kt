/*
 * Converts InstantServiceBaseInfoModel to and from a JSON object with three optional string keys
 * and one optional integer key, layoutType. Values and presence flags are collected in one pass,
 * and the model is built after the closing brace. toJson writes the four keys in options order.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class InstantServiceBaseInfoModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InstantServiceBaseInfoModel>() {
  /**
   * Indices 0 to 3 select the when branches in fromJson, with layoutType at 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brandName", "layoutType",
      "serviceId", "serviceName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "brandName")

  /**
   * javaObjectType requests the boxed Integer adapter, which accepts JSON null. A fractional
   * number such as 1.5 still fails decoding.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "layoutType")

  /**
   * 49 is the exact length of the result: 21 + 27 + 1.
   */
  public override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(").append("InstantServiceBaseInfoModel").append(')') }

  public override fun fromJson(reader: JsonReader): InstantServiceBaseInfoModel {
    var brandName: String? = null
    var layoutType: Int? = null
    var serviceId: String? = null
    var serviceName: String? = null
    var brandNameSet: Boolean = false
    var serviceIdSet: Boolean = false
    var serviceNameSet: Boolean = false
    var layoutTypeSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          brandName = nullableStringAdapter.fromJson(reader)
          brandNameSet = true
        }
        1 -> {
          layoutType = nullableIntAdapter.fromJson(reader)
          layoutTypeSet = true
        }
        2 -> {
          serviceId = nullableStringAdapter.fromJson(reader)
          serviceIdSet = true
        }
        3 -> {
          serviceName = nullableStringAdapter.fromJson(reader)
          serviceNameSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discarding the value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = InstantServiceBaseInfoModel()
    if (brandNameSet) {
      result.brandName = brandName
    }
    // Only keys that appeared are copied, so a missing layoutType leaves the model's null default.
    if (layoutTypeSet) {
      result.layoutType = layoutType
    }
    if (serviceIdSet) {
      result.serviceId = serviceId
    }
    if (serviceNameSet) {
      result.serviceName = serviceName
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value: InstantServiceBaseInfoModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // With default writer settings, a null value drops its pending name, so null fields are left
    // out of the output.
    writer.beginObject()
    writer.name("brandName")
    nullableStringAdapter.toJson(writer, value.brandName)

    writer.name("layoutType")
    nullableIntAdapter.toJson(writer, value.layoutType)

    writer.name("serviceId")
    nullableStringAdapter.toJson(writer, value.serviceId)

    writer.name("serviceName")
    nullableStringAdapter.toJson(writer, value.serviceName)

    writer.endObject()
  }
}
