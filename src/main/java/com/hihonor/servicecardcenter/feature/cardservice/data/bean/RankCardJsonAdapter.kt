/*
 * Converts RankCard values to and from JSON objects with Moshi, mapping twenty keys to the card's
 * properties: adaptDevices as a list of strings and the other nineteen as nullable strings.
 * Reading matches each key against a prebuilt options table, so the position of a name in that
 * table is the branch that stores it, and unknown keys are discarded. Writing emits every property
 * under the same key names in the table's order. The two delegate adapters are built once from the
 * Moshi instance and shared by both directions.
 */
package com.hihonor.servicecardcenter.feature.cardservice.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JsonAdapter for type [RankCard].
 */
public class RankCardJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RankCard>() {
  /**
   * The index of each name here is the number matched in fromJson's when branches; inserting or
   * reordering a name shifts every later branch, so both must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("adaptDevices", "appIconUrl",
      "appName", "cardId", "cardName", "contentProviderName", "isDefault", "minAndroidApiLevel",
      "minPlatformVersion", "minVersion", "previewType", "showClassName", "showImgUrl", "showPackageName",
      "showUrl", "size", "sourceCardId", "type", "versionCode", "brief")

  /**
   * Handles adaptDevices, the only list-valued key; the String element type comes from the
   * parameterized type built here.
   */
  private val listAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "adaptDevices")

  /**
   * One adapter serves all nineteen string keys, since they share the type String?.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "appIconUrl")

  /**
   * Any key absent from the input leaves its local at null, so the resulting card has null there;
   * a key that appears twice keeps the last value read.
   */
  public override fun fromJson(reader: JsonReader): RankCard {
    var adaptDevices: List<String>? = null
    var appIconUrl: String? = null
    var appName: String? = null
    var cardId: String? = null
    var cardName: String? = null
    var contentProviderName: String? = null
    var isDefault: String? = null
    var minAndroidApiLevel: String? = null
    var minPlatformVersion: String? = null
    var minVersion: String? = null
    var previewType: String? = null
    var showClassName: String? = null
    var showImgUrl: String? = null
    var showPackageName: String? = null
    var showUrl: String? = null
    var size: String? = null
    var sourceCardId: String? = null
    var type: String? = null
    var versionCode: String? = null
    var brief: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes the name and returns its index in options, or returns -1 without
      // consuming it when the name is not listed.
      when (reader.selectName(options)) {
        0 -> adaptDevices = listAdapter.fromJson(reader)
        1 -> appIconUrl = stringAdapter.fromJson(reader)
        2 -> appName = stringAdapter.fromJson(reader)
        3 -> cardId = stringAdapter.fromJson(reader)
        4 -> cardName = stringAdapter.fromJson(reader)
        5 -> contentProviderName = stringAdapter.fromJson(reader)
        6 -> isDefault = stringAdapter.fromJson(reader)
        7 -> minAndroidApiLevel = stringAdapter.fromJson(reader)
        8 -> minPlatformVersion = stringAdapter.fromJson(reader)
        9 -> minVersion = stringAdapter.fromJson(reader)
        10 -> previewType = stringAdapter.fromJson(reader)
        11 -> showClassName = stringAdapter.fromJson(reader)
        12 -> showImgUrl = stringAdapter.fromJson(reader)
        13 -> showPackageName = stringAdapter.fromJson(reader)
        14 -> showUrl = stringAdapter.fromJson(reader)
        15 -> size = stringAdapter.fromJson(reader)
        16 -> sourceCardId = stringAdapter.fromJson(reader)
        17 -> type = stringAdapter.fromJson(reader)
        18 -> versionCode = stringAdapter.fromJson(reader)
        19 -> brief = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName runs first because selectName left the unmatched name unread; skipValue then
          // drops the whole value, nested array or object included, leaving the reader at the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RankCard(
        adaptDevices = adaptDevices,
        appIconUrl = appIconUrl,
        appName = appName,
        cardId = cardId,
        cardName = cardName,
        contentProviderName = contentProviderName,
        isDefault = isDefault,
        minAndroidApiLevel = minAndroidApiLevel,
        minPlatformVersion = minPlatformVersion,
        minVersion = minVersion,
        previewType = previewType,
        showClassName = showClassName,
        showImgUrl = showImgUrl,
        showPackageName = showPackageName,
        showUrl = showUrl,
        size = size,
        sourceCardId = sourceCardId,
        type = type,
        versionCode = versionCode,
        brief = brief
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: RankCard?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is named in a fixed order; for a null property the string or list adapter writes a
    // null value, and whether that pair appears in the output depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("adaptDevices")
    listAdapter.toJson(writer, value.adaptDevices)
    writer.name("appIconUrl")
    stringAdapter.toJson(writer, value.appIconUrl)
    writer.name("appName")
    stringAdapter.toJson(writer, value.appName)
    writer.name("cardId")
    stringAdapter.toJson(writer, value.cardId)
    writer.name("cardName")
    stringAdapter.toJson(writer, value.cardName)
    writer.name("contentProviderName")
    stringAdapter.toJson(writer, value.contentProviderName)
    writer.name("isDefault")
    stringAdapter.toJson(writer, value.isDefault)
    writer.name("minAndroidApiLevel")
    stringAdapter.toJson(writer, value.minAndroidApiLevel)
    writer.name("minPlatformVersion")
    stringAdapter.toJson(writer, value.minPlatformVersion)
    writer.name("minVersion")
    stringAdapter.toJson(writer, value.minVersion)
    writer.name("previewType")
    stringAdapter.toJson(writer, value.previewType)
    writer.name("showClassName")
    stringAdapter.toJson(writer, value.showClassName)
    writer.name("showImgUrl")
    stringAdapter.toJson(writer, value.showImgUrl)
    writer.name("showPackageName")
    stringAdapter.toJson(writer, value.showPackageName)
    writer.name("showUrl")
    stringAdapter.toJson(writer, value.showUrl)
    writer.name("size")
    stringAdapter.toJson(writer, value.size)
    writer.name("sourceCardId")
    stringAdapter.toJson(writer, value.sourceCardId)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("versionCode")
    stringAdapter.toJson(writer, value.versionCode)
    writer.name("brief")
    stringAdapter.toJson(writer, value.brief)
    writer.endObject()
  }

  /**
   * Capacity 31 only presizes the builder; the result reads GeneratedJsonAdapter(RankCard).
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("RankCard").append(')')
  }
}
