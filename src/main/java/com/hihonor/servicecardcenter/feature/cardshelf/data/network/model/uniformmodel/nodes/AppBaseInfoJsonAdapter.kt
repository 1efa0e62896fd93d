/*
 * Converts JSON objects with the keys appPkgName and appId into AppBaseInfo and back, reading both
 * keys through one shared nullable String adapter. fromJson records which keys appeared in a
 * bitmask. It calls the plain constructor when both keys were seen. Otherwise it uses the Kotlin
 * default-argument constructor, found by reflection and cached in constructorRef. toJson writes
 * both keys in the same fixed order every time.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes

import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader

class AppBaseInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AppBaseInfo>() {
    /**
     * Each name's position here is the index that selectName returns in fromJson, so this order
     * must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appPkgName", "appId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "appPkgName")

    @Volatile
    private var constructorRef: Constructor<AppBaseInfo>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("AppBaseInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): AppBaseInfo {
        var appPkgName: String? = null
        var appId: String? = null
        // All bits start set, meaning every parameter uses its default. Reading a key clears its
        // bit: bit 0 for appPkgName and bit 1 for appId.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    appPkgName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    appId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // If only appId is present, -1 and 0xfffffffd gives 0xfffffffd, which is not 0xfffffffc.
        // The reflective path then runs with bit 0 still set, so appPkgName takes its default.
        if (mask0 == 0xfffffffc.toInt()) {
            // Every property was read, so no defaults are needed
            return AppBaseInfo(
                    appPkgName = appPkgName,
                    appId = appId
            )
        }
        val localConstructor: Constructor<AppBaseInfo> = this.constructorRef ?:
                AppBaseInfo::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        return localConstructor.newInstance(
                appPkgName,
                appId,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: AppBaseInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appPkgName")
        nullableStringAdapter.toJson(writer, value.appPkgName)
        writer.name("appId")
        nullableStringAdapter.toJson(writer, value.appId)
        writer.endObject()
    }
}
