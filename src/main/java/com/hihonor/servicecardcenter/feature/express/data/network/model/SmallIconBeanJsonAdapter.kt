/*
 * Converts a SmallIconBean to and from a JSON object with the keys cpBrand, heightPixels,
 * integritySign, url and widthPixels. Every value is a nullable string handled by one shared
 * string adapter. fromJson gathers the values into locals while it walks the object, then creates
 * the bean and copies over only the keys that appeared. toJson writes all five keys in a fixed
 * order.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GeneratedJsonAdapter for [SmallIconBean]
 **/
@Suppress("PackageName")
class SmallIconBeanJsonAdapter(moshi: Moshi) : JsonAdapter<SmallIconBean>() {
    /**
     * selectName returns the position of a key in this list, from 0 for cpBrand to 4 for
     * widthPixels, or -1 for any other name. The when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "cpBrand", "heightPixels", "integritySign", "url", "widthPixels")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "cpBrand")

    override fun fromJson(reader: JsonReader): SmallIconBean {
        var cpBrand: String? = null
        var heightPixels: String? = null
        var integritySign: String? = null
        var url: String? = null
        var widthPixels: String? = null
        // Each _set flag tells a missing key apart from an explicit JSON null. A missing key keeps
        // the bean's initial value, while an explicit null still assigns null. A key sent twice is
        // read twice, and the later value wins.
        var cpBrand_set = false
        var heightPixels_set = false
        var integritySign_set = false
        var url_set = false
        var widthPixels_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cpBrand = nullableStringAdapter.fromJson(reader)
                    cpBrand_set = true
                }
                1 -> {
                    // The string adapter also accepts a JSON number, so heightPixels: 48 is stored
                    // as the text "48".
                    heightPixels = nullableStringAdapter.fromJson(reader)
                    heightPixels_set = true
                }
                2 -> {
                    integritySign = nullableStringAdapter.fromJson(reader)
                    integritySign_set = true
                }
                3 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    url_set = true
                }
                4 -> {
                    widthPixels = nullableStringAdapter.fromJson(reader)
                    widthPixels_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The bean is created only after endObject, so malformed input throws before any object is
        // returned.
        val result = SmallIconBean()
        if (cpBrand_set) {
            result.cpBrand = cpBrand
        }
        if (heightPixels_set) {
            result.heightPixels = heightPixels
        }
        if (integritySign_set) {
            result.integritySign = integritySign
        }
        if (url_set) {
            result.url = url
        }
        if (widthPixels_set) {
            result.widthPixels = widthPixels
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: SmallIconBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null values are passed to the writer too, and the writer's serializeNulls setting
        // decides whether those keys appear.
        writer.name("cpBrand")
        nullableStringAdapter.toJson(writer, value_.cpBrand)
        writer.name("heightPixels")
        nullableStringAdapter.toJson(writer, value_.heightPixels)
        writer.name("integritySign")
        nullableStringAdapter.toJson(writer, value_.integritySign)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("widthPixels")
        nullableStringAdapter.toJson(writer, value_.widthPixels)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SmallIconBean)"
    }
}
