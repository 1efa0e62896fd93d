/*
 * Reads and writes TypeEightInfoModel as a JSON object of five string keys and two integer keys.
 * The strings share one nullable string adapter, and isMantle and isPlayButton share one nullable
 * Int adapter. fromJson stores values in locals with presence flags and applies them to a new
 * model once the object closes. toJson writes all seven names in the order of the options list.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TypeEightInfoModelJsonAdapter(moshi: Moshi) : JsonAdapter<TypeEightInfoModel>() {
  /**
   * Indexes 3 and 4, isMantle and isPlayButton, are the branches that use the Int adapter; all
   * other branches use the string adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("backgroundUrl",
      "iconSize",
      "iconUrl",
      "isMantle",
      "isPlayButton",
      "title",
      "topTitle")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "backgroundUrl")

  /**
   * javaObjectType asks Moshi for the boxed Integer adapter, which returns null for a JSON null;
   * the primitive int adapter would reject a null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "isMantle")

  /**
   * The capacity of 40 is 21 for the prefix, 18 for TypeEightInfoModel and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("TypeEightInfoModel").append(')') }

  override fun fromJson(reader: JsonReader): TypeEightInfoModel {
    var backgroundUrl: String? = null
    var iconSize: String? = null
    var iconUrl: String? = null
    var isMantle: Int? = null
    var isPlayButton: Int? = null
    var title: String? = null
    var topTitle: String? = null
    var backgroundUrlSet: Boolean = false
    var iconSizeSet: Boolean = false
    var iconUrlSet: Boolean = false
    var isMantleSet: Boolean = false
    var isPlayButtonSet: Boolean = false
    var titleSet: Boolean = false
    var topTitleSet: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          backgroundUrl = nullableStringAdapter.fromJson(reader)
          backgroundUrlSet = true
        }
        1 -> {
          iconSize = nullableStringAdapter.fromJson(reader)
          iconSizeSet = true
        }
        2 -> {
          iconUrl = nullableStringAdapter.fromJson(reader)
          iconUrlSet = true
        }
        3 -> {
          // Reading an Int fails on a fractional number such as 1.5 or on a number outside the Int
          // range, and that failure makes the whole fromJson call throw.
          isMantle = nullableIntAdapter.fromJson(reader)
          isMantleSet = true
        }
        4 -> {
          isPlayButton = nullableIntAdapter.fromJson(reader)
          isPlayButtonSet = true
        }
        5 -> {
          title = nullableStringAdapter.fromJson(reader)
          titleSet = true
        }
        6 -> {
          topTitle = nullableStringAdapter.fromJson(reader)
          topTitleSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"isMantle":1,"title":null} sets isMantle to 1 and title to null, while the other
    // five fields keep their null defaults because their flags stay false.
    return TypeEightInfoModel().apply {
      if (backgroundUrlSet) {
        this.backgroundUrl = backgroundUrl
      }
      if (iconSizeSet) {
        this.iconSize = iconSize
      }
      if (iconUrlSet) {
        this.iconUrl = iconUrl
      }
      if (isMantleSet) {
        this.isMantle = isMantle
      }
      if (isPlayButtonSet) {
        this.isPlayButton = isPlayButton
      }
      if (titleSet) {
        this.title = title
      }
      if (topTitleSet) {
        this.topTitle = topTitle
      }
    }
  }

  /**
   * A null model throws rather than producing JSON null.
   */
  override fun toJson(writer: JsonWriter, model: TypeEightInfoModel?) {
    if (model == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("backgroundUrl")
    nullableStringAdapter.toJson(writer, model.backgroundUrl)

    writer.name("iconSize")
    nullableStringAdapter.toJson(writer, model.iconSize)

    writer.name("iconUrl")
    nullableStringAdapter.toJson(writer, model.iconUrl)

    writer.name("isMantle")
    nullableIntAdapter.toJson(writer, model.isMantle)

    writer.name("isPlayButton")
    nullableIntAdapter.toJson(writer, model.isPlayButton)

    writer.name("title")
    nullableStringAdapter.toJson(writer, model.title)

    writer.name("topTitle")
    nullableStringAdapter.toJson(writer, model.topTitle)

    writer.endObject()
  }
}
