package com.hihonor.servicecardcenter.feature.search.data.network.model

import unnamed.dn2
import unnamed.fm2
import unnamed.rm3
import unnamed.tm2

/**
 * GeneratedJsonAdapter for [SearchLinkListJson].
 */
class SearchLinkListJsonJsonAdapter(moshi: rm3) : fm2<SearchLinkListJson>() {

    /**
     * Nineteen keys indexed 0 to 18. Their order must match the when branches in fromJson; for
     * example, "parameters" is 18.
     */
    private val options: tm2.a = tm2.a.a(
        "id",
        "firstId",
        "secondId",
        "location",
        "linkType",
        "link",
        "orderId",
        "status",
        "createTime",
        "createUser",
        "updateTime",
        "updateUser",
        "deviceType",
        "appName",
        "pkgName",
        "minVersionCode",
        "minAndroidApiLevel",
        "minPlatformVersion",
        "parameters"
    )

    /**
     * The boxed Integer type is requested to match the Int? fields; one adapter covers all seven
     * numeric fields.
     */
    private val nullableIntAdapter: fm2<Int?> = moshi.c(Int::class.javaObjectType, emptySet(), "id")
    /**
     * Shared by every String field; "firstId" only labels it.
     */
    private val nullableStringAdapter: fm2<String?> = moshi.c(String::class.java, emptySet(), "firstId")
    /**
     * The nested object is delegated to the ParametersJson adapter, so its unknown keys are
     * handled there.
     */
    private val nullableParametersJsonAdapter: fm2<ParametersJson?> = moshi.c(ParametersJson::class.java, emptySet(), "parameters")

    override fun fromJson(reader: tm2): SearchLinkListJson {
        reader.b()
        var id: Int? = null
        var firstId: String? = null
        var secondId: String? = null
        var location: Int? = null
        var linkType: String? = null
        var link: String? = null
        var orderId: Int? = null
        var status: Int? = null
        var createTime: String? = null
        var createUser: String? = null
        var updateTime: String? = null
        var updateUser: String? = null
        var deviceType: Int? = null
        var appName: String? = null
        var pkgName: String? = null
        var minVersionCode: Int? = null
        var minAndroidApiLevel: Int? = null
        var minPlatformVersion: Int? = null
        var parameters: ParametersJson? = null

        // Fields whose keys are absent stay null, and a repeated key keeps the last value read.
        while (reader.i()) {
            when (reader.I(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> firstId = nullableStringAdapter.fromJson(reader)
                2 -> secondId = nullableStringAdapter.fromJson(reader)
                3 -> location = nullableIntAdapter.fromJson(reader)
                4 -> linkType = nullableStringAdapter.fromJson(reader)
                5 -> link = nullableStringAdapter.fromJson(reader)
                6 -> orderId = nullableIntAdapter.fromJson(reader)
                7 -> status = nullableIntAdapter.fromJson(reader)
                8 -> createTime = nullableStringAdapter.fromJson(reader)
                9 -> createUser = nullableStringAdapter.fromJson(reader)
                10 -> updateTime = nullableStringAdapter.fromJson(reader)
                11 -> updateUser = nullableStringAdapter.fromJson(reader)
                12 -> deviceType = nullableIntAdapter.fromJson(reader)
                13 -> appName = nullableStringAdapter.fromJson(reader)
                14 -> pkgName = nullableStringAdapter.fromJson(reader)
                15 -> minVersionCode = nullableIntAdapter.fromJson(reader)
                16 -> minAndroidApiLevel = nullableIntAdapter.fromJson(reader)
                17 -> minPlatformVersion = nullableIntAdapter.fromJson(reader)
                18 -> parameters = nullableParametersJsonAdapter.fromJson(reader)
                -1 -> {
                    // Keys outside options are consumed and ignored, so new server fields do not
                    // fail the parse.
                    reader.Q()
                    reader.S()
                }
            }
        }
        reader.e()

        return SearchLinkListJson(
            id = id,
            firstId = firstId,
            secondId = secondId,
            location = location,
            linkType = linkType,
            link = link,
            orderId = orderId,
            status = status,
            createTime = createTime,
            createUser = createUser,
            updateTime = updateTime,
            updateUser = updateUser,
            deviceType = deviceType,
            appName = appName,
            pkgName = pkgName,
            minVersionCode = minVersionCode,
            minAndroidApiLevel = minAndroidApiLevel,
            minPlatformVersion = minPlatformVersion,
            parameters = parameters
        )
    }

    override fun toJson(writer: dn2, value: SearchLinkListJson?) {
        // A null value throws here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()

        // Each name is written before its value. The order follows options, and every key is
        // emitted each time.
        writer.k("id").also { nullableIntAdapter.toJson(writer, value.id) }
        writer.k("firstId").also { nullableStringAdapter.toJson(writer, value.firstId) }
        writer.k("secondId").also { nullableStringAdapter.toJson(writer, value.secondId) }
        writer.k("location").also { nullableIntAdapter.toJson(writer, value.location) }
        writer.k("linkType").also { nullableStringAdapter.toJson(writer, value.linkType) }
        writer.k("link").also { nullableStringAdapter.toJson(writer, value.link) }
        writer.k("orderId").also { nullableIntAdapter.toJson(writer, value.orderId) }
        writer.k("status").also { nullableIntAdapter.toJson(writer, value.status) }
        writer.k("createTime").also { nullableStringAdapter.toJson(writer, value.createTime) }
        writer.k("createUser").also { nullableStringAdapter.toJson(writer, value.createUser) }
        writer.k("updateTime").also { nullableStringAdapter.toJson(writer, value.updateTime) }
        writer.k("updateUser").also { nullableStringAdapter.toJson(writer, value.updateUser) }
        writer.k("deviceType").also { nullableIntAdapter.toJson(writer, value.deviceType) }
        writer.k("appName").also { nullableStringAdapter.toJson(writer, value.appName) }
        writer.k("pkgName").also { nullableStringAdapter.toJson(writer, value.pkgName) }
        writer.k("minVersionCode").also { nullableIntAdapter.toJson(writer, value.minVersionCode) }
        writer.k("minAndroidApiLevel").also { nullableIntAdapter.toJson(writer, value.minAndroidApiLevel) }
        writer.k("minPlatformVersion").also { nullableIntAdapter.toJson(writer, value.minPlatformVersion) }
        writer.k("parameters").also { nullableParametersJsonAdapter.toJson(writer, value.parameters) }

        writer.i()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchLinkListJson)"
}
