/*
 * Converts between JSON objects and AllServiceRecallAppInfo with Moshi. fromJson reads keys in any
 * order, skips unknown ones, and records in a bitmask which of the five properties were present.
 * When all five were seen it calls the primary constructor; otherwise it calls the synthetic
 * defaults constructor by reflection, so absent properties take their Kotlin defaults. toJson
 * writes the keys in a fixed order, and the writer's serializeNulls setting decides whether null
 * ones appear.
 */
package com.hihonor.servicecardcenter.feature.allservice.search.data.network.model

import java.lang.reflect.Constructor
import java.util.Objects
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AllServiceRecallAppInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AllServiceRecallAppInfo>() {
    /**
     * Each name's position is the index selectName returns, so reordering means changing the when
     * branches and mask bits too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appId", "appName", "appIconUrl",
        "appDisplayName", "packageName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "appId")

    @Volatile
    private var constructorRef: Constructor<AllServiceRecallAppInfo>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("AllServiceRecallAppInfo")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AllServiceRecallAppInfo {
        var appId: String? = null
        var appName: String? = null
        var appIconUrl: String? = null
        var appDisplayName: String? = null
        var packageName: String? = null
        // Starts with all 32 bits set; each property read clears its own bit, appId bit 0 through
        // packageName bit 4.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the name is not in options; name and value are both skipped, so
                    // unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    appId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // counts as supplied.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    appName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    appIconUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    appDisplayName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    packageName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

            }
        }
        reader.endObject()
        // This is -1 with bits 0 to 4 cleared, meaning all five keys were seen; e.g. if only appId
        // and appName arrived, mask is 0xfffffffc and the else branch runs.
        return if (mask == 0xffffffe0.toInt()) {
            AllServiceRecallAppInfo(
                appId = appId,
                appName = appName,
                appIconUrl = appIconUrl,
                appDisplayName = appDisplayName,
                packageName = packageName
            )
        } else {
            val localConstructor: Constructor<AllServiceRecallAppInfo> = this.constructorRef ?:
            AllServiceRecallAppInfo::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // Set bits in mask tell the constructor which parameters take their defaults, and the
            // trailing null fills the marker slot.
            localConstructor.newInstance(appId, appName, appIconUrl, appDisplayName, packageName, mask, null)
				as AllServiceRecallAppInfo
        }
    }

    override fun toJson(writer: JsonWriter, value: AllServiceRecallAppInfo?) {
        val info = Objects.requireNonNull<AllServiceRecallAppInfo>(
            value, "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("appId")
        nullableStringAdapter.toJson(writer, info.appId)
        writer.name("appName")
        nullableStringAdapter.toJson(writer, info.appName)
        writer.name("appIconUrl")
        nullableStringAdapter.toJson(writer, info.appIconUrl)
        writer.name("appDisplayName")
        nullableStringAdapter.toJson(writer, info.appDisplayName)
        writer.name("packageName")
        nullableStringAdapter.toJson(writer, info.packageName)
        writer.endObject()
    }
}
