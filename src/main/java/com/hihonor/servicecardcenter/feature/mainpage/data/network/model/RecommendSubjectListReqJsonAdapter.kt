/*
 * Serializes RecommendSubjectListReq as a JSON object with cityCode, pageSize, subjectIdList and
 * subjectTypeList, and parses it back. Each field uses its own adapter, obtained from Moshi once
 * at construction. fromJson fills nullable locals, rejects an explicit null for every key, and
 * records in a bit mask which of the two defaulted lists were present. The mask then decides
 * between the plain constructor and the reflective default-argument constructor, which is cached
 * in constructorRef after its first lookup.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.network.model

import com.hihonor.servicecardcenter.feature.mainpage.data.bean.RemainSubjectId
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecommendSubjectListReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecommendSubjectListReq>() {

    /**
     * The index order here matches the when branches 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cityCode", "pageSize", "subjectIdList",
            "subjectTypeList")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "cityCode")

    /**
     * Int::class.java is the primitive int type, matching the non-null pageSize.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "pageSize")

    private val listOfRemainSubjectIdAdapter: JsonAdapter<List<RemainSubjectId>> =
            moshi.adapter<List<RemainSubjectId>>(Types.newParameterizedType(List::class.java,
            RemainSubjectId::class.java), emptySet(), "subjectIdList")

    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter<List<Int>>(Types.newParameterizedType(List::class
            .java, Int::class.javaObjectType), emptySet(), "subjectTypeList")

    @Volatile
    private var constructorRef: Constructor<RecommendSubjectListReq>? = null

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("RecommendSubjectListReq").append(')') }

    @Suppress("NULLABLE_PROPERTY_TYPE")
    override fun toJson(writer: JsonWriter, value_: RecommendSubjectListReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cityCode")
        stringAdapter.toJson(writer, value_.cityCode)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.name("subjectIdList")
        listOfRemainSubjectIdAdapter.toJson(writer, value_.subjectIdList)
        writer.name("subjectTypeList")
        listOfIntAdapter.toJson(writer, value_.subjectTypeList)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): RecommendSubjectListReq {
        var cityCode1: String? = null
        var pageSize1: Int? = null
        var subjectIdList1: List<RemainSubjectId>? = null
        var subjectTypeList1: List<Int>? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cityCode1 = stringAdapter.fromJson(reader)
                    if (cityCode1 == null) {
                        throw Util.unexpectedNull("cityCode", "cityCode", reader)
                    }
                }
                1 -> {
                    pageSize1 = intAdapter.fromJson(reader)
                    // A JSON null for pageSize is rejected here, so a null never reaches the
                    // constructor.
                    if (pageSize1 == null) {
                        throw Util.unexpectedNull("pageSize", "pageSize", reader)
                    }
                }
                2 -> {
                    subjectIdList1 = listOfRemainSubjectIdAdapter.fromJson(reader)
                    if (subjectIdList1 == null) {
                        throw Util.unexpectedNull("subjectIdList", "subjectIdList", reader)
                    }
                    // Clears bit 2, the position of subjectIdList among the constructor parameters
                    // (cityCode is 0, pageSize is 1).
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    subjectTypeList1 = listOfIntAdapter.fromJson(reader)
                    if (subjectTypeList1 == null) {
                        throw Util.unexpectedNull("subjectTypeList", "subjectTypeList", reader)
                    }
                    // Clears bit 3 for subjectTypeList; 0xfffffff7 is -1 with only that bit
                    // cleared.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 is -1 with bits 2 and 3 cleared, which happens only when both lists were
        // read, so neither cast below sees null. Required fields still throw missingProperty if
        // they are absent.
        if (mask0 == 0xfffffff3.toInt()) {
            return RecommendSubjectListReq(
                cityCode =
                cityCode1 ?: throw Util.missingProperty("cityCode", "cityCode", reader),
                pageSize =
                pageSize1 ?: throw Util.missingProperty("pageSize", "pageSize", reader),
                subjectIdList = subjectIdList1 as List<RemainSubjectId>,
                subjectTypeList = subjectTypeList1 as List<Int>
            )
        } else {
            // Reached when a list was absent. For
            // {"cityCode":"x","pageSize":10,"subjectIdList":[]} the mask is 0xfffffffb and bit 3
            // stays set, so the constructor substitutes listOf(1, 2, 3, 4) for subjectTypeList.
            val localConstructorRef = this.constructorRef
                    ?: RecommendSubjectListReq::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, List::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // The arguments follow the looked-up signature: the four fields, the mask, then null
            // for the marker.
            return localConstructorRef.newInstance(
                cityCode1 ?: throw Util.missingProperty("cityCode", "cityCode", reader),
                pageSize1 ?: throw Util.missingProperty("pageSize", "pageSize", reader),
                subjectIdList1,
                subjectTypeList1,
                mask0,
                null
            )
        }
    }
}
