/*
 * Converts MaterialAppInfoModel to and from a JSON object with Moshi, mapping 27 keys to the
 * model's properties of the same names. Reading matches each key against a prepared option table
 * and decodes its value with one of three delegate adapters. It records whether each key appeared,
 * and only keys that appeared are copied onto a freshly constructed model, so absent keys keep the
 * model's own defaults. Writing emits all 27 names in the same fixed order, passing each value to
 * the matching delegate. The delegates are looked up once from the supplied Moshi at construction
 * and reused for every call.
 */
package com.hihonor.hos.api.operation.model

import java.util.Objects
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Json adapter for MaterialAppInfoModel model
 */
class MaterialAppInfoModelJsonAdapter(moshi: Moshi) : JsonAdapter<MaterialAppInfoModel>() {
    /**
     * Order matters here. selectName returns a key's position in this list, and fromJson's when
     * branches are labelled with those positions. Inserting or reordering a name without
     * renumbering the branches would send values into the wrong variables. Options prepares the
     * encoded names so keys can be matched directly from the input.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "adDeepLink",
            "adWapUrl",
            "appId",
            "appName",
            "clickDeepLink",
            "clickWapUrl",
            "description",
            "developerName",
            "downloadDesc",
            "downloadLink",
            "downloadParam",
            "downloads",
            "icon",
            "memo",
            "openUrl",
            "packageName",
            "packageType",
            "permission",
            "privacyUrl",
            "releaseDate",
            "secCategory",
            "size",
            "sizeDesc",
            "stars",
            "thirdCategory",
            "versionCode",
            "versionName"
        )

    /**
     * One adapter serves all 25 String-typed keys, which are every key except downloadParam and
     * permission. The field name passed here only labels lookup errors and does not tie the
     * adapter to adDeepLink.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "adDeepLink"
    )

    /**
     * The nested downloadParam object is read and written by whatever adapter Moshi supplies for
     * DownloadParamModel, so its inner keys are handled there, not here.
     */
    private val nullableDownloadParamModelAdapter: JsonAdapter<DownloadParamModel?> = moshi.adapter(
        DownloadParamModel::class.java,
        emptySet(),
        "downloadParam"
    )

    /**
     * Types.newParameterizedType builds the runtime type List<PermissionModel>. List::class.java
     * alone would carry no element type for Moshi to decode each element with.
     */
    private val nullableListOfPermissionModelAdapter: JsonAdapter<List<PermissionModel>?> = moshi.adapter(
        (Types.newParameterizedType(
            List::class.java,
            PermissionModel::class.java
        )),
        emptySet(),
        "permission"
    )

    override fun toString(): String {
        // The capacity of 42 is the exact length of the result: 21 characters for
        // "GeneratedJsonAdapter(", 20 for the model name and 1 for the closing parenthesis.
        return buildString(42) { append("GeneratedJsonAdapter(").append("MaterialAppInfoModel").append(')') }
    }

    /**
     * Each key's value lands in a local variable with its flag, and the model is built only after
     * the whole object has been consumed. If a key occurs twice, the later value overwrites the
     * earlier one. For example, {"appId":"7","extra":1,"appName":null} sets appId to "7" and skips
     * extra. It also sets appName to null with appNameSet true, so the result gets appName = null
     * explicitly while the other 25 properties keep their constructor values.
     */
    override fun fromJson(reader: JsonReader): MaterialAppInfoModel {
        var adDeepLink: String? = null
        var adWapUrl: String? = null
        var appId: String? = null
        var appName: String? = null
        var clickDeepLink: String? = null
        var clickWapUrl: String? = null
        var description: String? = null
        var developerName: String? = null
        var downloadDesc: String? = null
        var downloadLink: String? = null
        var downloadParam: DownloadParamModel? = null
        var downloads: String? = null
        var icon: String? = null
        var memo: String? = null
        var openUrl: String? = null
        var packageName: String? = null
        var packageType: String? = null
        var permission: List<PermissionModel>? = null
        var privacyUrl: String? = null
        var releaseDate: String? = null
        var secCategory: String? = null
        var size: String? = null
        var sizeDesc: String? = null
        var stars: String? = null
        var thirdCategory: String? = null
        var versionCode: String? = null
        var versionName: String? = null

        // These flags separate a key that was absent from one present with a JSON null. Both leave
        // the local variable null, but only a present key overwrites the model's property.
        var adDeepLinkSet = false
        var adWapUrlSet = false
        var appIdSet = false
        var appNameSet = false
        var clickDeepLinkSet = false
        var clickWapUrlSet = false
        var descriptionSet = false
        var developerNameSet = false
        var downloadDescSet = false
        var downloadLinkSet = false
        var downloadParamSet = false
        var downloadsSet = false
        var iconSet = false
        var memoSet = false
        var openUrlSet = false
        var packageNameSet = false
        var packageTypeSet = false
        var permissionSet = false
        var privacyUrlSet = false
        var releaseDateSet = false
        var secCategorySet = false
        var sizeSet = false
        var sizeDescSet = false
        var starsSet = false
        var thirdCategorySet = false
        var versionCodeSet = false
        var versionNameSet = false
        // beginObject throws if the next token is not an object, so an array or scalar in this
        // position is rejected before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options. In that case selectName leaves the
            // name unconsumed, which is why that branch must skip the name before skipping its
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, including any
                    // nested object or array, unless the reader was configured to fail on unknown
                    // values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    adDeepLink = nullableStringAdapter.fromJson(reader)
                    adDeepLinkSet = true
                }
                1 -> {
                    adWapUrl = nullableStringAdapter.fromJson(reader)
                    adWapUrlSet = true
                }
                2 -> {
                    appId = nullableStringAdapter.fromJson(reader)
                    appIdSet = true
                }
                3 -> {
                    appName = nullableStringAdapter.fromJson(reader)
                    appNameSet = true
                }
                4 -> {
                    clickDeepLink = nullableStringAdapter.fromJson(reader)
                    clickDeepLinkSet = true
                }
                5 -> {
                    clickWapUrl = nullableStringAdapter.fromJson(reader)
                    clickWapUrlSet = true
                }
                6 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    descriptionSet = true
                }
                7 -> {
                    developerName = nullableStringAdapter.fromJson(reader)
                    developerNameSet = true
                }
                8 -> {
                    downloadDesc = nullableStringAdapter.fromJson(reader)
                    downloadDescSet = true
                }
                9 -> {
                    downloadLink = nullableStringAdapter.fromJson(reader)
                    downloadLinkSet = true
                }
                10 -> {
                    // downloadParam and permission are the only two keys not routed through the
                    // String adapter; each goes to its own delegate.
                    downloadParam = nullableDownloadParamModelAdapter.fromJson(reader)
                    downloadParamSet = true
                }
                11 -> {
                    downloads = nullableStringAdapter.fromJson(reader)
                    downloadsSet = true
                }
                12 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    iconSet = true
                }
                13 -> {
                    memo = nullableStringAdapter.fromJson(reader)
                    memoSet = true
                }
                14 -> {
                    openUrl = nullableStringAdapter.fromJson(reader)
                    openUrlSet = true
                }
                15 -> {
                    packageName = nullableStringAdapter.fromJson(reader)
                    packageNameSet = true
                }
                16 -> {
                    packageType = nullableStringAdapter.fromJson(reader)
                    packageTypeSet = true
                }
                17 -> {
                    permission = nullableListOfPermissionModelAdapter.fromJson(reader)
                    permissionSet = true
                }
                18 -> {
                    privacyUrl = nullableStringAdapter.fromJson(reader)
                    privacyUrlSet = true
                }
                19 -> {
                    releaseDate = nullableStringAdapter.fromJson(reader)
                    releaseDateSet = true
                }
                20 -> {
                    secCategory = nullableStringAdapter.fromJson(reader)
                    secCategorySet = true
                }
                21 -> {
                    size = nullableStringAdapter.fromJson(reader)
                    sizeSet = true
                }
                22 -> {
                    sizeDesc = nullableStringAdapter.fromJson(reader)
                    sizeDescSet = true
                }
                23 -> {
                    stars = nullableStringAdapter.fromJson(reader)
                    starsSet = true
                }
                24 -> {
                    thirdCategory = nullableStringAdapter.fromJson(reader)
                    thirdCategorySet = true
                }
                25 -> {
                    versionCode = nullableStringAdapter.fromJson(reader)
                    versionCodeSet = true
                }
                26 -> {
                    versionName = nullableStringAdapter.fromJson(reader)
                    versionNameSet = true
                }
            }
        }
        // endObject consumes the closing brace. hasNext returning false only signals that the
        // brace is next, so omitting this call would leave the reader still inside the object for
        // the caller.
        reader.endObject()
        // The model is created with its no-argument constructor, so every property not assigned
        // below keeps whatever default that constructor gives it.
        val result = MaterialAppInfoModel()
        if (adDeepLinkSet) {
            result.adDeepLink = adDeepLink
        }
        if (adWapUrlSet) {
            result.adWapUrl = adWapUrl
        }
        if (appIdSet) {
            result.appId = appId
        }
        if (appNameSet) {
            result.appName = appName
        }
        if (clickDeepLinkSet) {
            result.clickDeepLink = clickDeepLink
        }
        if (clickWapUrlSet) {
            result.clickWapUrl = clickWapUrl
        }
        if (descriptionSet) {
            result.description = description
        }
        if (developerNameSet) {
            result.developerName = developerName
        }
        if (downloadDescSet) {
            result.downloadDesc = downloadDesc
        }
        if (downloadLinkSet) {
            result.downloadLink = downloadLink
        }
        if (downloadParamSet) {
            result.downloadParam = downloadParam
        }
        if (downloadsSet) {
            result.downloads = downloads
        }
        if (iconSet) {
            result.icon = icon
        }
        if (memoSet) {
            result.memo = memo
        }
        if (openUrlSet) {
            result.openUrl = openUrl
        }
        if (packageNameSet) {
            result.packageName = packageName
        }
        if (packageTypeSet) {
            result.packageType = packageType
        }
        if (permissionSet) {
            result.permission = permission
        }
        if (privacyUrlSet) {
            result.privacyUrl = privacyUrl
        }
        if (releaseDateSet) {
            result.releaseDate = releaseDate
        }
        if (secCategorySet) {
            result.secCategory = secCategory
        }
        if (sizeSet) {
            result.size = size
        }
        if (sizeDescSet) {
            result.sizeDesc = sizeDesc
        }
        if (starsSet) {
            result.stars = stars
        }
        if (thirdCategorySet) {
            result.thirdCategory = thirdCategory
        }
        if (versionCodeSet) {
            result.versionCode = versionCode
        }
        if (versionNameSet) {
            result.versionName = versionName
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: MaterialAppInfoModel?) {
        // A null model throws NullPointerException with this message. Callers that must write null
        // need this adapter's nullSafe() wrapper, which handles null before this method is
        // reached.
        val value = Objects.requireNonNull<MaterialAppInfoModel>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every property is written, in the same order as the options list. Whether a null
        // property's name and value actually appear in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("adDeepLink")
        nullableStringAdapter.toJson(writer, value.adDeepLink)
        writer.name("adWapUrl")
        nullableStringAdapter.toJson(writer, value.adWapUrl)
        writer.name("appId")
        nullableStringAdapter.toJson(writer, value.appId)
        writer.name("appName")
        nullableStringAdapter.toJson(writer, value.appName)
        writer.name("clickDeepLink")
        nullableStringAdapter.toJson(writer, value.clickDeepLink)
        writer.name("clickWapUrl")
        nullableStringAdapter.toJson(writer, value.clickWapUrl)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("developerName")
        nullableStringAdapter.toJson(writer, value.developerName)
        writer.name("downloadDesc")
        nullableStringAdapter.toJson(writer, value.downloadDesc)
        writer.name("downloadLink")
        nullableStringAdapter.toJson(writer, value.downloadLink)
        writer.name("downloadParam")
        nullableDownloadParamModelAdapter.toJson(writer, value.downloadParam)
        writer.name("downloads")
        nullableStringAdapter.toJson(writer, value.downloads)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.name("memo")
        nullableStringAdapter.toJson(writer, value.memo)
        writer.name("openUrl")
        nullableStringAdapter.toJson(writer, value.openUrl)
        writer.name("packageName")
        nullableStringAdapter.toJson(writer, value.packageName)
        writer.name("packageType")
        nullableStringAdapter.toJson(writer, value.packageType)
        writer.name("permission")
        // permission is written as a JSON array, with each element going through Moshi's adapter
        // for PermissionModel.
        nullableListOfPermissionModelAdapter.toJson(writer, value.permission)
        writer.name("privacyUrl")
        nullableStringAdapter.toJson(writer, value.privacyUrl)
        writer.name("releaseDate")
        nullableStringAdapter.toJson(writer, value.releaseDate)
        writer.name("secCategory")
        nullableStringAdapter.toJson(writer, value.secCategory)
        writer.name("size")
        nullableStringAdapter.toJson(writer, value.size)
        writer.name("sizeDesc")
        nullableStringAdapter.toJson(writer, value.sizeDesc)
        writer.name("stars")
        nullableStringAdapter.toJson(writer, value.stars)
        writer.name("thirdCategory")
        nullableStringAdapter.toJson(writer, value.thirdCategory)
        writer.name("versionCode")
        nullableStringAdapter.toJson(writer, value.versionCode)
        writer.name("versionName")
        nullableStringAdapter.toJson(writer, value.versionName)
        writer.endObject()
    }
}
