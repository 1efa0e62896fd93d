/*
 * Reads and writes AppPresentInfo, whose only key is appName, through a nullable String adapter. A
 * one-bit mask tracks the read, and bit 0 cleared means appName was read. The mask decides between
 * the direct constructor and the reflective default-argument one.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes

import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader

class AppPresentInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AppPresentInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("appName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "appName")

    @Volatile
    private var constructorRef: Constructor<AppPresentInfo>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("AppPresentInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): AppPresentInfo {
        var appName: String? = null
        // Starting at -1 sets every bit. With one property only bit 0 matters, so reading the key
        // leaves 0xfffffffe, which is the value checked after endObject.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    appName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            // Every property was read, so no defaults are needed
            return AppPresentInfo(
                    appName = appName
            )
        }
        // This path runs when appName was absent. The constructor takes the mask plus a marker
        // argument passed as null, and applies the default for each bit that is still set.
        val localConstructor: Constructor<AppPresentInfo> = this.constructorRef ?:
                AppPresentInfo::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        return localConstructor.newInstance(
                appName,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: AppPresentInfo?) {
        // The signature allows null because JsonAdapter declares it so, but a null value is
        // refused here. Callers that need null output must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appName")
        nullableStringAdapter.toJson(writer, value.appName)
        writer.endObject()
    }
}
