/*
 * Converts Permission to and from a JSON object with permissionLabel and permissionDesc, using one
 * string adapter for both fields. fromJson rejects an explicit null for either field as soon as it
 * is read. After the object ends, it also rejects a field that never appeared, so a Permission is
 * only built with both strings present. toJson writes both names in order.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class PermissionJsonAdapter(moshi: Moshi) : JsonAdapter<Permission>() {
    val options: JsonReader.Options = JsonReader.Options.of("permissionLabel",
            "permissionDesc")

    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "permissionLabel")

    override fun fromJson(reader: JsonReader): Permission {
        var permissionLabel: String? = null
        var permissionDesc: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once through Util.unexpectedNull instead of leaving
                // the local null.
                0 -> permissionLabel = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("permissionLabel", "permissionLabel", reader)
                1 -> permissionDesc = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("permissionDesc", "permissionDesc", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"permissionLabel":"x"} gets through the loop but fails here with a
        // missing-property error for permissionDesc.
        return Permission(
            permissionLabel = permissionLabel ?: throw Util.missingProperty("permissionLabel", "permissionLabel", reader),
            permissionDesc = permissionDesc ?: throw Util.missingProperty("permissionDesc", "permissionDesc", reader)
        )
    }

    /**
     * A null Permission is refused before the object is opened.
     */
    override fun toJson(writer: JsonWriter, value: Permission?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("permissionLabel")
        stringAdapter.toJson(writer, value.permissionLabel)
        writer.name("permissionDesc")
        stringAdapter.toJson(writer, value.permissionDesc)
        writer.endObject()
    }

    /**
     * Capacity 32 equals the result's length: the 21-character prefix, the 10-character class name
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Permission").append(')')
    }
}
