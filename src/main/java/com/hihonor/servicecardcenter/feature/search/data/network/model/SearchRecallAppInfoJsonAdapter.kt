/*
 * Converts SearchRecallAppInfo to and from JSON with Moshi, routing all six keys through one
 * shared nullable String adapter. fromJson scans the object once, matches each name by its index
 * in options, stores the value and clears that field's bit in a mask to record which keys were
 * seen. When every key appeared, it calls the normal constructor. Otherwise it calls Kotlin's
 * synthetic default-argument constructor through reflection, cached in constructorRef, so absent
 * fields take their declared defaults. toJson writes all six keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.NO_ANNOTATIONS
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class SearchRecallAppInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SearchRecallAppInfo>() {

    /**
     * The order here fixes the index that selectName returns, and the when branches in fromJson
     * match on that index; reordering these names without reordering the branches would store
     * values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "appId",
        "appName",
        "appIconUrl",
        "appDisplayName",
        "packageName",
        "serviceCardType",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, NO_ANNOTATIONS, "appId")
    override fun toString(): String = "GeneratedJsonAdapter(SearchRecallAppInfo)"

    override fun fromJson(reader: JsonReader): SearchRecallAppInfo {
        reader.beginObject()

        var appName: String? = null
        var appIconUrl: String? = null
        var appDisplayName: String? = null
        var serviceCardType: String? = null
        var appId: String? = null
        var packageName: String? = null
        // Starts with all bits set; bit n stands for the nth option and is cleared once that key
        // is read, even when its value is JSON null.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    appId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    appName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    appIconUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    appDisplayName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    packageName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    serviceCardType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                -1 -> {
                    // selectName returns -1 for any name not in options, so the name and its whole
                    // value, including nested objects, are skipped and unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -0x40 is -1 with the low six bits cleared, meaning all keys were seen. Example: JSON
        // with only appId and appName gives mask -1 and ~1 and ~2 = -4, so the reflective branch
        // runs with bits 2 to 5 still set, telling the constructor to default the other four
        // fields.
        return if (mask == -0x40) {
            SearchRecallAppInfo(
                appId = appId,
                appName = appName,
                appIconUrl = appIconUrl,
                appDisplayName = appDisplayName,
                packageName = packageName,
                serviceCardType = serviceCardType,
            )
        } else {
            // The parameter list must match the synthetic constructor exactly: six Strings, the
            // primitive Int mask, then the DefaultConstructorMarker, which is passed as null. The
            // constructor is looked up once and kept in the volatile field.
            @Suppress("UNCHECKED_CAST", "LocalVariableName")
            val _ctor: Constructor<SearchRecallAppInfo> = this.constructorRef
                ?: SearchRecallAppInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }

            val _result: SearchRecallAppInfo = _ctor.newInstance(
                appId,
                appName,
                appIconUrl,
                appDisplayName,
                packageName,
                serviceCardType,
                mask,
                null,
            )
            _result
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchRecallAppInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("appId")
        nullableStringAdapter.toJson(writer, value_.appId)

        writer.name("appName")
        nullableStringAdapter.toJson(writer, value_.appName)

        writer.name("appIconUrl")
        nullableStringAdapter.toJson(writer, value_.appIconUrl)

        writer.name("appDisplayName")
        nullableStringAdapter.toJson(writer, value_.appDisplayName)

        writer.name("packageName")
        nullableStringAdapter.toJson(writer, value_.packageName)

        writer.name("serviceCardType")
        nullableStringAdapter.toJson(writer, value_.serviceCardType)

        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<SearchRecallAppInfo>? = null
}
