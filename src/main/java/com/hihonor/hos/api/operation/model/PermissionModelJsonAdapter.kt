/*
 * Converts PermissionModel to and from a two-key JSON object, permissionDesc then permissionLabel,
 * through one nullable String adapter obtained from the supplied Moshi. Parsing buffers both
 * values with presence flags and builds the model only after endObject, so a malformed object
 * fails before any model exists.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * PermissionModelJsonAdapter 权限
 *
 */
class PermissionModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PermissionModel>() {
    /**
     * Index 0 is permissionDesc and index 1 is permissionLabel, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("permissionDesc", "permissionLabel")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "permissionDesc")

    override fun toString(): String {
        return buildString(37) { append("GeneratedJsonAdapter(").append("PermissionModel").append(')') }
    }

    override fun fromJson(reader: JsonReader): PermissionModel {
        reader.beginObject()
        var set1 = false
        var permissionDesc: String? = null
        var set2 = false
        var permissionLabel: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    permissionDesc = nullableStringAdapter.fromJson(reader)
                    set1 = true
                }
                1 -> {
                    permissionLabel = nullableStringAdapter.fromJson(reader)
                    set2 = true
                }
            }
        }
        reader.endObject()
        // Only fields seen in the input are assigned; for example, {"permissionLabel":"Camera"}
        // leaves permissionDesc null and sets permissionLabel to "Camera".
        return PermissionModel().apply {
            if (set1) this.permissionDesc = permissionDesc
            if (set2) this.permissionLabel = permissionLabel
        }
    }

    override fun toJson(writer: JsonWriter, value: PermissionModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are always named; a null property becomes a null value, which the writer drops
        // unless serializeNulls is on.
        writer.name("permissionDesc")
        nullableStringAdapter.toJson(writer, value.permissionDesc)
        writer.name("permissionLabel")
        nullableStringAdapter.toJson(writer, value.permissionLabel)
        writer.endObject()
    }

}
