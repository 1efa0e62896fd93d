/*
 * Converts AMSVersionArgInfo to and from JSON with two required keys: "agrInfos", decoded as a
 * list of VersionArgInfoBean into the agrType property, and "obtainVersion", a primitive Boolean.
 * Reading rejects a JSON null for either key as soon as it is read, and rejects a missing key
 * after the object closes. Unknown keys are skipped, and writing always emits both keys.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AMSVersionArgInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AMSVersionArgInfo>() {
  private val fieldOptions: JsonReader.Options = JsonReader.Options.of("agrInfos", "obtainVersion")

  /**
   * The adapter for VersionArgInfoBean entries is resolved through Moshi here, so that adapter's
   * rules apply to each list element.
   */
  private val listAdapter: JsonAdapter<List<VersionArgInfoBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VersionArgInfoBean::class.java),
      emptySet(), "agrType")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "obtainVersion")

  override fun toString(): String = "GeneratedJsonAdapter(AMSVersionArgInfo)"

  override fun fromJson(reader: JsonReader): AMSVersionArgInfo {
    var agrInfos: List<VersionArgInfoBean>? = null
    var obtainVersion: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(fieldOptions)) {
        // Error messages cite both the property name agrType and the JSON name agrInfos.
        0 -> agrInfos = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agrType",
            "agrInfos", reader)
        // A JSON null fails here, even though booleanAdapter is typed as non-null.
        1 -> obtainVersion = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("obtainVersion",
            "obtainVersion", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"agrInfos":[]} decodes the empty list without complaint but then throws here
    // because obtainVersion is missing.
    return AMSVersionArgInfo(
        agrType = agrInfos ?: throw Util.missingProperty("agrType", "agrInfos", reader),
        obtainVersion = obtainVersion ?: throw Util.missingProperty("obtainVersion", "obtainVersion",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AMSVersionArgInfo?) {
    // Null input throws, so nullable output requires wrapping this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agrInfos")
    listAdapter.toJson(writer, value.agrType)
    writer.name("obtainVersion")
    booleanAdapter.toJson(writer, value.obtainVersion)
    writer.endObject()
  }
}
