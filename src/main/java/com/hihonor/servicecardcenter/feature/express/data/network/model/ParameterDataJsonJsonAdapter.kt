package com.hihonor.servicecardcenter.feature.express.data.network.model

import unnamed.cu3
import unnamed.eu2
import unnamed.h61
import unnamed.ht2
import unnamed.ut2

class ParameterDataJsonJsonAdapter(moshi: cu3) : ht2<ParameterDataJson>() {
  /**
   * Names here are in alphabetical order, not declaration order. Index 1 is "key" and 3 is "type",
   * and the branches below must match.
   */
  private val options: ut2.a = ut2.a.a("appId", "key", "path", "type")

  /**
   * One nullable String adapter is shared by all four fields, since they all have the same type.
   */
  private val nullableStringAdapter: ht2<String?> = moshi.c(String::class.java, h61.a, "appId")


  override fun toString(): String = "GeneratedJsonAdapter(${"ParameterDataJson"})"


  override fun fromJson(reader: ut2): ParameterDataJson {
    reader.b()

    var appId0: String? = null
    // Without this flag, a missing key could not be told apart from an explicit null. Only keys
    // that were present are copied onto the new object.
    var _set_appId: Boolean = false

    var key0: String? = null
    var _set_key: Boolean = false

    var path0: String? = null
    var _set_path: Boolean = false

    var type0: String? = null
    var _set_type: Boolean = false

    while (reader.f()) {
      // A repeated key overwrites the earlier value, so the last one wins.
      when (reader.I(options)) {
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
          reader.L()
          reader.T()
        }
      }
    }
    reader.d()

    // All defaults in ParameterDataJson are null, so a missing key and a JSON null both end up as
    // null here.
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


  override fun toJson(writer: eu2, value_: ParameterDataJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every key is written, so output always has appId, key, path and type in that order.
    writer.b()
    writer.g("appId")
    nullableStringAdapter.toJson(writer, value_.appId)
    writer.g("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.g("path")
    nullableStringAdapter.toJson(writer, value_.path)
    writer.g("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.e()
  }

}
