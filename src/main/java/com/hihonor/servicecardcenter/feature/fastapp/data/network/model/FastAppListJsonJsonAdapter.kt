/*
 * Reads and writes FastAppListJson, whose one required field fastServiceList holds the category
 * list. fromJson skips every other key and rejects a null list as soon as it is read. Once the
 * object closes, it also rejects an object that never contained the key, so a returned value
 * always carries a list, possibly empty. Decoding each element is left to the adapter Moshi
 * supplies for FastAppCategoryJson. toJson writes only that one key and refuses a null value.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FastAppListJsonJsonAdapter(moshi: Moshi) : JsonAdapter<FastAppListJson>() {
    /**
     * Has a single entry, so selectName yields 0 for fastServiceList and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fastServiceList")

    private val listOfFastAppCategoryJsonAdapter: JsonAdapter<List<FastAppCategoryJson>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, FastAppCategoryJson::class.java),
            emptySet(), "fastServiceList")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("FastAppListJson").append(')')
    }

    override fun fromJson(reader: JsonReader): FastAppListJson {
        reader.beginObject()

        var fastServiceList: List<FastAppCategoryJson>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    fastServiceList = this.listOfFastAppCategoryJsonAdapter.fromJson(reader)
                    if (fastServiceList == null) {
                        throw Util.unexpectedNull("fastServiceList", "fastServiceList", reader)
                    }
                }
            }
        }
        reader.endObject()
        // For input {} this throws, while an object with fastServiceList set to [] returns an
        // empty list.
        if (fastServiceList == null) {
            throw Util.missingProperty("fastServiceList", "fastServiceList", reader)
        }
        return FastAppListJson(fastServiceList)
    }

    override fun toJson(writer: JsonWriter, value_: FastAppListJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fastServiceList")
        this.listOfFastAppCategoryJsonAdapter.toJson(writer, value_.fastServiceList)
        writer.endObject()
    }
}
