/*
 * Reads and writes OrderInfoItemBean as a JSON object for Moshi. fromJson matches names against a
 * three-entry option table. The two text fields go through a shared nullable string adapter, and
 * orderLink goes through the adapter Moshi supplies for OrderLinkBean. Unknown names are skipped.
 * Only keys that appeared are copied onto a new bean. toJson writes all three names in table
 * order.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "RemoveWhenByEnumEntries", "RedundantSuppression")
class OrderInfoItemBeanJsonAdapter(moshi: Moshi) : JsonAdapter<OrderInfoItemBean>() {
  /**
   * Index 0 is merchant, 1 is orderId and 2 is orderLink, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("merchant", "orderId", "orderLink")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "merchant")

  /**
   * The nested object's adapter comes from the same Moshi instance, so orderLink parsing follows
   * whatever adapter it has registered for OrderLinkBean.
   */
  private val nullableOrderLinkBeanAdapter: JsonAdapter<OrderLinkBean?> = moshi.adapter(OrderLinkBean::class.java,
      emptySet(), "orderLink")

  override fun fromJson(reader: JsonReader): OrderInfoItemBean {
    reader.beginObject()
    var merchant: String? = null
    var orderId: String? = null
    var orderLink: OrderLinkBean? = null
    // These flags mark keys that were present, even with a null value, so absent keys never touch
    // the bean.
    var merchantSet = false
    var orderIdSet = false
    var orderLinkSet = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          merchant = nullableStringAdapter.fromJson(reader)
          merchantSet = true
        }
        1 -> {
          orderId = nullableStringAdapter.fromJson(reader)
          orderIdSet = true
        }
        2 -> {
          // Reads the whole nested object, including its own unknown keys, before control returns
          // to this loop.
          orderLink = nullableOrderLinkBeanAdapter.fromJson(reader)
          orderLinkSet = true
        }
      }
    }
    reader.endObject()
    return OrderInfoItemBean().apply {
      if (merchantSet) {
        this.merchant = merchant
      }
      if (orderIdSet) {
        this.orderId = orderId
      }
      if (orderLinkSet) {
        this.orderLink = orderLink
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: OrderInfoItemBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A non-null bean always produces all three keys, so a round trip turns absent keys into
    // explicit nulls.
    writer.beginObject()
    writer.name("merchant")
    nullableStringAdapter.toJson(writer, value_.merchant)
    writer.name("orderId")
    nullableStringAdapter.toJson(writer, value_.orderId)
    writer.name("orderLink")
    nullableOrderLinkBeanAdapter.toJson(writer, value_.orderLink)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(OrderInfoItemBean)"
}
