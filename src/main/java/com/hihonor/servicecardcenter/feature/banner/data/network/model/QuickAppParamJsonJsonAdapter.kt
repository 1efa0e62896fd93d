/*
 * Converts QuickAppParamJson to and from a JSON object with five string keys, all read through one
 * shared nullable String adapter. fromJson gathers values into locals and tracks present keys in a
 * bitmask. When all five keys appear, it calls the normal constructor. When any key is missing, it
 * calls the cached Kotlin defaults constructor, passing the mask so that absent fields get their
 * declared defaults.
 */
package com.hihonor.servicecardcenter.feature.banner.data.network.model

import java.lang.reflect.Constructor
import java.util.Objects
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class QuickAppParamJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuickAppParamJson>() {
    /**
     * Position in this list is the index that selectName returns and that the when branches in
     * fromJson match: 0 for appName through 4 for pkgName.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appName", "minPlatformVersion",
            "minVersionCode", "deepLink", "pkgName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi
        .adapter(String::class.java, emptySet(), "appName")

    @Volatile
    private var constructorRef: Constructor<QuickAppParamJson>? = null

    override fun fromJson(reader: JsonReader): QuickAppParamJson {
        var result: QuickAppParamJson
        reader.beginObject()
        // Bit n stands for option n. Reading a key clears its bit, even when the value is JSON
        // null; bits left set mark parameters that fall back to their defaults.
        var mask = -1
        var appName: String? = null
        var minPlatformVersion: String? = null
        var minVersionCode: String? = null
        var deepLink: String? = null
        var pkgName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is still pending after selectName, so skipName must run
                    // before skipValue can discard the value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    appName = nullableStringAdapter.fromJson(reader)
                    mask = mask and -2
                }

                1 -> {
                    minPlatformVersion = nullableStringAdapter.fromJson(reader)
                    mask = mask and -3
                }

                2 -> {
                    minVersionCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and -5
                }

                3 -> {
                    deepLink = nullableStringAdapter.fromJson(reader)
                    mask = mask and -9
                }

                4 -> {
                    pkgName = nullableStringAdapter.fromJson(reader)
                    mask = mask and -17
                }
            }
        }
        reader.endObject()
        // -32 is ~31, the value after all five keys have been read. For example, if only deepLink
        // and pkgName appear, the mask is -1 and -9 and -17 = -25; bits 0 to 2 stay set, so
        // appName, minPlatformVersion and minVersionCode use their defaults through reflection.
        if (mask == -32) {
            result = QuickAppParamJson(appName, minPlatformVersion, minVersionCode,
                    deepLink, pkgName)
        } else {
            // Reflection fallback
            val localConstructor: Constructor<QuickAppParamJson> = constructorRef ?:
                QuickAppParamJson::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Caching is keyed on nothing but this field, so the lookup runs once per adapter
                // instance unless two threads race on the first partial object.
                constructorRef = it
            }
            val instance = localConstructor.newInstance(
                appName,
                minPlatformVersion,
                minVersionCode,
                deepLink,
                pkgName,
                mask,
                null
            )
            result = instance
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: QuickAppParamJson?) {
        // The whole object must be non-null, or NullPointerException is thrown. Each property is
        // still written even when it is null, and the writer's serializeNulls setting decides
        // whether that key appears.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("appName")
        nullableStringAdapter.toJson(writer, value_!!.appName)

        writer.name("minPlatformVersion")
        nullableStringAdapter.toJson(writer, value_!!.minPlatformVersion)

        writer.name("minVersionCode")
        nullableStringAdapter.toJson(writer, value_!!.minVersionCode)

        writer.name("deepLink")
        nullableStringAdapter.toJson(writer, value_!!.deepLink)

        writer.name("pkgName")
        nullableStringAdapter.toJson(writer, value_!!.pkgName)

        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(QuickAppParamJson)"
}
