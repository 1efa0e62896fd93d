/*
 * Converts NativeParamJson to and from a JSON object with five string keys, all handled by one
 * nullable String adapter from Moshi. fromJson reads the keys in any order and records in a bit
 * mask which ones were present. It builds the object directly when all five appeared, or otherwise
 * through a cached reflective constructor that fills the missing fields with their null defaults.
 * toJson writes all five keys in declaration order.
 */
package com.hihonor.servicecardcenter.feature.banner.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NativeParamJsonJsonAdapter(moshi: Moshi) : JsonAdapter<NativeParamJson>() {
    /**
     * Index order maps to the when branches and mask bits 0x1 (appName) through 0x10 (pkgName).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appName",
            "minAndroidApiLevel", "minVersionCode", "deepLink", "pkgName")

    /**
     * Shared by all five properties, since each is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "appName")

    @Volatile
    private var constructorRef: Constructor<NativeParamJson>? = null
    override fun toString(): String = "GeneratedJsonAdapter(NativeParamJson)"

    override fun fromJson(reader: JsonReader): NativeParamJson {
        reader.beginObject()
        var appName0: String? = null
        var minAndroidApiLevel1: String? = null
        var minVersionCode2: String? = null
        var deepLink3: String? = null
        var pkgName4: String? = null
        // Starts with every bit set; reading a key clears its bit.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    appName0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    minAndroidApiLevel1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    minVersionCode2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    deepLink3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    pkgName4 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    // Unrecognized keys are skipped along with their values.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"pkgName":"a","deepLink":"b"} clears 0x10 and 0x8, leaving 0xffffffe7. The
        // test fails, so the constructor below receives the mask and defaults appName,
        // minAndroidApiLevel and minVersionCode to null.
        if (mask0 == 0xffffffe0.toInt()) {
            return NativeParamJson(
                appName0,
                minAndroidApiLevel1,
                minVersionCode2,
                deepLink3,
                pkgName4,
            )
        } else {
            // Matches the synthetic constructor Kotlin emits for default arguments: the five
            // properties, then an int mask and a marker. The result is cached in constructorRef.
            val localConstructor = this.constructorRef ?: NativeParamJson::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {__refl->this.constructorRef = __refl }
            return localConstructor.newInstance(
                appName0,
                minAndroidApiLevel1,
                minVersionCode2,
                deepLink3,
                pkgName4,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: NativeParamJson?) {
        // Null input is rejected; wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appName")
        nullableStringAdapter.toJson(writer, value.appName)
        writer.name("minAndroidApiLevel")
        nullableStringAdapter.toJson(writer, value.minAndroidApiLevel)
        writer.name("minVersionCode")
        nullableStringAdapter.toJson(writer, value.minVersionCode)
        writer.name("deepLink")
        nullableStringAdapter.toJson(writer, value.deepLink)
        writer.name("pkgName")
        nullableStringAdapter.toJson(writer, value.pkgName)
        writer.endObject()
    }
}
