/*
 * Reads and writes SubjectDetail as JSON with Moshi. The constructor resolves one list adapter per
 * field, fromJson matches each key against options and delegates its value, and toJson emits the
 * three keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.subject.data.bean

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader

/**
 * Json对象处理类
 *
 * @param moshi 对象
 */
class SubjectDetailJsonAdapter(moshi: Moshi) : JsonAdapter<SubjectDetail>() {
    /**
     * Positions here must equal the case numbers in fromJson: contentList is 0, serviceCardList is
     * 1 and subSubjectList is 2.
     */
    private val options: JsonReader.Options
    private val nullableListOfContentAdapter: JsonAdapter<List<Content?>?>
    /**
     * The element type is declared non-null here, unlike the other two lists, to match
     * SubjectDetail.serviceCardList.
     */
    private val nullableListOfServiceCardAdapter: JsonAdapter<List<ServiceCard>?>
    private val nullableListOfSubSubjectAdapter: JsonAdapter<List<SubSubject?>?>

    init {
        options = JsonReader.Options.of("contentList", "serviceCardList", "subSubjectList")

        // No qualifier annotations are passed, so Moshi returns its plain adapter for each list
        // type.
        val emptySet = setOf<Annotation>()
        nullableListOfContentAdapter = moshi.adapter(
            Types.newParameterizedType(List::class.java, Content::class.java),
            emptySet, "contentList"
        )
        nullableListOfServiceCardAdapter = moshi.adapter(
            Types.newParameterizedType(List::class.java, ServiceCard::class.java),
            emptySet, "serviceCardList"
        )
        // Each SubSubject element is decoded by whatever adapter Moshi supplies for SubSubject.
        nullableListOfSubSubjectAdapter = moshi.adapter(
            Types.newParameterizedType(List::class.java, SubSubject::class.java),
            emptySet, "subSubjectList"
        )
    }

    override fun fromJson(reader: JsonReader): SubjectDetail? {
        // Fields missing from the JSON stay null, and a repeated key keeps its last value.
        var contentList: List<Content?>? = null
        var serviceCardList: List<ServiceCard>? = null
        var subSubjectList: List<SubSubject?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> contentList = nullableListOfContentAdapter.fromJson(reader)
                1 -> serviceCardList =
                    nullableListOfServiceCardAdapter.fromJson(reader)

                2 -> subSubjectList = nullableListOfSubSubjectAdapter.fromJson(reader)
                else -> {}
            }
        }
        reader.endObject()
        // Built only after endObject, so the reader has consumed the whole object.
        return SubjectDetail(contentList, serviceCardList, subSubjectList)
    }

    /**
     * As in SubSubjectJsonAdapter, a null input throws instead of writing JSON null; wrapping the
     * adapter with nullSafe() handles null values.
     */
    override fun toJson(writer: JsonWriter, subjectDetail: SubjectDetail?) {
        if (subjectDetail == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("contentList")
            nullableListOfContentAdapter.toJson(writer, subjectDetail.contentList)
            writer.name("serviceCardList")
            nullableListOfServiceCardAdapter.toJson(writer, subjectDetail.serviceCardList)
            writer.name("subSubjectList")
            nullableListOfSubSubjectAdapter.toJson(writer, subjectDetail.subSubjectList)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SubjectDetail)"
    }
}
