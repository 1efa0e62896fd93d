/*
 * Converts AppInfoExt to and from a JSON object made of three nested objects, passing each one to
 * the adapter that Moshi supplies for its type. fromJson sends each known key to its own adapter
 * and skips the rest, and a missing key leaves its field null. Because no property has a default,
 * the primary constructor is always used and no mask is kept.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppInfoExtJsonAdapter(moshi: Moshi) : JsonAdapter<AppInfoExt>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "appBaseInfo",
        "presentInfo",
        "hwAdInfo"
    )
    /**
     * The three nested adapters are resolved once, when this adapter is constructed, and the JSON
     * name given for each is used in error messages.
     */
    private val appBaseInfoAdapter: JsonAdapter<AppBaseInfo?> = moshi.adapter(AppBaseInfo::class.java,
        emptySet(), "appBaseInfo")

    private val presentInfoAdapter: JsonAdapter<PresentInfoForAppInfo?> =
        moshi.adapter(PresentInfoForAppInfo::class.java, emptySet(), "presentInfo")

    private val hwAdInfoAdapter: JsonAdapter<HwAdInfo?> = moshi.adapter(HwAdInfo::class.java,
        emptySet(), "hwAdInfo")

    override fun toString(): String = "GeneratedJsonAdapter(AppInfoExt)"

    override fun fromJson(reader: JsonReader): AppInfoExt {
        var appBaseInfo: AppBaseInfo? = null
        var presentInfo: PresentInfoForAppInfo? = null
        var hwAdInfo: HwAdInfo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key replaces the earlier nested object, and the order of keys in the
            // input does not matter.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> appBaseInfo = appBaseInfoAdapter.fromJson(reader)
                1 -> presentInfo = presentInfoAdapter.fromJson(reader)
                2 -> hwAdInfo = hwAdInfoAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return AppInfoExt(
            appBaseInfo = appBaseInfo,
            presentInfo = presentInfo,
            hwAdInfo = hwAdInfo
        )
    }

    /**
     * Passing null throws at once. Otherwise the three names are written in a fixed order, and
     * each nested value's output comes from its own adapter.
     */
    override fun toJson(writer: JsonWriter, value_: AppInfoExt?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appBaseInfo")
        appBaseInfoAdapter.toJson(writer, value_.appBaseInfo)
        writer.name("presentInfo")
        presentInfoAdapter.toJson(writer, value_.presentInfo)
        writer.name("hwAdInfo")
        hwAdInfoAdapter.toJson(writer, value_.hwAdInfo)
        writer.endObject()
    }
}
