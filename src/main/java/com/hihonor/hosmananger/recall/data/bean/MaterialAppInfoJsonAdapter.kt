/*
 * Converts MaterialAppInfo to and from a JSON object through four delegate adapters, one per value
 * type. Writing emits each name followed by its value. Reading starts every field at null, matches
 * each incoming name against the prebuilt options table, assigns by index, and then calls the
 * constructor once at the end. The options list and the when branches must stay in the same order,
 * because the index returned by selectName is the only link between a key and its field.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MaterialAppInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MaterialAppInfo>() {

    /**
     * Keys in index order from 0 to 26. selectName returns a key's position here, so inserting a
     * key shifts every later branch in fromJson. For example, packageType is index 5 and size is
     * index 12.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("appId", "packageName", "appName", "description",
            "developerName", "packageType", "openUrl", "versionCode", "versionName", "icon",
            "secCategory", "thirdCategory", "size", "sizeDesc", "downloads", "downloadDesc",
            "stars", "releaseDate", "memo", "downloadLink", "downloadParam", "adWapUrl",
            "adDeepLink", "clickWapUrl", "clickDeepLink", "privacyUrl", "permission")

    /**
     * Shared by all 23 String properties, although it is requested under the appId label.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "appId")

    /**
     * Uses the boxed Integer type rather than primitive int, so the built-in adapter accepts a
     * JSON null and yields null. It serves both packageType and size.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "packageType")

    /**
     * Nested object adapter for downloadParam, resolved from the same Moshi instance that built
     * this adapter.
     */
    private val downloadParamAdapter: JsonAdapter<DownloadParam?> = moshi.adapter(DownloadParam::class.java,
        emptySet(), "downloadParam")

    /**
     * Describes List<Permission> as a parameterized java.util.List type, so Moshi builds the
     * Permission element adapter and reads a JSON array into a list.
     */
    private val permissionListAdapter: JsonAdapter<List<Permission>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, Permission::class.java),
        emptySet(), "permission")

    override fun toJson(writer: JsonWriter, value: MaterialAppInfo?) {
        // A null top-level value is rejected. Callers that may pass null must use nullSafe(),
        // which writes a JSON null before this method is reached.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in declaration order. A null value goes through its delegate
        // as a JSON null, and unless the writer is set to serialize nulls, Moshi drops that name
        // as well.
        writer.beginObject()
        writer.name("appId")
        stringAdapter.toJson(writer, value.appId)
        writer.name("packageName")
        stringAdapter.toJson(writer, value.packageName)
        writer.name("appName")
        stringAdapter.toJson(writer, value.appName)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("developerName")
        stringAdapter.toJson(writer, value.developerName)
        writer.name("packageType")
        intAdapter.toJson(writer, value.packageType)
        writer.name("openUrl")
        stringAdapter.toJson(writer, value.openUrl)
        writer.name("versionCode")
        stringAdapter.toJson(writer, value.versionCode)
        writer.name("versionName")
        stringAdapter.toJson(writer, value.versionName)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.name("secCategory")
        stringAdapter.toJson(writer, value.secCategory)
        writer.name("thirdCategory")
        stringAdapter.toJson(writer, value.thirdCategory)
        writer.name("size")
        intAdapter.toJson(writer, value.size)
        writer.name("sizeDesc")
        stringAdapter.toJson(writer, value.sizeDesc)
        writer.name("downloads")
        stringAdapter.toJson(writer, value.downloads)
        writer.name("downloadDesc")
        stringAdapter.toJson(writer, value.downloadDesc)
        writer.name("stars")
        stringAdapter.toJson(writer, value.stars)
        writer.name("releaseDate")
        stringAdapter.toJson(writer, value.releaseDate)
        writer.name("memo")
        stringAdapter.toJson(writer, value.memo)
        writer.name("downloadLink")
        stringAdapter.toJson(writer, value.downloadLink)
        writer.name("downloadParam")
        downloadParamAdapter.toJson(writer, value.downloadParam)
        writer.name("adWapUrl")
        stringAdapter.toJson(writer, value.adWapUrl)
        writer.name("adDeepLink")
        stringAdapter.toJson(writer, value.adDeepLink)
        writer.name("clickWapUrl")
        stringAdapter.toJson(writer, value.clickWapUrl)
        writer.name("clickDeepLink")
        stringAdapter.toJson(writer, value.clickDeepLink)
        writer.name("privacyUrl")
        stringAdapter.toJson(writer, value.privacyUrl)
        writer.name("permission")
        permissionListAdapter.toJson(writer, value.permission)
        writer.endObject()
    }

    /**
     * Builds the result in a single pass over the object. Key order in the input does not matter,
     * a key that appears twice keeps its last value, and a key that never appears leaves its field
     * null.
     */
    override fun fromJson(reader: JsonReader): MaterialAppInfo {
        reader.beginObject()
        var appId: String? = null
        var packageName: String? = null
        var appName: String? = null
        var description: String? = null
        var developerName: String? = null
        var packageType: Int? = null
        var openUrl: String? = null
        var versionCode: String? = null
        var versionName: String? = null
        var icon: String? = null
        var secCategory: String? = null
        var thirdCategory: String? = null
        var size: Int? = null
        var sizeDesc: String? = null
        var downloads: String? = null
        var downloadDesc: String? = null
        var stars: String? = null
        var releaseDate: String? = null
        var memo: String? = null
        var downloadLink: String? = null
        var downloadParam: DownloadParam? = null
        var adWapUrl: String? = null
        var adDeepLink: String? = null
        var clickWapUrl: String? = null
        var clickDeepLink: String? = null
        var privacyUrl: String? = null
        var permission: List<Permission>? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 without consuming the name when
            // the key is unknown.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped name and value together. Both calls are needed to
                    // move the reader past the whole pair before the next hasNext check.
                    reader.skipName()
                    reader.skipValue()
                }
                // Each branch hands the reader to the delegate for that field's type. For the
                // String and Int fields, a JSON null gives null.
                0 -> appId = stringAdapter.fromJson(reader)
                1 -> packageName = stringAdapter.fromJson(reader)
                2 -> appName = stringAdapter.fromJson(reader)
                3 -> description = stringAdapter.fromJson(reader)
                4 -> developerName = stringAdapter.fromJson(reader)
                5 -> packageType = intAdapter.fromJson(reader)
                6 -> openUrl = stringAdapter.fromJson(reader)
                7 -> versionCode = stringAdapter.fromJson(reader)
                8 -> versionName = stringAdapter.fromJson(reader)
                9 -> icon = stringAdapter.fromJson(reader)
                10 -> secCategory = stringAdapter.fromJson(reader)
                11 -> thirdCategory = stringAdapter.fromJson(reader)
                12 -> size = intAdapter.fromJson(reader)
                13 -> sizeDesc = stringAdapter.fromJson(reader)
                14 -> downloads = stringAdapter.fromJson(reader)
                15 -> downloadDesc = stringAdapter.fromJson(reader)
                16 -> stars = stringAdapter.fromJson(reader)
                17 -> releaseDate = stringAdapter.fromJson(reader)
                18 -> memo = stringAdapter.fromJson(reader)
                19 -> downloadLink = stringAdapter.fromJson(reader)
                20 -> downloadParam = downloadParamAdapter.fromJson(reader)
                21 -> adWapUrl = stringAdapter.fromJson(reader)
                22 -> adDeepLink = stringAdapter.fromJson(reader)
                23 -> clickWapUrl = stringAdapter.fromJson(reader)
                24 -> clickDeepLink = stringAdapter.fromJson(reader)
                25 -> privacyUrl = stringAdapter.fromJson(reader)
                26 -> permission = permissionListAdapter.fromJson(reader)
            }
        }
        // Runs after the loop has consumed every pair, leaving the reader just past this object
        // for any enclosing parser, such as MaterialJsonAdapter.
        reader.endObject()
        // Arguments are positional and follow the data class declaration. permission, the last
        // key, is also the last argument.
        return MaterialAppInfo(
            appId, packageName, appName, description, developerName, packageType, openUrl,
            versionCode, versionName, icon, secCategory, thirdCategory, size, sizeDesc,
            downloads, downloadDesc, stars, releaseDate, memo, downloadLink, downloadParam,
            adWapUrl, adDeepLink, clickWapUrl, clickDeepLink, privacyUrl, permission
        )
    }

    override fun toString(): String {
        // Capacity 37 is the exact length of the result: 21 characters for GeneratedJsonAdapter(,
        // 15 for MaterialAppInfo and 1 for the closing parenthesis.
        return buildString(37) { append("GeneratedJsonAdapter(").append("MaterialAppInfo").append(')') }
    }
}
