/*
 * Converts SubSubject to and from JSON with Moshi by hand. The constructor fetches one delegate
 * adapter per field type from the Moshi instance. fromJson walks the object's keys and routes each
 * value to a delegate by the key's index in options. toJson writes all eight keys in a fixed order
 * through the same delegates. The class keeps no state beyond these adapters, so one instance can
 * serve repeated calls.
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
class SubSubjectJsonAdapter(moshi: Moshi) : JsonAdapter<SubSubject>() {
    /**
     * The order of these names is the contract with fromJson: a name's position is its case number
     * in the when, so "coverPic" at index 1 lands in case 1, and reordering only one side
     * misroutes values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "contentList", "coverPic", "id", "serviceList", "subjectSubTitle",
        "subjectTag", "subjectTitle", "supportAppRecall"
    )
    private val nullableListOfContentAdapter: JsonAdapter<List<Content?>?>
    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullableIntAdapter: JsonAdapter<Int?>
    private val nullableListOfServiceCardAdapter: JsonAdapter<List<ServiceCard?>?>

    init {
        val contentListType =
            Types.newParameterizedType(List::class.java, Content::class.java)
        nullableListOfContentAdapter =
            moshi.adapter(contentListType, setOf(), "contentList")

        // This one String adapter is shared by coverPic, subjectSubTitle, subjectTag and
        // subjectTitle.
        nullableStringAdapter = moshi.adapter(String::class.java, setOf(), "coverPic")

        // javaObjectType asks for the boxed Integer adapter, which matches the nullable Int? of
        // both id and supportAppRecall.
        nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, setOf(), "id")

        nullableListOfServiceCardAdapter =
            moshi.adapter(Types.newParameterizedType(List::class.java, ServiceCard::class.java), setOf(), "serviceList")
    }

    override fun fromJson(reader: JsonReader): SubSubject? {
        // Every field starts as null, so a key missing from the JSON yields null in the result,
        // and a repeated key overwrites the earlier value.
        var contentListSub: List<Content?>? = null
        var coverPic: String? = null
        var id: Int? = null
        var serviceList: List<ServiceCard?>? = null
        var subjectSubTitle: String? = null
        var subjectTag: String? = null
        var mSubjectTitle: String? = null
        var mSupportAppRecall: Int? = null

        // beginObject requires the next token to be a JSON object and fails otherwise.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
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
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, and it must follow the loop so that the reader is
        // left positioned after this object.
        reader.endObject()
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
     * Writes every key even when its value is null; whether a null pair is actually emitted
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, subSubject: SubSubject?) {
        if (subSubject == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("contentList")
            nullableListOfContentAdapter.toJson(writer, subSubject.contentList)

            writer.name("coverPic")
            nullableStringAdapter.toJson(writer, subSubject.coverPic)

            writer.name("id")
            nullableIntAdapter.toJson(writer, subSubject.id)

            writer.name("serviceList")
            nullableListOfServiceCardAdapter.toJson(writer, subSubject.serviceList)

            writer.name("subjectSubTitle")
            nullableStringAdapter.toJson(writer, subSubject.subjectSubTitle)

            writer.name("subjectTag")
            nullableStringAdapter.toJson(writer, subSubject.subjectTag)

            writer.name("subjectTitle")
            nullableStringAdapter.toJson(writer, subSubject.subjectTitle)

            writer.name("supportAppRecall")
            nullableIntAdapter.toJson(writer, subSubject.supportAppRecall)

            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SubSubject)"
    }
}
