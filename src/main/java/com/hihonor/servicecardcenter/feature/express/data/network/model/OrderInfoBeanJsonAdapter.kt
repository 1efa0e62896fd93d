/*
 * Reads and writes OrderInfoBean as a JSON object with a single orderInfo key for Moshi. fromJson
 * skips every other name and hands the orderInfo value to a list adapter, which reads each element
 * through the OrderInfoItemBean adapter that Moshi resolves. toJson always writes orderInfo, as
 * null when the list is null.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused", "RemoveWhenByEnumEntries", "RedundantSuppression")
class OrderInfoBeanJsonAdapter(moshi: Moshi) : JsonAdapter<OrderInfoBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("orderInfo")

  /**
   * The list element type is built with Types.newParameterizedType so Moshi can find the element
   * adapter; the list itself may be null.
   */
  private val nullableListOfOrderInfoItemBeanAdapter: JsonAdapter<List<OrderInfoItemBean>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderInfoItemBean::class.java), emptySet(), "orderInfo")

  override fun fromJson(reader: JsonReader): OrderInfoBean {
    reader.beginObject()
    var orderInfo: List<OrderInfoItemBean>? = null
    // Set only when the key is seen, so a missing orderInfo leaves the bean's null default, while
    // an explicit null stays null.
    var orderInfoSet = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          orderInfo = nullableListOfOrderInfoItemBeanAdapter.fromJson(reader)
          orderInfoSet = true
        }
      }
    }
    reader.endObject()
    return OrderInfoBean().apply {
      if (orderInfoSet) {
        this.orderInfo = orderInfo
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: OrderInfoBean?) {
    if (value_ == null) {
      // Writing a null bean is refused here; wrap the adapter with nullSafe() to allow it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderInfo")
    nullableListOfOrderInfoItemBeanAdapter.toJson(writer, value_.orderInfo)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(OrderInfoBean)"
}
