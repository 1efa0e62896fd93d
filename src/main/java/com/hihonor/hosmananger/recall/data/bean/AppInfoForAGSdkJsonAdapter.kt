/*
 * Converts AppInfoForAGSdk to and from a JSON object with sixteen keys, one per property, using
 * Moshi. The constructor fetches one String adapter and one List<String> adapter from the Moshi
 * instance once, and both toJson and fromJson hand every value to them. fromJson matches key names
 * against the options table by position, so the table, the when branches and the constructor
 * arguments must stay aligned. Every property is nullable, so a key missing from the input never
 * stops a read.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AppInfoForAGSdkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AppInfoForAGSdk>() {
  /**
   * selectName returns the position of a matched name in this list, so 0 is appName and 15 is
   * introUrl; inserting a name shifts every later index used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appName", "appPkgName",
      "appIcon", "apkSize", "apkVersion", "officialWebsiteUrl", "apkDownloadUrl", "apkSign",
      "landingPageUrl", "privacyPageUrl", "permissions", "permissionsUrl", "landingPageType",
      "developerName", "developerId", "introUrl")

  /**
   * One String adapter serves all fifteen String properties; the name passed here is only used in
   * Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "appName")

  /**
   * Built from the parameterized List<String> type so that list elements are read and written as
   * strings.
   */
  private val stringListAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "permissions")

  override fun toJson(writer: JsonWriter, value_: AppInfoForAGSdk?) {
    // Rejects a null root value; a caller that must write null wraps this adapter with nullSafe(),
    // which handles null before this method runs.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all sixteen keys in a fixed order; a null property is still handed to its delegate
    // rather than skipped, and the writer's serializeNulls setting then decides whether its name
    // appears.
    writer.beginObject()
    writer.name("appName")
    stringAdapter.toJson(writer, value_.appName)
    writer.name("appPkgName")
    stringAdapter.toJson(writer, value_.appPkgName)
    writer.name("appIcon")
    stringAdapter.toJson(writer, value_.appIcon)
    writer.name("apkSize")
    stringAdapter.toJson(writer, value_.apkSize)
    writer.name("apkVersion")
    stringAdapter.toJson(writer, value_.apkVersion)
    writer.name("officialWebsiteUrl")
    stringAdapter.toJson(writer, value_.officialWebsiteUrl)
    writer.name("apkDownloadUrl")
    stringAdapter.toJson(writer, value_.apkDownloadUrl)
    writer.name("apkSign")
    stringAdapter.toJson(writer, value_.apkSign)
    writer.name("landingPageUrl")
    stringAdapter.toJson(writer, value_.landingPageUrl)
    writer.name("privacyPageUrl")
    stringAdapter.toJson(writer, value_.privacyPageUrl)
    writer.name("permissions")
    stringListAdapter.toJson(writer, value_.permissions)
    writer.name("permissionsUrl")
    stringAdapter.toJson(writer, value_.permissionsUrl)
    writer.name("landingPageType")
    stringAdapter.toJson(writer, value_.landingPageType)
    writer.name("developerName")
    stringAdapter.toJson(writer, value_.developerName)
    writer.name("developerId")
    stringAdapter.toJson(writer, value_.developerId)
    writer.name("introUrl")
    stringAdapter.toJson(writer, value_.introUrl)
    writer.endObject()
  }

  /**
   * Capacity 37 is the exact length: 21 characters for GeneratedJsonAdapter(, 15 for
   * AppInfoForAGSdk and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AppInfoForAGSdk").append(')') }

  override fun fromJson(reader: JsonReader): AppInfoForAGSdk {
    // Every local starts null, so a key absent from the JSON leaves its property null in the
    // result.
    reader.beginObject()
    var appName: String? = null
    var appPkgName: String? = null
    var appIcon: String? = null
    var apkSize: String? = null
    var apkVersion: String? = null
    var officialWebsiteUrl: String? = null
    var apkDownloadUrl: String? = null
    var apkSign: String? = null
    var landingPageUrl: String? = null
    var privacyPageUrl: String? = null
    var permissions: List<String>? = null
    var permissionsUrl: String? = null
    var landingPageType: String? = null
    var developerName: String? = null
    var developerId: String? = null
    var introUrl: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key and its whole value, including any nested object or array, are consumed
          // so the loop continues at the next key.
          reader.skipName()
          reader.skipValue()
        }
        // If a key repeats, each occurrence reassigns its local, so the last value wins.
        0 -> appName = stringAdapter.fromJson(reader)
        1 -> appPkgName = stringAdapter.fromJson(reader)
        2 -> appIcon = stringAdapter.fromJson(reader)
        3 -> apkSize = stringAdapter.fromJson(reader)
        4 -> apkVersion = stringAdapter.fromJson(reader)
        5 -> officialWebsiteUrl = stringAdapter.fromJson(reader)
        6 -> apkDownloadUrl = stringAdapter.fromJson(reader)
        7 -> apkSign = stringAdapter.fromJson(reader)
        8 -> landingPageUrl = stringAdapter.fromJson(reader)
        9 -> privacyPageUrl = stringAdapter.fromJson(reader)
        10 -> permissions = stringListAdapter.fromJson(reader)
        11 -> permissionsUrl = stringAdapter.fromJson(reader)
        12 -> landingPageType = stringAdapter.fromJson(reader)
        13 -> developerName = stringAdapter.fromJson(reader)
        14 -> developerId = stringAdapter.fromJson(reader)
        15 -> introUrl = stringAdapter.fromJson(reader)
      }
    }
    // endObject must follow the loop so that the reader is past the closing brace before the
    // instance is built.
    reader.endObject()
    return AppInfoForAGSdk(
        appName = appName,
        appPkgName = appPkgName,
        appIcon = appIcon,
        apkSize = apkSize,
        apkVersion = apkVersion,
        officialWebsiteUrl = officialWebsiteUrl,
        apkDownloadUrl = apkDownloadUrl,
        apkSign = apkSign,
        landingPageUrl = landingPageUrl,
        privacyPageUrl = privacyPageUrl,
        permissions = permissions,
        permissionsUrl = permissionsUrl,
        landingPageType = landingPageType,
        developerName = developerName,
        developerId = developerId,
        introUrl = introUrl,
    )
  }
}
