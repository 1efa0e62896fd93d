/*
 * Converts RecallBean to and from JSON objects with Moshi. The constructor asks the given Moshi
 * instance once for one nested adapter per field type, and fromJson and toJson then hand each
 * field's value to them. Reading matches keys through a prebuilt options table, so key order in
 * the input does not matter and unknown keys are skipped.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class RecallBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecallBean>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is recallType, 1
     * appInfoForUpdater, 2 appInfoForPreload.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recallType",
            "appInfoForUpdater", "appInfoForPreload")

    /**
     * The last argument only names the field in Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "recallType")

    private val nullableAppInfoForUpdaterAdapter:
            JsonAdapter<AppInfoForUpdater?> =
            moshi.adapter(AppInfoForUpdater::class.java, emptySet(),
            "appInfoForUpdater")

    private val nullableAppInfoForPreloadAdapter:
            JsonAdapter<AppInfoForPreload?> =
            moshi.adapter(AppInfoForPreload::class.java, emptySet(),
            "appInfoForPreload")

    override fun toString(): String = "GeneratedJsonAdapter(RecallBean)"

    override fun fromJson(reader: JsonReader): RecallBean {
        reader.beginObject()
        var recallType: String? = null
        var appInfoForUpdater: AppInfoForUpdater? = null
        var appInfoForPreload: AppInfoForPreload? = null
        // A key missing from the input leaves its local at null; a repeated key overwrites, so the
        // last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> recallType = nullableStringAdapter.fromJson(reader)
                1 ->
                        appInfoForUpdater =
                        nullableAppInfoForUpdaterAdapter.fromJson(reader)
                2 ->
                        appInfoForPreload =
                        nullableAppInfoForPreloadAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip both the name and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader stays aligned for the next sibling
        // value.
        reader.endObject()
        return RecallBean(
                recallType = recallType,
                appInfoForUpdater = appInfoForUpdater,
                appInfoForPreload = appInfoForPreload
        )
    }

    override fun toJson(writer: JsonWriter, bean: RecallBean?) {
        if (bean == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields still get their names written here; whether they appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("recallType")
        nullableStringAdapter.toJson(writer, bean.recallType)

        writer.name("appInfoForUpdater")
        nullableAppInfoForUpdaterAdapter.toJson(writer, bean.appInfoForUpdater)

        writer.name("appInfoForPreload")
        nullableAppInfoForPreloadAdapter.toJson(writer, bean.appInfoForPreload)

        writer.endObject()
    }
}
