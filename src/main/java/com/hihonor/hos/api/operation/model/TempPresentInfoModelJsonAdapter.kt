/*
 * Reads and writes TempPresentInfoModel as a JSON object of two strings and five nested type info
 * objects. One shared string adapter serves brandName and serviceName, while each nested object
 * goes to the adapter Moshi returns for its model class. fromJson gathers values into locals and
 * records which keys were present. It copies them onto a fresh model only after endObject
 * succeeds, so a failure partway through the object returns no partial model. toJson writes all
 * seven names in the order listed below.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TempPresentInfoModelJsonAdapter(moshi: Moshi) : JsonAdapter<TempPresentInfoModel>() {
  /**
   * The position in this list is the branch number in fromJson, from 0 for brandName through 6 for
   * typeTwoInfo.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brandName",
      "serviceName",
      "typeEightInfo",
      "typeElevenInfo",
      "typeNineInfo",
      "typeSevenInfo",
      "typeTwoInfo")

  /**
   * The name passed here only labels lookup errors; the same adapter is reused for serviceName.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "brandName")

  private val nullableTypeEightInfoModelAdapter: JsonAdapter<TypeEightInfoModel?> =
      moshi.adapter(TypeEightInfoModel::class.java, emptySet(), "typeEightInfo")

  private val nullableTypeElevenInfoModelAdapter: JsonAdapter<TypeElevenInfoModel?> =
      moshi.adapter(TypeElevenInfoModel::class.java, emptySet(), "typeElevenInfo")

  private val nullableTypeNineInfoModelAdapter: JsonAdapter<TypeNineInfoModel?> =
      moshi.adapter(TypeNineInfoModel::class.java, emptySet(), "typeNineInfo")

  private val nullableTypeSevenInfoModelAdapter: JsonAdapter<TypeSevenInfoModel?> =
      moshi.adapter(TypeSevenInfoModel::class.java, emptySet(), "typeSevenInfo")

  private val nullableTypeTwoInfoModelAdapter: JsonAdapter<TypeTwoInfoModel?> =
      moshi.adapter(TypeTwoInfoModel::class.java, emptySet(), "typeTwoInfo")

  override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("TempPresentInfoModel").append(')') }

  /**
   * Example: {"brandName":"x","extra":1,"typeTwoInfo":null} sets brandName to x, skips extra, and
   * assigns null to typeTwoInfo because that key was present.
   */
  override fun fromJson(reader: JsonReader): TempPresentInfoModel {
    var brandName: String? = null
    var serviceName: String? = null
    var typeEightInfo: TypeEightInfoModel? = null
    var typeElevenInfo: TypeElevenInfoModel? = null
    var typeNineInfo: TypeNineInfoModel? = null
    var typeSevenInfo: TypeSevenInfoModel? = null
    var typeTwoInfo: TypeTwoInfoModel? = null
    var brandNameSet: Boolean = false
    var serviceNameSet: Boolean = false
    var typeEightInfoSet: Boolean = false
    var typeElevenInfoSet: Boolean = false
    var typeNineInfoSet: Boolean = false
    var typeSevenInfoSet: Boolean = false
    var typeTwoInfoSet: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 without consuming an unmatched name, so the -1 branch has to call
      // skipName before skipValue; skipValue also discards any nested object or array.
      when (reader.selectName(options)) {
        0 -> {
          brandName = nullableStringAdapter.fromJson(reader)
          brandNameSet = true
        }
        1 -> {
          serviceName = nullableStringAdapter.fromJson(reader)
          serviceNameSet = true
        }
        2 -> {
          typeEightInfo = nullableTypeEightInfoModelAdapter.fromJson(reader)
          typeEightInfoSet = true
        }
        3 -> {
          typeElevenInfo = nullableTypeElevenInfoModelAdapter.fromJson(reader)
          typeElevenInfoSet = true
        }
        4 -> {
          typeNineInfo = nullableTypeNineInfoModelAdapter.fromJson(reader)
          typeNineInfoSet = true
        }
        5 -> {
          typeSevenInfo = nullableTypeSevenInfoModelAdapter.fromJson(reader)
          typeSevenInfoSet = true
        }
        6 -> {
          typeTwoInfo = nullableTypeTwoInfoModelAdapter.fromJson(reader)
          typeTwoInfoSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Properties are assigned only when their flag is set, so a missing key leaves the null
    // default from TempPresentInfoModel, and a key repeated in the input keeps its last value.
    return TempPresentInfoModel().apply {
      if (brandNameSet) {
        this.brandName = brandName
      }
      if (serviceNameSet) {
        this.serviceName = serviceName
      }
      if (typeEightInfoSet) {
        this.typeEightInfo = typeEightInfo
      }
      if (typeElevenInfoSet) {
        this.typeElevenInfo = typeElevenInfo
      }
      if (typeNineInfoSet) {
        this.typeNineInfo = typeNineInfo
      }
      if (typeSevenInfoSet) {
        this.typeSevenInfo = typeSevenInfo
      }
      if (typeTwoInfoSet) {
        this.typeTwoInfo = typeTwoInfo
      }
    }
  }

  /**
   * Null models are refused, and wrapping the adapter with nullSafe() writes JSON null instead.
   * Null properties are passed to the nested adapters, and a writer with serializeNulls off drops
   * those names.
   */
  override fun toJson(writer: JsonWriter, model: TempPresentInfoModel?) {
    if (model == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brandName")
    nullableStringAdapter.toJson(writer, model.brandName)

    writer.name("serviceName")
    nullableStringAdapter.toJson(writer, model.serviceName)

    writer.name("typeEightInfo")
    nullableTypeEightInfoModelAdapter.toJson(writer, model.typeEightInfo)

    writer.name("typeElevenInfo")
    nullableTypeElevenInfoModelAdapter.toJson(writer, model.typeElevenInfo)

    writer.name("typeNineInfo")
    nullableTypeNineInfoModelAdapter.toJson(writer, model.typeNineInfo)

    writer.name("typeSevenInfo")
    nullableTypeSevenInfoModelAdapter.toJson(writer, model.typeSevenInfo)

    writer.name("typeTwoInfo")
    nullableTypeTwoInfoModelAdapter.toJson(writer, model.typeTwoInfo)

    writer.endObject()
  }
}
