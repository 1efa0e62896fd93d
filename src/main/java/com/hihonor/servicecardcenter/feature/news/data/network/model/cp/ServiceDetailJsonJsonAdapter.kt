/*
 * Converts ServiceDetailJson to and from a JSON object with three optional string keys. A single
 * shared String? adapter reads and writes all three keys. fromJson walks the object's keys once,
 * keeping the last value seen for each, and builds the model at the end. toJson writes all three
 * keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.news.data.network.model.cp

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class ServiceDetailJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceDetailJson>() {
  /**
   * selectName returns the index of a key in this list, so this order must match the when branches
   * 0, 1 and 2 below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("serviceId", "serviceName", "brief")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "serviceId")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ServiceDetailJson").append(')') }

  public override fun fromJson(reader: JsonReader): ServiceDetailJson {
    reader.beginObject()
    var serviceId: String? = null
    var serviceName: String? = null
    var brief: String? = null
    // A key that is absent from the input leaves its variable null, the same result as an explicit
    // JSON null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> serviceId = nullableStringAdapter.fromJson(reader)
        1 -> serviceName = nullableStringAdapter.fromJson(reader)
        2 -> brief = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // 未知字段：跳过字段名和值
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ServiceDetailJson(serviceId, serviceName, brief)
  }

  public override fun toJson(writer: JsonWriter, value_: ServiceDetailJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serviceId")
    nullableStringAdapter.toJson(writer, value_.serviceId)
    writer.name("serviceName")
    nullableStringAdapter.toJson(writer, value_.serviceName)
    writer.name("brief")
    nullableStringAdapter.toJson(writer, value_.brief)
    writer.endObject()
  }
}
