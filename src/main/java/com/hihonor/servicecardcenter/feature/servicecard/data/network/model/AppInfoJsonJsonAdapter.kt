/*
 * Reads and writes AppInfoJson with Moshi streaming calls. It matches the four JSON names by index
 * through a precomputed option set and hands each value to a shared nullable string adapter.
 * fromJson records which properties appeared in a bit mask and uses the primary constructor only
 * when all four were read. Otherwise it looks up the default-argument constructor once, caches it,
 * and lets it fill in the missing fields. toJson writes all four names, nulls included.
 */
package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppInfoJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppInfoJson>() {
    @Volatile
    private var constructorRef: Constructor<AppInfoJson>? = null

    /**
     * The order here fixes the indices that selectName returns: 0 id, 1 appName, 2 appIconUrl, 3
     * packageName.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "appName", "appIconUrl",
            "packageName")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): AppInfoJson? {
        var id: String? = null
        var appName: String? = null
        var appIconUrl: String? = null
        var packageName: String? = null
        // Each read property clears its bit; all four read gives -16
        var mask = -1

        return reader.run {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        id = nullableStringAdapter.fromJson(reader)
                        mask = mask and 1.inv()
                    }
                    1 -> {
                        appName = nullableStringAdapter.fromJson(reader)
                        mask = mask and 2.inv()
                    }
                    2 -> {
                        appIconUrl = nullableStringAdapter.fromJson(reader)
                        mask = mask and 4.inv()
                    }
                    3 -> {
                        packageName = nullableStringAdapter.fromJson(reader)
                        mask = mask and 8.inv()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // Example: if only id and packageName are present, the mask is -1 & ~1 & ~8 = -10, so
            // the else branch runs, and the bits 2 and 4 that are still set make appName and
            // appIconUrl take their null defaults.
            if (mask == -16) {
                AppInfoJson(id, appName, appIconUrl, packageName)
            } else {
                // Missing properties fall back to the defaults of the synthetic constructor
                val localConstructor: Constructor<AppInfoJson> = constructorRef
                    ?: AppInfoJson::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
                // The trailing null fills the marker parameter of the synthetic constructor.
                localConstructor.newInstance(id, appName, appIconUrl, packageName, mask, null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, json: AppInfoJson?) {
        // A null value is rejected here instead of being written as JSON null; the message points
        // to nullSafe for that case.
        if (json == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("id")
            nullableStringAdapter.toJson(writer, json.id)
            name("appName")
            nullableStringAdapter.toJson(writer, json.appName)
            name("appIconUrl")
            nullableStringAdapter.toJson(writer, json.appIconUrl)
            name("packageName")
            nullableStringAdapter.toJson(writer, json.packageName)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppInfoJson)"
}
