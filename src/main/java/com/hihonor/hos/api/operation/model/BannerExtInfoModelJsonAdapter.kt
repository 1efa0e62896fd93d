/*
 * Converts BannerExtInfoModel to and from a JSON object holding four nested objects. Each one is
 * handled by an adapter that Moshi resolves for that property's type when this adapter is
 * constructed. Reading buffers each recognised value with a presence flag and builds the model
 * once the object ends. Writing emits the four keys in table order and hands each value to its
 * delegate.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BannerExtInfoModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BannerExtInfoModel>() {
  /**
   * selectName returns the index in this list; for example, "decorationInfo" gives 2, which picks
   * the decorationInfo branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("adExtInfo", "appInfo",
      "decorationInfo", "dpRelativeCardInfo")

  /**
   * These lookups run once, at construction. A type that Moshi cannot adapt fails here with an
   * exception rather than at the first parse.
   */
  private val nullableAdExtInfoModelAdapter: JsonAdapter<AdExtInfoModel> =
      moshi.adapter(AdExtInfoModel::class.java, emptySet(), "adExtInfo")

  private val nullableBannerAppInfoModelAdapter: JsonAdapter<BannerAppInfoModel> =
      moshi.adapter(BannerAppInfoModel::class.java, emptySet(), "appInfo")

  private val nullableDecorationInfoModelAdapter: JsonAdapter<DecorationInfoModel> =
      moshi.adapter(DecorationInfoModel::class.java, emptySet(), "decorationInfo")

  private val nullableDpRelativeCardInfoModelAdapter: JsonAdapter<DpRelativeCardInfoModel> =
      moshi.adapter(DpRelativeCardInfoModel::class.java, emptySet(), "dpRelativeCardInfo")

  /**
   * 40 characters: 21 for the prefix, 18 for the class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("BannerExtInfoModel").append(')') }

  /**
   * Each nested value is consumed entirely by its delegate before the loop reads the next name,
   * which keeps the reader in step with the object's structure.
   */
  public override fun fromJson(reader: JsonReader): BannerExtInfoModel {
    var adExtInfo: AdExtInfoModel? = null
    var appInfo: BannerAppInfoModel? = null
    var decorationInfo: DecorationInfoModel? = null
    var dpRelativeCardInfo: DpRelativeCardInfoModel? = null
    var adExtInfo_set: Boolean = false
    var appInfo_set: Boolean = false
    var decorationInfo_set: Boolean = false
    var dpRelativeCardInfo_set: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          adExtInfo = nullableAdExtInfoModelAdapter.fromJson(reader)
          adExtInfo_set=true
        }
        1 -> {
          appInfo = nullableBannerAppInfoModelAdapter.fromJson(reader)
          appInfo_set=true
        }
        2 -> {
          decorationInfo = nullableDecorationInfoModelAdapter.fromJson(reader)
          decorationInfo_set=true
        }
        3 -> {
          dpRelativeCardInfo = nullableDpRelativeCardInfoModelAdapter.fromJson(reader)
          dpRelativeCardInfo_set=true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val bannerExtInfoModelResult: BannerExtInfoModel = BannerExtInfoModel().apply {
      // The presence flags decide each assignment. A key sent as null sets the property to null,
      // and a missing key leaves the model's default.
      if (adExtInfo_set) {
        this.adExtInfo = adExtInfo
      }
      if (appInfo_set) {
        this.appInfo = appInfo
      }
      if (decorationInfo_set) {
        this.decorationInfo = decorationInfo
      }
      if (dpRelativeCardInfo_set) {
        this.dpRelativeCardInfo = dpRelativeCardInfo
      }
    }
    return bannerExtInfoModelResult
  }

  /**
   * A null model throws at once, before anything is written. The properties then follow in
   * name-table order.
   */
  public override fun toJson(writer: JsonWriter, value_: BannerExtInfoModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("adExtInfo")
    nullableAdExtInfoModelAdapter.toJson(writer, value_.adExtInfo)

    writer.name("appInfo")
    nullableBannerAppInfoModelAdapter.toJson(writer, value_.appInfo)

    writer.name("decorationInfo")
    nullableDecorationInfoModelAdapter.toJson(writer, value_.decorationInfo)

    writer.name("dpRelativeCardInfo")
    nullableDpRelativeCardInfoModelAdapter.toJson(writer, value_.dpRelativeCardInfo)

    writer.endObject()
  }
}
