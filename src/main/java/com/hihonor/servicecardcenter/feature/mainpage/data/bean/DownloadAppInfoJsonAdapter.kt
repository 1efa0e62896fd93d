package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class DownloadAppInfoJsonAdapter(
  moshi: os4
) : ki3<DownloadAppInfo>() {
  /**
   * Each name's position is the index R returns below; keep this order in step with the when
   * branches.
   */
  private val options: wi3.a = wi3.a.a("packageName", "appType",
      "status", "progress")

  private val stringAdapter: ki3<String> = moshi.c(String::class.java, emptySet(),
      "packageName")

  private val intAdapter: ki3<Int> = moshi.c(Int::class.javaPrimitiveType, emptySet(),
      "appType")

  override fun toString(): String = "GeneratedJsonAdapter(DownloadAppInfo)"

  override fun fromJson(reader: wi3): DownloadAppInfo {
    var packageName: String? = null
    var appType: Int? = null
    var status: Int? = null
    var progress: Int? = null
    reader.b()
    while (reader.p()) {
      when (reader.R(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.U()
          reader.V()
        }
        // An explicit JSON null for a required name fails here, right after its value is read.
        0 -> packageName = stringAdapter.fromJson(reader) ?: throw fv7.o("packageName",
            "packageName", reader)
        1 -> appType = intAdapter.fromJson(reader) ?: throw fv7.o("appType", "appType",
            reader)
        2 -> status = intAdapter.fromJson(reader) ?: throw fv7.o("status", "status",
            reader)
        3 -> progress = intAdapter.fromJson(reader) ?: throw fv7.o("progress", "progress",
            reader)
      }
    }
    reader.k()
    // A name that never appeared is still null here and fails once the object is closed.
    return DownloadAppInfo(
        packageName = packageName ?: throw fv7.h("packageName", "packageName", reader),
        appType = appType ?: throw fv7.h("appType", "appType", reader),
        status = status ?: throw fv7.h("status", "status", reader),
        progress = progress ?: throw fv7.h("progress", "progress", reader)
    )
  }

  override fun toJson(writer: gj3, `value`: DownloadAppInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every property in declaration order; with no nullable fields, no null value reaches
    // the adapters.
    writer.b()
    writer.s("packageName")
    stringAdapter.toJson(writer, value.packageName)

    writer.s("appType")
    intAdapter.toJson(writer, value.appType)

    writer.s("status")
    intAdapter.toJson(writer, value.status)

    writer.s("progress")
    intAdapter.toJson(writer, value.progress)

    writer.p()
  }
}
