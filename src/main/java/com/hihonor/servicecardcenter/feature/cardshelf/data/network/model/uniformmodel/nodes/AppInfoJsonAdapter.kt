/*
 * Parses and writes AppInfo objects whose two fields are nested JSON objects. Each field goes to
 * an adapter resolved from the same Moshi instance, so nested parsing follows whatever adapter
 * Moshi has for AppBaseInfo and AppPresentInfo. Reading walks the object once, skips unknown keys
 * and marks the keys it finds in a bitmask. That mask then chooses between a direct constructor
 * call and the cached default-argument constructor.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes

import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader

class AppInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AppInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("appBaseInfo", "presentInfo")

    private val nullableAppBaseInfoAdapter: JsonAdapter<AppBaseInfo?> = moshi.adapter(AppBaseInfo::class.java,
            emptySet(), "appBaseInfo")

    private val nullableAppPresentInfoAdapter: JsonAdapter<AppPresentInfo?> =
            moshi.adapter(AppPresentInfo::class.java, emptySet(), "presentInfo")

    @Volatile
    private var constructorRef: Constructor<AppInfo>? = null

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("AppInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): AppInfo {
        var appBaseInfo: AppBaseInfo? = null
        var presentInfo: AppPresentInfo? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options. Both the name and its whole value,
            // nested or not, are skipped, so parsing continues at the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    appBaseInfo = nullableAppBaseInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    presentInfo = nullableAppPresentInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Both bits are cleared only when both keys were present, even if their values were JSON
        // null, so no default is needed.
        if (mask0 == 0xfffffffc.toInt()) {
            // Every property was read, so no defaults are needed
            return AppInfo(
                    appBaseInfo = appBaseInfo,
                    presentInfo = presentInfo
            )
        }
        // The constructor is looked up once and kept in constructorRef. The volatile field lets
        // other threads reuse it, and a race only repeats the lookup.
        val localConstructor: Constructor<AppInfo> = this.constructorRef ?:
                AppInfo::class.java.getDeclaredConstructor(AppBaseInfo::class.java,
                        AppPresentInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        return localConstructor.newInstance(
                appBaseInfo,
                presentInfo,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: AppInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appBaseInfo")
        nullableAppBaseInfoAdapter.toJson(writer, value.appBaseInfo)
        writer.name("presentInfo")
        nullableAppPresentInfoAdapter.toJson(writer, value.presentInfo)
        writer.endObject()
    }
}
