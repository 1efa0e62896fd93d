/*
 * Converts PresentInfoX to and from JSON objects with Moshi's streaming reader and writer. The
 * options table fixes the key order. fromJson maps each matched key index to one local variable
 * and then builds the object. toJson writes the same six keys back in that same order. All six
 * nullable String properties go through one shared String adapter, which is taken from the Moshi
 * instance when the adapter is constructed.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PresentInfoXJsonAdapter(
    moshi: Moshi,
  ) : JsonAdapter<PresentInfoX>() {
    /**
     * The position of each name here is what selectName returns, so this order must match the
     * branches 0 to 5 in fromJson and the field each branch assigns.
     */
    val options: JsonReader.Options =
      JsonReader.Options.of(
          "brandName",
          "brief",
          "cornerMarkLargeUrl",
          "iconUrl",
          "serviceName",
          "dynamicIconUrl",
      )

    // Shared by all six String fields
    val brandNameAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(
          String::class.java,
          emptySet(),
          "brandName",
      )

    /**
     * A key absent from the JSON leaves its property null, and a key that appears twice keeps the
     * last value read. The result is built only after endObject, so a malformed object fails
     * before any PresentInfoX is created.
     */
    override fun fromJson(reader: JsonReader): PresentInfoX {
      reader.beginObject()

      var brandName: String? = null
      var brief: String? = null
      var cornerMarkLargeUrl: String? = null
      var iconUrl: String? = null
      var serviceName: String? = null
      var dynamicIconUrl: String? = null

      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            brandName = brandNameAdapter.fromJson(reader)
          }

          1 -> {
            brief = brandNameAdapter.fromJson(reader)
          }

          2 -> {
            cornerMarkLargeUrl = brandNameAdapter.fromJson(reader)
          }

          3 -> {
            iconUrl = brandNameAdapter.fromJson(reader)
          }

          4 -> {
            serviceName = brandNameAdapter.fromJson(reader)
          }

          5 -> {
            dynamicIconUrl = brandNameAdapter.fromJson(reader)
          }

          -1 -> {
            // selectName returns -1 for a name not in options, so the name and its whole value,
            // nested or not, are consumed and the loop can move on to the next key.
            reader.skipName()
            reader.skipValue()
          }
        }
      }

      reader.endObject()

      return PresentInfoX(
          brandName = brandName,
          brief = brief,
          cornerMarkLargeUrl = cornerMarkLargeUrl,
          iconUrl = iconUrl,
          serviceName = serviceName,
          dynamicIconUrl = dynamicIconUrl,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value_: PresentInfoX?,
    ) {
      if (value_ == null) {
        // Null input is refused here; wrapping this adapter with nullSafe() handles null before
        // this method is reached.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("brandName")
      // Null properties are still handed to the writer, and the writer's null setting decides
      // whether the name appears in the output.
      brandNameAdapter.toJson(writer, value_.brandName)
      writer.name("brief")
      brandNameAdapter.toJson(writer, value_.brief)
      writer.name("cornerMarkLargeUrl")
      brandNameAdapter.toJson(writer, value_.cornerMarkLargeUrl)
      writer.name("iconUrl")
      brandNameAdapter.toJson(writer, value_.iconUrl)
      writer.name("serviceName")
      brandNameAdapter.toJson(writer, value_.serviceName)
      writer.name("dynamicIconUrl")
      brandNameAdapter.toJson(writer, value_.dynamicIconUrl)
      writer.endObject()
    }

    /**
     * The capacity 34 is the exact length of "GeneratedJsonAdapter(PresentInfoX)": 21 characters
     * of prefix, 12 of class name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("PresentInfoX").append(')') }
  }
