/*
 * Converts AppInfoForPreloadInfo to and from a three-key JSON object. String values go to a shared
 * String adapter, and the deepLinkAfterRecall object goes to the adapter Moshi supplies for
 * DeepLinkInfo. Unknown keys are skipped, and missing keys leave their property null.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppInfoForPreloadInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AppInfoForPreloadInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("appPkgName", "landingPageUrl",
      "deepLinkAfterRecall")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "appPkgName")

  /**
   * The nested adapter is resolved once here; if Moshi cannot build an adapter for DeepLinkInfo,
   * creating this adapter fails.
   */
  private val deepLinkInfoAdapter: JsonAdapter<DeepLinkInfo> =
      moshi.adapter<DeepLinkInfo>(DeepLinkInfo::class.java, emptySet(), "deepLinkAfterRecall")

  override fun toJson(writer: JsonWriter, value_: AppInfoForPreloadInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appPkgName")
    stringAdapter.toJson(writer, value_.appPkgName)
    writer.name("landingPageUrl")
    stringAdapter.toJson(writer, value_.landingPageUrl)
    writer.name("deepLinkAfterRecall")
    deepLinkInfoAdapter.toJson(writer, value_.deepLinkAfterRecall)
    writer.endObject()
  }

  /**
   * Capacity 43 is 21 characters for GeneratedJsonAdapter(, 21 for AppInfoForPreloadInfo and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AppInfoForPreloadInfo").append(')') }

  override fun fromJson(reader: JsonReader): AppInfoForPreloadInfo {
    reader.beginObject()
    var appPkgName: String? = null
    var landingPageUrl: String? = null
    var deepLinkAfterRecall: DeepLinkInfo? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> appPkgName = stringAdapter.fromJson(reader)
        1 -> landingPageUrl = stringAdapter.fromJson(reader)
        // The DeepLinkInfo adapter parses the nested object in full and leaves the reader at the
        // next key of this object.
        2 -> deepLinkAfterRecall = deepLinkInfoAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return AppInfoForPreloadInfo(
        appPkgName = appPkgName,
        landingPageUrl = landingPageUrl,
        deepLinkAfterRecall = deepLinkAfterRecall,
    )
  }
}
