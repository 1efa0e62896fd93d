/*
 * Reads and writes RightsInfoJson, whose only JSON key is rightsLink, an array of CpLinkBean
 * objects handled by a delegate list adapter. fromJson records whether the key appeared and
 * assigns the property only then, so a missing key leaves whatever the no-argument constructor
 * set.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class RightsInfoJsonJsonAdapter(moshi: Moshi) : JsonAdapter<RightsInfoJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rightsLink")

  /**
   * Types.newParameterizedType builds List<CpLinkBean>, so Moshi can pick an adapter for the
   * element type despite erasure.
   */
  private val nullableListOfCpLinkBeanAdapter: JsonAdapter<List<CpLinkBean>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CpLinkBean::class.java), emptySet(),
      "rightsLink")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): RightsInfoJson {
    var rightsLink: List<CpLinkBean>? = null
    // Tells a missing key apart from an explicit null; with an explicit null the property is still
    // assigned null.
    var rightsLinkSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          rightsLink = nullableListOfCpLinkBeanAdapter.fromJson(reader)
          rightsLinkSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RightsInfoJson().apply {
      if (rightsLinkSet) {
        this.rightsLink = rightsLink
      }
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: RightsInfoJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rightsLink")
    nullableListOfCpLinkBeanAdapter.toJson(writer, value.rightsLink)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RightsInfoJson").append(')')
  }
}
