/*
 * Converts InstantLayoutInfoModel to and from a JSON object whose five optional keys each hold a
 * nested object. Each nested value goes to the adapter Moshi resolves for its model type, so
 * decoding and encoding recurse into those types. fromJson gathers values and presence flags in
 * one pass and only then builds the model. toJson writes the keys in the order of options.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class InstantLayoutInfoModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InstantLayoutInfoModel>() {
  /**
   * Index order here must match the when branches in fromJson: typeEightInfo is 0 and typeTwoInfo
   * is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("typeEightInfo", "typeElevenInfo",
      "typeNineInfo", "typeSevenInfo", "typeTwoInfo")

  /**
   * Each nested adapter is looked up once, at construction. Building this adapter therefore fails
   * at once if Moshi cannot supply an adapter for one of the model types.
   */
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

  /**
   * 44 is the exact length of the result: 21 characters of prefix, 22 of model name and 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("InstantLayoutInfoModel").append(')') }

  public override fun fromJson(reader: JsonReader): InstantLayoutInfoModel {
    var typeEightInfo: TypeEightInfoModel? = null
    var typeElevenInfo: TypeElevenInfoModel? = null
    var typeNineInfo: TypeNineInfoModel? = null
    var typeSevenInfo: TypeSevenInfoModel? = null
    var typeTwoInfo: TypeTwoInfoModel? = null
    var typeEightInfoSet: Boolean = false
    var typeElevenInfoSet: Boolean = false
    var typeNineInfoSet: Boolean = false
    var typeSevenInfoSet: Boolean = false
    var typeTwoInfoSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that is not in options gives -1. A repeated key is decoded again, and its later
      // value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          typeEightInfo = nullableTypeEightInfoModelAdapter.fromJson(reader)
          typeEightInfoSet = true
        }
        1 -> {
          typeElevenInfo = nullableTypeElevenInfoModelAdapter.fromJson(reader)
          typeElevenInfoSet = true
        }
        2 -> {
          typeNineInfo = nullableTypeNineInfoModelAdapter.fromJson(reader)
          typeNineInfoSet = true
        }
        3 -> {
          typeSevenInfo = nullableTypeSevenInfoModelAdapter.fromJson(reader)
          typeSevenInfoSet = true
        }
        4 -> {
          typeTwoInfo = nullableTypeTwoInfoModelAdapter.fromJson(reader)
          typeTwoInfoSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown value may be a whole nested object or array, and skipValue consumes all of
          // it.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = InstantLayoutInfoModel()
    // Properties are assigned only for keys that appeared. Because the model defaults each one to
    // null, an absent key and an explicit null both leave null here.
    if (typeEightInfoSet) {
      result.typeEightInfo = typeEightInfo
    }
    if (typeElevenInfoSet) {
      result.typeElevenInfo = typeElevenInfo
    }
    if (typeNineInfoSet) {
      result.typeNineInfo = typeNineInfo
    }
    if (typeSevenInfoSet) {
      result.typeSevenInfo = typeSevenInfo
    }
    if (typeTwoInfoSet) {
      result.typeTwoInfo = typeTwoInfo
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value: InstantLayoutInfoModel?) {
    // A null model is refused rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("typeEightInfo")
    nullableTypeEightInfoModelAdapter.toJson(writer, value.typeEightInfo)

    writer.name("typeElevenInfo")
    nullableTypeElevenInfoModelAdapter.toJson(writer, value.typeElevenInfo)

    writer.name("typeNineInfo")
    nullableTypeNineInfoModelAdapter.toJson(writer, value.typeNineInfo)

    writer.name("typeSevenInfo")
    nullableTypeSevenInfoModelAdapter.toJson(writer, value.typeSevenInfo)

    writer.name("typeTwoInfo")
    nullableTypeTwoInfoModelAdapter.toJson(writer, value.typeTwoInfo)

    writer.endObject()
  }
}
