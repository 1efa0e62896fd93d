/*
 * Converts LaunchInfoModel to and from JSON through Moshi for four keys. The constructor resolves
 * the delegate adapters once from the supplied Moshi instance. fromJson matches each key against
 * the options table and decodes it with that slot's delegate. It clears a bit in a mask so that
 * only keys present in the input are copied onto a freshly built model. toJson writes all four
 * keys in a fixed order.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class LaunchInfoModelJsonAdapter(moshi: Moshi) : JsonAdapter<LaunchInfoModel>() {
  /**
   * selectName returns a key's index in this list, so the order here fixes the cases 0 to 3 in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("extBizInfo", "frequencyCtrlInfoList", "positionInfo", "reportInfo")

  /**
   * Shared by extBizInfo and reportInfo; Moshi decodes untyped JSON into maps, lists, strings,
   * doubles, booleans or null.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
		 Any::class.java, emptySet(), "extBizInfo")

  private val nullableListOfFrequencyCtrlInfoModelAdapter:
      JsonAdapter<List<FrequencyCtrlInfoModel>?> = moshi.adapter(
		Types.newParameterizedType(List::class.java, FrequencyCtrlInfoModel::class.java), emptySet(),
      "frequencyCtrlInfoList")

  private val nullablePositionInfoModelAdapter: JsonAdapter<PositionInfoModel?> =
      moshi.adapter(PositionInfoModel::class.java, emptySet(), "positionInfo")

  /**
   * Capacity 37 is the exact length of GeneratedJsonAdapter(LaunchInfoModel): 21 + 15 + 1.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("LaunchInfoModel").append(')')
  }

  override fun fromJson(reader: JsonReader): LaunchInfoModel {
    var extBizInfo: Any? = null
    var frequencyCtrlInfoList: List<FrequencyCtrlInfoModel>? = null
    var positionInfo: PositionInfoModel? = null
    var reportInfo: Any? = null
    // One bit per key, and a set bit means the key was absent. Example: {"positionInfo": null}
    // clears bit 0b0100, leaving 0b1011, so only positionInfo is assigned (to null) and the other
    // properties keep the model's defaults. A repeated key overwrites its local, so the last value
    // wins.
    var mask0 = 0b1111

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          extBizInfo = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0b1110
        }
				
        1 -> {
          frequencyCtrlInfoList = nullableListOfFrequencyCtrlInfoModelAdapter.fromJson(reader)
          mask0 = mask0 and 0b1101
        }
				
        2 -> {
          positionInfo = nullablePositionInfoModelAdapter.fromJson(reader)
          mask0 = mask0 and 0b1011
        }
				
        3 -> {
          reportInfo = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0b0111
        }
				
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
				
      }
    }
    reader.endObject()
    return LaunchInfoModel().also {
				
          if (mask0 and 0b0001 == 0) {
            it.extBizInfo = extBizInfo
          }
					
          if (mask0 and 0b0010 == 0) {
            it.frequencyCtrlInfoList = frequencyCtrlInfoList
          }
					
          if (mask0 and 0b0100 == 0) {
            it.positionInfo = positionInfo
          }
					
          if (mask0 and 0b1000 == 0) {
            it.reportInfo = reportInfo
          }
			
    }
  }

  override fun toJson(writer: JsonWriter, value: LaunchInfoModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
		writer.name("extBizInfo")
    nullableAnyAdapter.toJson(writer, value.extBizInfo)
		writer.name("frequencyCtrlInfoList")
    nullableListOfFrequencyCtrlInfoModelAdapter.toJson(writer, value.frequencyCtrlInfoList)
		writer.name("positionInfo")
    nullablePositionInfoModelAdapter.toJson(writer, value.positionInfo)
		writer.name("reportInfo")
    nullableAnyAdapter.toJson(writer, value.reportInfo)
		writer.endObject()
  }
	
}
