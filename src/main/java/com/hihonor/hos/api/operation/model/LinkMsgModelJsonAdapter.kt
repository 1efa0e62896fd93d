/*
 * Reads and writes LinkMsgModel as a JSON object with five keys through Moshi. The constructor
 * resolves one delegate adapter per key. fromJson routes each recognized key to its delegate by
 * options index and records which keys appeared in a five-bit mask. It then copies only those keys
 * onto a new LinkMsgModel, and unrecognized keys are consumed and dropped. toJson emits all five
 * keys in the options order.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class LinkMsgModelJsonAdapter(moshi: Moshi) : JsonAdapter<LinkMsgModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("h5Param", "linkType", "nativeParam", "quickAppParam",
      "sdkParam")

  private val nullableH5ParamLinkModelAdapter: JsonAdapter<H5ParamLinkModel?> = moshi.adapter(
		 H5ParamLinkModel::class.java, emptySet(), "h5Param")

  /**
   * javaObjectType selects the boxed Integer so a JSON null can reach linkType.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
		 Int::class.javaObjectType, emptySet(), "linkType")

  private val nullableNativeParamLinkModelAdapter: JsonAdapter<NativeParamLinkModel?> =
      moshi.adapter(NativeParamLinkModel::class.java, emptySet(), "nativeParam")

  private val nullableQuickAppParamLinkModelAdapter: JsonAdapter<QuickAppParamLinkModel?> =
      moshi.adapter(QuickAppParamLinkModel::class.java, emptySet(), "quickAppParam")

  private val nullableSdkParamLinkModelAdapter: JsonAdapter<SdkParamLinkModel?> = moshi.adapter(
		 SdkParamLinkModel::class.java, emptySet(), "sdkParam")

  /**
   * 34 = 21 for GeneratedJsonAdapter( + 12 for LinkMsgModel + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("LinkMsgModel").append(')')
  }

  override fun fromJson(reader: JsonReader): LinkMsgModel {
    var h5Param: H5ParamLinkModel? = null
    var linkType: Int? = null
    var nativeParam: NativeParamLinkModel? = null
    var quickAppParam: QuickAppParamLinkModel? = null
    var sdkParam: SdkParamLinkModel? = null
    // Bit i stays set until key i of options is seen. For example, {"linkType":2,"sdkParam":null}
    // gives 0b11111 and 0b11101 and 0b01111 = 0b01101, so linkType becomes 2 and sdkParam becomes
    // null, while h5Param, nativeParam and quickAppParam keep their null defaults.
    var mask0 = 0b11111

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          h5Param = nullableH5ParamLinkModelAdapter.fromJson(reader)
          mask0 = mask0 and 0b11110
        }
				
        1 -> {
          linkType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0b11101
        }
				
        2 -> {
          nativeParam = nullableNativeParamLinkModelAdapter.fromJson(reader)
          mask0 = mask0 and 0b11011
        }
				
        3 -> {
          quickAppParam = nullableQuickAppParamLinkModelAdapter.fromJson(reader)
          mask0 = mask0 and 0b10111
        }
				
        4 -> {
          sdkParam = nullableSdkParamLinkModelAdapter.fromJson(reader)
          mask0 = mask0 and 0b01111
        }
				
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
				
      }
    }
    reader.endObject()
    return LinkMsgModel().also {
				
          if (mask0 and 0b0001 == 0) {
            it.h5Param = h5Param
          }
					
          if (mask0 and 0b0010 == 0) {
            it.linkType = linkType
          }
					
          if (mask0 and 0b0100 == 0) {
            it.nativeParam = nativeParam
          }
					
          if (mask0 and 0b1000 == 0) {
            it.quickAppParam = quickAppParam
          }
					
          if (mask0 and 0b10000 == 0) {
            it.sdkParam = sdkParam
          }
			
    }
  }

  override fun toJson(writer: JsonWriter, value: LinkMsgModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each key is written even when its value is null; the writer's serializeNulls setting decides
    // whether that null appears in the output.
    writer.beginObject()
		writer.name("h5Param")
    nullableH5ParamLinkModelAdapter.toJson(writer, value.h5Param)
		writer.name("linkType")
    nullableIntAdapter.toJson(writer, value.linkType)
		writer.name("nativeParam")
    nullableNativeParamLinkModelAdapter.toJson(writer, value.nativeParam)
		writer.name("quickAppParam")
    nullableQuickAppParamLinkModelAdapter.toJson(writer, value.quickAppParam)
		writer.name("sdkParam")
    nullableSdkParamLinkModelAdapter.toJson(writer, value.sdkParam)
		writer.endObject()
  }
	
}
