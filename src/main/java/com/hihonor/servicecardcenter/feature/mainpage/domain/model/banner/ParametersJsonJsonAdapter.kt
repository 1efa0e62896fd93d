/*
 * Reads and writes ParametersJson as a JSON object with keys appId, type, key and path, using the
 * same scheme as NativeParamJsonJsonAdapter. A bitmask tracks which keys appeared. A complete
 * object uses the plain constructor, and a partial one uses the cached constructor that fills in
 * defaults. Since every ParametersJson default is null, an absent key ends up null on either path.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * ParametersJson 的 JSON 适配器
 */
class ParametersJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ParametersJson>() {
    @Volatile
    private var constructorRef: Constructor<ParametersJson>? = null

    /**
     * Indexes 0 to 3 map to mask bits 0x1, 0x2, 0x4 and 0x8.
     */
    private val options = JsonReader.Options.of("appId", "type", "key", "path")

    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "appId")

    override fun toString() = "GeneratedJsonAdapter(ParametersJson)"

    override fun fromJson(reader: JsonReader): ParametersJson {
        var appId: String? = null
        var type: String? = null
        var key: String? = null
        var path: String? = null
        // 每读到一个字段就清掉对应位，剩余的位表示需使用默认值的参数
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched names give -1 and are skipped with their values; a repeated key keeps its
            // last value.
            when (reader.selectName(options)) {
                0 -> {
                    appId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    path = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 所有字段均已读到
        if (mask == -16) {
            // Four cleared low bits turn -1 into -16, meaning every key was read.
            return ParametersJson(
                appId = appId,
                type = type,
                key = key,
                path = path
            )
        }
        // Looked up once and reused; the Int parameter takes mask, and the marker type sets this
        // constructor apart from the plain one.
        val localConstructor: Constructor<ParametersJson> = this.constructorRef
            ?: ParametersJson::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // For example, JSON with only appId and path clears 0x1 and 0x8, leaving -10, so type and
        // key take their null defaults.
        return localConstructor.newInstance(appId, type, key, path, mask, null)
    }

    /**
     * Writes all four keys in fixed order, passing null values to the string adapter.
     */
    override fun toJson(writer: JsonWriter, value: ParametersJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appId")
        nullableStringAdapter.toJson(writer, value.appId)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value.key)
        writer.name("path")
        nullableStringAdapter.toJson(writer, value.path)
        writer.endObject()
    }
}
