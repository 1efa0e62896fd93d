/*
 * Reads and writes RecommendSubjectData as a JSON object with two keys, passing each list to a
 * Moshi adapter for its element type that is created once in the constructor. Reading matches keys
 * against a prebuilt options table and keeps the last value seen for each key. Unknown keys are
 * skipped, and a key that never appears leaves its list null. Writing always emits both keys in a
 * fixed order.
 */
package com.hihonor.servicecardcenter.feature.subject.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RecommendSubjectDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecommendSubjectData>() {
    /**
     * The index of each name picks the branch in fromJson: 0 is remainSubjectIdList and 1 is
     * recommendSubjectList. Any reordering here must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("remainSubjectIdList",
        "recommendSubjectList")

    private val nullableListOfRemainSubjectIdAdapter: JsonAdapter<List<RemainSubjectId>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RemainSubjectId::class.java),
            emptySet(), "remainSubjectIdList")

    private val nullableListOfRecommendSubjectAdapter: JsonAdapter<List<RecommendSubject>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            RecommendSubject::class.java), emptySet(), "recommendSubjectList")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RecommendSubjectData").append(')') }

    override fun fromJson(reader: JsonReader): RecommendSubjectData {
        var remainSubjectIdList: List<RemainSubjectId>? = null
        var recommendSubjectList: List<RecommendSubject>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> remainSubjectIdList = this.nullableListOfRemainSubjectIdAdapter.fromJson(reader)
                1 -> recommendSubjectList = this.nullableListOfRecommendSubjectAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecommendSubjectData(
            remainSubjectIdList = remainSubjectIdList,
            recommendSubjectList = recommendSubjectList
        )
    }

    override fun toJson(writer: JsonWriter, value: RecommendSubjectData?) {
        // Null values are refused; callers that need null output wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("remainSubjectIdList")
        this.nullableListOfRemainSubjectIdAdapter.toJson(writer, value.remainSubjectIdList)
        writer.name("recommendSubjectList")
        this.nullableListOfRecommendSubjectAdapter.toJson(writer, value.recommendSubjectList)
        writer.endObject()
    }
}
