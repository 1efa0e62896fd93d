/*
 * Reads and writes DownloadAppInfo as a JSON object with four required keys. fromJson collects
 * each field into a nullable local and skips unknown keys. A key given as JSON null throws at
 * once; a key that never appears throws once the object ends. No bit mask or reflection is needed,
 * because every constructor parameter must be supplied. toJson writes all four keys in a fixed
 * order.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class DownloadAppInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DownloadAppInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("packageName", "appType",
      "status", "progress")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "packageName")

  /**
   * One Int adapter is shared by appType, status and progress.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "appType")

  override fun toString(): String = "GeneratedJsonAdapter(DownloadAppInfo)"

  override fun fromJson(reader: JsonReader): DownloadAppInfo {
    var packageName: String? = null
    var appType: Int? = null
    var status: Int? = null
    var progress: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A key that is present with a JSON null value fails here through unexpectedNull, so null
        // is rejected rather than treated as absent.
        0 -> packageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageName",
            "packageName", reader)
        1 -> appType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appType", "appType",
            reader)
        2 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        3 -> progress = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress", "progress",
            reader)
      }
    }
    reader.endObject()
    // A local that is still null means its key never appeared. For example,
    // {"packageName":"a","appType":1,"status":2} leaves progress null and throws missingProperty
    // for progress.
    return DownloadAppInfo(
        packageName = packageName ?: throw Util.missingProperty("packageName", "packageName", reader),
        appType = appType ?: throw Util.missingProperty("appType", "appType", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        progress = progress ?: throw Util.missingProperty("progress", "progress", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, `value`: DownloadAppInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("packageName")
    stringAdapter.toJson(writer, value.packageName)

    writer.name("appType")
    intAdapter.toJson(writer, value.appType)

    writer.name("status")
    intAdapter.toJson(writer, value.status)

    writer.name("progress")
    intAdapter.toJson(writer, value.progress)

    writer.endObject()
  }
}
