/*
 * Reads and writes OrderInfoBean as a JSON object whose one known member, "orderInfo", is a list
 * of OrderInfoItemBean. fromJson skips every other member and sets orderInfo only when the key was
 * present. toJson always names it.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class OrderInfoBeanJsonAdapter(moshi: Moshi) : JsonAdapter<OrderInfoBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("orderInfo")

  /**
   * Types.newParameterizedType builds the List<OrderInfoItemBean> type, so Moshi returns a list
   * adapter that decodes each element with the item adapter.
   */
  private val nullableListOfOrderInfoItemBeanAdapter: JsonAdapter<List<OrderInfoItemBean?>?> =
      moshi.adapter<List<OrderInfoItemBean?>?>(Types.newParameterizedType(List::class.java,
      OrderInfoItemBean::class.java), emptySet(), "orderInfo")

  public override fun fromJson(reader: JsonReader): OrderInfoBean {
    var result0: List<OrderInfoItemBean?>? = null
    var seen0: Int = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = nullableListOfOrderInfoItemBeanAdapter.fromJson(reader)
          // With one member, only bit 0x1 exists. It tells an absent key, which leaves orderInfo
          // at its default, from a present one.
          seen0 = seen0 or 0x1
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderInfoBean().also {
      if ((seen0 and 0x1) != 0) {
        it.orderInfo = result0
      }
    }
  }

  public override fun toJson(writer: JsonWriter, value_: OrderInfoBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderInfo")
    nullableListOfOrderInfoItemBeanAdapter.toJson(writer, value_.orderInfo)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("OrderInfoBean").append(')')
  }
}
