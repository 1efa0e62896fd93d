/*
 * Reads and writes NativeParamJson as a JSON object with five string keys. fromJson matches each
 * key against options and reads its value with one shared nullable string adapter, clearing a bit
 * in mask for every key it sees. A complete object goes to the plain constructor. A partial one
 * goes to a constructor that fills in defaults, which is found by reflection and cached in
 * constructorRef.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * NativeParamJson 的 JSON 适配器
 */
class NativeParamJsonJsonAdapter(moshi: Moshi) : JsonAdapter<NativeParamJson>() {
    @Volatile
    private var constructorRef: Constructor<NativeParamJson>? = null

    /**
     * A name's index here is both its branch in fromJson and its mask bit, for example pkgName is
     * 4 and 0x10.
     */
    private val options =
        JsonReader.Options.of("appName", "minAndroidApiLevel", "minVersionCode", "deepLink", "pkgName")

    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "appName")

    override fun toString() = "GeneratedJsonAdapter(NativeParamJson)"

    override fun fromJson(reader: JsonReader): NativeParamJson {
        var appName: String? = null
        var minAndroidApiLevel: String? = null
        var minVersionCode: String? = null
        var deepLink: String? = null
        var pkgName: String? = null
        // 每读到一个字段就清掉对应位，剩余的位表示需使用默认值的参数
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and its bit is already cleared.
            when (reader.selectName(options)) {
                0 -> {
                    appName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    minAndroidApiLevel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    minVersionCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    deepLink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    pkgName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // The whole value is skipped, nested objects included, so extra keys do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 所有字段均已读到
        if (mask == -32) {
            // Clearing bits 0x1 to 0x10 from -1 gives -32; a key given as JSON null still counts
            // as present.
            return NativeParamJson(
                appName = appName,
                minAndroidApiLevel = minAndroidApiLevel,
                minVersionCode = minVersionCode,
                deepLink = deepLink,
                pkgName = pkgName
            )
        }
        val localConstructor: Constructor<NativeParamJson> = this.constructorRef
            ?: NativeParamJson::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Set bits pick which arguments take their declared defaults, so missing only deepLink
        // gives -32 or 0x8 = -24; the final null fills the marker parameter.
        return localConstructor.newInstance(appName, minAndroidApiLevel, minVersionCode, deepLink, pkgName, mask, null)
    }

    /**
     * All five keys are written in options order, each through the string adapter even when its
     * value is null.
     */
    override fun toJson(writer: JsonWriter, value: NativeParamJson?) {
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
