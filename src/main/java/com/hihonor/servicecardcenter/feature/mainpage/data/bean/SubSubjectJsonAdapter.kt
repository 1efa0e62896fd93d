/*
 * Reads and writes SubSubject values as JSON objects with eight keys. Nested values are delegated:
 * contentList and serviceList go through list adapters whose elements are handled by the adapters
 * Moshi supplies for Content and ServiceCard. fromJson fills locals while walking the keys and
 * constructs the object after the closing brace is read. toJson writes all eight keys in the same
 * order as the options table.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class SubSubjectJsonAdapter(moshi: Moshi) : JsonAdapter<SubSubject>() {

    private val options: JsonReader.Options = JsonReader.Options.of("contentList", "coverPic", "id", "serviceList",
        "subjectSubTitle", "subjectTag", "subjectTitle", "supportAppRecall")

    /**
     * Types.newParameterizedType builds the List<Content> type at runtime, because Kotlin erases
     * generic arguments and List::class alone would lose the element type.
     */
    private val nullableListOfContentAdapter: JsonAdapter<List<Content>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Content::class.java), emptySet(), "contentList")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "coverPic")
    /**
     * One boxed Int adapter serves both id and supportAppRecall, so either may be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "id")
    private val nullableListOfServiceCardAdapter: JsonAdapter<List<ServiceCard>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ServiceCard::class.java), emptySet(), "serviceList")

    override fun fromJson(reader: JsonReader): SubSubject {
        reader.beginObject()
        var contentList: List<Content>? = null
        var coverPic: String? = null
        var id: Int? = null
        var serviceList: List<ServiceCard>? = null
        var subjectSubTitle: String? = null
        var subjectTag: String? = null
        var subjectTitle: String? = null
        var supportAppRecall: Int? = null

        while (reader.hasNext()) {
            // Example: for {"id":7,"extra":true,"subjectTag":null}, selectName returns 2 for id,
            // -1 for extra and 5 for subjectTag. The result has id 7 and every other property
            // null.
            when (reader.selectName(options)) {
                -1 -> {
                    // A -1 leaves the unmatched name unread, so the name must be skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> contentList = nullableListOfContentAdapter.fromJson(reader)
                1 -> coverPic = nullableStringAdapter.fromJson(reader)
                2 -> id = nullableIntAdapter.fromJson(reader)
                3 -> serviceList = nullableListOfServiceCardAdapter.fromJson(reader)
                4 -> subjectSubTitle = nullableStringAdapter.fromJson(reader)
                5 -> subjectTag = nullableStringAdapter.fromJson(reader)
                6 -> subjectTitle = nullableStringAdapter.fromJson(reader)
                7 -> supportAppRecall = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Constructor arguments are positional and must stay in SubSubject's declaration order.
        return SubSubject(contentList, coverPic, id, serviceList, subjectSubTitle, subjectTag,
            subjectTitle, supportAppRecall)
    }

    override fun toJson(writer: JsonWriter, value_: SubSubject?) {
        // Refuses a null SubSubject; wrapping the adapter with nullSafe() is the way to write JSON
        // null instead.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentList")
        nullableListOfContentAdapter.toJson(writer, value_.contentList)
        writer.name("coverPic")
        nullableStringAdapter.toJson(writer, value_.coverPic)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("serviceList")
        nullableListOfServiceCardAdapter.toJson(writer, value_.serviceList)
        writer.name("subjectSubTitle")
        nullableStringAdapter.toJson(writer, value_.subjectSubTitle)
        writer.name("subjectTag")
        nullableStringAdapter.toJson(writer, value_.subjectTag)
        writer.name("subjectTitle")
        nullableStringAdapter.toJson(writer, value_.subjectTitle)
        writer.name("supportAppRecall")
        nullableIntAdapter.toJson(writer, value_.supportAppRecall)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SubSubject)"
    }
}
