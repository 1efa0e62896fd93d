/*
 * Reads and writes FastServiceSearchJson one key at a time with Moshi's streaming JsonReader and
 * JsonWriter. Each field goes to a delegate adapter for its type, and those delegates are looked
 * up once from the Moshi instance given to the constructor. fromJson matches incoming keys against
 * a fixed options table and assembles the object at the end. toJson writes every property under
 * the same key names in declaration order.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

/**
 * Instances take their delegates from the given Moshi at construction, so that Moshi must already
 * be able to build adapters for SearchLinkListJson, SearchCardListJson and CategoriesJson.
 */
class FastServiceSearchJsonJsonAdapter(moshi: Moshi) :
        JsonAdapter<FastServiceSearchJson>() {
    /**
     * selectName returns a key's position in this list, for example "serviceName" gives 2. The
     * list order must therefore stay in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("picIconSmallUrl",
            "serviceId", "serviceName", "recallType", "id", "serviceKey", "sort", "cardType",
            "pkgName", "keyWord", "cornerMarkUrl", "linkList", "brandName", "cardList", "categories")

    /**
     * A single nullable String delegate serves all eight String properties. The last argument is
     * only a property name passed to Moshi for this lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "picIconSmallUrl")

    /**
     * javaObjectType asks for the boxed Integer type rather than primitive int, so a JSON null can
     * come back as a Kotlin null. The same delegate serves recallType, id and cardType.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "recallType")

    /**
     * Types.newParameterizedType builds the full List<String> type so Moshi picks an element-aware
     * list adapter. A raw List class would lose the element type.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "sort")

    private val nullableListOfSearchLinkListJsonAdapter: JsonAdapter<List<SearchLinkListJson>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SearchLinkListJson::class.java),
                    emptySet(), "linkList")

    private val nullableListOfSearchCardListJsonAdapter: JsonAdapter<List<SearchCardListJson>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SearchCardListJson::class.java),
                    emptySet(), "cardList")

    private val nullableListOfCategoriesJsonAdapter: JsonAdapter<List<CategoriesJson>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CategoriesJson::class.java),
                    emptySet(), "categories")

    /**
     * Throws IOException if the reader fails or the input is malformed, for example when the
     * top-level value is not an object.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): FastServiceSearchJson {
        // Every local starts as null, so a key missing from the input, or an empty object {},
        // gives a property of null instead of an error.
        var picIconSmallUrl: String? = null
        var serviceId: String? = null
        var serviceName: String? = null
        var recallType: Int? = null
        var id: Int? = null
        var serviceKey: String? = null
        var sort: List<String>? = null
        var cardType: Int? = null
        var pkgName: String? = null
        var keyWord: String? = null
        var cornerMarkUrl: String? = null
        var linkList: List<SearchLinkListJson>? = null
        var brandName: String? = null
        var cardList: List<SearchCardListJson>? = null
        var categories: List<CategoriesJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, because each
            // branch simply reassigns its local.
            when (reader.selectName(this.options)) {
                0 -> picIconSmallUrl = this.nullableStringAdapter.fromJson(reader)
                1 -> serviceId = this.nullableStringAdapter.fromJson(reader)
                2 -> serviceName = this.nullableStringAdapter.fromJson(reader)
                3 -> recallType = this.nullableIntAdapter.fromJson(reader)
                4 -> id = this.nullableIntAdapter.fromJson(reader)
                5 -> serviceKey = this.nullableStringAdapter.fromJson(reader)
                6 -> sort = this.nullableListOfStringAdapter.fromJson(reader)
                7 -> cardType = this.nullableIntAdapter.fromJson(reader)
                8 -> pkgName = this.nullableStringAdapter.fromJson(reader)
                9 -> keyWord = this.nullableStringAdapter.fromJson(reader)
                10 -> cornerMarkUrl = this.nullableStringAdapter.fromJson(reader)
                11 -> linkList = this.nullableListOfSearchLinkListJsonAdapter.fromJson(reader)
                12 -> brandName = this.nullableStringAdapter.fromJson(reader)
                13 -> cardList = this.nullableListOfSearchCardListJsonAdapter.fromJson(reader)
                14 -> categories = this.nullableListOfCategoriesJsonAdapter.fromJson(reader)

                -1 -> {
                    // A key not in options makes selectName return -1. The name and its whole
                    // value, including any nested object or array, are skipped, so unknown server
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject checks that the closing brace comes next. It must run before returning so the
        // reader sits correctly for any outer array or object being read.
        reader.endObject()
        // Arguments are positional and follow the data class declaration order. Swapping two
        // same-typed entries, such as serviceId and serviceName, would compile but silently switch
        // the values.
        return FastServiceSearchJson(picIconSmallUrl,
                serviceId, serviceName, recallType, id, serviceKey, sort, cardType, pkgName,
                keyWord, cornerMarkUrl, linkList, brandName, cardList, categories)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: FastServiceSearchJson?) {
        // A null top-level value is rejected. Callers that need to write null must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Each property is written under the same key that fromJson reads, so a written object
            // can be read back by this adapter. Null properties are handed to their delegates
            // rather than skipped here.
            writer.beginObject()
            writer.name("picIconSmallUrl")
            this.nullableStringAdapter.toJson(writer, value.picIconSmallUrl)
            writer.name("serviceId")
            this.nullableStringAdapter.toJson(writer, value.serviceId)
            writer.name("serviceName")
            this.nullableStringAdapter.toJson(writer, value.serviceName)
            writer.name("recallType")
            this.nullableIntAdapter.toJson(writer, value.recallType)
            writer.name("id")
            this.nullableIntAdapter.toJson(writer, value.id)
            writer.name("serviceKey")
            this.nullableStringAdapter.toJson(writer, value.serviceKey)
            writer.name("sort")
            this.nullableListOfStringAdapter.toJson(writer, value.sort)
            writer.name("cardType")
            this.nullableIntAdapter.toJson(writer, value.cardType)
            writer.name("pkgName")
            this.nullableStringAdapter.toJson(writer, value.pkgName)
            writer.name("keyWord")
            this.nullableStringAdapter.toJson(writer, value.keyWord)
            writer.name("cornerMarkUrl")
            this.nullableStringAdapter.toJson(writer, value.cornerMarkUrl)
            writer.name("linkList")
            this.nullableListOfSearchLinkListJsonAdapter.toJson(writer, value.linkList)
            writer.name("brandName")
            this.nullableStringAdapter.toJson(writer, value.brandName)
            writer.name("cardList")
            this.nullableListOfSearchCardListJsonAdapter.toJson(writer, value.cardList)
            writer.name("categories")
            this.nullableListOfCategoriesJsonAdapter.toJson(writer, value.categories)
            writer.endObject()
        }
    }

    /**
     * Returns a fixed label identifying which class this adapter handles.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(FastServiceSearchJson)"
    }
}
