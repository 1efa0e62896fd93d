/*
 * Converts CardParam to and from a JSON object. The object holds an integer card type and three
 * nested parameter blocks. Each property has its own adapter, taken from the Moshi instance at
 * construction. fromJson dispatches on the option index, and toJson writes the four keys in a
 * fixed order.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CardParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardParam>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cardType", "jsParam", "nativeParam",
            "widgetParam")

    /**
     * javaObjectType asks for boxed java.lang.Integer rather than primitive int, which matches the
     * nullable Int? property.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "cardType")

    private val nullableJsParamAdapter: JsonAdapter<JsParam?> =
            moshi.adapter(JsParam::class.java, emptySet(), "jsParam")

    private val nullableNativeParamOfBannerAdapter: JsonAdapter<NativeParamOfBanner?> =
            moshi.adapter(NativeParamOfBanner::class.java, emptySet(), "nativeParam")

    private val nullableWidgetParamAdapter: JsonAdapter<WidgetParam?> =
            moshi.adapter(WidgetParam::class.java, emptySet(), "widgetParam")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("CardParam").append(')')
    }

    /**
     * For {"widgetParam":{...},"cardType":3}, selectName returns 3 first and the widget adapter
     * consumes the nested object. It then returns 0 and cardType becomes 3. jsParam and
     * nativeParam stay null because their keys never appear.
     */
    override fun fromJson(reader: JsonReader): CardParam {
        var cardType: Int? = null
        var jsParam: JsParam? = null
        var nativeParam: NativeParamOfBanner? = null
        var widgetParam: WidgetParam? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cardType = nullableIntAdapter.fromJson(reader)
                1 -> jsParam = nullableJsParamAdapter.fromJson(reader)
                2 -> nativeParam = nullableNativeParamOfBannerAdapter.fromJson(reader)
                3 -> widgetParam = nullableWidgetParamAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name stays unconsumed after selectName returns -1, so it is
                    // skipped along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardParam(
            cardType = cardType,
            jsParam = jsParam,
            nativeParam = nativeParam,
            widgetParam = widgetParam
        )
    }

    /**
     * The value must be non-null, or this throws. A caller writing an optional CardParam needs
     * this adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CardParam?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardType")
        nullableIntAdapter.toJson(writer, value.cardType)
        writer.name("jsParam")
        nullableJsParamAdapter.toJson(writer, value.jsParam)
        writer.name("nativeParam")
        nullableNativeParamOfBannerAdapter.toJson(writer, value.nativeParam)
        writer.name("widgetParam")
        nullableWidgetParamAdapter.toJson(writer, value.widgetParam)
        writer.endObject()
    }
}
