/*
 * Converts AppPermission to and from JSON with Moshi, reading all five fields as required,
 * non-null strings through one shared String adapter. fromJson matches each name in the object
 * against a prebuilt option list, stores the value, and skips names it does not know. It builds
 * the object only after the closing brace, once every field has been checked. toJson writes the
 * five names in a fixed order.
 */
package com.hihonor.hosmananger.appinstall.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.util.Objects

class AppPermissionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppPermission>() {

    /**
     * selectName returns the position in this list, so 0 means permissions and 4 means parentName;
     * the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("permissions", "title", "explain", "parent", "parentName")

    /**
     * The same String adapter is reused for all five fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf<Annotation>(), "permissions")

    override fun toString(): String {
        // The capacity of 35 is the exact length of "GeneratedJsonAdapter(AppPermission)": 21 + 13
        // + 1 characters.
        return buildString(35) { append("GeneratedJsonAdapter(").append("AppPermission").append(')') }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AppPermission {
        reader.beginObject()
        var permissions: String? = null
        var title: String? = null
        var explain: String? = null
        var parent: String? = null
        var parentName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any known name throws at once instead of leaving the
                // field unset.
                0 -> permissions = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("permissions", "permissions", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> explain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("explain", "explain", reader)
                3 -> parent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parent", "parent", reader)
                4 -> parentName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentName", "parentName", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field absent from the object throws missingProperty here. A name that appears twice
        // keeps its last value.
        return AppPermission(
            permissions = permissions ?: throw Util.missingProperty("permissions", "permissions", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            explain = explain ?: throw Util.missingProperty("explain", "explain", reader),
            parent = parent ?: throw Util.missingProperty("parent", "parent", reader),
            parentName = parentName ?: throw Util.missingProperty("parentName", "parentName", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: AppPermission?) {
        // A null value throws; nullSafe() must wrap the adapter to write nullable values.
        Objects.requireNonNull(value_) {"value_ was null! Wrap in .nullSafe() to write nullable values."}
        writer.beginObject()
        writer.name("permissions")
        stringAdapter.toJson(writer, value_!!.permissions)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("explain")
        stringAdapter.toJson(writer, value_.explain)
        writer.name("parent")
        stringAdapter.toJson(writer, value_.parent)
        writer.name("parentName")
        stringAdapter.toJson(writer, value_.parentName)
        writer.endObject()
    }
}
