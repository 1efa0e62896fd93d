/*
 * Converts FullTextSearchJson to and from JSON through Moshi's streaming reader and writer. The
 * per-type delegate adapters are resolved once from the Moshi instance at construction and are
 * reused in both directions. fromJson matches keys against a fixed option table, collects values
 * in locals, then builds the data class and requires brandName to be non-null. toJson writes all
 * fifteen keys in the same order as that table.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [FullTextSearchJson]
 */
class FullTextSearchJsonJsonAdapter(moshi: Moshi) : JsonAdapter<FullTextSearchJson>() {

    /**
     * Key table for selectName: each name's position is the index handled in fromJson's when
     * branches, so reordering or inserting names here requires renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "picIconSmallUrl",
        "serviceId",
        "serviceName",
        "serviceKey",
        "recallType",
        "recallAppInfo",
        "id",
        "sort",
        "cardType",
        "pkgName",
        "keyWord",
        "cornerMarkUrl",
        "linkList",
        "cardList",
        "brandName")

    /**
     * Shared by all seven nullable String properties; the trailing name only labels the adapter
     * lookup in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "picIconSmallUrl")

    /**
     * Uses the boxed Integer type so that JSON null can be read as Kotlin null; shared by
     * recallType, id and cardType.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "recallType")

    private val nullableSearchRecallAppInfoAdapter:
            JsonAdapter<SearchRecallAppInfo?> =
        moshi.adapter(SearchRecallAppInfo::class.java, emptySet(), "recallAppInfo")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "sort")

    private val nullableListOfSearchLinkListJsonAdapter: JsonAdapter<List<SearchLinkListJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SearchLinkListJson::class.java),
            emptySet(), "linkList")

    private val nullableListOfSearchCardListJsonAdapter: JsonAdapter<List<SearchCardListJson>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
        SearchCardListJson::class.java), emptySet(), "cardList")

    /**
     * Uses the same String type as the nullable adapter; brandName's non-nullability is enforced
     * by the explicit null checks in fromJson, not by this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "brandName")

    /**
     * Reads one JSON object whose keys may arrive in any order. A key repeated in the input
     * overwrites the earlier value, since each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): FullTextSearchJson? {
        reader.beginObject()

        var picIconSmallUrlValue: String? = null
        var serviceIdValue: String? = null
        var serviceNameValue: String? = null
        var serviceKeyValue: String? = null
        var recallTypeValue: Int? = null
        var recallAppInfoValue: SearchRecallAppInfo? = null
        var idValue: Int? = null
        var sortValue: List<String>? = null
        var cardTypeValue: Int? = null
        var pkgNameValue: String? = null
        var keyWordValue: String? = null
        var cornerMarkUrlValue: String? = null
        var linkListValue: List<SearchLinkListJson>? = null
        var cardListValue: List<SearchCardListJson>? = null
        // brandName starts as null too, so a null after the loop means the key never appeared; an
        // explicit JSON null has already been rejected inside the loop.
        var brandNameValue: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for a name not in the table.
            // For example, {"serviceId":"a","extra":1,"brandName":"b"} yields 1, -1 and 14: the
            // middle pair is skipped and the other two are stored.
            when (reader.selectName(this.options)) {
                0 -> {
                    picIconSmallUrlValue = this.nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    serviceIdValue = this.nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    serviceNameValue = this.nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    serviceKeyValue = this.nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    recallTypeValue = this.nullableIntAdapter.fromJson(reader)
                }
                5 -> {
                    recallAppInfoValue =
                        this.nullableSearchRecallAppInfoAdapter.fromJson(reader)
                }
                6 -> {
                    idValue = this.nullableIntAdapter.fromJson(reader)
                }
                7 -> {
                    sortValue = this.nullableListOfStringAdapter.fromJson(reader)
                }
                8 -> {
                    cardTypeValue = this.nullableIntAdapter.fromJson(reader)
                }
                9 -> {
                    pkgNameValue = this.nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    keyWordValue = this.nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    cornerMarkUrlValue = this.nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    linkListValue =
                        this.nullableListOfSearchLinkListJsonAdapter.fromJson(reader)
                }
                13 -> {
                    cardListValue =
                        this.nullableListOfSearchCardListJsonAdapter.fromJson(reader)
                }
                // A brandName that is present but null fails here with unexpectedNull, which is a
                // different error from the missingProperty raised after the loop when the key is
                // absent.
                14 -> {
                    brandNameValue = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("brandName", "brandName", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader at the next key, so
                    // unknown fields from the server do not break parsing.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader is left just after this object.
        reader.endObject()
        // Absent nullable keys end up as null properties; only brandName has no fallback and
        // throws if it was never seen.
        val result = FullTextSearchJson(
            picIconSmallUrl = picIconSmallUrlValue,
            serviceId = serviceIdValue,
            serviceName = serviceNameValue,
            serviceKey = serviceKeyValue,
            recallType = recallTypeValue,
            recallAppInfo = recallAppInfoValue,
            id = idValue,
            sort = sortValue,
            cardType = cardTypeValue,
            pkgName = pkgNameValue,
            keyWord = keyWordValue,
            cornerMarkUrl = cornerMarkUrlValue,
            linkList = linkListValue,
            cardList = cardListValue,
            brandName = brandNameValue ?: throw Util.missingProperty("brandName",
                "brandName", reader)
        )

        return result
    }

    /**
     * A null value throws instead of writing JSON null; callers that need null support must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: FullTextSearchJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written, including those whose value is null; whether those null pairs
        // appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("picIconSmallUrl")
        this.nullableStringAdapter.toJson(writer, value.picIconSmallUrl)

        writer.name("serviceId")
        this.nullableStringAdapter.toJson(writer, value.serviceId)

        writer.name("serviceName")
        this.nullableStringAdapter.toJson(writer, value.serviceName)

        writer.name("serviceKey")
        this.nullableStringAdapter.toJson(writer, value.serviceKey)

        writer.name("recallType")
        this.nullableIntAdapter.toJson(writer, value.recallType)

        writer.name("recallAppInfo")
        this.nullableSearchRecallAppInfoAdapter.toJson(writer, value.recallAppInfo)

        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value.id)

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

        writer.name("cardList")
        this.nullableListOfSearchCardListJsonAdapter.toJson(writer, value.cardList)

        writer.name("brandName")
        this.stringAdapter.toJson(writer, value.brandName)

        writer.endObject()
    }

    /**
     * Identifies this adapter when it is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(FullTextSearchJson)"
}
