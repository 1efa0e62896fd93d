/*
 * Reads and writes RecommendSubjectData as a JSON object through Moshi. fromJson walks the
 * object's names, maps each to an index in options, and hands the value to the list adapter for
 * that element type. toJson writes both names in a fixed order through the same two adapters.
 * Parsing of the list elements is delegated to whatever adapters the supplied Moshi instance
 * resolves for RemainSubjectId and RecommendSubject.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class RecommendSubjectDataJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendSubjectData>() {
    /**
     * Positions 0 and 1 in this list are the branch numbers in fromJson's when, so reordering
     * these names requires reordering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("remainSubjectIdList", "recommendSubjectList")

    private val nullableListOfRemainSubjectIdAdapter:
            JsonAdapter<List<RemainSubjectId>?> =
            moshi.adapter(
                    Types.newParameterizedType(List::class.java, RemainSubjectId::class.java),
                    emptySet(),
                    "remainSubjectIdList")

    private val nullableListOfRecommendSubjectAdapter:
            JsonAdapter<List<RecommendSubject>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RecommendSubject::class.java),
            emptySet(),
            "recommendSubjectList")

    override fun toString(): String = "GeneratedJsonAdapter(RecommendSubjectData)"

    override fun fromJson(reader: JsonReader): RecommendSubjectData {
        // Both start null, so a key absent from the JSON leaves that list null rather than empty.
        var nullableListOfRemainSubjectIdIndex: List<RemainSubjectId>? = null
        var nullableListOfRecommendSubjectIndex: List<RecommendSubject>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                        nullableListOfRemainSubjectIdIndex =
                                nullableListOfRemainSubjectIdAdapter.fromJson(reader)
                // A repeated key is read again, and its later value replaces the earlier one.
                1 ->
                        nullableListOfRecommendSubjectIndex =
                                nullableListOfRecommendSubjectAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its value must be consumed before the next hasNext
                    // check, or the reader would be out of step with the object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecommendSubjectData(
                remainSubjectIdList = nullableListOfRemainSubjectIdIndex,
                recommendSubjectList = nullableListOfRecommendSubjectIndex)
    }

    override  fun toJson(writer: JsonWriter, value_: RecommendSubjectData?) {
        if (value_ == null) {
            // A null top-level value is rejected here, so callers that need null output must wrap
            // the adapter with nullSafe().
            throw  NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("remainSubjectIdList")
        nullableListOfRemainSubjectIdAdapter.toJson(writer, value_.remainSubjectIdList)
        writer.name("recommendSubjectList")
        nullableListOfRecommendSubjectAdapter.toJson(writer, value_.recommendSubjectList)
        writer.endObject()
    }
}
