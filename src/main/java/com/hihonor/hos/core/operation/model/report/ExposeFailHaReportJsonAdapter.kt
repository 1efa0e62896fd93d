/*
 * Reads and writes ExposeFailHaReport through Moshi as a JSON object whose only key is code.
 * fromJson ignores every other key, so {"code":"E1","x":1} yields a report with code E1. A null
 * code throws at once, and a missing code throws after the object is closed.
 */
package com.hihonor.hos.core.operation.model.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ExposeFailHaReportJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExposeFailHaReport>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  public override fun toString(): String = "GeneratedJsonAdapter(ExposeFailHaReport)"

  public override fun fromJson(reader: JsonReader): ExposeFailHaReport {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Because the report is built only after endObject, a code that appears twice keeps its last
    // value.
    return ExposeFailHaReport(
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: ExposeFailHaReport?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, `value`.code)
    writer.endObject()
  }
}
