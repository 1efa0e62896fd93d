/*
 * Converts FastAppJson to and from JSON by hand: fromJson walks the object key by key, matches
 * each name against a fixed option table, holds the values in locals and builds the data class
 * once the object closes. serviceId must be present and non-null, and categoryId is read and
 * written like the other keys even though it is not a constructor field. toJson writes all twelve
 * keys in a fixed order, so categoryId survives a write-then-read round trip.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FastAppJsonJsonAdapter(moshi: Moshi) : JsonAdapter<FastAppJson>() {
    /**
     * Order matters: selectName returns the position of a key in this table, and the branches in
     * fromJson are numbered by those positions, so adding or moving a name means renumbering the
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("serviceId", "picIconSmallUrl",
            "cornerMarkUrl", "serviceName", "algoTraceId", "algoId", "brief", "adaptUserType",
            "pState", "brandName", "skipUrls", "categoryId")

    /**
     * Used for serviceId and categoryId, the two fields that may not be null; callers check its
     * result and throw on null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "serviceId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "picIconSmallUrl")

    /**
     * Decodes skipUrls as a list of FastAppActionJson, handing each element to whatever adapter
     * Moshi supplies for that type.
     */
    private val nullableListOfFastAppActionJsonAdapter: JsonAdapter<List<FastAppActionJson>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, FastAppActionJson::class.java), emptySet(),
            "actionlist")

    /**
     * Yields GeneratedJsonAdapter(FastAppJson); 40 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("FastAppJson").append(')')
    }

    override fun fromJson(reader: JsonReader): FastAppJson {
        reader.beginObject()

        var serviceId: String? = null
        var picIconSmallUrl: String? = null
        var cornerMarkUrl: String? = null
        var serviceName: String? = null
        var algoTraceId: String? = null
        var algoId: String? = null
        var brief: String? = null
        var adaptUserType: String? = null
        var pState: String? = null
        var brandName: String? = null
        var actionlist: List<FastAppActionJson>? = null
        var categoryId: String? = null
        while (reader.hasNext()) {
            // For example, the key brief sits at position 6 and lands in branch 6, while a key
            // missing from the table gives -1 and its value is skipped. If a key appears twice,
            // its last value wins.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    serviceId = this.stringAdapter.fromJson(reader)
                    // A JSON null for serviceId fails here at once, before the missing-key check
                    // below.
                    if (serviceId == null) {
                        throw Util.unexpectedNull("serviceId", "serviceId", reader)
                    }
                }
                1 -> {
                    picIconSmallUrl = this.nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    cornerMarkUrl = this.nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    serviceName = this.nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    algoTraceId = this.nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    algoId = this.nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    brief = this.nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    adaptUserType = this.nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    pState = this.nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    brandName = this.nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    actionlist = this.nullableListOfFastAppActionJsonAdapter.fromJson(reader)
                }
                11 -> {
                    // An explicit null is rejected, while an absent key leaves the local null, so
                    // the empty default is kept below.
                    categoryId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId",
                            "categoryId", reader)
                }
            }
        }
        reader.endObject()
        // Catches a serviceId key that never appeared; a null value was already rejected inside
        // the loop.
        if (serviceId == null) {
            throw Util.missingProperty("serviceId", "serviceId", reader)
        }
        val result = FastAppJson(serviceId = serviceId, picIconSmallUrl = picIconSmallUrl,
                cornerMarkUrl = cornerMarkUrl, serviceName = serviceName, algoTraceId =
                algoTraceId, algoId = algoId, brief = brief, adaptUserType = adaptUserType,
                pState = pState, brandName = brandName, actionlist = actionlist)
        // categoryId is not a constructor property; keep its default unless the JSON supplied one
        result.categoryId = categoryId ?: result.categoryId
        return result
    }

    override fun toJson(writer: JsonWriter, value_: FastAppJson?) {
        // Handles only non-null values; nullable use needs the nullSafe wrapper named in the
        // message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceId")
        this.stringAdapter.toJson(writer, value_.serviceId)
        writer.name("picIconSmallUrl")
        this.nullableStringAdapter.toJson(writer, value_.picIconSmallUrl)
        writer.name("cornerMarkUrl")
        this.nullableStringAdapter.toJson(writer, value_.cornerMarkUrl)
        writer.name("serviceName")
        this.nullableStringAdapter.toJson(writer, value_.serviceName)
        writer.name("algoTraceId")
        this.nullableStringAdapter.toJson(writer, value_.algoTraceId)
        writer.name("algoId")
        this.nullableStringAdapter.toJson(writer, value_.algoId)
        writer.name("brief")
        this.nullableStringAdapter.toJson(writer, value_.brief)
        writer.name("adaptUserType")
        this.nullableStringAdapter.toJson(writer, value_.adaptUserType)
        writer.name("pState")
        this.nullableStringAdapter.toJson(writer, value_.pState)
        writer.name("brandName")
        this.nullableStringAdapter.toJson(writer, value_.brandName)
        writer.name("skipUrls")
        this.nullableListOfFastAppActionJsonAdapter.toJson(writer, value_.actionlist)
        writer.name("categoryId")
        this.stringAdapter.toJson(writer, value_.categoryId)
        writer.endObject()
    }
}
