/*
 * Converts SearchFullTextRequest to and from a JSON object with keyWord, sort and serviceType, and
 * hands each value to a field adapter built once from the Moshi instance. Reading skips unknown
 * names and clears one mask bit for each field it finds. If all three fields were found, it calls
 * the constructor directly. Otherwise it calls Kotlin's default-arguments constructor, looked up
 * once by reflection and cached in constructorRef, and passes the mask so that missing fields take
 * their defaults.
 */
package com.hihonor.servicecardcenter.feature.allservice.search.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchFullTextRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SearchFullTextRequest>() {
    // =============== 基础字段 ===============
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "keyWord",
            "sort",
            "serviceType"
        )

    // =============== 类型适配器 ===============
    /** keyWord 字段的适配器：String 类型 */
    private val keyWordAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "keyWord"
    )

    /** sort 字段的适配器：List<String> 类型 */
    private val sortAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(),
        "sort"
    )

    /** serviceType 字段的适配器：Int 类型 */
    private val serviceTypeAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "serviceType"
    )

    // =============== 构造器缓存 ===============
    /** 数据类构造器（缓存以提高性能） */
    @Volatile
    private var constructorRef: Constructor<SearchFullTextRequest>? = null

    /**
     * 将对象序列化为 JSON
     * @param writer JSON 写入器
     * @param value 要序列化的对象
     */
    override fun toJson(writer: JsonWriter, value: SearchFullTextRequest?) {
        // Null is rejected rather than written as JSON null, so callers that need null must wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyWord")
        keyWordAdapter.toJson(writer, value.keyWord)
        writer.name("sort")
        sortAdapter.toJson(writer, value.sort)
        writer.name("serviceType")
        serviceTypeAdapter.toJson(writer, value.serviceType)
        writer.endObject()
    }

    /**
     * 从 JSON 反序列化为对象
     * @param reader JSON 读取器
     * @return 反序列化的数据对象
     */
    override fun fromJson(reader: JsonReader): SearchFullTextRequest {
        reader.beginObject()
        var keyWord: String? = null
        var sort: List<String>? = null
        var serviceType: Int? = null
        // Bits 0, 1 and 2 stand for keyWord, sort and serviceType and start out set, and reading a
        // field clears its bit. With only keyWord and serviceType present, -1 and ~1 and ~4 leaves
        // 0xfffffffa.
        var mask = -1 // 用于跟踪已设置的字段
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are dropped together with their values, so extra properties do
                    // not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null is stored here and still clears the bit, so an explicit null
                    // counts as present and replaces any default.
                    keyWord = keyWordAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt() // 清除 keyWord 的 mask 位
                }

                1 -> {
                    sort = sortAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt() // 清除 sort 的 mask 位
                }

                2 -> {
                    serviceType = serviceTypeAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt() // 清除 serviceType 的 mask 位
                }
            }
        }
        // If every field appeared, the mask is -1 with bits 0 to 2 cleared, which is 0xfffffff8,
        // and the plain constructor below runs without reflection.
        reader.endObject()
        // 所有字段都设置了，直接构造对象
        if (mask == 0xfffffff8.toInt()) {
            return SearchFullTextRequest(
                keyWord = keyWord,
                sort = sort,
                serviceType = serviceType
            )
        }
        // 使用反射构造对象（处理默认值）
        val localConstructor = constructorRef
            ?: SearchFullTextRequest::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // In the defaults constructor, each set mask bit makes that parameter take its declared
        // default instead of the null passed here. For mask 0xfffffffa only sort is defaulted. The
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
            keyWord,
            sort,
            serviceType,
            mask,
            null
        )
    }

    /**
     * 返回适配器名称，便于调试
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(SearchFullTextRequest)"
    }
}
