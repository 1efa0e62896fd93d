/*
 * Converts SmallIconBean to and from a JSON object through Moshi. fromJson reads each name once
 * and maps it by its position in options to a local variable, using one shared String adapter. It
 * skips unknown names, and only after endObject does it build the bean and copy the fields whose
 * keys appeared. toJson writes all five keys in a fixed order.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SmallIconBeanJsonAdapter(moshi: Moshi) : JsonAdapter<SmallIconBean>() {
    /**
     * selectName returns a position in this list, so cpBrand is 0 and widthPixels is 4; reordering
     * names here means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cpBrand", "heightPixels", "integritySign", "url",
        "widthPixels")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "cpBrand")

    override fun fromJson(reader: JsonReader): SmallIconBean {
        reader.beginObject()
        var cpBrand: String? = null
        var heightPixels: String? = null
        var integritySign: String? = null
        var url: String? = null
        var widthPixels: String? = null
        // A flag turns true when its key appears, even with a JSON null, so an absent key keeps
        // the bean's own default while an explicit null overwrites it.
        var cpBrandSet = false
        var heightPixelsSet = false
        var integritySignSet = false
        var urlSet = false
        var widthPixelsSet = false
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value: cpBrand "a" then "b" yields "b".
            when (reader.selectName(options)) {
                0 -> {
                    cpBrand = nullableStringAdapter.fromJson(reader)
                    cpBrandSet = true
                }

                1 -> {
                    heightPixels = nullableStringAdapter.fromJson(reader)
                    heightPixelsSet = true
                }

                2 -> {
                    integritySign = nullableStringAdapter.fromJson(reader)
                    integritySignSet = true
                }

                3 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    urlSet = true
                }

                4 -> {
                    widthPixels = nullableStringAdapter.fromJson(reader)
                    widthPixelsSet = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, hence skipName first; skipValue
                    // then drops the whole value, nested objects included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = SmallIconBean()
        if (cpBrandSet) {
            result.cpBrand = cpBrand
        }
        if (heightPixelsSet) {
            result.heightPixels = heightPixels
        }
        if (integritySignSet) {
            result.integritySign = integritySign
        }
        if (urlSet) {
            result.url = url
        }
        if (widthPixelsSet) {
            result.widthPixels = widthPixels
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: SmallIconBean?) {
        if (value_ == null) {
            // Null beans are refused instead of being written as JSON null; wrap the adapter with
            // nullSafe() where null must be allowed.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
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
