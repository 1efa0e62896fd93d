/*
 * Moshi adapter for BannerListJson that uses three delegate adapters, one each for nullable
 * Strings, the BannerLinkJson list and a nullable Int. fromJson reads key by key and records which
 * keys were present. It then assigns only those values to a new BannerListJson, so absent keys
 * keep the class defaults. toJson writes all seven keys in options order, and the web property
 * goes out under the name "order".
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Generated JSON adapter for [BannerListJson].
 */
public class BannerListJsonJsonAdapter(moshi: Moshi) : JsonAdapter<BannerListJson>() {
    /**
     * The final entry "order" has index 6 and maps to the property web, so JSON keys and property
     * names do not line up one to one here.
     */
    private val options: Options = Options.of("backUrl", "bannerLinkVos", "content", "id", "name",
        "title", "order")

    /**
     * This is shared by backUrl, content, id, name and title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "backUrl")

    /**
     * Each list element is parsed by the BannerLinkJson adapter that Moshi resolves for this
     * parameterized List type.
     */
    private val nullableListOfBannerLinkJsonAdapter: JsonAdapter<List<BannerLinkJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BannerLinkJson::class.java),
        emptySet(), "bannerLinkVos")

    /**
     * javaObjectType requests the boxed Integer, which permits null; the primitive int class would
     * not.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "web")

    public override fun fromJson(reader: JsonReader): BannerListJson {
        // The presence flags separate a missing key from an explicit null, so {"title":null}
        // clears title, while a missing title leaves it untouched.
        var backUrl: String? = null
        var backUrlSet = false
        var bannerLinkVos: List<BannerLinkJson>? = null
        var bannerLinkVosSet = false
        var content: String? = null
        var contentSet = false
        var id: String? = null
        var idSet = false
        var name: String? = null
        var nameSet = false
        var title: String? = null
        var titleSet = false
        var web: Int? = null
        var webSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"order":3,"bannerLinkVos":[]} takes index 6, so web is 3. It then takes
            // index 1, so bannerLinkVos is an empty list.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are dropped together with their values, so extra server fields
                    // do not cause a failure.
                    reader.skipValue()
                }
                0 -> {
                    backUrl = nullableStringAdapter.fromJson(reader)
                    backUrlSet = true
                }
                1 -> {
                    bannerLinkVos = nullableListOfBannerLinkJsonAdapter.fromJson(reader)
                    bannerLinkVosSet = true
                }
                2 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    contentSet = true
                }
                3 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    idSet = true
                }
                4 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    nameSet = true
                }
                5 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    titleSet = true
                }
                6 -> {
                    // A JSON null is returned as null by the nullable Int adapter and is stored
                    // with webSet true.
                    web = nullableIntAdapter.fromJson(reader)
                    webSet = true
                }
            }
        }
        // This closes the object before the result is built; a missing closing brace makes the
        // reader throw here.
        reader.endObject()
        // only fields present in the JSON are applied
        return BannerListJson().apply {
            if (backUrlSet) {
                this.backUrl = backUrl
            }
            if (bannerLinkVosSet) {
                this.bannerLinkVos = bannerLinkVos
            }
            if (contentSet) {
                this.content = content
            }
            if (idSet) {
                this.id = id
            }
            if (nameSet) {
                this.name = name
            }
            if (titleSet) {
                this.title = title
            }
            if (webSet) {
                this.web = web
            }
        }
    }

    public override fun toJson(writer: JsonWriter, value_: BannerListJson?) {
        if (value_ == null) {
            // Null objects are refused; callers with nullable values must wrap the adapter in
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("backUrl")
        nullableStringAdapter.toJson(writer, value_.backUrl)
        writer.name("bannerLinkVos")
        nullableListOfBannerLinkJsonAdapter.toJson(writer, value_.bannerLinkVos)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        // web is written back under the name "order", so the JSON can be read back by fromJson
        // with the same key.
        writer.name("order")
        nullableIntAdapter.toJson(writer, value_.web)
        writer.endObject()
    }

    public override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("BannerListJson").append(')')
    }
}
