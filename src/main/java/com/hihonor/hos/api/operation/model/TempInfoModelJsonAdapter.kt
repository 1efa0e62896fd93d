/*
 * Converts TempInfoModel to and from a JSON object with the keys presentInfo and tempBaseInfo,
 * passing each nested value to the adapter Moshi resolves for its type. fromJson reads the keys in
 * any order into locals, then assigns only the keys that appeared onto a new TempInfoModel. A
 * value that is not an object, JSON null included, makes beginObject throw. toJson writes both
 * keys in a fixed order.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TempInfoModelJsonAdapter(moshi: Moshi) : JsonAdapter<TempInfoModel>() {
  /**
   * selectName returns a key's position in this list, so 0 means presentInfo and 1 means
   * tempBaseInfo; reordering this list requires renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("presentInfo",
      "tempBaseInfo")

  private val nullableTempPresentInfoModelAdapter: JsonAdapter<TempPresentInfoModel?> =
      moshi.adapter(TempPresentInfoModel::class.java, emptySet(), "presentInfo")

  private val nullableTempBaseInfoModelAdapter: JsonAdapter<TempBaseInfoModel?> =
      moshi.adapter(TempBaseInfoModel::class.java, emptySet(), "tempBaseInfo")

  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("TempInfoModel").append(')') }

  override fun fromJson(reader: JsonReader): TempInfoModel {
    var presentInfo: TempPresentInfoModel? = null
    var tempBaseInfo: TempBaseInfoModel? = null
    // The flags tell an absent key from an explicit null, so an absent key keeps whatever
    // TempInfoModel() initializes.
    var presentInfoSet: Boolean = false
    var tempBaseInfoSet: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          presentInfo = nullableTempPresentInfoModelAdapter.fromJson(reader)
          presentInfoSet = true
        }
        1 -> {
          tempBaseInfo = nullableTempBaseInfoModelAdapter.fromJson(reader)
          tempBaseInfoSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TempInfoModel().apply {
      if (presentInfoSet) {
        this.presentInfo = presentInfo
      }
      if (tempBaseInfoSet) {
        this.tempBaseInfo = tempBaseInfo
      }
    }
  }

  override fun toJson(writer: JsonWriter, model: TempInfoModel?) {
    if (model == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("presentInfo")
    nullableTempPresentInfoModelAdapter.toJson(writer, model.presentInfo)

    writer.name("tempBaseInfo")
    nullableTempBaseInfoModelAdapter.toJson(writer, model.tempBaseInfo)

    writer.endObject()
  }
}
