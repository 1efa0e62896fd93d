/*
 * Maps BelongAppInfoModel to and from a JSON object through Moshi. fromJson reads the object once.
 * It sends appIconUrl, appName and packageName through one shared nullable String adapter and id
 * through a nullable Long adapter, and marks each key it meets. After the object closes it builds
 * the model with its no-argument constructor and assigns only the marked fields, so absent keys
 * keep whatever that constructor set. toJson writes all four keys in a fixed order, and
 * JsonWriter's serializeNulls setting decides whether null values appear.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BelongAppInfoModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<BelongAppInfoModel>() {
    /**
     * selectName returns a key's position in this list, 0 to 3, or -1 for any other key; the when
     * branches in fromJson depend on this order, so a change here must be mirrored there.
     */
    private val options =
        JsonReader.Options.of("appIconUrl", "appName", "id", "packageName")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "appIconUrl"
        )

    private val nullableLongAdapter = moshi.adapter<Long?>(
        Long::class.javaObjectType, emptySet(),
        "id"
    )

    override fun toString(): String = "GeneratedJsonAdapter(BelongAppInfoModel)"

    override fun fromJson(reader: JsonReader): BelongAppInfoModel {
        var appIconUrl: String? = null
        var appName: String? = null
        var id: Long? = null
        var packageName: String? = null
        // A flag tells a missing key from an explicit null: {"id":null} sets idSet and writes null
        // into the model, while no id key leaves model.id untouched.
        var appIconUrlSet = false
        var appNameSet = false
        var idSet = false
        var packageNameSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    appIconUrl = nullableStringAdapter.fromJson(reader)
                    appIconUrlSet = true
                }
                1 -> {
                    appName = nullableStringAdapter.fromJson(reader)
                    appNameSet = true
                }
                2 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    idSet = true
                }
                3 -> {
                    packageName = nullableStringAdapter.fromJson(reader)
                    packageNameSet = true
                }
                -1 -> {
                    // An unknown key is dropped by skipping both its name and its whole value,
                    // which leaves the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        
        val model = BelongAppInfoModel()
        if (appIconUrlSet) model.appIconUrl = appIconUrl
        if (appNameSet) model.appName = appName
        if (idSet) model.id = id
        if (packageNameSet) model.packageName = packageName
        return model

    }

    override fun toJson(writer: JsonWriter, value: BelongAppInfoModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appIconUrl")
        nullableStringAdapter.toJson(writer, value.appIconUrl)
        writer.name("appName")
        nullableStringAdapter.toJson(writer, value.appName)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("packageName")
        nullableStringAdapter.toJson(writer, value.packageName)
        writer.endObject()
    }
}
