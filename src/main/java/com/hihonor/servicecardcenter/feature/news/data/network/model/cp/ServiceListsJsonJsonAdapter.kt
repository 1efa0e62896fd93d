package com.hihonor.servicecardcenter.feature.news.data.network.model.cp

import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.pr7
import unnamed.wi3

class ServiceListsJsonJsonAdapter(moshi: os4) : ki3<ServiceListsJson>() {
  /**
   * The JSON key is "list" while the property is items, and index 0 here is branch 0 in fromJson.
   */
  private val options: wi3.a = wi3.a.a("list")

  private val nullableListOfServiceDetailJsonAdapter: ki3<List<ServiceDetailJson>?> =
      moshi.c(pr7.e(List::class.java, ServiceDetailJson::class.java), emptySet(), "items")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ServiceListsJson").append(')') }

  public override fun fromJson(reader: wi3): ServiceListsJson {
    reader.b()
    var items: List<ServiceDetailJson>? = null
    while (reader.p()) {
      when (reader.R(options)) {
        0 -> items = nullableListOfServiceDetailJsonAdapter.fromJson(reader)
        -1 -> {
          // 未知字段：跳过字段名和值
          reader.U()
          reader.V()
        }
      }
    }
    reader.k()
    // A missing "list" key yields null items, not an empty list.
    return ServiceListsJson(items)
  }

  public override fun toJson(writer: gj3, value_: ServiceListsJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    // The "list" key is written even when items is null.
    writer.s("list")
    nullableListOfServiceDetailJsonAdapter.toJson(writer, value_.items)
    writer.p()
  }
}
