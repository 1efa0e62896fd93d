/*
 * Converts SignQueryResponse to and from a JSON object with the keys signStatus and
 * accountBalance. signStatus uses a nullable String adapter, and accountBalance uses a map adapter
 * built from String keys and boxed Long values. Either key may be missing or null and then stays
 * null. Unknown keys are skipped, and a repeated key keeps its last value. The constructor is
 * called directly because neither property has a default.
 */
package com.hihonor.servicecardcenter.feature.person.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class SignQueryResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SignQueryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("signStatus", "accountBalance")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "signStatus")

  /**
   * Long::class.javaObjectType gives boxed Long values, as a Map value type needs. Each value in
   * the JSON object must parse as a whole Long, so a fractional or non-numeric amount fails the
   * whole read.
   */
  private val nullableMapOfStringLongAdapter: JsonAdapter<Map<String, Long>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Long::class.javaObjectType), emptySet(), "accountBalance")

  override fun toString(): String = "GeneratedJsonAdapter(SignQueryResponse)"

  public override fun fromJson(reader: JsonReader): SignQueryResponse {
    var signStatus: String? = null
    var accountBalance: Map<String, Long>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> signStatus = nullableStringAdapter.fromJson(reader)
        // A JSON object such as {"a": 5} becomes a map with key a and value 5L, and JSON null
        // gives a null map.
        1 -> accountBalance = nullableMapOfStringLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SignQueryResponse(
        signStatus = signStatus,
        accountBalance = accountBalance,
    )
  }

  /**
   * Writes signStatus first and then accountBalance as a nested object, each through its nullable
   * adapter.
   */
  public override fun toJson(writer: JsonWriter, value: SignQueryResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("signStatus")
    nullableStringAdapter.toJson(writer, value.signStatus)
    writer.name("accountBalance")
    nullableMapOfStringLongAdapter.toJson(writer, value.accountBalance)
    writer.endObject()
  }
}
