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
class SubSubjectJsonAdapter(moshi: os4) : ki3<SubSubject>() {
    /**
     * Name order is a contract: R(options) returns the position in this list, and the when
     * branches in fromJson must use the same indices, e.g. "id" is 2 and "supportAppRecall" is 7.
     */
    private val options: wi3.a = wi3.a.a(
        "contentList", "coverPic", "id", "serviceList", "subjectSubTitle",
        "subjectTag", "subjectTitle", "supportAppRecall"
    )
    private val nullableListOfContentAdapter: ki3<List<Content?>?>
    /**
     * This one adapter serves coverPic, subjectSubTitle, subjectTag and subjectTitle alike.
     */
    private val nullableStringAdapter: ki3<String?>
    private val nullableIntAdapter: ki3<Int?>
    private val nullableListOfServiceCardAdapter: ki3<List<ServiceCard?>?>

    init {
        val contentListType =
            pr7.e(List::class.java, Content::class.java)
        nullableListOfContentAdapter =
            moshi.c(contentListType, setOf(), "contentList")

        nullableStringAdapter = moshi.c(String::class.java, setOf(), "coverPic")

        // javaObjectType gives the boxed Integer class, which matches the nullable Int? fields;
        // the primitive int class would not.
        nullableIntAdapter = moshi.c(Int::class.javaObjectType, setOf(), "id")

        nullableListOfServiceCardAdapter =
            moshi.c(pr7.e(List::class.java, ServiceCard::class.java), setOf(), "serviceList")
    }

    override fun fromJson(reader: wi3): SubSubject? {
        // Each field starts null, so a name absent from the input stays null, and a repeated name
        // keeps only its last value.
        var contentListSub: List<Content?>? = null
        var coverPic: String? = null
        var id: Int? = null
        var serviceList: List<ServiceCard?>? = null
        var subjectSubTitle: String? = null
        var subjectTag: String? = null
        var mSubjectTitle: String? = null
        var mSupportAppRecall: Int? = null

        reader.b()
        while (reader.p()) {
            when (reader.R(options)) {
                0 -> {
                    contentListSub = nullableListOfContentAdapter.fromJson(reader)
                }

                1 -> {
                    coverPic = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    id = nullableIntAdapter.fromJson(reader)
                }

                3 -> {
                    serviceList = nullableListOfServiceCardAdapter.fromJson(reader)
                }

                4 -> {
                    subjectSubTitle = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    subjectTag = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    mSubjectTitle = nullableStringAdapter.fromJson(reader)
                }

                7 -> {
                    mSupportAppRecall = nullableIntAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.U()
                    reader.V()
                }
            }
        }
        reader.k()
        return SubSubject(
            contentListSub,
            coverPic,
            id,
            serviceList,
            subjectSubTitle,
            subjectTag,
            mSubjectTitle,
            mSupportAppRecall
        )
    }

    /**
     * Only a non-null SubSubject can be written; callers holding nullable values must wrap the
     * adapter as the message says.
     */
    override fun toJson(writer: gj3, subSubject: SubSubject?) {
        if (subSubject == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Every name is written in this fixed order regardless of the field's value.
            writer.b()
            writer.s("contentList")
            nullableListOfContentAdapter.toJson(writer, subSubject.contentList)

            writer.s("coverPic")
            nullableStringAdapter.toJson(writer, subSubject.coverPic)

            writer.s("id")
            nullableIntAdapter.toJson(writer, subSubject.id)

            writer.s("serviceList")
            nullableListOfServiceCardAdapter.toJson(writer, subSubject.serviceList)

            writer.s("subjectSubTitle")
            nullableStringAdapter.toJson(writer, subSubject.subjectSubTitle)

            writer.s("subjectTag")
            nullableStringAdapter.toJson(writer, subSubject.subjectTag)

            writer.s("subjectTitle")
            nullableStringAdapter.toJson(writer, subSubject.subjectTitle)

            writer.s("supportAppRecall")
            nullableIntAdapter.toJson(writer, subSubject.supportAppRecall)

            writer.p()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SubSubject)"
    }
}
