/*
 * Converts AppInfoForUpdaterInfo to and from a sixteen-key JSON object. It uses three Moshi
 * delegate adapters fetched once at construction: one for strings, one for the boxed Long apkSize
 * and one for the permissions list. fromJson maps each key by its position in the options table to
 * a local, then passes all sixteen locals to the constructor. toJson writes the keys in the same
 * fixed order. Writing refuses a null root value; reading skips unknown keys and gives absent keys
 * a null property.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AppInfoForUpdaterInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AppInfoForUpdaterInfo>() {
  /**
   * These positions drive fromJson: apkSize is 3, sdkUser is 8 and permissions is 11, so this list
   * and the when branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appName", "appPkgName", "appIcon",
      "apkSize", "apkVersion", "officialWebsiteUrl", "apkDownloadUrl", "apkSign", "sdkUser",
      "landingPageUrl", "privacyPageUrl", "permissions", "permissionsUrl", "developerName",
      "developerId", "introUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "appName")

  /**
   * javaObjectType asks for java.lang.Long rather than the primitive long, which matches the
   * nullable Long? property.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaObjectType,
      emptySet(), "apkSize")

  private val stringListAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "permissions")

  override fun toJson(writer: JsonWriter, value_: AppInfoForUpdaterInfo?) {
    // Throws instead of writing when the whole value is null; callers that need null support wrap
    // the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appName")
    stringAdapter.toJson(writer, value_.appName)
    writer.name("appPkgName")
    stringAdapter.toJson(writer, value_.appPkgName)
    writer.name("appIcon")
    stringAdapter.toJson(writer, value_.appIcon)
    writer.name("apkSize")
    // apkSize goes through the Long adapter, so it is written as a JSON number, not a string.
    longAdapter.toJson(writer, value_.apkSize)
    writer.name("apkVersion")
    stringAdapter.toJson(writer, value_.apkVersion)
    writer.name("officialWebsiteUrl")
    stringAdapter.toJson(writer, value_.officialWebsiteUrl)
    writer.name("apkDownloadUrl")
    stringAdapter.toJson(writer, value_.apkDownloadUrl)
    writer.name("apkSign")
    stringAdapter.toJson(writer, value_.apkSign)
    writer.name("sdkUser")
    stringAdapter.toJson(writer, value_.sdkUser)
    writer.name("landingPageUrl")
    stringAdapter.toJson(writer, value_.landingPageUrl)
    writer.name("privacyPageUrl")
    stringAdapter.toJson(writer, value_.privacyPageUrl)
    writer.name("permissions")
    stringListAdapter.toJson(writer, value_.permissions)
    writer.name("permissionsUrl")
    stringAdapter.toJson(writer, value_.permissionsUrl)
    writer.name("developerName")
    stringAdapter.toJson(writer, value_.developerName)
    writer.name("developerId")
    stringAdapter.toJson(writer, value_.developerId)
    writer.name("introUrl")
    stringAdapter.toJson(writer, value_.introUrl)
    writer.endObject()
  }

  /**
   * 43 characters: GeneratedJsonAdapter( is 21, AppInfoForUpdaterInfo is 21, plus the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AppInfoForUpdaterInfo").append(')') }

  override fun fromJson(reader: JsonReader): AppInfoForUpdaterInfo {
    reader.beginObject()
    var appName: String? = null
    var appPkgName: String? = null
    var appIcon: String? = null
    var apkSize: Long? = null
    var apkVersion: String? = null
    var officialWebsiteUrl: String? = null
    var apkDownloadUrl: String? = null
    var apkSign: String? = null
    var sdkUser: String? = null
    var landingPageUrl: String? = null
    var privacyPageUrl: String? = null
    var permissions: List<String>? = null
    var permissionsUrl: String? = null
    var developerName: String? = null
    var developerId: String? = null
    var introUrl: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed with their values, so extra keys in the input do not break
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> appName = stringAdapter.fromJson(reader)
        1 -> appPkgName = stringAdapter.fromJson(reader)
        2 -> appIcon = stringAdapter.fromJson(reader)
        // A value the Long adapter cannot read as a long makes it throw a JsonDataException, which
        // aborts the whole read.
        3 -> apkSize = longAdapter.fromJson(reader)
        4 -> apkVersion = stringAdapter.fromJson(reader)
        5 -> officialWebsiteUrl = stringAdapter.fromJson(reader)
        6 -> apkDownloadUrl = stringAdapter.fromJson(reader)
        7 -> apkSign = stringAdapter.fromJson(reader)
        8 -> sdkUser = stringAdapter.fromJson(reader)
        9 -> landingPageUrl = stringAdapter.fromJson(reader)
        10 -> privacyPageUrl = stringAdapter.fromJson(reader)
        11 -> permissions = stringListAdapter.fromJson(reader)
        12 -> permissionsUrl = stringAdapter.fromJson(reader)
        13 -> developerName = stringAdapter.fromJson(reader)
        14 -> developerId = stringAdapter.fromJson(reader)
        15 -> introUrl = stringAdapter.fromJson(reader)
      }
    }
    // The locals are only final after endObject, so the object is built once at the end; by then a
    // repeated key holds its last value.
    reader.endObject()
    return AppInfoForUpdaterInfo(
        appName = appName,
        appPkgName = appPkgName,
        appIcon = appIcon,
        apkSize = apkSize,
        apkVersion = apkVersion,
        officialWebsiteUrl = officialWebsiteUrl,
        apkDownloadUrl = apkDownloadUrl,
        apkSign = apkSign,
        sdkUser = sdkUser,
        landingPageUrl = landingPageUrl,
        privacyPageUrl = privacyPageUrl,
        permissions = permissions,
        permissionsUrl = permissionsUrl,
        developerName = developerName,
        developerId = developerId,
        introUrl = introUrl,
    )
  }
}
