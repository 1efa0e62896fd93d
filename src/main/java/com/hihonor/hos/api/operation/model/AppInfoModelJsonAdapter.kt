/*
 * Converts AppInfoModel to and from a flat JSON object of thirteen keys, using three adapters
 * taken from the Moshi instance. One adapter handles nullable strings and is shared by eleven
 * keys, one handles the Long apkSize, and one handles the permissions list. fromJson walks the
 * object once, keeping each value and its set flag in locals, and builds the model only after
 * endObject. toJson emits all thirteen keys in the order of options.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AppInfoModelJsonAdapter(moshi: Moshi) : JsonAdapter<AppInfoModel>() {
    /**
     * selectName returns a key's index here, from 0 for apkDownloadUrl to 12 for sdkUser.
     * Inserting a key in the middle means renumbering every later branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("apkDownloadUrl", "apkSign",
        "apkSize", "apkVersion", "appIcon", "appName", "appPkgName", "landingPageUrl",
        "officialWebsiteUrl", "permissions", "permissionsUrl", "privacyPageUrl", "sdkUser")

    /**
     * The third argument names a field for Moshi's error reporting. This one adapter still serves
     * every string-typed key, not just apkDownloadUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "apkDownloadUrl")

    /**
     * javaObjectType selects java.lang.Long rather than the primitive long, so a JSON null becomes
     * a null apkSize instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "apkSize")

    /**
     * Types.newParameterizedType lets Moshi resolve one adapter for List<String> as a whole. A
     * missing permissions key leaves the property null, not an empty list.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "permissions")
    /**
     * 34 is the exact length of the result: 21 for the prefix, 12 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("AppInfoModel").append(')') }

    /**
     * The reader must be positioned at a JSON object, because beginObject fails on anything else.
     * A repeated key keeps its later value. Example: {"apkSize":2048,"extra":1} sets apkSize to
     * 2048, skips extra and leaves the other twelve properties null.
     */
    override fun fromJson(reader: JsonReader): AppInfoModel {
        reader.beginObject()
        var apkDownloadUrl: String? = null
        var apkDownloadUrlSet = 0
        var apkSign: String? = null
        var apkSignSet = 0
        var apkSize: Long? = null
        var apkSizeSet = 0
        var apkVersion: String? = null
        var apkVersionSet = 0
        var appIcon: String? = null
        var appIconSet = 0
        var appName: String? = null
        var appNameSet = 0
        var appPkgName: String? = null
        var appPkgNameSet = 0
        var landingPageUrl: String? = null
        var landingPageUrlSet = 0
        var officialWebsiteUrl: String? = null
        var officialWebsiteUrlSet = 0
        var permissions: List<String?>? = null
        var permissionsSet = 0
        var permissionsUrl: String? = null
        var permissionsUrlSet = 0
        var privacyPageUrl: String? = null
        var privacyPageUrlSet = 0
        var sdkUser: String? = null
        var sdkUserSet = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    apkDownloadUrl = nullableStringAdapter.fromJson(reader)
                    apkDownloadUrlSet = 1
                }
                1 -> {
                    apkSign = nullableStringAdapter.fromJson(reader)
                    apkSignSet = 1
                }
                2 -> {
                    // A fractional or non-numeric apkSize makes the Long adapter throw, and no
                    // model is returned.
                    apkSize = nullableLongAdapter.fromJson(reader)
                    apkSizeSet = 1
                }
                3 -> {
                    apkVersion = nullableStringAdapter.fromJson(reader)
                    apkVersionSet = 1
                }
                4 -> {
                    appIcon = nullableStringAdapter.fromJson(reader)
                    appIconSet = 1
                }
                5 -> {
                    appName = nullableStringAdapter.fromJson(reader)
                    appNameSet = 1
                }
                6 -> {
                    appPkgName = nullableStringAdapter.fromJson(reader)
                    appPkgNameSet = 1
                }
                7 -> {
                    landingPageUrl = nullableStringAdapter.fromJson(reader)
                    landingPageUrlSet = 1
                }
                8 -> {
                    officialWebsiteUrl = nullableStringAdapter.fromJson(reader)
                    officialWebsiteUrlSet = 1
                }
                9 -> {
                    permissions = nullableListOfStringAdapter.fromJson(reader)
                    permissionsSet = 1
                }
                10 -> {
                    permissionsUrl = nullableStringAdapter.fromJson(reader)
                    permissionsUrlSet = 1
                }
                11 -> {
                    privacyPageUrl = nullableStringAdapter.fromJson(reader)
                    privacyPageUrlSet = 1
                }
                12 -> {
                    sdkUser = nullableStringAdapter.fromJson(reader)
                    sdkUserSet = 1
                }
                -1 -> {
                    // An unknown key is consumed name first, then value, so the loop resumes at
                    // the next key and extra fields in the JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The model is created only after the whole object has been read, so a failure midway
        // produces no half-filled instance. Every default is null, so a key sent as JSON null and
        // an absent key end up the same.
        val result = AppInfoModel()
        if (apkDownloadUrlSet != 0) result.apkDownloadUrl = apkDownloadUrl
        if (apkSignSet != 0) result.apkSign = apkSign
        if (apkSizeSet != 0) result.apkSize = apkSize
        if (apkVersionSet != 0) result.apkVersion = apkVersion
        if (appIconSet != 0) result.appIcon = appIcon
        if (appNameSet != 0) result.appName = appName
        if (appPkgNameSet != 0) result.appPkgName = appPkgName
        if (landingPageUrlSet != 0) result.landingPageUrl = landingPageUrl
        if (officialWebsiteUrlSet != 0) result.officialWebsiteUrl = officialWebsiteUrl
        if (permissionsSet != 0) result.permissions = permissions
        if (permissionsUrlSet != 0) result.permissionsUrl = permissionsUrl
        if (privacyPageUrlSet != 0) result.privacyPageUrl = privacyPageUrl
        if (sdkUserSet != 0) result.sdkUser = sdkUser
        return result
    }

    override fun toJson(writer: JsonWriter, value: AppInfoModel?) {
        // A null model cannot be written here. Callers that may pass null must use the nullSafe()
        // wrapper, which writes JSON null before this method is reached.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("apkDownloadUrl")
        // Null properties are still passed on. Whether their key then appears in the output
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.apkDownloadUrl)
        writer.name("apkSign")
        nullableStringAdapter.toJson(writer, value.apkSign)
        writer.name("apkSize")
        nullableLongAdapter.toJson(writer, value.apkSize)
        writer.name("apkVersion")
        nullableStringAdapter.toJson(writer, value.apkVersion)
        writer.name("appIcon")
        nullableStringAdapter.toJson(writer, value.appIcon)
        writer.name("appName")
        nullableStringAdapter.toJson(writer, value.appName)
        writer.name("appPkgName")
        nullableStringAdapter.toJson(writer, value.appPkgName)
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
        writer.name("sdkUser")
        nullableStringAdapter.toJson(writer, value.sdkUser)
        writer.endObject()
    }
}
