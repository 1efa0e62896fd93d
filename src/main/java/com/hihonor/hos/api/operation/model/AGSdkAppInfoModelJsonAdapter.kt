/*
 * Converts AGSdkAppInfoModel to and from JSON objects with Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed options table, reads the value with one of two
 * delegate adapters, and records which keys were present. It then builds the model and copies in
 * only those present values. toJson writes all thirteen properties in the same alphabetical order
 * as the options table. Both directions rely on the options indices, the when branches and the
 * written names staying in step.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AGSdkAppInfoModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AGSdkAppInfoModel>() {
    /**
     * selectName returns the position of a matched name in this list, so the when branches in
     * fromJson must use the same indices. For example, "apkSize" is index 2. Inserting a name
     * shifts every later index, and each branch from that point must be renumbered.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("apkDownloadUrl", "apkSign",
            "apkSize", "apkVersion", "appIcon", "appName", "appPkgName", "landingPageType",
            "landingPageUrl", "officialWebsiteUrl", "permissions", "permissionsUrl",
            "privacyPageUrl")

    /**
     * A single delegate handles all twelve String properties; its name argument is only a label
     * for the lookup. It accepts a JSON null and returns null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "apkDownloadUrl")

    /**
     * Builds the runtime type List<String> so that Moshi supplies a list adapter for the
     * permissions array. A JSON null yields null rather than an empty list.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "permissions")

    /**
     * Throws if the next token is not an object, including a top-level null, because beginObject
     * is called unconditionally. If a key appears twice, the later value overwrites the earlier
     * one.
     */
    override fun fromJson(reader: JsonReader): AGSdkAppInfoModel {
        var apkDownloadUrl: String? = null
        var apkSign: String? = null
        var apkSize: String? = null
        var apkVersion: String? = null
        var appIcon: String? = null
        var appName: String? = null
        var appPkgName: String? = null
        var landingPageType: String? = null
        var landingPageUrl: String? = null
        var officialWebsiteUrl: String? = null
        var permissions: List<String>? = null
        var permissionsUrl: String? = null
        var privacyPageUrl: String? = null
        // Each flag becomes 1 once its key has been read, even when the value was JSON null. This
        // separates an explicit null from a missing key, so the model's own default is kept when
        // the key is absent.
        var appIcon_set = 0
        var appPkgName_set = 0
        var apkSize_set = 0
        var apkVersion_set = 0
        var appName_set = 0
        var landingPageType_set = 0
        var officialWebsiteUrl_set = 0
        var landingPageUrl_set = 0
        var apkDownloadUrl_set = 0
        var permissionsUrl_set = 0
        var privacyPageUrl_set = 0
        var apkSign_set = 0
        var permissions_set = 0
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown name makes selectName return -1 and leaves the name unconsumed, so the -1
            // branch must skip both the name and its value.
            when (reader.selectName(options)) {
                0 -> {
                    apkDownloadUrl = nullableStringAdapter.fromJson(reader)
                    apkDownloadUrl_set = 1
                }
                1 -> {
                    apkSign = nullableStringAdapter.fromJson(reader)
                    apkSign_set = 1
                }
                2 -> {
                    apkSize = nullableStringAdapter.fromJson(reader)
                    apkSize_set = 1
                }
                3 -> {
                    apkVersion = nullableStringAdapter.fromJson(reader)
                    apkVersion_set = 1
                }
                4 -> {
                    appIcon = nullableStringAdapter.fromJson(reader)
                    appIcon_set = 1
                }
                5 -> {
                    appName = nullableStringAdapter.fromJson(reader)
                    appName_set = 1
                }
                6 -> {
                    appPkgName = nullableStringAdapter.fromJson(reader)
                    appPkgName_set = 1
                }
                7 -> {
                    landingPageType = nullableStringAdapter.fromJson(reader)
                    landingPageType_set = 1
                }
                8 -> {
                    landingPageUrl = nullableStringAdapter.fromJson(reader)
                    landingPageUrl_set = 1
                }
                9 -> {
                    officialWebsiteUrl = nullableStringAdapter.fromJson(reader)
                    officialWebsiteUrl_set = 1
                }
                10 -> {
                    permissions = nullableListOfStringAdapter.fromJson(reader)
                    permissions_set = 1
                }
                11 -> {
                    permissionsUrl = nullableStringAdapter.fromJson(reader)
                    permissionsUrl_set = 1
                }
                12 -> {
                    privacyPageUrl = nullableStringAdapter.fromJson(reader)
                    privacyPageUrl_set = 1
                }
                -1 -> {
                    // Both skips are needed; skipping only the value would leave the reader
                    // positioned on the name. Unknown keys, including nested objects, are
                    // therefore ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The result is built with the no-argument constructor and then filled in, so the model
        // must keep that constructor and mutable properties. For example, {"appName":"x"} sets
        // only appName and leaves the other twelve at their defaults.
        val result = AGSdkAppInfoModel()
        if (apkDownloadUrl_set != 0) result.apkDownloadUrl = apkDownloadUrl
        if (apkSign_set != 0) result.apkSign = apkSign
        if (apkSize_set != 0) result.apkSize = apkSize
        if (apkVersion_set != 0) result.apkVersion = apkVersion
        if (appIcon_set != 0) result.appIcon = appIcon
        if (appName_set != 0) result.appName = appName
        if (appPkgName_set != 0) result.appPkgName = appPkgName
        if (landingPageType_set != 0) result.landingPageType = landingPageType
        if (landingPageUrl_set != 0) result.landingPageUrl = landingPageUrl
        if (officialWebsiteUrl_set != 0) result.officialWebsiteUrl = officialWebsiteUrl
        if (permissions_set != 0) result.permissions = permissions
        if (permissionsUrl_set != 0) result.permissionsUrl = permissionsUrl
        if (privacyPageUrl_set != 0) result.privacyPageUrl = privacyPageUrl
        return result
    }

    /**
     * A null model throws; callers that need null support wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: AGSdkAppInfoModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including null ones, and whether null entries appear in the
        // output depends on the writer's serializeNulls setting. Keys come out alphabetically, not
        // in the model's declaration order.
        writer.beginObject()
        writer.name("apkDownloadUrl")
        nullableStringAdapter.toJson(writer, value.apkDownloadUrl)
        writer.name("apkSign")
        nullableStringAdapter.toJson(writer, value.apkSign)
        writer.name("apkSize")
        nullableStringAdapter.toJson(writer, value.apkSize)
        writer.name("apkVersion")
        nullableStringAdapter.toJson(writer, value.apkVersion)
        writer.name("appIcon")
        nullableStringAdapter.toJson(writer, value.appIcon)
        writer.name("appName")
        nullableStringAdapter.toJson(writer, value.appName)
        writer.name("appPkgName")
        nullableStringAdapter.toJson(writer, value.appPkgName)
        writer.name("landingPageType")
        nullableStringAdapter.toJson(writer, value.landingPageType)
        writer.name("landingPageUrl")
        nullableStringAdapter.toJson(writer, value.landingPageUrl)
        writer.name("officialWebsiteUrl")
        nullableStringAdapter.toJson(writer, value.officialWebsiteUrl)
        writer.name("permissions")
        nullableListOfStringAdapter.toJson(writer, value.permissions)
        writer.name("permissionsUrl")
        nullableStringAdapter.toJson(writer, value.permissionsUrl)
        writer.name("privacyPageUrl")
        nullableStringAdapter.toJson(writer, value.privacyPageUrl)
        writer.endObject()
    }

    /**
     * The capacity hint equals the exact length: 21 characters for "GeneratedJsonAdapter(", 17 for
     * the class name and 1 for ")" give 39.
     */
    override fun toString(): String {
        return buildString(39) { append("GeneratedJsonAdapter(").append("AGSdkAppInfoModel").append(')') }
    }
}
