/*
 * Converts ParameterDataJson to and from a JSON object whose string keys are appId, key, path and
 * type, all sharing one nullable String adapter. fromJson records each value with a set-flag, then
 * copies only the keys that were present onto a fresh ParameterDataJson, so missing keys keep the
 * class defaults. toJson always writes all four keys, writing null where a property is null.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class ParameterDataJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ParameterDataJson>() {
  /**
   * Names are listed in alphabetical order, not declaration order. selectName returns the index in
   * this list, so the when branches below use 1 for key and 3 for type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appId", "key", "path", "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "appId")


  override fun toString(): String = "GeneratedJsonAdapter(${"ParameterDataJson"})"


  override fun fromJson(reader: JsonReader): ParameterDataJson {
    reader.beginObject()

    var appId0: String? = null
    var _set_appId: Boolean = false

    var key0: String? = null
    var _set_key: Boolean = false

    var path0: String? = null
    var _set_path: Boolean = false

    var type0: String? = null
    var _set_type: Boolean = false

    // Unknown names are skipped together with their values, and a repeated known key replaces the
    // earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // appId
          appId0 = nullableStringAdapter.fromJson(reader)
          _set_appId = true
        }
        1 -> {
          // key
          key0 = nullableStringAdapter.fromJson(reader)
          _set_key = true
        }
        2 -> {
          // path
          path0 = nullableStringAdapter.fromJson(reader)
          _set_path = true
        }
        3 -> {
          // type
          type0 = nullableStringAdapter.fromJson(reader)
          _set_type = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return ParameterDataJson().let {
      if (_set_appId) {
        it.appId = appId0
      }
      if (_set_key) {
        it.key = key0
      }
      if (_set_path) {
        it.path = path0
      }
      if (_set_type) {
        it.type = type0
      }
      it
    }
  }


  override fun toJson(writer: JsonWriter, value_: ParameterDataJson?) {
    // Throws rather than writing null, so wrap the adapter with nullSafe() for nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("appId")
    nullableStringAdapter.toJson(writer, value_.appId)
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("path")
    nullableStringAdapter.toJson(writer, value_.path)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

}
