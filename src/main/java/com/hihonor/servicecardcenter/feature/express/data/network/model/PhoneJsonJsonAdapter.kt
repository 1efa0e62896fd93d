/*
 * Reads and writes PhoneJson as a JSON object holding a phoneNumbers string list and a
 * notificationPhoneNo string. PhoneJson takes both values in its constructor, so fromJson passes
 * the collected locals straight in. A missing key simply becomes null, with no set-flags needed.
 * Unknown keys are skipped, and toJson writes both names even when their values are null.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class PhoneJsonJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phoneNumbers", "notificationPhoneNo")

  /**
   * Building the parameterized List<String> type lets Moshi supply a list adapter that reads each
   * element as a string.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "phoneNumbers")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "notificationPhoneNo")


  override fun toString(): String = "GeneratedJsonAdapter(${"PhoneJson"})"


  override fun fromJson(reader: JsonReader): PhoneJson {
    reader.beginObject()

    var phoneNumbers0: List<String>? = null
    var notificationPhoneNo0: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> phoneNumbers0 = nullableListOfStringAdapter.fromJson(reader)
        1 -> notificationPhoneNo0 = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Drops the unknown name and its full value, so the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return PhoneJson(
        phoneNumbers0, 
        notificationPhoneNo0
    )
  }


  override fun toJson(writer: JsonWriter, value_: PhoneJson?) {
    // Null input throws here, so nullable values must go through nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("phoneNumbers")
    nullableListOfStringAdapter.toJson(writer, value_.phoneNumbers)
    writer.name("notificationPhoneNo")
    nullableStringAdapter.toJson(writer, value_.notificationPhoneNo)
    writer.endObject()
  }

}
