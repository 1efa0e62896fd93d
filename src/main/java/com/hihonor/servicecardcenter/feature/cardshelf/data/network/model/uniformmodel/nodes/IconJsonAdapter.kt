/*
 * Converts between JSON objects and Icon values. fromJson walks the object's keys once, matches
 * each against a fixed name table, stores the decoded value in a local, and then builds the Icon
 * from those locals. toJson writes every property back under the same names. Both directions share
 * one String adapter for the eleven text fields and one LinkInfo adapter for the nested object,
 * and both adapters are obtained from Moshi when the class is constructed. Keys missing from the
 * table are skipped, so unknown fields do not make parsing fail.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IconJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Icon>() {
  /**
   * Order matters: selectName returns a key's position in this list, and the branches in fromJson
   * depend on these exact positions. For example, "iconUrl" yields 4 and "linkInfo" yields 11.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("serviceId", "title", "brandName", "iconSize",
      "iconUrl", "cpId", "cpName", "cornerMarkLargeUrl", "cornerMarkSmallUrl", "sourceId",
      "sourceType", "linkInfo")

  /**
   * One adapter serves all eleven String? properties because they share a type and carry no
   * qualifier annotations, which is what the empty set means.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "serviceId")

  /**
   * Decodes and encodes the nested linkInfo object by delegating to whatever LinkInfo adapter
   * Moshi supplies.
   */
  private val nullableLinkInfoAdapter: JsonAdapter<LinkInfo?> = moshi.adapter(LinkInfo::class.java, emptySet(),
      "linkInfo")

  override fun toString(): String = "GeneratedJsonAdapter(Icon)"

  /**
   * The locals start as null, so a key absent from the input leaves the matching Icon property
   * null, the same as the constructor defaults. If a key appears twice, the later value overwrites
   * the earlier one.
   */
  override fun fromJson(reader: JsonReader): Icon {
    var serviceId: String? = null
    var title: String? = null
    var brandName: String? = null
    var iconSize: String? = null
    var iconUrl: String? = null
    var cpId: String? = null
    var cpName: String? = null
    var cornerMarkLargeUrl: String? = null
    var cornerMarkSmallUrl: String? = null
    var sourceId: String? = null
    var sourceType: String? = null
    var linkInfo: LinkInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for a name that is not listed.
      when (reader.selectName(options)) {
        0 -> serviceId = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> brandName = nullableStringAdapter.fromJson(reader)
        3 -> iconSize = nullableStringAdapter.fromJson(reader)
        4 -> iconUrl = nullableStringAdapter.fromJson(reader)
        5 -> cpId = nullableStringAdapter.fromJson(reader)
        6 -> cpName = nullableStringAdapter.fromJson(reader)
        7 -> cornerMarkLargeUrl = nullableStringAdapter.fromJson(reader)
        8 -> cornerMarkSmallUrl = nullableStringAdapter.fromJson(reader)
        9 -> sourceId = nullableStringAdapter.fromJson(reader)
        10 -> sourceType = nullableStringAdapter.fromJson(reader)
        11 -> linkInfo = nullableLinkInfoAdapter.fromJson(reader)
        -1 -> {
          // Both the unknown name and its value, including any nested object or array, must be
          // consumed so the reader sits at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace before returning leaves an enclosing reader positioned correctly
    // for its next token.
    reader.endObject()
    return Icon(
        serviceId = serviceId,
        title = title,
        brandName = brandName,
        iconSize = iconSize,
        iconUrl = iconUrl,
        cpId = cpId,
        cpName = cpName,
        cornerMarkLargeUrl = cornerMarkLargeUrl,
        cornerMarkSmallUrl = cornerMarkSmallUrl,
        sourceId = sourceId,
        sourceType = sourceType,
        linkInfo = linkInfo
    )
  }

  /**
   * Every one of the twelve names is written, using the same spellings fromJson reads, so the
   * output can be read back by fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: Icon?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serviceId")
    nullableStringAdapter.toJson(writer, value_.serviceId)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("brandName")
    nullableStringAdapter.toJson(writer, value_.brandName)
    writer.name("iconSize")
    nullableStringAdapter.toJson(writer, value_.iconSize)
    writer.name("iconUrl")
    nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.name("cpId")
    nullableStringAdapter.toJson(writer, value_.cpId)
    writer.name("cpName")
    nullableStringAdapter.toJson(writer, value_.cpName)
    writer.name("cornerMarkLargeUrl")
    nullableStringAdapter.toJson(writer, value_.cornerMarkLargeUrl)
    writer.name("cornerMarkSmallUrl")
    nullableStringAdapter.toJson(writer, value_.cornerMarkSmallUrl)
    writer.name("sourceId")
    nullableStringAdapter.toJson(writer, value_.sourceId)
    writer.name("sourceType")
    nullableStringAdapter.toJson(writer, value_.sourceType)
    writer.name("linkInfo")
    // The nested object is delegated to the LinkInfo adapter, which writes its own braces.
    nullableLinkInfoAdapter.toJson(writer, value_.linkInfo)
    writer.endObject()
  }
}
