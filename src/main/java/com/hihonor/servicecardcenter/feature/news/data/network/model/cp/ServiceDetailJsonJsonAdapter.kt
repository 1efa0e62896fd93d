package com.hihonor.servicecardcenter.feature.news.data.network.model.cp

import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class ServiceDetailJsonJsonAdapter(moshi: os4) : ki3<ServiceDetailJson>() {
  /**
   * Each name's index here is the branch fromJson takes, so reordering names means reordering the
   * branches too.
   */
  private val options: wi3.a = wi3.a.a("serviceId", "serviceName", "brief")

  private val nullableStringAdapter: ki3<String?> = moshi.c(String::class.java, emptySet(),
      "serviceId")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ServiceDetailJson").append(')') }

  public override fun fromJson(reader: wi3): ServiceDetailJson {
    reader.b()
    var serviceId: String? = null
    var serviceName: String? = null
    var brief: String? = null
    while (reader.p()) {
      when (reader.R(options)) {
        0 -> serviceId = nullableStringAdapter.fromJson(reader)
        1 -> serviceName = nullableStringAdapter.fromJson(reader)
        2 -> brief = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // 未知字段：跳过字段名和值
          reader.U()
          reader.V()
        }
      }
    }
    reader.k()
    // A missing key leaves its property null, and a repeated key keeps the last value read.
    return ServiceDetailJson(serviceId, serviceName, brief)
  }

  public override fun toJson(writer: gj3, value_: ServiceDetailJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    // All three keys are always written, in this fixed order, even when a value is null.
    writer.s("serviceId")
    nullableStringAdapter.toJson(writer, value_.serviceId)
    writer.s("serviceName")
    nullableStringAdapter.toJson(writer, value_.serviceName)
    writer.s("brief")
    nullableStringAdapter.toJson(writer, value_.brief)
    writer.p()
  }
}
