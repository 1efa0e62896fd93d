/*
 * Moshi adapter between a JSON object and SearchLinkListJson, using three shared delegates: a
 * boxed Int adapter for the eight numeric fields, a String adapter for the ten text fields, and a
 * ParametersJson adapter for the nested parameters object. fromJson scans the keys once, storing
 * each matched value in a local by its options index and skipping unknown keys, then builds the
 * object after endObject. toJson writes all nineteen keys in the same order as options and throws
 * on a null value.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

/**
 * GeneratedJsonAdapter for [SearchLinkListJson].
 */
class SearchLinkListJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SearchLinkListJson>() {

    /**
     * The position of each name is the index selectName returns and must match the numbered
     * branches in fromJson, so adding a field means appending it here and adding a branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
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
     * javaObjectType asks for java.lang.Integer rather than primitive int, so this delegate can
     * yield null for a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "firstId")
    /**
     * The nested object is decoded by whatever adapter Moshi resolves for ParametersJson, reading
     * from the same reader.
     */
    private val nullableParametersJsonAdapter: JsonAdapter<ParametersJson?> = moshi.adapter(ParametersJson::class.java, emptySet(), "parameters")

    override fun fromJson(reader: JsonReader): SearchLinkListJson {
        reader.beginObject()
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

        // Missing keys leave their local null, a repeated key keeps its last value, and the order
        // of keys in the input does not matter.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The Int delegate reads through JsonReader.nextInt, so 7 and "7" both give 7,
                // while 2.5 or a value beyond Int range makes it throw JsonDataException.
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
                // The nested object is consumed whole here, including its own closing brace,
                // before the loop reads the next key.
                18 -> parameters = nullableParametersJsonAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name and then its value
                    // are skipped, even when that value is a nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace, leaving the reader positioned after this object.
        reader.endObject()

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

    override fun toJson(writer: JsonWriter, value: SearchLinkListJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // Each also block runs right after its name, so every name is followed by its value. Null
        // values pass through the delegates and may be dropped along with their name when the
        // writer does not serialize nulls.
        writer.name("id").also { nullableIntAdapter.toJson(writer, value.id) }
        writer.name("firstId").also { nullableStringAdapter.toJson(writer, value.firstId) }
        writer.name("secondId").also { nullableStringAdapter.toJson(writer, value.secondId) }
        writer.name("location").also { nullableIntAdapter.toJson(writer, value.location) }
        writer.name("linkType").also { nullableStringAdapter.toJson(writer, value.linkType) }
        writer.name("link").also { nullableStringAdapter.toJson(writer, value.link) }
        writer.name("orderId").also { nullableIntAdapter.toJson(writer, value.orderId) }
        writer.name("status").also { nullableIntAdapter.toJson(writer, value.status) }
        writer.name("createTime").also { nullableStringAdapter.toJson(writer, value.createTime) }
        writer.name("createUser").also { nullableStringAdapter.toJson(writer, value.createUser) }
        writer.name("updateTime").also { nullableStringAdapter.toJson(writer, value.updateTime) }
        writer.name("updateUser").also { nullableStringAdapter.toJson(writer, value.updateUser) }
        writer.name("deviceType").also { nullableIntAdapter.toJson(writer, value.deviceType) }
        writer.name("appName").also { nullableStringAdapter.toJson(writer, value.appName) }
        writer.name("pkgName").also { nullableStringAdapter.toJson(writer, value.pkgName) }
        writer.name("minVersionCode").also { nullableIntAdapter.toJson(writer, value.minVersionCode) }
        writer.name("minAndroidApiLevel").also { nullableIntAdapter.toJson(writer, value.minAndroidApiLevel) }
        writer.name("minPlatformVersion").also { nullableIntAdapter.toJson(writer, value.minPlatformVersion) }
        // The nested ParametersJson is written inside this object by its own adapter.
        writer.name("parameters").also { nullableParametersJsonAdapter.toJson(writer, value.parameters) }

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchLinkListJson)"
}
