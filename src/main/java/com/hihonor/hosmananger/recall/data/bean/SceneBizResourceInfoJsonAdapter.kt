/*
 * Reads and writes SceneBizResourceInfo as JSON with one adapter for the three untyped fields and
 * one for the resource list. All four constructor parameters have defaults, so every recognised
 * key clears its bit in the mask. Only input containing all four keys reaches the primary
 * constructor. Any other input goes through the cached reflective default-argument constructor.
 */
package com.hihonor.hosmananger.recall.data.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util

class SceneBizResourceInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SceneBizResourceInfo>() {

    /**
     * Names 0 to 3 line up with the when branches in fromJson and with the constructor's parameter
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bizContext",
        "trackData",
        "bizData",
        "resources"
    )

    // 对于通配类型 Any?，可以用 Any::class.java 对应 Moshi 的 adapter 调用
    private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "bizContext")

    /**
     * newParameterizedType builds the List<Resource> type so that Moshi supplies a list adapter
     * that decodes each element as Resource.
     */
    private val listOfResourceAdapter: JsonAdapter<List<Resource>?> =
        moshi.adapter(newParameterizedType(List::class.java, Resource::class.java), emptySet(), "resources")

    @Volatile
    private var constructorRef: Constructor<SceneBizResourceInfo>? = null

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("SceneBizResourceInfo").append(')') }

    override fun fromJson(reader: JsonReader): SceneBizResourceInfo? {
        var bizContext: Any? = null
        var trackData: Any? = null
        var bizData: Any? = null
        var resources: List<Resource>? = null
        // Bits 0 to 3 stand for bizContext, trackData, bizData and resources, and each starts set.
        var mask = -1  // 用于构造器默认参数传入时
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The untyped adapter returns Moshi's standard JSON types, such as maps,
                    // lists, strings, booleans and Double for numbers.
                    bizContext = anyAdapter.fromJson(reader)
                    // -2, -3, -5 and -9 clear bits 0, 1, 2 and 3 respectively.
                    mask = mask and -2
                }
                1 -> {
                    trackData = anyAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    bizData = anyAdapter.fromJson(reader)
                    mask = mask and -5
                }
                3 -> {
                    resources = listOfResourceAdapter.fromJson(reader)
                    mask = mask and -9
                }
                -1 -> {
                    // Unrecognised keys are skipped so that extra input fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 equals -1 - 1 - 2 - 4 - 8, so all four keys were seen. For example, {"resources":[]}
        // leaves mask at -9 and takes the reflective path, and the other three fields default to
        // null.
        return if (mask == -16) {
            // 当所有参数都传入时，直接构造实例
            SceneBizResourceInfo(
                bizContext = bizContext,
                trackData = trackData,
                bizData = bizData,
                resources = resources
            )
        } else {
            // 使用反射构造实例（带默认参数）
            val constructor: Constructor<SceneBizResourceInfo> = constructorRef ?: SceneBizResourceInfo::class.java.getDeclaredConstructor(
                Any::class.java,      // bizContext
                Any::class.java,      // trackData
                Any::class.java,      // bizData
                List::class.java,     // resources
                Int::class.javaPrimitiveType, // mask
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The trailing null fills the marker parameter, which the constructor signature needs
            // but does not use.
            constructor.newInstance(
                bizContext,
                trackData,
                bizData,
                resources,
                mask,
                null
            )
        }
    }

    /**
     * The untyped adapter writes each value according to its runtime type. A null value_ is
     * rejected unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SceneBizResourceInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bizContext")
        anyAdapter.toJson(writer, value_.bizContext)
        writer.name("trackData")
        anyAdapter.toJson(writer, value_.trackData)
        writer.name("bizData")
        anyAdapter.toJson(writer, value_.bizData)
        writer.name("resources")
        listOfResourceAdapter.toJson(writer, value_.resources)
        writer.endObject()
    }
}
