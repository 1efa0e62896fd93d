/*
 * Converts PresetSpaceInfo to and from a JSON object with three numeric interval keys. One boxed
 * Long adapter, taken from Moshi at construction, handles all three. Writing emits all three keys
 * in a fixed order. Reading takes them in any order, skips unrecognized keys and leaves missing
 * ones null.
 */
package com.hihonor.servicecore.reddot.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PresetSpaceInfoJsonAdapter(`moshi`: Moshi) : JsonAdapter<PresetSpaceInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("activityFetchInterval",
      "redDotExposureInterval", "floatingOperationEscape")

  /**
   * Long::class.javaObjectType requests java.lang.Long rather than the primitive long, which
   * matches the nullable Long? properties this adapter reads into and writes from.
   */
  private val longAdapter: JsonAdapter<Long> = `moshi`.adapter(Long::class.javaObjectType, emptySet(),
      "activityFetchInterval")

  public override fun toJson(writer: JsonWriter, value: PresetSpaceInfo?): Unit {
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("activityFetchInterval")
    longAdapter.toJson(writer, value.activityFetchInterval)
    writer.name("redDotExposureInterval")
    longAdapter.toJson(writer, value.redDotExposureInterval)
    writer.name("floatingOperationEscape")
    longAdapter.toJson(writer, value.floatingOperationEscape)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): PresetSpaceInfo {
    var activityFetchInterval: Long? = null
    var redDotExposureInterval: Long? = null
    var floatingOperationEscape: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> activityFetchInterval = longAdapter.fromJson(reader)
        1 -> redDotExposureInterval = longAdapter.fromJson(reader)
        2 -> floatingOperationEscape = longAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor declares no default values, so all three arguments are passed directly. Any
    // key that did not appear becomes null, and a key repeated in the input keeps its last value.
    return PresetSpaceInfo(
        activityFetchInterval = activityFetchInterval,
        redDotExposureInterval = redDotExposureInterval,
        floatingOperationEscape = floatingOperationEscape
    )
  }

  public override fun toString(): String = "GeneratedJsonAdapter(PresetSpaceInfo)"
}
