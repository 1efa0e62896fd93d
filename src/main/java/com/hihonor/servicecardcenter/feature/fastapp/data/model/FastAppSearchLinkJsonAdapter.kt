/*
 * Converts FastAppSearchLink to and from a JSON object, one field at a time. fromJson matches each
 * key by its position in the options list and hands the value to one of four shared delegate
 * adapters. It skips unknown keys and builds the data class from whatever was read. toJson writes
 * all nineteen keys in one fixed order. The options list and the when branches in fromJson must
 * stay aligned, because inserting a name shifts every later index.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class FastAppSearchLinkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FastAppSearchLink>() {
    /**
     * selectName returns a position in this list, from 0 for appName to 18 for updateUser, and the
     * when branches in fromJson depend on that exact order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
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
     * This one String? adapter is shared by all eleven string fields, not only appName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "appName")

    /**
     * javaObjectType asks for the boxed Integer, so a JSON null can be held. This adapter is
     * shared by the six Int? fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "deviceType")

    private val nullableFastAppSearchParametersAdapter: JsonAdapter<FastAppSearchParameters?> =
        moshi.adapter(FastAppSearchParameters::class.java, emptySet(), "parameters")

    /**
     * Reads whatever JSON shape arrives under secondId into Moshi's standard values: maps, lists,
     * strings, booleans, or Double for any number.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "secondId")

    /**
     * Every field starts as null, so a key missing from the payload stays null. If a key appears
     * twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): FastAppSearchLink {
        reader.beginObject()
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
        // Example: {"id":7,"extra":1} matches "id" at index 5 and stores 7. "extra" gives -1 and
        // is skipped, so the result has id=7 and every other field null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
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
                // The nested object is decoded by whatever adapter Moshi supplies for
                // FastAppSearchParameters.
                13 -> parameters = nullableFastAppSearchParametersAdapter.fromJson(reader)
                14 -> pkgName = nullableStringAdapter.fromJson(reader)
                15 -> secondId = nullableAnyAdapter.fromJson(reader)
                16 -> status = nullableIntAdapter.fromJson(reader)
                17 -> updateTime = nullableStringAdapter.fromJson(reader)
                18 -> updateUser = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Must come after the loop has used up every name; it closes the object that beginObject
        // opened.
        reader.endObject()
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
        writer: JsonWriter,
        link: FastAppSearchLink?,
    ) {
        // Only non-null values are accepted. Callers that may hold null must wrap this adapter
        // with nullSafe(), as the message says.
        if (link == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list. Null fields are passed to the
        // delegates unchanged.
        writer.beginObject()
        writer.name("appName")
        nullableStringAdapter.toJson(writer, link.appName)
        writer.name("createTime")
        nullableStringAdapter.toJson(writer, link.createTime)
        writer.name("createUser")
        nullableStringAdapter.toJson(writer, link.createUser)
        writer.name("deviceType")
        nullableIntAdapter.toJson(writer, link.deviceType)
        writer.name("firstId")
        nullableStringAdapter.toJson(writer, link.firstId)
        writer.name("id")
        nullableIntAdapter.toJson(writer, link.id)
        writer.name("link")
        nullableStringAdapter.toJson(writer, link.link)
        writer.name("linkType")
        nullableIntAdapter.toJson(writer, link.linkType)
        writer.name("location")
        nullableIntAdapter.toJson(writer, link.location)
        writer.name("minAndroidApiLevel")
        nullableStringAdapter.toJson(writer, link.minAndroidApiLevel)
        writer.name("minPlatformVersion")
        nullableStringAdapter.toJson(writer, link.minPlatformVersion)
        writer.name("minVersionCode")
        nullableStringAdapter.toJson(writer, link.minVersionCode)
        writer.name("orderId")
        nullableIntAdapter.toJson(writer, link.orderId)
        writer.name("parameters")
        nullableFastAppSearchParametersAdapter.toJson(writer, link.parameters)
        writer.name("pkgName")
        nullableStringAdapter.toJson(writer, link.pkgName)
        writer.name("secondId")
        // The Any adapter chooses how to write secondId from the value's runtime type.
        nullableAnyAdapter.toJson(writer, link.secondId)
        writer.name("status")
        nullableIntAdapter.toJson(writer, link.status)
        writer.name("updateTime")
        nullableStringAdapter.toJson(writer, link.updateTime)
        writer.name("updateUser")
        nullableStringAdapter.toJson(writer, link.updateUser)
        writer.endObject()
    }

    /**
     * Labels this adapter in Moshi's debug output and error messages.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(FastAppSearchLink)"
}
