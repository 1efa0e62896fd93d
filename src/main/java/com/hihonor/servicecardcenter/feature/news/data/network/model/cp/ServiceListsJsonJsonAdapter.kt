/*
 * Converts ServiceListsJson to and from a JSON object whose only key, "list", holds an array of
 * service details. Each array element goes through whatever adapter Moshi resolves for
 * List<ServiceDetailJson>. When the object is read back, the JSON key "list" maps to the Kotlin
 * property items.
 */
package com.hihonor.servicecardcenter.feature.news.data.network.model.cp

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader

class ServiceListsJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceListsJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val nullableListOfServiceDetailJsonAdapter: JsonAdapter<List<ServiceDetailJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ServiceDetailJson::class.java), emptySet(), "items")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ServiceListsJson").append(')') }

  public override fun fromJson(reader: JsonReader): ServiceListsJson {
    reader.beginObject()
    var items: List<ServiceDetailJson>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing or null "list" key leaves items null rather than an empty list, and a repeated
        // key keeps the last array read.
        0 -> items = nullableListOfServiceDetailJsonAdapter.fromJson(reader)
        -1 -> {
          // 未知字段：跳过字段名和值
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ServiceListsJson(items)
  }

  public override fun toJson(writer: JsonWriter, value_: ServiceListsJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    nullableListOfServiceDetailJsonAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
