/*
 * Converts RecallListModel to and from a JSON object with four keys, three decoded by nested model
 * adapters and one by a String adapter, all fetched from Moshi once at construction. fromJson
 * tracks a set flag per key, then builds a new model and copies only flagged values, so absent
 * keys keep the null defaults. toJson writes the four keys in the order listed in options.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RecallListModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecallListModel>() {
  /**
   * The index selectName returns is the position here, so "appInfoForUpdater" gives 2, which
   * matches the branch that fills appInfoForUpdater.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appInfoForAGSdk", "appInfoForPreload",
      "appInfoForUpdater", "recallType")

  private val nullableAGSdkAppInfoModelAdapter: JsonAdapter<AGSdkAppInfoModel?> =
      moshi.adapter(AGSdkAppInfoModel::class.java, emptySet(), "appInfoForAGSdk")

  private val nullablePreloadAppInfoModelAdapter: JsonAdapter<PreloadAppInfoModel?> =
      moshi.adapter(PreloadAppInfoModel::class.java, emptySet(), "appInfoForPreload")

  private val nullableAppInfoModelAdapter: JsonAdapter<AppInfoModel?> =
      moshi.adapter(AppInfoModel::class.java, emptySet(), "appInfoForUpdater")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "recallType")

  override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("RecallListModel").append(')') }

  override fun fromJson(reader: JsonReader): RecallListModel {
    var appInfoForAGSdk: AGSdkAppInfoModel? = null
    var appInfoForPreload: PreloadAppInfoModel? = null
    var appInfoForUpdater: AppInfoModel? = null
    var recallType: String? = null
    // The flags are declared in a different order from the branches, but each flag is tied to its
    // key by name, so this order has no effect.
    var appInfoForAGSdkSet: Int = 0
    var appInfoForUpdaterSet: Int = 0
    var recallTypeSet: Int = 0
    var appInfoForPreloadSet: Int = 0

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // A -1 result means an unknown key, and its name and entire value are skipped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          appInfoForAGSdk = nullableAGSdkAppInfoModelAdapter.fromJson(reader)
          appInfoForAGSdkSet = 1
        }
        1 -> {
          appInfoForPreload = nullablePreloadAppInfoModelAdapter.fromJson(reader)
          appInfoForPreloadSet = 1
        }
        2 -> {
          // If the key repeats, the later value replaces the earlier one.
          appInfoForUpdater = nullableAppInfoModelAdapter.fromJson(reader)
          appInfoForUpdaterSet = 1
        }
        3 -> {
          recallType = nullableStringAdapter.fromJson(reader)
          recallTypeSet = 1
        }
        else -> Unit
      }
    }

    reader.endObject()
    // A key sent as null and an absent key both end as null here, because only flagged fields are
    // assigned and every default is null.
    val result: RecallListModel = RecallListModel()
    if (appInfoForAGSdkSet != 0) {
      result.appInfoForAGSdk = appInfoForAGSdk
    }
    if (appInfoForPreloadSet != 0) {
      result.appInfoForPreload = appInfoForPreload
    }
    if (appInfoForUpdaterSet != 0) {
      result.appInfoForUpdater = appInfoForUpdater
    }
    if (recallTypeSet != 0) {
      result.recallType = recallType
    }
    return result
  }

  override fun toJson(writer: JsonWriter, model: RecallListModel?) {
    if (model == null) {
      // Null input is refused here, and nullSafe() is the path for nullable values.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appInfoForAGSdk")
    nullableAGSdkAppInfoModelAdapter.toJson(writer, model.appInfoForAGSdk)
    writer.name("appInfoForPreload")
    nullablePreloadAppInfoModelAdapter.toJson(writer, model.appInfoForPreload)
    writer.name("appInfoForUpdater")
    nullableAppInfoModelAdapter.toJson(writer, model.appInfoForUpdater)
    writer.name("recallType")
    nullableStringAdapter.toJson(writer, model.recallType)
    writer.endObject()
  }
}
