package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import unnamed.JsonAdapter
import unnamed.JsonReader3
import unnamed.JsonReader3.JsonReaderOptions
import unnamed.JsonWriter2
import unnamed.Moshi
import unnamed.TypeUtils2

/**
 * Reads and writes AMSSaveSignBean, mapping its signInfo property to the JSON key "agrInfos".
 */
class AMSSaveSignBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AMSSaveSignBean>() {
  /**
   * selectName returns a name's index in this list, so index 0 means "agrInfos"; reordering the
   * names breaks the when branches.
   */
  private val fieldOptions: JsonReaderOptions = JsonReaderOptions.of("agrInfos")

  private val agrInfosAdapter: JsonAdapter<List<AMSSignInfoBean>> =
      moshi.adapter(TypeUtils2.newParameterizedType(List::class.java, AMSSignInfoBean::class.java), emptySet(),
      "signInfo")

  override fun toString(): String = "GeneratedJsonAdapter(AMSSaveSignBean)"

  /**
   * An absent "agrInfos" key leaves signInfo null instead of failing; unknown keys are skipped.
   */
  override fun fromJson(reader: JsonReader3): AMSSaveSignBean {
    var agrInfos: List<AMSSignInfoBean>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(fieldOptions)) {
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
        signInfo = agrInfos
    )
  }

  override fun toJson(writer: JsonWriter2, value: AMSSaveSignBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agrInfos")
    agrInfosAdapter.toJson(writer, value.signInfo)
    writer.endObject()
  }
}
