/*
 * Reads and writes FastAppActionEntity as a flat JSON object with eight keys. fromJson matches
 * each name against options by position, keeps the value in a local, and builds the entity only
 * after endObject. toJson writes the same keys in the same order. All string fields share one
 * nullable string adapter, and parameters is delegated to the ParametersJson adapter obtained from
 * Moshi.
 */
package com.hihonor.servicecardcenter.feature.kingkong.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FastAppActionEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FastAppActionEntity>() {
    /**
     * The order of these names fixes the indices 0 to 7 used in fromJson's when, so adding or
     * moving a key means changing both places together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("actionType", "deepLink", "appName", "pkgName", "minVersionCode", "minAndroidApiLevel", "minPlatformVersion", "parameters")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "actionType")

    private val nullableParametersJsonAdapter: JsonAdapter<ParametersJson?> =
        moshi.adapter(ParametersJson::class.java, emptySet(), "parameters")

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("FastAppActionEntity").append(')') }

    /**
     * No field is required: a key that is absent or explicitly null leaves that property null, so
     * an empty object gives an entity with every field null. If a key repeats, the last value
     * wins.
     */
    override fun fromJson(reader: JsonReader): FastAppActionEntity {
        var actionType: String? = null
        var deepLink: String? = null
        var appName: String? = null
        var pkgName: String? = null
        var minVersionCode: String? = null
        var minAndroidApiLevel: String? = null
        var minPlatformVersion: String? = null
        var parameters: ParametersJson? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1, meaning the name is not in options, so both the name
                    // and its value are skipped and unknown keys do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> actionType = nullableStringAdapter.fromJson(reader)
                1 -> deepLink = nullableStringAdapter.fromJson(reader)
                2 -> appName = nullableStringAdapter.fromJson(reader)
                3 -> pkgName = nullableStringAdapter.fromJson(reader)
                4 -> minVersionCode = nullableStringAdapter.fromJson(reader)
                5 -> minAndroidApiLevel = nullableStringAdapter.fromJson(reader)
                6 -> minPlatformVersion = nullableStringAdapter.fromJson(reader)
                7 -> parameters = nullableParametersJsonAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return FastAppActionEntity(
            actionType = actionType,
            deepLink = deepLink,
            appName = appName,
            pkgName = pkgName,
            minVersionCode = minVersionCode,
            minAndroidApiLevel = minAndroidApiLevel,
            minPlatformVersion = minPlatformVersion,
            parameters = parameters,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        entity: FastAppActionEntity?,
    ) {
        // A null entity is rejected; wrap the adapter with nullSafe() to write nullable values.
        if (entity == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null field values go through the nullable adapters, so whether their keys appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("actionType")
        nullableStringAdapter.toJson(writer, entity.actionType)
        writer.name("deepLink")
        nullableStringAdapter.toJson(writer, entity.deepLink)
        writer.name("appName")
        nullableStringAdapter.toJson(writer, entity.appName)
        writer.name("pkgName")
        nullableStringAdapter.toJson(writer, entity.pkgName)
        writer.name("minVersionCode")
        nullableStringAdapter.toJson(writer, entity.minVersionCode)
        writer.name("minAndroidApiLevel")
        nullableStringAdapter.toJson(writer, entity.minAndroidApiLevel)
        writer.name("minPlatformVersion")
        nullableStringAdapter.toJson(writer, entity.minPlatformVersion)
        writer.name("parameters")
        nullableParametersJsonAdapter.toJson(writer, entity.parameters)
        writer.endObject()
    }
}
