/*
 * Moshi adapter for LinkInfoModel with the single key linkList, decoded through a
 * List<LinkMsgModel> adapter built from the supplied Moshi; unknown keys are skipped and toJson
 * always writes linkList.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class LinkInfoModelJsonAdapter(moshi: Moshi) : JsonAdapter<LinkInfoModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("linkList")

  private val nullableListOfLinkMsgModelAdapter: JsonAdapter<List<LinkMsgModel>?> = moshi.adapter(
		Types.newParameterizedType(List::class.java, LinkMsgModel::class.java), emptySet(), "linkList")

  /**
   * 35 is the length of GeneratedJsonAdapter(LinkInfoModel): 21 + 13 + 1.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("LinkInfoModel").append(')')
  }

  override fun fromJson(reader: JsonReader): LinkInfoModel {
    var linkList: List<LinkMsgModel>? = null
    // Only bit 0b0001 is tested below; clearing it marks linkList as present, so an explicit null
    // is assigned while an absent key leaves the default null.
    var mask0 = 0b1111

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          linkList = nullableListOfLinkMsgModelAdapter.fromJson(reader)
          mask0 = mask0 and 0b1110
        }
				
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
				
      }
    }
    reader.endObject()
    return LinkInfoModel().also {
				
          if (mask0 and 0b0001 == 0) {
            it.linkList = linkList
          }
			
    }
  }

  override fun toJson(writer: JsonWriter, value: LinkInfoModel?) {
    // A null model is rejected here; callers that must write null wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
		writer.name("linkList")
    nullableListOfLinkMsgModelAdapter.toJson(writer, value.linkList)
		writer.endObject()
  }
	
}
