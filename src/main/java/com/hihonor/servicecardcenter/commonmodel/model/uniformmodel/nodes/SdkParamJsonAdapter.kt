/*
 * Converts SdkParam to and from JSON with one fixed adapter per field type, held for the adapter's
 * lifetime. fromJson fills local variables in any key order and builds the object once the object
 * closes. toJson writes the four names in a fixed order.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SdkParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SdkParam>() {
  private val options: JsonReader.Options = JsonReader.Options.of("minVersionCode", "parameters",
      "pkgName", "extParam")

  /**
   * This adapter is shared by minVersionCode and pkgName, the two String fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "minVersionCode")

  private val nullableParametersAdapter: JsonAdapter<Parameters?> =
      moshi.adapter(Parameters::class.java, emptySet(), "parameters")

  private val nullableExtParamAdapter: JsonAdapter<ExtParam?> =
      moshi.adapter(ExtParam::class.java, emptySet(), "extParam")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SdkParam").append(')') }

  override fun fromJson(reader: JsonReader): SdkParam {
    var minVersionCode: String? = null
    var parameters: Parameters? = null
    var pkgName: String? = null
    var extParam: ExtParam? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The branch index follows the order of the names in options. Unknown keys are skipped
      // together with their values.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> minVersionCode = nullableStringAdapter.fromJson(reader)
        // Nested objects are handed off to the Parameters and ExtParam adapters, which consume the
        // whole value, including a JSON null.
        1 -> parameters = nullableParametersAdapter.fromJson(reader)
        2 -> pkgName = nullableStringAdapter.fromJson(reader)
        3 -> extParam = nullableExtParamAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // A key that is absent stays null because every constructor parameter is nullable, so no
    // reflective default path is needed here.
    return SdkParam(
        minVersionCode = minVersionCode,
        parameters = parameters,
        pkgName = pkgName,
        extParam = extParam
    )
  }

  override fun toJson(writer: JsonWriter, param: SdkParam?) {
    // A null SdkParam throws; nested null fields are passed on to their own adapters.
    if (param == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("minVersionCode")
    nullableStringAdapter.toJson(writer, param.minVersionCode)
    writer.name("parameters")
    nullableParametersAdapter.toJson(writer, param.parameters)
    writer.name("pkgName")
    nullableStringAdapter.toJson(writer, param.pkgName)
    writer.name("extParam")
    nullableExtParamAdapter.toJson(writer, param.extParam)
    writer.endObject()
  }
}
