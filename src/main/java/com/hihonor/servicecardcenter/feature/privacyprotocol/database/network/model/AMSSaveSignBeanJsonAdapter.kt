/*
 * Converts AMSSaveSignBean to and from a JSON object with a single "agrInfos" key. The list itself
 * is handled by an element-list adapter that Moshi resolves once, in the constructor. Reading
 * collects that list and skips every other key before building the bean, while writing always
 * emits the "agrInfos" name.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AMSSaveSignBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AMSSaveSignBean>() {
  /**
   * selectName returns index 0 for "agrInfos" and -1 for any other key, which drives the when
   * branches in fromJson.
   */
  private val fieldOptions: JsonReader.Options = JsonReader.Options.of("agrInfos")

  private val agrInfosAdapter: JsonAdapter<List<AMSSignInfoBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AMSSignInfoBean::class.java), emptySet(),
      "signInfo")

  override fun toString(): String = "GeneratedJsonAdapter(AMSSaveSignBean)"

  override fun fromJson(reader: JsonReader): AMSSaveSignBean {
    var agrInfos: List<AMSSignInfoBean>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(fieldOptions)) {
        // A JSON null or an absent key leaves agrInfos null, and nothing here requires the key.
        0 -> agrInfos = agrInfosAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AMSSaveSignBean(
        agrInfos = agrInfos
    )
  }

  override fun toJson(writer: JsonWriter, value: AMSSaveSignBean?) {
    if (value == null) {
      // Null input is rejected instead of being written, so callers needing nullable output must
      // wrap this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agrInfos")
    agrInfosAdapter.toJson(writer, value.agrInfos)
    writer.endObject()
  }
}
