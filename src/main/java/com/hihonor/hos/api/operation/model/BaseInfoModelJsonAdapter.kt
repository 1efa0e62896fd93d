/*
 * Converts BaseInfoModel, ten string identifiers and names, to and from a flat JSON object.
 * fromJson walks the object once and routes each key, by its index in the name table, into a local
 * slot and a presence flag. It skips unlisted keys along with their values, then builds the model
 * from the flagged slots only. toJson writes the ten keys in the same table order, all through one
 * shared String adapter.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BaseInfoModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BaseInfoModel>() {
  /**
   * Indices follow this order: "bannerUid" is 0 and "uniqueId" is 9. Inserting a name shifts every
   * later index, so the when branches must shift with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bannerUid", "cardUid", "cpId",
      "cpName", "relativeId", "resourceId", "resourceType", "serviceUid", "sourceType", "uniqueId")

  /**
   * One nullable String adapter serves all ten properties, and a JSON null value becomes null.
   */
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "bannerUid")

  /**
   * 35 characters: 21 for the prefix, 13 for the class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("BaseInfoModel").append(')') }

  /**
   * Input must be a JSON object. For example, {"cpId":"7","extra":1} sets cpId through branch 2,
   * skips "extra", and leaves the other nine properties at the model's defaults.
   */
  public override fun fromJson(reader: JsonReader): BaseInfoModel {
    var bannerUid: String? = null
    var cardUid: String? = null
    var cpId: String? = null
    var cpName: String? = null
    var relativeId: String? = null
    var resourceId: String? = null
    var resourceType: String? = null
    var serviceUid: String? = null
    var sourceType: String? = null
    var uniqueId: String? = null
    var bannerUid_set: Boolean = false
    var cardUid_set: Boolean = false
    var cpId_set: Boolean = false
    var cpName_set: Boolean = false
    var relativeId_set: Boolean = false
    var resourceId_set: Boolean = false
    var resourceType_set: Boolean = false
    var serviceUid_set: Boolean = false
    var sourceType_set: Boolean = false
    var uniqueId_set: Boolean = false

    reader.beginObject()
    // A key that occurs twice is stored twice, and the later value is the one kept.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bannerUid = nullableStringAdapter.fromJson(reader)
          bannerUid_set=true
        }
        1 -> {
          cardUid = nullableStringAdapter.fromJson(reader)
          cardUid_set=true
        }
        2 -> {
          cpId = nullableStringAdapter.fromJson(reader)
          cpId_set=true
        }
        3 -> {
          cpName = nullableStringAdapter.fromJson(reader)
          cpName_set=true
        }
        4 -> {
          relativeId = nullableStringAdapter.fromJson(reader)
          relativeId_set=true
        }
        5 -> {
          resourceId = nullableStringAdapter.fromJson(reader)
          resourceId_set=true
        }
        6 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          resourceType_set=true
        }
        7 -> {
          serviceUid = nullableStringAdapter.fromJson(reader)
          serviceUid_set=true
        }
        8 -> {
          sourceType = nullableStringAdapter.fromJson(reader)
          sourceType_set=true
        }
        9 -> {
          uniqueId = nullableStringAdapter.fromJson(reader)
          uniqueId_set=true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Assignment waits until endObject has succeeded, so malformed input throws before any model
    // exists.
    val baseInfoModelResult: BaseInfoModel = BaseInfoModel().apply {

      if (bannerUid_set) {
        this.bannerUid = bannerUid
      }
      if (cardUid_set) {
        this.cardUid = cardUid
      }
      if (cpId_set) {
        this.cpId = cpId
      }
      if (cpName_set) {
        this.cpName = cpName
      }
      if (relativeId_set) {
        this.relativeId = relativeId
      }
      if (resourceId_set) {
        this.resourceId = resourceId
      }
      if (resourceType_set) {
        this.resourceType = resourceType
      }
      if (serviceUid_set) {
        this.serviceUid = serviceUid
      }
      if (sourceType_set) {
        this.sourceType = sourceType
      }
      if (uniqueId_set) {
        this.uniqueId = uniqueId
      }
    }
    return baseInfoModelResult
  }

  /**
   * A null model is rejected before beginObject, so no partial object is ever written.
   */
  public override fun toJson(writer: JsonWriter, value_: BaseInfoModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Null properties are passed to the writer, which keeps or drops each name according to its
    // serializeNulls setting.
    writer.beginObject()
    writer.name("bannerUid")
    nullableStringAdapter.toJson(writer, value_.bannerUid)

    writer.name("cardUid")
    nullableStringAdapter.toJson(writer, value_.cardUid)

    writer.name("cpId")
    nullableStringAdapter.toJson(writer, value_.cpId)

    writer.name("cpName")
    nullableStringAdapter.toJson(writer, value_.cpName)

    writer.name("relativeId")
    nullableStringAdapter.toJson(writer, value_.relativeId)

    writer.name("resourceId")
    nullableStringAdapter.toJson(writer, value_.resourceId)

    writer.name("resourceType")
    nullableStringAdapter.toJson(writer, value_.resourceType)

    writer.name("serviceUid")
    nullableStringAdapter.toJson(writer, value_.serviceUid)

    writer.name("sourceType")
    nullableStringAdapter.toJson(writer, value_.sourceType)

    writer.name("uniqueId")
    nullableStringAdapter.toJson(writer, value_.uniqueId)

    writer.endObject()
  }
}
