/*
 * Converts between JSON objects and CardParam with Moshi, using the keys cardType, jsParam,
 * nativeParam and widgetParam. The constructor gets one delegate adapter per field from the
 * supplied Moshi instance. fromJson and toJson pass each field through its delegate, so the nested
 * param objects use whatever adapters Moshi holds for them, and absent keys leave fields null.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CardParamJsonAdapter(moshi: Moshi) : JsonAdapter<CardParam>() {
    /**
     * The order of these names sets the index selectName returns in fromJson: 0 cardType, 1
     * jsParam, 2 nativeParam, 3 widgetParam. Reordering this list without changing the when
     * branches would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardType", "jsParam",
            "nativeParam", "widgetParam")

    /**
     * Uses the boxed Integer type, so a JSON null for cardType maps to null instead of failing as
     * a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "cardType")

    private val nullableJsParamAdapter: JsonAdapter<JsParam?> =
            moshi.adapter(JsParam::class.java, emptySet(), "jsParam")

    private val nullableNativeParamAdapter: JsonAdapter<NativeParam?> =
            moshi.adapter(NativeParam::class.java, emptySet(), "nativeParam")

    private val nullableWidgetParamAdapter: JsonAdapter<WidgetParam?> =
            moshi.adapter(WidgetParam::class.java, emptySet(), "widgetParam")

    override fun fromJson(reader: JsonReader): CardParam {
        var cardType: Int? = null
        var jsParam: JsParam? = null
        var nativeParam: NativeParam? = null
        var widgetParam: WidgetParam? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"cardType":2,"extra":{},"jsParam":null} gives index 0, then -1 (the name
            // and the whole nested value are skipped), then 1, producing CardParam(2, null, null,
            // null). A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> cardType = nullableIntAdapter.fromJson(reader)
                1 -> jsParam = nullableJsParamAdapter.fromJson(reader)
                2 -> nativeParam = nullableNativeParamAdapter.fromJson(reader)
                3 -> widgetParam = nullableWidgetParamAdapter.fromJson(reader)
                -1 -> {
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
        nullableNativeParamAdapter.toJson(writer, value.nativeParam)
        writer.name("widgetParam")
        nullableWidgetParamAdapter.toJson(writer, value.widgetParam)
        writer.endObject()
    }

    override fun toString(): String = ("GeneratedJsonAdapter(CardParam)")
}
