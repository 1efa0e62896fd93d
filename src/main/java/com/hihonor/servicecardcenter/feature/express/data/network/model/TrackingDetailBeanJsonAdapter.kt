/*
 * Reads and writes TrackingDetailBean as a JSON object with the string keys context, phoneNo,
 * state and time. fromJson walks the object once and holds each value in a local with a flag.
 * After endObject it creates the bean and assigns only the flagged fields. toJson emits all four
 * keys in a fixed order. Unrecognised keys are skipped, so extra fields in the input do not fail
 * parsing.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GeneratedJsonAdapter for [TrackingDetailBean]
 **/
@Suppress("PackageName")
class TrackingDetailBeanJsonAdapter(moshi: Moshi) : JsonAdapter<TrackingDetailBean>() {
    /**
     * selectName returns the position of a key in this list, from 0 for context to 3 for time, or
     * -1 for a name not listed. The when branches below rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "context", "phoneNo", "state", "time")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "context")

    override fun fromJson(reader: JsonReader): TrackingDetailBean {
        var context: String? = null
        var phoneNo: String? = null
        var state: String? = null
        var time: String? = null
        // A flag stays false when its key is absent, so the bean keeps its initial null, while an
        // explicit null still counts as set. For {"state":"x"}, only state_set becomes true.
        var context_set = false
        var phoneNo_set = false
        var state_set = false
        var time_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    context = nullableStringAdapter.fromJson(reader)
                    context_set = true
                }
                1 -> {
                    phoneNo = nullableStringAdapter.fromJson(reader)
                    phoneNo_set = true
                }
                2 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    state_set = true
                }
                3 -> {
                    time = nullableStringAdapter.fromJson(reader)
                    time_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Because the bean is created after endObject, a parse error leaves no half-filled object
        // behind.
        val result = TrackingDetailBean()
        if (context_set) {
            result.context = context
        }
        if (phoneNo_set) {
            result.phoneNo = phoneNo
        }
        if (state_set) {
            result.state = state
        }
        if (time_set) {
            result.time = time
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: TrackingDetailBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Nulls are passed to the writer too, and its serializeNulls setting decides whether they
        // appear.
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
