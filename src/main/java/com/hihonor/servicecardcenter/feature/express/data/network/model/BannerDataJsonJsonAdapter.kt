/*
 * Reads and writes BannerDataJson for Moshi. Four string properties share one nullable String
 * adapter, and bannerVos is handled by a list adapter that in turn relies on the BannerListJson
 * adapter. fromJson collects each value together with a presence flag, then builds a new
 * BannerDataJson through its no-argument constructor and copies in only the flagged values. toJson
 * emits the five keys in the same fixed order as options.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Generated JSON adapter for [BannerDataJson].
 */
public class BannerDataJsonJsonAdapter(moshi: Moshi) : JsonAdapter<BannerDataJson>() {
    /**
     * The indices run from 0 for bannerTime to 4 for type, and each index selects the when branch
     * of the same number in fromJson.
     */
    private val options: Options = Options.of("bannerTime", "bannerVos", "id", "name", "type")

    /**
     * This single adapter serves bannerTime, id, name and type, so a change to its type affects
     * all four fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "bannerTime")

    private val nullableListOfBannerListJsonAdapter: JsonAdapter<List<BannerListJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BannerListJson::class.java),
        emptySet(), "bannerVos")

    public override fun fromJson(reader: JsonReader): BannerDataJson {
        // Each value starts as null with its flag false, so an omitted key never overwrites a
        // default in the new object.
        var bannerTime: String? = null
        var bannerTimeSet = false
        var bannerVos: List<BannerListJson>? = null
        var bannerVosSet = false
        var id: String? = null
        var idSet = false
        var name: String? = null
        var nameSet = false
        var type: String? = null
        var typeSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"id":"7","extra":1,"type":null} sets id to "7" with idSet true. It skips
            // extra, and it sets type to null with typeSet true.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bannerTime = nullableStringAdapter.fromJson(reader)
                    bannerTimeSet = true
                }
                1 -> {
                    bannerVos = nullableListOfBannerListJsonAdapter.fromJson(reader)
                    bannerVosSet = true
                }
                2 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    idSet = true
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    nameSet = true
                }
                4 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    typeSet = true
                }
            }
        }
        // endObject must follow the loop; it consumes the closing brace so that an enclosing
        // reader can continue.
        reader.endObject()
        // only fields present in the JSON are applied
        return BannerDataJson().apply {
            if (bannerTimeSet) {
                this.bannerTime = bannerTime
            }
            if (bannerVosSet) {
                this.bannerVos = bannerVos
            }
            if (idSet) {
                this.id = id
            }
            if (nameSet) {
                this.name = name
            }
            if (typeSet) {
                this.type = type
            }
        }
    }

    public override fun toJson(writer: JsonWriter, value_: BannerDataJson?) {
        if (value_ == null) {
            // A null object is rejected here, because this adapter writes only objects that are
            // present.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bannerTime")
        nullableStringAdapter.toJson(writer, value_.bannerTime)
        writer.name("bannerVos")
        // The nested list is written by the list adapter, which writes each element through the
        // element type's own adapter.
        nullableListOfBannerListJsonAdapter.toJson(writer, value_.bannerVos)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    public override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("BannerDataJson").append(')')
    }
}
