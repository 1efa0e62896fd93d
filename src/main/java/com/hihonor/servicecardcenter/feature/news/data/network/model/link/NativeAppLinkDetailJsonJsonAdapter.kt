/*
 * Parses and writes NativeAppLinkDetailJson through Moshi. fromJson matches each of the five keys,
 * reads its value with one shared String adapter and clears that key's bit in a mask. If every key
 * appeared, the public constructor builds the object. Otherwise a default-argument constructor is
 * looked up once by reflection, cached, and supplies null for the rest. toJson emits all five keys
 * in declaration order.
 */
package com.hihonor.servicecardcenter.feature.news.data.network.model.link

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NativeAppLinkDetailJsonJsonAdapter(moshi: Moshi) :
        JsonAdapter<NativeAppLinkDetailJson>() {
    /**
     * The index of each name here is what selectName returns, and it must match the when branches
     * 0 to 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "minVersion", "appName", "pkgName",
            "minAndroidApiLevel")

    /**
     * All five properties are nullable strings, so one adapter serves every field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<NativeAppLinkDetailJson>? = null

    override fun toString(): String = "GeneratedJsonAdapter(NativeAppLinkDetailJson)"

    override fun fromJson(reader: JsonReader): NativeAppLinkDetailJson {
        var localUrl0: String? = null
        var localMinVersion1: String? = null
        var localAppName2: String? = null
        var localPkgName3: String? = null
        var localMinAndroidApiLevel4: String? = null
        // All bits start set; bits 0 to 4 are cleared as url, minVersion, appName, pkgName and
        // minAndroidApiLevel are read, and a repeated key overwrites the earlier value.
        var mask50: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    localUrl0 = nullableStringAdapter.fromJson(reader)
                    mask50 = mask50 and 0b11111111_11111111_11111111_11111110.toInt()
                }
                1 -> {
                    localMinVersion1 = nullableStringAdapter.fromJson(reader)
                    mask50 = mask50 and 0b11111111_11111111_11111111_11111101.toInt()
                }
                2 -> {
                    localAppName2 = nullableStringAdapter.fromJson(reader)
                    mask50 = mask50 and 0b11111111_11111111_11111111_11111011.toInt()
                }
                3 -> {
                    localPkgName3 = nullableStringAdapter.fromJson(reader)
                    mask50 = mask50 and 0b11111111_11111111_11111111_11110111.toInt()
                }
                4 -> {
                    localMinAndroidApiLevel4 = nullableStringAdapter.fromJson(reader)
                    mask50 = mask50 and 0b11111111_11111111_11111111_11101111.toInt()
                }
                -1 -> {
                    // Unrecognised keys are consumed along with their values, so the reader moves
                    // on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The public constructor is used only when all five low bits are cleared, giving
        // ...11100000.
        if (mask50 == 0b11111111_11111111_11111111_11100000.toInt()) {
            return NativeAppLinkDetailJson(url = localUrl0, minVersion = localMinVersion1, appName =
                    localAppName2, pkgName = localPkgName3, minAndroidApiLevel = localMinAndroidApiLevel4)
        } else {
            // If the JSON has only url and pkgName, the mask is ...11110110, and set bits 1, 2 and
            // 4 make the constructor default minVersion, appName and minAndroidApiLevel to null.
            var localConstructorRef: Constructor<NativeAppLinkDetailJson>? =
                    this.constructorRef
            if (localConstructorRef == null) {
                localConstructorRef = NativeAppLinkDetailJson::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                this.constructorRef = localConstructorRef
            }
            return localConstructorRef!!.newInstance(localUrl0, localMinVersion1, localAppName2,
                    localPkgName3, localMinAndroidApiLevel4, Integer.valueOf(mask50), null)
        }
    }

    override fun toJson(writer: JsonWriter, value: NativeAppLinkDetailJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Null properties are still named; whether they appear depends on the writer's
            // serializeNulls setting.
            writer.beginObject()
            writer.name("url")
            this.nullableStringAdapter.toJson(writer, value.url)
            writer.name("minVersion")
            this.nullableStringAdapter.toJson(writer, value.minVersion)
            writer.name("appName")
            this.nullableStringAdapter.toJson(writer, value.appName)
            writer.name("pkgName")
            this.nullableStringAdapter.toJson(writer, value.pkgName)
            writer.name("minAndroidApiLevel")
            this.nullableStringAdapter.toJson(writer, value.minAndroidApiLevel)
            writer.endObject()
        }
    }
}
