package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import unnamed.cu3
import unnamed.d66
import unnamed.eu2
import unnamed.h61
import unnamed.ht2
import unnamed.ut2

/**
 * Neither property has a default, so the constructor always receives whatever was read. A missing
 * key gives null, not an empty list.
 */
class RecommendSubjectDataJsonAdapter(moshi: cu3) : ht2<RecommendSubjectData>() {
    /**
     * A name's position here is the index matched in fromJson: 0 for remainSubjectIdList, 1 for
     * recommendSubjectList. Reordering one list requires reordering the other.
     */
    private val options: ut2.a = ut2.a.a("remainSubjectIdList", "recommendSubjectList")

    private val nullableListOfRemainSubjectIdAdapter:
            ht2<List<RemainSubjectId>?> =
            moshi.c(
                    d66.e(List::class.java, RemainSubjectId::class.java),
                    h61.a,
                    "remainSubjectIdList")

    private val nullableListOfRecommendSubjectAdapter:
            ht2<List<RecommendSubject>?> =
        moshi.c(
            d66.e(List::class.java, RecommendSubject::class.java),
            h61.a,
            "recommendSubjectList")

    override fun toString(): String = "GeneratedJsonAdapter(RecommendSubjectData)"

    override fun fromJson(reader: ut2): RecommendSubjectData {
        var nullableListOfRemainSubjectIdIndex: List<RemainSubjectId>? = null
        var nullableListOfRecommendSubjectIndex: List<RecommendSubject>? = null

        reader.b()
        while (reader.f()) {
            when (reader.I(options)) {
                // If a key is repeated in the input, the later value overwrites the earlier one.
                0 ->
                        nullableListOfRemainSubjectIdIndex =
                                nullableListOfRemainSubjectIdAdapter.fromJson(reader)
                1 ->
                        nullableListOfRecommendSubjectIndex =
                                nullableListOfRecommendSubjectAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.L()
                    reader.T()
                }
            }
        }
        reader.d()
        return RecommendSubjectData(
                remainSubjectIdList = nullableListOfRemainSubjectIdIndex,
                recommendSubjectList = nullableListOfRecommendSubjectIndex)
    }

    override  fun toJson(writer: eu2, value_: RecommendSubjectData?) {
        // A null object is rejected here rather than written.
        if (value_ == null) {
            throw  NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        // Both names are always written, in this order, even when a list is null. The null is then
        // handed to the list adapter.
        writer.g("remainSubjectIdList")
        nullableListOfRemainSubjectIdAdapter.toJson(writer, value_.remainSubjectIdList)
        writer.g("recommendSubjectList")
        nullableListOfRecommendSubjectAdapter.toJson(writer, value_.recommendSubjectList)
        writer.e()
    }
}
