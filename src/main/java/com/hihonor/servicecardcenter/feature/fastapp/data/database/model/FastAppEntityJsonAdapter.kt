/*
 * Reads and writes FastAppEntity as a JSON object for Moshi. fromJson matches each name against
 * the options table and keeps each recognised value in a local. It skips unknown names and builds
 * the entity only after the object ends. toJson writes all twelve fields under the same names in
 * the same order. Both String adapters are fetched once from the Moshi instance at construction
 * and reused for every call.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.database.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FastAppEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FastAppEntity>() {
    /**
     * This order fixes the indexes that selectName returns: serviceId is 0, categoryId is 4 and
     * actionlist is 11, matching the when branches below. Reordering names without renumbering
     * those branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("serviceId", "picIconSmallUrl",
        "cornerMarkUrl", "serviceName", "categoryId", "brandName", "algoTraceId", "algoId", "brief",
        "adaptUserType", "pState", "actionlist")

    /**
     * Used for serviceId and categoryId, whose null results fromJson rejects. The last argument
     * names the field in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "serviceId")

    /**
     * Same String type as above, but fromJson stores its results as they come, so a JSON null
     * simply leaves the field null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "picIconSmallUrl")

    override fun fromJson(reader: JsonReader): FastAppEntity {
        // Each local stays null until its name is read. A repeated name overwrites the earlier
        // value, so the last occurrence wins.
        var serviceId: String? = null
        var picIconSmallUrl: String? = null
        var cornerMarkUrl: String? = null
        var serviceName: String? = null
        var categoryId: String? = null
        var brandName: String? = null
        var algoTraceId: String? = null
        var algoId: String? = null
        var brief: String? = null
        var adaptUserType: String? = null
        var pState: String? = null
        var actionlist: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching option, or -1 for a name not in the
            // list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for serviceId throws at once with the reader's path,
                // before the missing-property check runs.
                0 -> serviceId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("serviceId", "serviceId", reader)
                1 -> picIconSmallUrl = nullableStringAdapter.fromJson(reader)
                2 -> cornerMarkUrl = nullableStringAdapter.fromJson(reader)
                3 -> serviceName = nullableStringAdapter.fromJson(reader)
                4 -> categoryId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("categoryId", "categoryId", reader)
                5 -> brandName = nullableStringAdapter.fromJson(reader)
                6 -> algoTraceId = nullableStringAdapter.fromJson(reader)
                7 -> algoId = nullableStringAdapter.fromJson(reader)
                8 -> brief = nullableStringAdapter.fromJson(reader)
                9 -> adaptUserType = nullableStringAdapter.fromJson(reader)
                10 -> pState = nullableStringAdapter.fromJson(reader)
                11 -> actionlist = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A required field that never appeared throws missingProperty, while absent optional
        // fields become null. For example, an object holding only serviceId fails on categoryId.
        return FastAppEntity(
                serviceId = serviceId ?: throw Util.missingProperty("serviceId",
                "serviceId", reader),
                categoryId = categoryId ?: throw Util.missingProperty("categoryId",
                "categoryId", reader),
                picIconSmallUrl = picIconSmallUrl,
                cornerMarkUrl = cornerMarkUrl,
                serviceName = serviceName,
                brandName = brandName,
                algoTraceId = algoTraceId,
                algoId = algoId,
                brief = brief,
                adaptUserType = adaptUserType,
                pState = pState,
                actionlist = actionlist)
    }

    /**
     * A null entity is refused here, so callers that need a null written must wrap the adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FastAppEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // These names match the options table, so output read back through fromJson fills the same
        // fields.
        writer.name("serviceId")
        stringAdapter.toJson(writer, value_.serviceId)
        writer.name("picIconSmallUrl")
        nullableStringAdapter.toJson(writer, value_.picIconSmallUrl)
        writer.name("cornerMarkUrl")
        nullableStringAdapter.toJson(writer, value_.cornerMarkUrl)
        writer.name("serviceName")
        nullableStringAdapter.toJson(writer, value_.serviceName)
        writer.name("categoryId")
        stringAdapter.toJson(writer, value_.categoryId)
        writer.name("brandName")
        nullableStringAdapter.toJson(writer, value_.brandName)
        writer.name("algoTraceId")
        nullableStringAdapter.toJson(writer, value_.algoTraceId)
        writer.name("algoId")
        nullableStringAdapter.toJson(writer, value_.algoId)
        writer.name("brief")
        nullableStringAdapter.toJson(writer, value_.brief)
        writer.name("adaptUserType")
        nullableStringAdapter.toJson(writer, value_.adaptUserType)
        writer.name("pState")
        nullableStringAdapter.toJson(writer, value_.pState)
        writer.name("actionlist")
        nullableStringAdapter.toJson(writer, value_.actionlist)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FastAppEntity)"
}
