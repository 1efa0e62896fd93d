package com.hihonor.servicecardcenter.feature.fastapp.data.model

import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

/**
 * Reads and writes FastAppSearchLink by the JSON names in options. Unknown names are skipped and
 * absent names leave their field null, so no key is required.
 */
class FastAppSearchLinkJsonAdapter(
    moshi: os4,
) : ki3<FastAppSearchLink>() {
    /**
     * Order matters: a name's position is the index matched in fromJson, so "parameters" is 13.
     * Adding or moving a name means renumbering the when branches to match.
     */
    private val options: wi3.a =
        wi3.a.a(
            "appName",
            "createTime",
            "createUser",
            "deviceType",
            "firstId",
            "id",
            "link",
            "linkType",
            "location",
            "minAndroidApiLevel",
            "minPlatformVersion",
            "minVersionCode",
            "orderId",
            "parameters",
            "pkgName",
            "secondId",
            "status",
            "updateTime",
            "updateUser",
        )

    /**
     * Shared by every String? field, not just appName, since one adapter serves each value type.
     */
    private val nullableStringAdapter: ki3<String?> =
        moshi.c(String::class.java, emptySet(), "appName")

    /**
     * javaObjectType selects the boxed Integer so a null value can be held, which primitive int
     * cannot.
     */
    private val nullableIntAdapter: ki3<Int?> =
        moshi.c(Int::class.javaObjectType, emptySet(), "deviceType")

    private val nullableFastAppSearchParametersAdapter: ki3<FastAppSearchParameters?> =
        moshi.c(FastAppSearchParameters::class.java, emptySet(), "parameters")

    /**
     * secondId has no fixed type, so its value comes back in whatever shape this adapter yields.
     */
    private val nullableAnyAdapter: ki3<Any?> =
        moshi.c(Any::class.java, emptySet(), "secondId")

    override fun fromJson(reader: wi3): FastAppSearchLink {
        reader.b()
        var appName: String? = null
        var createTime: String? = null
        var createUser: String? = null
        var deviceType: Int? = null
        var firstId: String? = null
        var id: Int? = null
        var link: String? = null
        var linkType: Int? = null
        var location: Int? = null
        var minAndroidApiLevel: String? = null
        var minPlatformVersion: String? = null
        var minVersionCode: String? = null
        var orderId: Int? = null
        var parameters: FastAppSearchParameters? = null
        var pkgName: String? = null
        var secondId: Any? = null
        var status: Int? = null
        var updateTime: String? = null
        var updateUser: String? = null
        // A name seen twice overwrites the earlier value, so the last occurrence wins.
        while (reader.p()) {
            when (reader.R(options)) {
                0 -> appName = nullableStringAdapter.fromJson(reader)
                1 -> createTime = nullableStringAdapter.fromJson(reader)
                2 -> createUser = nullableStringAdapter.fromJson(reader)
                3 -> deviceType = nullableIntAdapter.fromJson(reader)
                4 -> firstId = nullableStringAdapter.fromJson(reader)
                5 -> id = nullableIntAdapter.fromJson(reader)
                6 -> link = nullableStringAdapter.fromJson(reader)
                7 -> linkType = nullableIntAdapter.fromJson(reader)
                8 -> location = nullableIntAdapter.fromJson(reader)
                9 -> minAndroidApiLevel = nullableStringAdapter.fromJson(reader)
                10 -> minPlatformVersion = nullableStringAdapter.fromJson(reader)
                11 -> minVersionCode = nullableStringAdapter.fromJson(reader)
                12 -> orderId = nullableIntAdapter.fromJson(reader)
                13 -> parameters = nullableFastAppSearchParametersAdapter.fromJson(reader)
                14 -> pkgName = nullableStringAdapter.fromJson(reader)
                15 -> secondId = nullableAnyAdapter.fromJson(reader)
                16 -> status = nullableIntAdapter.fromJson(reader)
                17 -> updateTime = nullableStringAdapter.fromJson(reader)
                18 -> updateUser = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.U()
                    reader.V()
                }
            }
        }
        reader.k()
        // Fields never seen in the input stay null here, which the constructor accepts for all of
        // them.
        return FastAppSearchLink(
            appName = appName,
            createTime = createTime,
            createUser = createUser,
            deviceType = deviceType,
            firstId = firstId,
            id = id,
            link = link,
            linkType = linkType,
            location = location,
            minAndroidApiLevel = minAndroidApiLevel,
            minPlatformVersion = minPlatformVersion,
            minVersionCode = minVersionCode,
            orderId = orderId,
            parameters = parameters,
            pkgName = pkgName,
            secondId = secondId,
            status = status,
            updateTime = updateTime,
            updateUser = updateUser,
        )
    }

    override fun toJson(
        writer: gj3,
        link: FastAppSearchLink?,
    ) {
        // Only a non-null link can be written here. The message points to nullSafe for writing
        // null.
        if (link == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written in this fixed order, even when its value is null; null values go
        // to their adapter instead of being skipped.
        writer.b()
        writer.s("appName")
        nullableStringAdapter.toJson(writer, link.appName)
        writer.s("createTime")
        nullableStringAdapter.toJson(writer, link.createTime)
        writer.s("createUser")
        nullableStringAdapter.toJson(writer, link.createUser)
        writer.s("deviceType")
        nullableIntAdapter.toJson(writer, link.deviceType)
        writer.s("firstId")
        nullableStringAdapter.toJson(writer, link.firstId)
        writer.s("id")
        nullableIntAdapter.toJson(writer, link.id)
        writer.s("link")
        nullableStringAdapter.toJson(writer, link.link)
        writer.s("linkType")
        nullableIntAdapter.toJson(writer, link.linkType)
        writer.s("location")
        nullableIntAdapter.toJson(writer, link.location)
        writer.s("minAndroidApiLevel")
        nullableStringAdapter.toJson(writer, link.minAndroidApiLevel)
        writer.s("minPlatformVersion")
        nullableStringAdapter.toJson(writer, link.minPlatformVersion)
        writer.s("minVersionCode")
        nullableStringAdapter.toJson(writer, link.minVersionCode)
        writer.s("orderId")
        nullableIntAdapter.toJson(writer, link.orderId)
        writer.s("parameters")
        nullableFastAppSearchParametersAdapter.toJson(writer, link.parameters)
        writer.s("pkgName")
        nullableStringAdapter.toJson(writer, link.pkgName)
        writer.s("secondId")
        nullableAnyAdapter.toJson(writer, link.secondId)
        writer.s("status")
        nullableIntAdapter.toJson(writer, link.status)
        writer.s("updateTime")
        nullableStringAdapter.toJson(writer, link.updateTime)
        writer.s("updateUser")
        nullableStringAdapter.toJson(writer, link.updateUser)
        writer.p()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(FastAppSearchLink)"
}
