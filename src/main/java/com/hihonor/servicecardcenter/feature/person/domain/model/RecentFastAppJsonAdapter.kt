/*
 * Reads and writes RecentFastApp as a JSON object by hand, matching nine known keys to its fields.
 * The options table fixes the key order, and the index that selectName returns picks the branch in
 * fromJson, so the list and the when branches must change together. Three delegate adapters, built
 * once from the given Moshi, do the per-value work. fromJson collects values into locals and
 * builds the object only after the closing brace, and toJson writes the same nine keys in the same
 * order.
 */
package com.hihonor.servicecardcenter.feature.person.domain.model

import com.hihonor.servicecardcenter.feature.person.data.database.model.FastAppActionJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * Adapter for [RecentFastApp]
 *
 */
class RecentFastAppJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecentFastApp>() {
    /**
     * Positions here are the indices 0 to 8 in fromJson; matching is exact, so a key spelled
     * actionList would not reach index 8.
     */
    private val options = JsonReader.Options.of(
        "serviceId",
        "picIconSmallUrl",
        "cornerMarkUrl",
        "serviceName",
        "brandName",
        "categoryId",
        "clickSource",
        "clickTime",
        "actionlist"
    )
    /**
     * Shared by serviceId and categoryId; the trailing name labels error messages.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "serviceId")
    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "picIconSmallUrl")
    private val nullableListOfFastAppActionJsonAdapter =
        moshi.adapter<List<FastAppActionJson>?>(
            Types.newParameterizedType(
                List::class.java,
                FastAppActionJson::class.java
            ),
            emptySet(),
            "actionlist"
        )

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter").append('(').append("RecentFastApp").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): RecentFastApp {
        var serviceId: String? = null
        var picIconSmallUrl: String? = null
        var cornerMarkUrl: String? = null
        var serviceName: String? = null
        var brandName: String? = null
        var categoryId: String? = null
        var clickSource: String? = null
        var clickTime: String? = null
        var actionlist: List<FastAppActionJson>? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(
                options
            )) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped too, so the loop resumes at the next name.
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null for a required key fails here with unexpectedNull, while an
                    // absent key is caught later by missingProperty.
                    serviceId = stringAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull(
                        "serviceId",
                        "serviceId",
                        reader
                    )
                }

                // Optional strings stay null when their key is absent or its value is null.
                1 -> picIconSmallUrl = nullableStringAdapter.fromJson(
                    reader
                )

                2 -> cornerMarkUrl = nullableStringAdapter.fromJson(
                    reader
                )

                3 -> serviceName = nullableStringAdapter.fromJson(
                    reader
                )

                4 -> brandName = nullableStringAdapter.fromJson(
                    reader
                )

                5 -> categoryId = stringAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull(
                    "categoryId",
                    "categoryId",
                    reader
                )

                6 -> clickSource = nullableStringAdapter.fromJson(
                    reader
                )

                7 -> clickTime = nullableStringAdapter.fromJson(
                    reader
                )

                8 -> actionlist =
                    nullableListOfFastAppActionJsonAdapter.fromJson(
                        reader
                    )
            }
        }
        reader.endObject()
        // Only serviceId and categoryId are checked: {"serviceId":"a"} throws missingProperty for
        // categoryId, while {"serviceId":"a","categoryId":"b"} gives an object with seven null
        // fields.
        return RecentFastApp(
            serviceId = serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader),
            picIconSmallUrl = picIconSmallUrl,
            cornerMarkUrl = cornerMarkUrl,
            serviceName = serviceName,
            brandName = brandName,
            categoryId = categoryId ?: throw Util.missingProperty("categoryId", "categoryId", reader),
            clickSource = clickSource,
            clickTime = clickTime,
            actionlist = actionlist
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: RecentFastApp?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every key is written even when its value is null; whether null members appear in the
        // output follows the writer's serializeNulls setting.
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
        writer.name("categoryId")
        stringAdapter.toJson(writer, value_.categoryId)
        writer.name("clickSource")
        nullableStringAdapter.toJson(writer, value_.clickSource)
        writer.name("clickTime")
        nullableStringAdapter.toJson(writer, value_.clickTime)
        writer.name("actionlist")
        nullableListOfFastAppActionJsonAdapter.toJson(
            writer,
            value_.actionlist
        )
        writer.endObject()
    }
}
