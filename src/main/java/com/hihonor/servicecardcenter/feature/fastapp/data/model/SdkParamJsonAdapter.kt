/*
 * Converts SdkParam to and from a JSON object with minVersionCode, parameters and pkgName. The two
 * string fields share one nullable String adapter. The nested parameters value goes to a
 * Parameters adapter obtained from the same Moshi instance, so its inner shape is handled there.
 * Names are matched by index against options, and toJson writes the three keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ClassJsonAdapter for com.hihonor.servicecardcenter.feature.fastapp.data.model.SdkParam.
 */
public class SdkParamJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SdkParam>() {
  /**
   * Order must match the when branches: 0 is minVersionCode, 1 parameters and 2 pkgName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("minVersionCode", "parameters",
      "pkgName")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "minVersionCode")

  /**
   * The whole nested object is read and written by this delegate, and a JSON null gives a null
   * parameters.
   */
  private val nullableParametersAdapter: JsonAdapter<Parameters?> =
      moshi.adapter<Parameters?>(Parameters::class.java, emptySet(), "parameters")

  public override fun fromJson(reader: JsonReader): SdkParam {
    var minVersionCode: String? = null
    var parameters: Parameters? = null
    var pkgName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Missing keys stay null, repeated keys keep the last value, and unknown keys are skipped by
      // name and value.
      when (reader.selectName(options)) {
        0 -> minVersionCode = nullableStringAdapter.fromJson(reader)
        1 -> parameters = nullableParametersAdapter.fromJson(reader)
        2 -> pkgName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SdkParam(
        minVersionCode = minVersionCode,
        parameters = parameters,
        pkgName = pkgName
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SdkParam?) {
    // A null SdkParam throws here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("minVersionCode")
    nullableStringAdapter.toJson(writer, value_.minVersionCode)
    writer.name("parameters")
    nullableParametersAdapter.toJson(writer, value_.parameters)
    writer.name("pkgName")
    nullableStringAdapter.toJson(writer, value_.pkgName)
    writer.endObject()
  }

  /**
   * Returns "GeneratedJsonAdapter(SdkParam)". The 44 only sets the builder's starting capacity.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SdkParam").append(')') }
}
