/*
 * Reads and writes ExpressSourceListJson as an object with one required key, dataSource, and hands
 * the list itself to a Moshi list adapter for ExpressSourceJson.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ExpressSourceListJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExpressSourceListJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dataSource")

  private val listOfExpressSourceJsonAdapter: JsonAdapter<List<ExpressSourceJson>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ExpressSourceJson::class.java),
      emptySet(), "dataSource")

  public override fun fromJson(reader: JsonReader): ExpressSourceListJson {
    var dataSource: List<ExpressSourceJson>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for dataSource fails at once with unexpectedNull rather than being stored. A
        // repeated key is read again, so the last value wins.
        0 -> dataSource = listOfExpressSourceJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataSource", "dataSource", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, dataSource is still null here and missingProperty is thrown.
    // Unknown keys were skipped above, so input like {"other":1} fails at this point.
    return ExpressSourceListJson(
      dataSource = dataSource ?: throw Util.missingProperty("dataSource", "dataSource", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ExpressSourceListJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dataSource")
    // The list adapter is non-null, which matches the non-null dataSource property.
    listOfExpressSourceJsonAdapter.toJson(writer, value.dataSource)
    writer.endObject()
  }

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ExpressSourceListJson").append(')')
      }
}
