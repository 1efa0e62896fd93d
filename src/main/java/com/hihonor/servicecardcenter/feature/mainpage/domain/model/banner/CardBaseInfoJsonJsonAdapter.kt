/*
 * Reads and writes CardBaseInfoJson as a JSON object with six optional string properties, using
 * one shared nullable String adapter for all of them. fromJson matches each name to an index in
 * options, stores the value and clears that index's bit in a mask. It then uses the primary
 * constructor if every name appeared, or otherwise the cached synthetic defaults constructor with
 * that mask. toJson writes the same six names in the same order.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [CardBaseInfoJson] 的 Moshi JSON 适配器。
 *
 * - [fromJson]：将 JSON 数据反序列化为 [CardBaseInfoJson] 实例。
 * - [toJson]：将 [CardBaseInfoJson] 实例写入 JSON。
 * - [toString]：返回适配器描述。
 */
@Suppress("unused")
class CardBaseInfoJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardBaseInfoJson>() {

    /**
     * A name's position in this list is the index selectName returns, and it must match both its
     * when branch and its mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "cardId",
            "cardUid",
            "cardSize",
            "serviceId",
            "pState",
            "previewType"
        )

    /**
     * One adapter serves all six properties, so a JSON null is accepted for each of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi
        .adapter(
            String::class.java,
            emptySet(),
            "cardId"
        )

    /**
     * Filled lazily on the first object that lacks a property. It is volatile so other threads see
     * it, and a race only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CardBaseInfoJson>? = null

    @Suppress("CyclomaticComplexMethod")
    override fun fromJson(reader: JsonReader): CardBaseInfoJson {
        reader.beginObject()
        var cardId: String? = null
        var cardUid: String? = null
        var cardSize: String? = null
        var serviceId: String? = null
        var pState: String? = null
        var previewType: String? = null
        // All bits start set. Each property present in the JSON clears its own bit (cardId is bit
        // 0, previewType is bit 5), even when its value is null. A duplicate name overwrites the
        // value without changing the mask again.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cardId = nullableStringAdapter
                        .fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    cardUid = nullableStringAdapter
                        .fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    cardSize = nullableStringAdapter
                        .fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    serviceId = nullableStringAdapter
                        .fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    pState = nullableStringAdapter
                        .fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    previewType = nullableStringAdapter
                        .fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown names are skipped together with their values, so extra properties
                    // never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 means bits 0 to 5 are all cleared, so every property appeared. Example: JSON
        // with only cardId and cardSize gives 0xfffffffa, so the else branch runs.
        if (mask0 == 0xffffffc0.toInt()) {
            return CardBaseInfoJson(
                cardId = cardId,
                cardUid = cardUid,
                cardSize = cardSize,
                serviceId = serviceId,
                pState = pState,
                previewType = previewType
            )
        } else {
            // In the mask passed to this constructor, a set bit makes that parameter take its
            // declared default. With 0xfffffffa, that applies to cardUid, serviceId, pState and
            // previewType. The trailing null fills the marker parameter.
            val localConstructor = this.constructorRef
                ?: CardBaseInfoJson::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                cardId,
                cardUid,
                cardSize,
                serviceId,
                pState,
                previewType,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer:
        JsonWriter,
        value_: CardBaseInfoJson?) {
        // Null values have to be handled by a nullSafe() wrapper before they reach this method.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Whether null properties are actually emitted depends on the writer's serializeNulls
        // setting.
        writer.name("cardId")
        nullableStringAdapter.toJson(writer, value_.cardId)
        writer.name("cardUid")
        nullableStringAdapter.toJson(writer, value_.cardUid)
        writer.name("cardSize")
        nullableStringAdapter.toJson(writer, value_.cardSize)
        writer.name("serviceId")
        nullableStringAdapter.toJson(writer, value_.serviceId)
        writer.name("pState")
        nullableStringAdapter.toJson(writer, value_.pState)
        writer.name("previewType")
        nullableStringAdapter.toJson(writer, value_.previewType)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("CardBaseInfoJson").append(')')
        }
    }
}
