/*
 * Reads and writes a Parameters object as a flat JSON object with the string fields appId, key,
 * path and type. fromJson walks the object once. It matches each name against the options list by
 * index and hands each value to one shared nullable-string adapter. toJson writes the same four
 * names in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * 参数JSON数据转换适配器
 *
 * 用于将Parameters对象与JSON数据进行序列化和反序列化转换
 *
 * @param moshi Moshi实例，用于创建适配器
 */
class ParametersJsonAdapter(moshi: Moshi) : JsonAdapter<Parameters>() {

    /**
     * JSON读取器选项配置
     *
     * 定义了JSON字段名到对象属性的映射关系
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "appId",
            "key",
            "path",
            "type"
        )

    /**
     * 字符串可空类型的适配器实例
     *
     * 用于处理appId、key、path和type等字符串字段的JSON转换
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "appId")

    /**
     * 从JSON数据解析生成Parameters对象
     *
     * @param reader JSON读取器
     * @return 解析后的Parameters对象
     *
     * 注意：
     * 1. 未知字段会被跳过
     * 2. 支持字段缺失的情况，对应字段将被设置为null
     */
    override fun fromJson(
        reader: JsonReader
    ): Parameters {
        // beginObject accepts only a JSON object, so a null or array token here throws instead of
        // producing an empty Parameters.
        reader.beginObject()
        // Each field starts as null, so a key missing from the input stays null in the result, and
        // a key that repeats keeps its last value.
        var appId: String? = null
        var key: String? = null
        var path: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            // selectName returns the position of the matched name in options, so the cases 0 to 3
            // must follow the order appId, key, path, type; for example "path" gives 2.
            when (reader.selectName(options)) {
                0 ->
                    appId = nullableStringAdapter.fromJson(reader)
                1 ->
                    key = nullableStringAdapter.fromJson(reader)
                2 ->
                    path = nullableStringAdapter.fromJson(reader)
                3 ->
                    type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown name gives -1. Both its name and its value are skipped so the
                    // reader stays on the next name, even when the value is a nested object or
                    // array.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        // This is reached once hasNext turns false, and it consumes the closing brace of the
        // object opened above.
        reader.endObject()
        return Parameters(appId, key, path, type)
    }

    /**
     * 将Parameters对象转换为JSON数据
     *
     * @param writer JSON写入器
     * @param value 待转换的Parameters对象
     * 注意：
     * 1. value参数不可为null，为null时抛出NullPointerException
     * 2. 如果value可能为空，需要在调用方处理
     */
    override fun toJson(
        writer: JsonWriter,
        value: Parameters?
    ) {
        // A null value is rejected rather than written as JSON null; a caller that needs null
        // output must wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written even when its value is null; whether that null pair actually
        // appears depends on the writer's serializeNulls setting.
        writer.name("appId")
        nullableStringAdapter.toJson(writer, value.appId)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value.key)
        writer.name("path")
        nullableStringAdapter.toJson(writer, value.path)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Parameters)"
}
