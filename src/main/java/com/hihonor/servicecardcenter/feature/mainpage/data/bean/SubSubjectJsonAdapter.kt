package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import unnamed.cu3
import unnamed.d66
import unnamed.eu2
import unnamed.h61
import unnamed.ht2
import unnamed.ut2

class SubSubjectJsonAdapter(moshi: cu3) : ht2<SubSubject>() {

    /**
     * Each name's position here is its branch number in fromJson; reordering names requires
     * renumbering those branches.
     */
    private val options: ut2.a = ut2.a.a("contentList", "coverPic", "id", "serviceList",
        "subjectSubTitle", "subjectTag", "subjectTitle", "supportAppRecall")

    private val nullableListOfContentAdapter: ht2<List<Content>?> = moshi.c(
        d66.e(List::class.java, Content::class.java), h61.a, "contentList")
    private val nullableStringAdapter: ht2<String?> = moshi.c(
        String::class.java, h61.a, "coverPic")
    /**
     * "id" and supportAppRecall share this adapter; the boxed Int type lets either hold null.
     */
    private val nullableIntAdapter: ht2<Int?> = moshi.c(
        Int::class.javaObjectType, h61.a, "id")
    private val nullableListOfServiceCardAdapter: ht2<List<ServiceCard>?> = moshi.c(
        d66.e(List::class.java, ServiceCard::class.java), h61.a, "serviceList")

    /**
     * Fields absent from the JSON stay null; a repeated key keeps the last value read.
     */
    override fun fromJson(reader: ut2): SubSubject {
        reader.b()
        var contentList: List<Content>? = null
        var coverPic: String? = null
        var id: Int? = null
        var serviceList: List<ServiceCard>? = null
        var subjectSubTitle: String? = null
        var subjectTag: String? = null
        var subjectTitle: String? = null
        var supportAppRecall: Int? = null

        while (reader.f()) {
            // A result of -1 matches no name in options and sets no field, so such keys do not
            // affect the result.
            when (reader.I(options)) {
                -1 -> {
                    reader.L()
                    reader.T()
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
        reader.d()
        return SubSubject(contentList, coverPic, id, serviceList, subjectSubTitle, subjectTag,
            subjectTitle, supportAppRecall)
    }

    override fun toJson(writer: eu2, value_: SubSubject?) {
        // Null is rejected with an exception, not written as JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are written, even when null, in the same order as options.
        writer.b()
        writer.g("contentList")
        nullableListOfContentAdapter.toJson(writer, value_.contentList)
        writer.g("coverPic")
        nullableStringAdapter.toJson(writer, value_.coverPic)
        writer.g("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.g("serviceList")
        nullableListOfServiceCardAdapter.toJson(writer, value_.serviceList)
        writer.g("subjectSubTitle")
        nullableStringAdapter.toJson(writer, value_.subjectSubTitle)
        writer.g("subjectTag")
        nullableStringAdapter.toJson(writer, value_.subjectTag)
        writer.g("subjectTitle")
        nullableStringAdapter.toJson(writer, value_.subjectTitle)
        writer.g("supportAppRecall")
        nullableIntAdapter.toJson(writer, value_.supportAppRecall)
        writer.e()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SubSubject)"
    }
}
