/*
 * Converts OrderInfoItemBean to and from a JSON object with the members merchant, orderId and
 * orderLink. The two strings share one String adapter, and orderLink uses the adapter Moshi
 * supplies for OrderLinkBean, so nested link objects are decoded there. fromJson tracks the keys
 * it sees in a bit mask and assigns only those to a new item. toJson names all three members in
 * order.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OrderInfoItemBeanJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderInfoItemBean>() {
  /**
   * Indices 0, 1 and 2 from this list select the when branches and the bits 0x1, 0x2 and 0x4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("merchant", "orderId", "orderLink")

  /**
   * This adapter serves both merchant and orderId; passing "merchant" here does not limit it to
   * that field.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "merchant")

  private val nullableOrderLinkBeanAdapter: JsonAdapter<OrderLinkBean?> =
      moshi.adapter<OrderLinkBean?>(OrderLinkBean::class.java, emptySet(), "orderLink")

  public override fun fromJson(reader: JsonReader): OrderInfoItemBean {
    var result0: String? = null
    var result1: String? = null
    var result2: OrderLinkBean? = null
    // Example: {"orderId":"42","orderLink":{}} sets 0x2 and then 0x4, giving 0x6, so merchant
    // stays null.
    var seen0: Int = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = nullableStringAdapter.fromJson(reader)
          seen0 = seen0 or 0x1
        }
        1 -> {
          result1 = nullableStringAdapter.fromJson(reader)
          seen0 = seen0 or 0x2
        }
        2 -> {
          result2 = nullableOrderLinkBeanAdapter.fromJson(reader)
          seen0 = seen0 or 0x4
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderInfoItemBean().also {
      if ((seen0 and 0x1) != 0) {
        it.merchant = result0
      }
      if ((seen0 and 0x2) != 0) {
        it.orderId = result1
      }
      if ((seen0 and 0x4) != 0) {
        it.orderLink = result2
      }
    }
  }

  public override fun toJson(writer: JsonWriter, value_: OrderInfoItemBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchant")
    nullableStringAdapter.toJson(writer, value_.merchant)
    writer.name("orderId")
    nullableStringAdapter.toJson(writer, value_.orderId)
    writer.name("orderLink")
    nullableOrderLinkBeanAdapter.toJson(writer, value_.orderLink)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("OrderInfoItemBean").append(')')
  }
}
