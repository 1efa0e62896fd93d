/*
 * Converts BannerDataJson to and from a JSON object with five keys, using Moshi's streaming reader
 * and writer. Four string keys share one nullable String adapter, and bannerVos goes through a
 * List<BannerListJson> adapter. Reading collects values with presence flags and then copies only
 * the present ones onto a new BannerDataJson. Writing emits all five names in option order.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BannerDataJsonJsonAdapter(moshi: Moshi) : JsonAdapter<BannerDataJson>() {
    /**
     * The order of these names fixes the indices 0 to 4 handled in fromJson; reordering them
     * without changing the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bannerTime", "bannerVos", "id", "name", "type")
    /**
     * Although requested under bannerTime, this adapter also serves id, name and type; the
     * trailing field name does not change how strings are parsed.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "bannerTime")
    private val nullableListOfBannerListJsonAdapter: JsonAdapter<List<BannerListJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BannerListJson::class.java), emptySet(), "bannerVos")

    override fun fromJson(reader: JsonReader): BannerDataJson {
        var bannerTime: String? = null; var bannerVos: List<BannerListJson>? = null
        var id: String? = null; var name: String? = null; var type: String? = null
        var bannerTimeSet = false; var bannerVosSet = false
        var idSet = false; var nameSet = false; var typeSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { bannerTime = nullableStringAdapter.fromJson(reader); bannerTimeSet = true }
                1 -> { bannerVos = nullableListOfBannerListJsonAdapter.fromJson(reader); bannerVosSet = true }
                2 -> { id = nullableStringAdapter.fromJson(reader); idSet = true }
                3 -> { name = nullableStringAdapter.fromJson(reader); nameSet = true }
                4 -> { type = nullableStringAdapter.fromJson(reader); typeSet = true }
            }
        }
        reader.endObject()
        // Example: {"id":null} sets id to null over its default, while a body without id leaves
        // the default untouched.
        val result = BannerDataJson()
        if (bannerTimeSet) result.bannerTime = bannerTime
        if (bannerVosSet) result.bannerVos = bannerVos
        if (idSet) result.id = id
        if (nameSet) result.name = name
        if (typeSet) result.type = type
        return result
    }

    override fun toJson(writer: JsonWriter, value: BannerDataJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bannerTime"); nullableStringAdapter.toJson(writer, value.bannerTime)
        writer.name("bannerVos"); nullableListOfBannerListJsonAdapter.toJson(writer, value.bannerVos)
        writer.name("id"); nullableStringAdapter.toJson(writer, value.id)
        writer.name("name"); nullableStringAdapter.toJson(writer, value.name)
        writer.name("type"); nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BannerDataJson)"
}
