/*
 * Reads and writes AppInfoForPreload as a JSON object with two string keys and one nested object
 * key. The two strings share nullableStringAdapter. deepLinkAfterRecall is handed whole to a
 * DeepLinkAfterRecall adapter that Moshi supplies, so the nested object's own keys are read and
 * written there. fromJson gathers the three values in locals and builds the result after
 * endObject. toJson writes the keys in options order.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class AppInfoForPreloadJsonAdapter(moshi: Moshi) : JsonAdapter<AppInfoForPreload>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "appPkgName",
        "landingPageUrl",
        "deepLinkAfterRecall",
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "appPkgName")
    /**
     * This adapter is looked up once at construction, so each call reuses the same nested adapter
     * instead of asking Moshi again.
     */
    private val nullableDeepLinkAfterRecallAdapter: JsonAdapter<DeepLinkAfterRecall?> =
        moshi.adapter(
            DeepLinkAfterRecall::class.java,
            emptySet(),
            "deepLinkAfterRecall",
        )

    override fun fromJson(reader: JsonReader): AppInfoForPreload {
        reader.beginObject()
        var appPkgName: String? = null
        var landingPageUrl: String? = null
        var deepLinkAfterRecall: DeepLinkAfterRecall? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip the name and its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> appPkgName = nullableStringAdapter.fromJson(reader)
                1 -> landingPageUrl = nullableStringAdapter.fromJson(reader)
                // The nested adapter consumes the whole value under this key, which leaves the
                // reader at the next name for the loop.
                2 -> deepLinkAfterRecall = nullableDeepLinkAfterRecallAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return AppInfoForPreload(
            appPkgName = appPkgName,
            landingPageUrl = landingPageUrl,
            deepLinkAfterRecall = deepLinkAfterRecall,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppInfoForPreload?) {
        // A null AppInfoForPreload throws before the object is opened.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appPkgName")
        nullableStringAdapter.toJson(writer, value_.appPkgName)
        writer.name("landingPageUrl")
        nullableStringAdapter.toJson(writer, value_.landingPageUrl)
        writer.name("deepLinkAfterRecall")
        nullableDeepLinkAfterRecallAdapter.toJson(writer, value_.deepLinkAfterRecall)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppInfoForPreload)"
}
