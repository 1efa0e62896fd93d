/*
 * Reads and writes AgAdFailedExposureBean as a JSON object with four nullable fields. fromJson
 * records in a bit mask which keys were present. If all four were seen, it calls the primary
 * constructor directly. Otherwise it calls the Kotlin defaults constructor, found once by
 * reflection and cached, so absent fields take their declared defaults. toJson writes all four
 * keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AgAdFailedExposureBeanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AgAdFailedExposureBean>() {
    /**
     * Names map to indices 0 through 3 in this order, matching the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("packageName", "appId", "appName", "index")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "packageName",
        )

    /**
     * javaObjectType selects the boxed Integer adapter, so a JSON null can be read as a null
     * index.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "index",
        )

    /**
     * Volatile, so a constructor cached by one thread is visible to others. Two threads racing
     * here only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AgAdFailedExposureBean>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AgAdFailedExposureBean)"

    override fun fromJson(reader: JsonReader): AgAdFailedExposureBean {
        reader.beginObject()
        var packageName: String? = null
        var appId: String? = null
        var appName: String? = null
        var index: Int? = null
        // Starts with all bits set, and each key seen clears its bit: bit 0 for packageName
        // through bit 3 for index. Example: if only appId and index appear, bits 1 and 3 are
        // cleared, giving 0xfffffff5.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    packageName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    appId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    appName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    index = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Equals 0xfffffff0 only when all four low bits were cleared, meaning every field came
        // from the JSON and no defaults are needed.
        return if (mask0 == 0xfffffff0.toInt()) {
            AgAdFailedExposureBean(
                packageName = packageName,
                appId = appId,
                appName = appName,
                index = index,
            )
        } else {
            // The parameters mirror the synthetic defaults constructor: the four fields, an int
            // mask whose set bits mark parameters to default, and a marker argument passed as
            // null.
            val localConstructor =
                this.constructorRef ?: AgAdFailedExposureBean::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // Passing mask0 unchanged lets fields whose bits are still set take their declared
            // defaults. Fields present in the JSON keep their parsed values, even when those
            // values are null.
            localConstructor.newInstance(packageName, appId, appName, index, mask0, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AgAdFailedExposureBean?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("packageName")
        nullableStringAdapter.toJson(writer, value_.packageName)
        writer.name("appId")
        nullableStringAdapter.toJson(writer, value_.appId)
        writer.name("appName")
        nullableStringAdapter.toJson(writer, value_.appName)
        writer.name("index")
        nullableIntAdapter.toJson(writer, value_.index)
        writer.endObject()
    }
}
