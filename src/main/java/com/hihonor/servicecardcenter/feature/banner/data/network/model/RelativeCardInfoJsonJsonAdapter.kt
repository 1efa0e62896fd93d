/*
 * Converts RelativeCardInfoJson to and from a JSON object with the keys cardBaseInfo and
 * cardParam. Each nested value is handled by its own nullable adapter, obtained from Moshi when
 * this adapter is built. fromJson records which of the two keys appeared in a bitmask. It uses the
 * plain constructor when both appear, and otherwise the cached reflective defaults constructor.
 */
package com.hihonor.servicecardcenter.feature.banner.data.network.model

import java.lang.reflect.Constructor
import java.util.Objects
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RelativeCardInfoJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RelativeCardInfoJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cardBaseInfo", "cardParam")

    /**
     * Nested objects are handed to the adapters Moshi supplies for their types, so their key rules
     * live in those adapters.
     */
    private val nullableCardBaseInfoJsonAdapter: JsonAdapter<CardBaseInfoJson?> = moshi
        .adapter(CardBaseInfoJson::class.java, emptySet(), "cardBaseInfo")

    private val nullableCardParamJsonAdapter: JsonAdapter<CardParamJson?> = moshi
        .adapter(CardParamJson::class.java, emptySet(), "cardParam")

    @Volatile
    private var constructorRef: Constructor<RelativeCardInfoJson>? = null

    override fun fromJson(reader: JsonReader): RelativeCardInfoJson {
        var result: RelativeCardInfoJson
        reader.beginObject()
        // Bit 0 tracks cardBaseInfo and bit 1 tracks cardParam. A read clears the bit, even when
        // the value is JSON null.
        var mask = -1
        var cardBaseInfo: CardBaseInfoJson? = null
        var cardParam: CardParamJson? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    cardBaseInfo = nullableCardBaseInfoJsonAdapter.fromJson(reader)
                    mask = mask and -2
                }

                1 -> {
                    cardParam = nullableCardParamJsonAdapter.fromJson(reader)
                    mask = mask and -3
                }
            }
        }
        reader.endObject()
        // -4 is ~3, meaning both keys were read. For example, if only cardParam appears, the mask
        // is -1 and -3 = -3; bit 0 is still set, so cardBaseInfo takes its null default through
        // reflection.
        if (mask == -4) {
            result = RelativeCardInfoJson(cardBaseInfo, cardParam)
        } else {
            // Reflection fallback
            val localConstructor: Constructor<RelativeCardInfoJson> =
                constructorRef ?: RelativeCardInfoJson::class.java.getDeclaredConstructor(
                    CardBaseInfoJson::class.java,
                    CardParamJson::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The trailing null fills the marker parameter of the defaults constructor; the mask
            // tells it which arguments to replace with defaults.
            val instance = localConstructor.newInstance(
                cardBaseInfo,
                cardParam,
                mask,
                null
            )
            result = instance
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: RelativeCardInfoJson?) {
        // A null argument throws here. Null nested values are passed on to the nested adapters and
        // the writer, whose serializeNulls setting decides whether the key is written.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("cardBaseInfo")
        nullableCardBaseInfoJsonAdapter.toJson(writer, value_!!.cardBaseInfo)

        writer.name("cardParam")
        nullableCardParamJsonAdapter.toJson(writer, value_!!.cardParam)

        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(RelativeCardInfoJson)"
}
