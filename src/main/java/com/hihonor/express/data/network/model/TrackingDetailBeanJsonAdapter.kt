/*
 * Reads and writes TrackingDetailBean as a JSON object of four string keys. fromJson gathers
 * values into locals while scanning the object, then creates the bean with its no-argument
 * constructor and assigns only the keys that were seen. toJson writes context, phoneNo, state and
 * time in that order.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrackingDetailBeanJsonAdapter(moshi: Moshi) : JsonAdapter<TrackingDetailBean>() {
    /**
     * Indexes 0 to 3 here must match the when branches below: context 0, phoneNo 1, state 2, time
     * 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("context", "phoneNo", "state", "time")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "context")

    override fun fromJson(reader: JsonReader): TrackingDetailBean {
        reader.beginObject()
        var context: String? = null
        var phoneNo: String? = null
        var state: String? = null
        var time: String? = null
        var contextSet = false
        var phoneNoSet = false
        var stateSet = false
        var timeSet = false
        // Key order in the input does not matter, since each name is matched on its own;
        // {"time":"t","context":"c"} sets time and context and leaves phoneNo and state null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    context = nullableStringAdapter.fromJson(reader)
                    contextSet = true
                }

                1 -> {
                    phoneNo = nullableStringAdapter.fromJson(reader)
                    phoneNoSet = true
                }

                2 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    stateSet = true
                }

                3 -> {
                    time = nullableStringAdapter.fromJson(reader)
                    timeSet = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Because the bean is created only after endObject, a read error part way through throws
        // before any TrackingDetailBean is returned.
        val result = TrackingDetailBean()
        if (contextSet) {
            result.context = context
        }
        if (phoneNoSet) {
            result.phoneNo = phoneNo
        }
        if (stateSet) {
            result.state = state
        }
        if (timeSet) {
            result.time = time
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: TrackingDetailBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are emitted even when a value is null; whether those pairs survive
        // depends on the writer's serializeNulls setting, which drops them when off.
        writer.beginObject()
        writer.name("context")
        nullableStringAdapter.toJson(writer, value_.context)
        writer.name("phoneNo")
        nullableStringAdapter.toJson(writer, value_.phoneNo)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("time")
        nullableStringAdapter.toJson(writer, value_.time)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TrackingDetailBean)"
    }
}
