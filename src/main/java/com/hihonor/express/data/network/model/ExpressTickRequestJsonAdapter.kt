/*
 * Converts ExpressTickRequest to and from JSON with Moshi, using one nullable string adapter for
 * all four fields. Reading walks the object once, sends each known key to a local by its option
 * index, and drops unknown keys with their values. Writing puts out the four keys in a fixed
 * order.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExpressTickRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpressTickRequest>() {
    /**
     * The index of each name here selects the branch in fromJson, so reordering this list without
     * the branches would swap fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("trackingNo", "vendor", "cpCode", "orderInfo")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "trackingNo")

    override fun toString(): String = "GeneratedJsonAdapter(ExpressTickRequest)"

    override fun fromJson(reader: JsonReader): ExpressTickRequest {
        var trackingNo: String? = null
        var vendor: String? = null
        var cpCode: String? = null
        var orderInfo: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Any of the four may be absent or null and then stays null, since the constructor
                // takes nullable values and nothing is required.
                0 -> trackingNo = this.nullableStringAdapter.fromJson(reader)
                1 -> vendor = this.nullableStringAdapter.fromJson(reader)
                2 -> cpCode = this.nullableStringAdapter.fromJson(reader)
                3 -> orderInfo = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExpressTickRequest(
            trackingNo = trackingNo,
            vendor = vendor,
            cpCode = cpCode,
            orderInfo = orderInfo
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExpressTickRequest?) {
        // Writing a null request throws instead of emitting a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trackingNo")
        this.nullableStringAdapter.toJson(writer, value_.trackingNo)
        writer.name("vendor")
        this.nullableStringAdapter.toJson(writer, value_.vendor)
        writer.name("cpCode")
        this.nullableStringAdapter.toJson(writer, value_.cpCode)
        writer.name("orderInfo")
        this.nullableStringAdapter.toJson(writer, value_.orderInfo)
        writer.endObject()
    }
}
