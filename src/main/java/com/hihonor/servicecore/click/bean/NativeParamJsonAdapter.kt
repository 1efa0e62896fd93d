/*
 * Converts NativeParam to and from a JSON object of five string keys. Reading consumes the whole
 * object, stores each recognized key's string in the matching local and skips all other keys with
 * their values. Writing emits all five names in declaration order. A single string adapter is
 * reused for every field.
 */
package com.hihonor.servicecore.click.bean

import java.util.Objects
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NativeParamJsonAdapter(moshi: Moshi) : JsonAdapter<NativeParam>() {

    /**
     * This order fixes the indices 0 to 4 used in fromJson: minAndroidApiLevel is index 2 and
     * pkgName is index 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "appName",
        "deepLink",
        "minAndroidApiLevel",
        "minVersionCode",
        "pkgName"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "appName"
    )

    override fun fromJson(reader: JsonReader): NativeParam? {
        reader.beginObject()
        var appName: String? = null
        var deepLink: String? = null
        var minAndroidApiLevel: String? = null
        var minVersionCode: String? = null
        var pkgName: String? = null
        // Only the last occurrence of a repeated key is kept, and a key absent from the input
        // leaves its field null. For {"pkgName":"a","pkgName":"b"}, pkgName ends as b.
        while (reader.hasNext()) when (reader.selectName(options)) {
            0 -> appName = stringAdapter.fromJson(reader)
            1 -> deepLink = stringAdapter.fromJson(reader)
            2 -> minAndroidApiLevel = stringAdapter.fromJson(reader)
            3 -> minVersionCode = stringAdapter.fromJson(reader)
            4 -> pkgName = stringAdapter.fromJson(reader)
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
        }
        // endObject runs only after hasNext reports no more names, so the reader ends just past
        // this object's closing brace.
        reader.endObject()
        return NativeParam(
            appName,
            deepLink,
            minAndroidApiLevel,
            minVersionCode,
            pkgName
        )
    }

    override fun toJson(writer: JsonWriter, obj: NativeParam?) {
        // Writing requires a non-null NativeParam; a null one throws NullPointerException.
        val `object`: NativeParam = Objects.requireNonNull<NativeParam>(obj, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("appName")
        stringAdapter.toJson(writer, `object`.appName)
        writer.name("deepLink")
        stringAdapter.toJson(writer, `object`.deepLink)
        writer.name("minAndroidApiLevel")
        stringAdapter.toJson(writer, `object`.minAndroidApiLevel)
        writer.name("minVersionCode")
        stringAdapter.toJson(writer, `object`.minVersionCode)
        writer.name("pkgName")
        stringAdapter.toJson(writer, `object`.pkgName)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NativeParam)"
    }
}
