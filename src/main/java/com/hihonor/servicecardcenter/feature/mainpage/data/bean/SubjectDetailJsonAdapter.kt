package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import unnamed.cu3
import unnamed.d66
import unnamed.eu2
import unnamed.h61
import unnamed.ht2
import unnamed.ut2

class SubjectDetailJsonAdapter(moshi: cu3) : ht2<SubjectDetail>() {

    /**
     * These positions are branches 0 to 2 in fromJson and must stay in step with them.
     */
    private val options: ut2.a = ut2.a.a("contentList", "serviceCardList", "subSubjectList")

    private val nullableListOfContentAdapter: ht2<List<Content>?> = moshi.c(
        d66.e(List::class.java, Content::class.java), h61.a, "contentList")
    private val nullableListOfServiceCardAdapter: ht2<List<ServiceCard>?> = moshi.c(
        d66.e(List::class.java, ServiceCard::class.java), h61.a,
        "serviceCardList")
    private val nullableListOfSubSubjectAdapter: ht2<List<SubSubject>?> = moshi.c(
        d66.e(List::class.java, SubSubject::class.java), h61.a, "subSubjectList")

    /**
     * Any list whose key is absent stays null; a repeated key keeps the last list read.
     */
    override fun fromJson(reader: ut2): SubjectDetail {
        var contentList: List<Content>? = null
        var serviceCardList: List<ServiceCard>? = null
        var subSubjectList: List<SubSubject>? = null
        reader.b()

        while (reader.f()) {
            // -1 matches no name in options and assigns nothing, so such keys do not affect the
            // result.
            when (reader.I(options)) {
                -1 -> {
                    reader.L()
                    reader.T()
                }

                0 -> contentList = nullableListOfContentAdapter.fromJson(reader)

                1 -> serviceCardList = nullableListOfServiceCardAdapter.fromJson(reader)

                2 -> subSubjectList = nullableListOfSubSubjectAdapter.fromJson(reader)
            }
        }
        reader.d()
        return SubjectDetail(contentList, serviceCardList, subSubjectList)
    }

    override fun toJson(writer: eu2, value_: SubjectDetail?) {
        // Null is rejected with an exception, not written as JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written even when their list is null.
        writer.b()
        writer.g("contentList")
        nullableListOfContentAdapter.toJson(writer, value_.contentList)
        writer.g("serviceCardList")
        nullableListOfServiceCardAdapter.toJson(writer, value_.serviceCardList)
        writer.g("subSubjectList")
        nullableListOfSubSubjectAdapter.toJson(writer, value_.subSubjectList)
        writer.e()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SubjectDetail)"
    }
}
