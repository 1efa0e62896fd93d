/*
 * Reads and writes SubjectDetail, which combines a content list, a service card list and a
 * sub-subject list. Each key maps to a list adapter built in the constructor. Parsing one
 * SubjectDetail therefore runs the registered Content, ServiceCard and SubSubject adapters for
 * every element, and each sub-subject descends again into its own contents and cards. A missing
 * key leaves its list null, not empty.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class SubjectDetailJsonAdapter(moshi: Moshi) : JsonAdapter<SubjectDetail>() {

    /**
     * Indexes 0, 1 and 2 here are the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentList", "serviceCardList", "subSubjectList")

    private val nullableListOfContentAdapter: JsonAdapter<List<Content>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Content::class.java), emptySet(), "contentList")
    private val nullableListOfServiceCardAdapter: JsonAdapter<List<ServiceCard>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ServiceCard::class.java), emptySet(),
        "serviceCardList")
    /**
     * Elements go through Moshi's SubSubject adapter, so each sub-subject's contentList and
     * serviceList are parsed within the same read.
     */
    private val nullableListOfSubSubjectAdapter: JsonAdapter<List<SubSubject>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SubSubject::class.java), emptySet(), "subSubjectList")

    override fun fromJson(reader: JsonReader): SubjectDetail {
        var contentList: List<Content>? = null
        var serviceCardList: List<ServiceCard>? = null
        var subSubjectList: List<SubSubject>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // A duplicate key replaces the earlier list. An unknown key such as "title" gets -1,
            // and its whole value is skipped, even a nested array or object.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> contentList = nullableListOfContentAdapter.fromJson(reader)

                1 -> serviceCardList = nullableListOfServiceCardAdapter.fromJson(reader)

                2 -> subSubjectList = nullableListOfSubSubjectAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SubjectDetail(contentList, serviceCardList, subSubjectList)
    }

    /**
     * Writes all three keys in the same order as options, and throws on a null SubjectDetail.
     */
    override fun toJson(writer: JsonWriter, value_: SubjectDetail?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentList")
        nullableListOfContentAdapter.toJson(writer, value_.contentList)
        writer.name("serviceCardList")
        nullableListOfServiceCardAdapter.toJson(writer, value_.serviceCardList)
        writer.name("subSubjectList")
        nullableListOfSubSubjectAdapter.toJson(writer, value_.subSubjectList)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SubjectDetail)"
    }
}
