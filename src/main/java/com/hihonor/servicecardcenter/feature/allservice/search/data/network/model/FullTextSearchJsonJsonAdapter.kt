/*
 * Converts between JSON objects and FullTextSearchJson with Moshi, handing each property to an
 * adapter picked by its declared type. fromJson reads keys in any order, skips unknown ones and
 * leaves absent keys null, then calls the constructor directly, since no property has a default
 * and no presence mask is needed. Nested cardList entries and recallAppInfo are parsed by the
 * adapters Moshi resolves for those types. toJson writes the twelve keys in a fixed order; the
 * writer's serializeNulls setting decides whether null ones appear.
 */
package com.hihonor.servicecardcenter.feature.allservice.search.data.network.model

import java.util.Objects
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FullTextSearchJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FullTextSearchJson>() {
    /**
     * Each name's position is the index selectName returns, so the when branches in fromJson must
     * follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("picIconSmallUrl",
        "serviceId", "serviceName", "serviceKey", "sort", "cardType", "recallType", "pkgName",
        "keyWord", "cardList", "recallAppInfo", "brandName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "picIconSmallUrl")

    /**
     * Built from a parameterized List<String> type so elements are read as strings; the same
     * adapter writes sort back out.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(), "sort")

    /**
     * Uses the boxed Integer class so a JSON null maps to a null Int; cardType and recallType
     * share it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "cardType")

    /**
     * Each list element is read and written by the adapter Moshi resolves for SearchCardListJson.
     */
    private val nullableListOfNullableSearchCardListJsonAdapter:
            JsonAdapter<List<SearchCardListJson>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, SearchCardListJson::class.java),
            emptySet(), "cardList")

    private val nullableAllServiceRecallAppInfoAdapter: JsonAdapter<AllServiceRecallAppInfo?> =
        moshi.adapter(AllServiceRecallAppInfo::class.java,
            emptySet(), "recallAppInfo")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("FullTextSearchJson")
        append(')')
    }

    override fun fromJson(reader: JsonReader): FullTextSearchJson {
        // The locals hold values until the object ends; a key repeated in the JSON keeps its last
        // value.
        reader.beginObject()
        var picIconSmallUrl: String? = null
        var serviceId: String? = null
        var serviceName: String? = null
        var serviceKey: String? = null
        var sort: List<String>? = null
        var cardType: Int? = null
        var recallType: Int? = null
        var pkgName: String? = null
        var keyWord: String? = null
        var cardList: List<SearchCardListJson>? = null
        var recallAppInfo: AllServiceRecallAppInfo? = null
        var brandName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields do not stop
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    picIconSmallUrl = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    serviceId = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    serviceName = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    serviceKey = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    sort = nullableListOfStringAdapter.fromJson(reader)
                }
                5 -> {
                    // A non-numeric value here makes the Int adapter throw, failing the whole
                    // object.
                    cardType = nullableIntAdapter.fromJson(reader)
                }
                6 -> {
                    recallType = nullableIntAdapter.fromJson(reader)
                }
                7 -> {
                    pkgName = nullableStringAdapter.fromJson(reader)
                }

                8 -> {
                    keyWord = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    // A JSON null here leaves cardList null rather than an empty list.
                    cardList = nullableListOfNullableSearchCardListJsonAdapter.fromJson(reader)
                }
                10 -> {
                    recallAppInfo =
                        nullableAllServiceRecallAppInfoAdapter.fromJson(reader)
                }
                11 -> {
                    brandName = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Absent keys reach the constructor as null; e.g. {"serviceId":"a"} yields serviceId "a"
        // with the other eleven properties null.
        return FullTextSearchJson(picIconSmallUrl=picIconSmallUrl,serviceId=serviceId,serviceName=serviceName,serviceKey=serviceKey,
            sort=sort,cardType =cardType,recallType =recallType,pkgName = pkgName, keyWord = keyWord,
            cardList =cardList,recallAppInfo =recallAppInfo,brandName =brandName)
    }

    override fun toJson(writer: JsonWriter, value: FullTextSearchJson?) {
        // requireNonNull throws only when the whole value is null; null properties go through the
        // nullable adapters, and serializeNulls decides whether their keys are written.
        val json = Objects.requireNonNull<FullTextSearchJson>(
            value, "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("picIconSmallUrl")
        nullableStringAdapter.toJson(writer, json.picIconSmallUrl)
        writer.name("serviceId")
        nullableStringAdapter.toJson(writer, json.serviceId)
        writer.name("serviceName")
        nullableStringAdapter.toJson(writer, json.serviceName)
        writer.name("serviceKey")
        nullableStringAdapter.toJson(writer, json.serviceKey)
        writer.name("sort")
        nullableListOfStringAdapter.toJson(writer, json.sort)
        writer.name("cardType")
        nullableIntAdapter.toJson(writer, json.cardType)
        writer.name("recallType")
        nullableIntAdapter.toJson(writer, json.recallType)
        writer.name("pkgName")
        nullableStringAdapter.toJson(writer, json.pkgName)
        writer.name("keyWord")
        nullableStringAdapter.toJson(writer, json.keyWord)
        writer.name("cardList")
        nullableListOfNullableSearchCardListJsonAdapter.toJson(writer, json.cardList)
        writer.name("recallAppInfo")
        nullableAllServiceRecallAppInfoAdapter.toJson(writer, json.recallAppInfo)
        writer.name("brandName")
        nullableStringAdapter.toJson(writer, json.brandName)
        writer.endObject()
    }

}
