/*
 * Turns a JSON object into a RapidFastAppJson and back, field by field and without reflection.
 * fromJson walks the object's keys and matches each one against a fixed name table. It routes each
 * value to a String, nullable String or list adapter, all taken from the Moshi instance at
 * construction. Once the object closes, it checks that both required fields were seen and then
 * builds the object. toJson writes all seven keys in a fixed order under the same JSON names, so
 * its output reads back through fromJson.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RapidFastAppJsonJsonAdapter(moshi: Moshi) : JsonAdapter<RapidFastAppJson>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is serviceId, 5 is
     * categoryCode and 6 is skipUrls.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("serviceId", "picIconSmallUrl",
        "cornerMarkUrl", "serviceName", "brandName", "categoryCode", "skipUrls")

    /**
     * Shared by serviceId and categoryId; this adapter can itself yield null, so non-null is
     * enforced by the checks in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "serviceId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "picIconSmallUrl")

    private val nullableListOfRapidFastAppActionJsonAdapter:
            JsonAdapter<List<RapidFastAppActionJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RapidFastAppActionJson::class.java), emptySet(),
            "actionList")

    override fun fromJson(reader: JsonReader): RapidFastAppJson {
        // Every field starts as null so that absence can be detected after the loop; if a key
        // appears twice, the later value wins.
        var serviceId: String? = null
        var picIconSmallUrl: String? = null
        var cornerMarkUrl: String? = null
        var serviceName: String? = null
        var brandName: String? = null
        var categoryId: String? = null
        var actionList: List<RapidFastAppActionJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unknown key unread, so both the name and its value are
                    // skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    serviceId = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails at once, naming both the
                    // Kotlin property and the JSON key.
                    if (serviceId == null) {
                        throw Util.unexpectedNull("serviceId", "serviceId", reader)
                    }
                }

                1 -> picIconSmallUrl = nullableStringAdapter.fromJson(reader)
                2 -> cornerMarkUrl = nullableStringAdapter.fromJson(reader)
                3 -> serviceName = nullableStringAdapter.fromJson(reader)
                4 -> brandName = nullableStringAdapter.fromJson(reader)
                5 -> {
                    categoryId = stringAdapter.fromJson(reader)
                    if (categoryId == null) {
                        throw Util.unexpectedNull("categoryId", "categoryCode", reader)
                    }
                }

                6 -> actionList = nullableListOfRapidFastAppActionJsonAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A key that never appeared fails here instead; serviceId is checked first, so an object
        // lacking both fields reports only serviceId.
        if (serviceId == null) {
            throw Util.missingProperty("serviceId", "serviceId", reader)
        } else
            if (categoryId == null) {
            throw Util.missingProperty("categoryId", "categoryCode", reader)
        } else {
            return RapidFastAppJson(serviceId, picIconSmallUrl, cornerMarkUrl, serviceName,
                brandName, categoryId, actionList)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RapidFastAppJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceId")
        stringAdapter.toJson(writer, value_.serviceId)
        writer.name("picIconSmallUrl")
        nullableStringAdapter.toJson(writer, value_.picIconSmallUrl)
        writer.name("cornerMarkUrl")
        nullableStringAdapter.toJson(writer, value_.cornerMarkUrl)
        writer.name("serviceName")
        nullableStringAdapter.toJson(writer, value_.serviceName)
        writer.name("brandName")
        nullableStringAdapter.toJson(writer, value_.brandName)
        writer.name("categoryCode")
        stringAdapter.toJson(writer, value_.categoryId)
        writer.name("skipUrls")
        nullableListOfRapidFastAppActionJsonAdapter.toJson(writer, value_.actionList)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RapidFastAppJson)"
    }
}
