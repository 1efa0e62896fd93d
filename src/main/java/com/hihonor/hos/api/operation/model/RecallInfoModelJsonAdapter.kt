/*
 * Converts RecallInfoModel to and from a JSON object with three keys, each decoded by its own
 * delegate adapter fetched from Moshi once at construction. fromJson records each recognised value
 * and a set flag, then assigns only flagged values to a new model. toJson writes all three keys in
 * a fixed order.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class RecallInfoModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecallInfoModel>() {
  /**
   * Indexes 0 to 2 here match the fromJson branches, so a new key needs both a name here and a
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appInfoForUpdater", "downloadType", "recallList")

  private val nullableAppInfoModelAdapter: JsonAdapter<AppInfoModel?> =
      moshi.adapter(AppInfoModel::class.java, emptySet(), "appInfoForUpdater")

  /**
   * javaObjectType requests the boxed Integer adapter, so downloadType can hold null rather than a
   * primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "downloadType")

  /**
   * The parameterized List type makes Moshi decode each array element with the RecallListModel
   * adapter.
   */
  private val nullableListOfRecallListModelAdapter: JsonAdapter<List<RecallListModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RecallListModel::class.java), emptySet(),
          "recallList")

  /**
   * The capacity 37 is 21 for the prefix, 15 for the name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("RecallInfoModel").append(')') }

  override fun fromJson(reader: JsonReader): RecallInfoModel {
    var appInfoForUpdater: AppInfoModel? = null
    var downloadType: Int? = null
    var recallList: List<RecallListModel>? = null
    var appInfoForUpdaterSet: Int = 0
    var downloadTypeSet: Int = 0
    var recallListSet: Int = 0

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped with their whole value, nested objects included.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          appInfoForUpdater = nullableAppInfoModelAdapter.fromJson(reader)
          appInfoForUpdaterSet = 1
        }
        1 -> {
          downloadType = nullableIntAdapter.fromJson(reader)
          downloadTypeSet = 1
        }
        2 -> {
          recallList = nullableListOfRecallListModelAdapter.fromJson(reader)
          recallListSet = 1
        }
        else -> Unit
      }
    }

    reader.endObject()
    // An empty object yields a model with every property left null.
    val result: RecallInfoModel = RecallInfoModel()
    if (appInfoForUpdaterSet != 0) {
      result.appInfoForUpdater = appInfoForUpdater
    }
    if (downloadTypeSet != 0) {
      result.downloadType = downloadType
    }
    if (recallListSet != 0) {
      result.recallList = recallList
    }
    return result
  }

  override fun toJson(writer: JsonWriter, model: RecallInfoModel?) {
    if (model == null) {
      // Null is refused here, so nullSafe() must handle it first.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appInfoForUpdater")
    nullableAppInfoModelAdapter.toJson(writer, model.appInfoForUpdater)
    writer.name("downloadType")
    nullableIntAdapter.toJson(writer, model.downloadType)
    writer.name("recallList")
    nullableListOfRecallListModelAdapter.toJson(writer, model.recallList)
    writer.endObject()
  }
}
