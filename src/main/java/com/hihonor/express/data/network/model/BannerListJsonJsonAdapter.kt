/*
 * Converts BannerListJson to and from JSON objects with Moshi. fromJson walks the object key by
 * key and matches each key to its position in the options table. It parses the value with one of
 * three delegate adapters built once in the constructor, and records which keys appeared. Only
 * those values are copied onto a freshly constructed BannerListJson, so absent keys leave the
 * object's own initial values. toJson writes all seven keys in a fixed order, with the JSON key
 * "order" mapped to and from the web property.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * BannerListJsonJsonAdapter
 */
class BannerListJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerListJson>() {

    /**
     * selectName returns positions in this table, and the when branches in fromJson are numbered
     * to match, so reordering it means renumbering them; index 6 is "order", which feeds the web
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("backUrl", "bannerLinkVos", "content", "id", "name", "title", "order")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "backUrl")

    private val nullableListOfBannerLinkJsonAdapter: JsonAdapter<List<BannerLinkJson>?> = moshi.adapter(Types.newParameterizedType(List::class.java, BannerLinkJson::class.java), emptySet(), "bannerLinkVos")

    /**
     * Uses the boxed Integer class so that a JSON null parses to null rather than failing as a
     * primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "web")

    override fun fromJson(reader: JsonReader): BannerListJson {
        reader.beginObject()
        var backUrl: String? = null
        var bannerLinkVos: List<BannerLinkJson>? = null
        var content: String? = null
        var id: String? = null
        var name: String? = null
        var title: String? = null
        var web: Int? = null
        // Each flag separates a missing key from a key given as JSON null: both leave the local
        // null, but only the flag decides whether the property is overwritten.
        var backUrlIsSet = 0
        var bannerLinkVosIsSet = 0
        var contentIsSet = 0
        var idIsSet = 0
        var nameIsSet = 0
        var titleIsSet = 0
        var webIsSet = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A result of -1 means the name is not in options; skipName and skipValue drop
                    // the whole pair, so unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key repeated in the input is parsed again, and the last value wins.
                    backUrl = nullableStringAdapter.fromJson(reader)
                    backUrlIsSet = 1
                }
                1 -> {
                    bannerLinkVos = nullableListOfBannerLinkJsonAdapter.fromJson(reader)
                    bannerLinkVosIsSet = 1
                }
                2 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    contentIsSet = 1
                }
                3 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    idIsSet = 1
                }
                4 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    nameIsSet = 1
                }
                5 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    titleIsSet = 1
                }
                6 -> {
                    web = nullableIntAdapter.fromJson(reader)
                    webIsSet = 1
                }
            }
        }
        reader.endObject()
        // The object is built with its no-argument constructor and then patched, so a property
        // whose key never appeared keeps whatever value BannerListJson gives it on construction.
        val result = BannerListJson()
        if (backUrlIsSet != 0) {
            result.backUrl = backUrl
        }
        if (bannerLinkVosIsSet != 0) {
            result.bannerLinkVos = bannerLinkVos
        }
        if (contentIsSet != 0) {
            result.content = content
        }
        if (idIsSet != 0) {
            result.id = id
        }
        if (nameIsSet != 0) {
            result.name = name
        }
        if (titleIsSet != 0) {
            result.title = title
        }
        if (webIsSet != 0) {
            result.web = web
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: BannerListJson?) {
        if (value == null) {
            // A null root value is rejected here; callers that need null support wrap the adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("backUrl")
        nullableStringAdapter.toJson(writer, value.backUrl)
        writer.name("bannerLinkVos")
        nullableListOfBannerLinkJsonAdapter.toJson(writer, value.bannerLinkVos)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        // The property is web but the key written is "order", mirroring the read side, so the
        // value survives a round trip.
        writer.name("order")
        nullableIntAdapter.toJson(writer, value.web)
        writer.endObject()
    }

    override fun toString(): String = 
            "GeneratedJsonAdapter(BannerListJson)"
}
