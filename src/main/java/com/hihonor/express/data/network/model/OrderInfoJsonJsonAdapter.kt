package com.hihonor.express.data.network.model

import unnamed.ek1
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.pr7
import unnamed.wi3

class OrderInfoJsonJsonAdapter(moshi: os4) : ki3<OrderInfoJson>() {
    /**
     * The branch numbers in fromJson are positions in this list, so reordering these names means
     * renumbering those branches.
     */
    private val options: wi3.a = wi3.a.a("commodityInfo", "hasPredictTime",
        "merchant", "orderId")

    private val nullableListOfCommodityInfoJsonAdapter: ki3<List<CommodityInfoJson?>?> = moshi.c(
        pr7.e(MutableList::class.java, CommodityInfoJson::class.java),
        ek1.a, "commodityInfo")

    /**
     * One string adapter serves hasPredictTime, merchant and orderId alike; hasPredictTime is read
     * as text, not a boolean.
     */
    private val nullableStringAdapter: ki3<String?> = moshi.c(String::class.java, ek1.a,
        "hasPredictTime")

    override fun fromJson(reader: wi3): OrderInfoJson {
        reader.b()
        var commodityInfo: List<CommodityInfoJson?>? = null
        var hasPredictTime: String? = null
        var merchant: String? = null
        var orderId: String? = null
        // Flags record which keys appeared; only those fields are assigned, so an absent key keeps
        // the default set in OrderInfoJson.
        var commodityInfoSet = 0
        var hasPredictTimeSet = 0
        var merchantSet = 0
        var orderIdSet = 0
        while (reader.p()) {
            when (reader.R(options)) {
                -1 -> {
                    // Names not listed in options land here and set no field.
                    reader.U()
                    reader.V()
                }
                0 -> {
                    commodityInfo = nullableListOfCommodityInfoJsonAdapter.fromJson(reader)
                    commodityInfoSet = 1
                }
                1 -> {
                    hasPredictTime = nullableStringAdapter.fromJson(reader)
                    hasPredictTimeSet = 1
                }
                2 -> {
                    merchant = nullableStringAdapter.fromJson(reader)
                    merchantSet = 1
                }
                3 -> {
                    orderId = nullableStringAdapter.fromJson(reader)
                    orderIdSet = 1
                }
            }
        }
        reader.k()
        val result = OrderInfoJson()
        if (commodityInfoSet == 1) result.commodityInfo = commodityInfo
        if (hasPredictTimeSet == 1) result.hasPredictTime = hasPredictTime
        if (merchantSet == 1) result.merchant = merchant
        if (orderIdSet == 1) result.orderId = orderId
        return result
    }

    override fun toJson(writer: gj3, value_: OrderInfoJson?) {
        // A null value is rejected rather than written; callers needing null output must use the
        // wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are written every time, in this fixed order, whatever their values.
        writer.b()
        writer.s("commodityInfo")
        nullableListOfCommodityInfoJsonAdapter.toJson(writer, value_.commodityInfo)
        writer.s("hasPredictTime")
        nullableStringAdapter.toJson(writer, value_.hasPredictTime)
        writer.s("merchant")
        nullableStringAdapter.toJson(writer, value_.merchant)
        writer.s("orderId")
        nullableStringAdapter.toJson(writer, value_.orderId)
        writer.p()
    }

    /**
     * Capacity 38 covers "GeneratedJsonAdapter(OrderInfoJson)", which is 35 characters.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter").append('(').append("OrderInfoJson").append(')')
    }
}
