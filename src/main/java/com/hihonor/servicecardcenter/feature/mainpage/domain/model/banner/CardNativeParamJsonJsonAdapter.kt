/*
 * Reads and writes CardNativeParamJson as a JSON object with one optional string, serviceKey.
 * fromJson tracks with a one-bit mask whether the key appeared, and falls back to the synthetic
 * defaults constructor when it did not. toJson writes serviceKey and closes the object.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [CardNativeParamJson] 的 Moshi JSON 适配器。
 *
 * - [fromJson]：将 JSON 数据反序列化为 [CardNativeParamJson] 实例。
 * - [toJson]：将 [CardNativeParamJson] 实例写入 JSON。
 * - [toString]：返回适配器描述。
 */
@Suppress("unused")
class CardNativeParamJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardNativeParamJson>() {

    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "serviceKey"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi
        .adapter(
            String::class.java,
            emptySet(),
            "serviceKey"
        )

    @Volatile
    private var constructorRef: Constructor<CardNativeParamJson>? = null

    @Suppress("CyclomaticComplexMethod")
    override fun fromJson(reader: JsonReader): CardNativeParamJson {
        reader.beginObject()
        var serviceKey: String? = null
        // Bit 0 is cleared once serviceKey is read, including when its value is a JSON null.
        var mask0 = -1
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    serviceKey = nullableStringAdapter
                        .fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of 0xfffffffe means serviceKey appeared. If the key is absent, the mask stays -1
        // and serviceKey takes its null default.
        if (mask0 == 0xfffffffe.toInt()) {
            return CardNativeParamJson(
                serviceKey = serviceKey
            )
        } else {
            // The constructor is looked up once and cached. The trailing null fills the marker
            // parameter.
            val localConstructor = this.constructorRef
                ?: CardNativeParamJson::class.java.getDeclaredConstructor(
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                serviceKey,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer:
        JsonWriter,
        value_: CardNativeParamJson?) {
        // Callers needing null support must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceKey")
        nullableStringAdapter.toJson(writer, value_.serviceKey)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("CardNativeParamJson").append(')')
        }
    }
}
