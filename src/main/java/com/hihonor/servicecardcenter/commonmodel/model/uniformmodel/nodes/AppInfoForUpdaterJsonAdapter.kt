/*
 * Converts between JSON objects and AppInfoForUpdater values for Moshi. Reading walks the object's
 * keys once, matching each against the options table and passing its value to one of two shared
 * delegate adapters, then builds the data class from the collected locals. Writing emits the same
 * thirteen keys in a fixed order through the same delegates. The options order must match the
 * indexes in fromJson, and the key strings in toJson must match the options table for written
 * output to read back.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi 适配器：用于实体类 [AppInfoForUpdater] 的序列化与反序列化。
 */
class AppInfoForUpdaterJsonAdapter(moshi: Moshi) : JsonAdapter<AppInfoForUpdater>() {
    /**
     * A key's position in this table is the index selectName returns, so 0 is appName and 12 is
     * permissionsUrl, matching the when branches in fromJson; inserting or reordering a name
     * without renumbering those branches puts values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "appName",
        "appPkgName",
        "appIcon",
        "apkSize",
        "apkVersion",
        "officialWebsiteUrl",
        "apkDownloadUrl",
        "apkSign",
        "sdkUser",
        "landingPageUrl",
        "privacyPageUrl",
        "permissions",
        "permissionsUrl"
    )

    /**
     * One delegate serves all twelve String fields; "appName" is only the field name Moshi reports
     * if the lookup fails.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "appName")

    /**
     * Uses the parameterized type MutableList<String>, so Moshi supplies a list adapter with
     * String elements; used only for permissions.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java
            ), emptySet(), "permissions"
        )

    /**
     * Every field is nullable, so there is no required-field check and a key that never appears
     * leaves its local null. Example: {"appName":"A","x":1} gives appName "A", skips x, and leaves
     * the other twelve fields null.
     */
    override fun fromJson(reader: JsonReader): AppInfoForUpdater {
        reader.beginObject()
        var appName: String? = null
        var appPkgName: String? = null
        var appIcon: String? = null
        var apkSize: String? = null
        var apkVersion: String? = null
        var officialWebsiteUrl: String? = null
        var apkDownloadUrl: String? = null
        var apkSign: String? = null
        var sdkUser: String? = null
        var landingPageUrl: String? = null
        var privacyPageUrl: String? = null
        var permissions: List<String>? = null
        var permissionsUrl: String? = null

        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> appName = nullableStringAdapter.fromJson(reader)
                1 -> appPkgName = nullableStringAdapter.fromJson(reader)
                2 -> appIcon = nullableStringAdapter.fromJson(reader)
                3 -> apkSize = nullableStringAdapter.fromJson(reader)
                4 -> apkVersion = nullableStringAdapter.fromJson(reader)
                5 -> officialWebsiteUrl = nullableStringAdapter.fromJson(reader)
                6 -> apkDownloadUrl = nullableStringAdapter.fromJson(reader)
                7 -> apkSign = nullableStringAdapter.fromJson(reader)
                8 -> sdkUser = nullableStringAdapter.fromJson(reader)
                9 -> landingPageUrl = nullableStringAdapter.fromJson(reader)
                10 -> privacyPageUrl = nullableStringAdapter.fromJson(reader)
                11 -> permissions = nullableListOfStringAdapter.fromJson(reader)
                12 -> permissionsUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // On -1 selectName has not consumed the name, so the name and then its whole
                    // value, nested object or array included, are skipped before the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so an enclosing reader continues after this object.
        reader.endObject()
        return AppInfoForUpdater(
            appName,
            appPkgName,
            appIcon,
            apkSize,
            apkVersion,
            officialWebsiteUrl,
            apkDownloadUrl,
            apkSign,
            sdkUser,
            landingPageUrl,
            privacyPageUrl,
            permissions,
            permissionsUrl
        )
    }

    /**
     * Null is rejected; callers that need JSON null must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: AppInfoForUpdater?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appName")
        nullableStringAdapter.toJson(writer, value.appName)
        writer.name("appPkgName")
        nullableStringAdapter.toJson(writer, value.appPkgName)
        writer.name("appIcon")
        nullableStringAdapter.toJson(writer, value.appIcon)
        writer.name("apkSize")
        nullableStringAdapter.toJson(writer, value.apkSize)
        writer.name("apkVersion")
        nullableStringAdapter.toJson(writer, value.apkVersion)
        writer.name("officialWebsiteUrl")
        nullableStringAdapter.toJson(writer, value.officialWebsiteUrl)
        writer.name("apkDownloadUrl")
        nullableStringAdapter.toJson(writer, value.apkDownloadUrl)
        writer.name("apkSign")
        nullableStringAdapter.toJson(writer, value.apkSign)
        writer.name("sdkUser")
        nullableStringAdapter.toJson(writer, value.sdkUser)
        writer.name("landingPageUrl")
        nullableStringAdapter.toJson(writer, value.landingPageUrl)
        writer.name("privacyPageUrl")
        nullableStringAdapter.toJson(writer, value.privacyPageUrl)
        writer.name("permissions")
        nullableListOfStringAdapter.toJson(writer, value.permissions)
        writer.name("permissionsUrl")
        nullableStringAdapter.toJson(writer, value.permissionsUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppInfoForUpdater)"
}
