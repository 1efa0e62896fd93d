package com.hihonor.servicecardcenter.feature.subject.data.bean

import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.pr7
import unnamed.wi3

/**
 * Json对象处理类
 *
 * @param moshi 对象
 */
class SubjectDetailJsonAdapter(moshi: os4) : ki3<SubjectDetail>() {
    private val options: wi3.a
    private val nullableListOfContentAdapter: ki3<List<Content?>?>
    /**
     * Declared with non-null ServiceCard elements, unlike the nullable-element types used for
     * contentList and subSubjectList.
     */
    private val nullableListOfServiceCardAdapter: ki3<List<ServiceCard>?>
    private val nullableListOfSubSubjectAdapter: ki3<List<SubSubject?>?>

    init {
        // Indices 0 to 2 here must match the when branches in fromJson.
        options = wi3.a.a("contentList", "serviceCardList", "subSubjectList")

        // No qualifier annotations are requested for any of the three list adapters.
        val emptySet = setOf<Annotation>()
        nullableListOfContentAdapter = moshi.c(
            pr7.e(List::class.java, Content::class.java),
            emptySet, "contentList"
        )
        nullableListOfServiceCardAdapter = moshi.c(
            pr7.e(List::class.java, ServiceCard::class.java),
            emptySet, "serviceCardList"
        )
        nullableListOfSubSubjectAdapter = moshi.c(
            pr7.e(List::class.java, SubSubject::class.java),
            emptySet, "subSubjectList"
        )
    }

    override fun fromJson(reader: wi3): SubjectDetail? {
        // Absent names leave their list null; a repeated name keeps its last value.
        var contentList: List<Content?>? = null
        var serviceCardList: List<ServiceCard>? = null
        var subSubjectList: List<SubSubject?>? = null
        reader.b()
        while (reader.p()) {
            when (reader.R(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.U()
                    reader.V()
                }

                0 -> contentList = nullableListOfContentAdapter.fromJson(reader)
                1 -> serviceCardList =
                    nullableListOfServiceCardAdapter.fromJson(reader)

                2 -> subSubjectList = nullableListOfSubSubjectAdapter.fromJson(reader)
                else -> {}
            }
        }
        reader.k()
        return SubjectDetail(contentList, serviceCardList, subSubjectList)
    }

    /**
     * Null input throws; otherwise all three names are written in this fixed order.
     */
    override fun toJson(writer: gj3, subjectDetail: SubjectDetail?) {
        if (subjectDetail == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.b()
            writer.s("contentList")
            nullableListOfContentAdapter.toJson(writer, subjectDetail.contentList)
            writer.s("serviceCardList")
            nullableListOfServiceCardAdapter.toJson(writer, subjectDetail.serviceCardList)
            writer.s("subSubjectList")
            nullableListOfSubSubjectAdapter.toJson(writer, subjectDetail.subSubjectList)
            writer.p()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SubjectDetail)"
    }
}
