/*
 * Converts CardParam to and from JSON, using a boxed Int adapter for cardType and one Moshi
 * adapter for each of the three parameter types. Writing always emits all four keys in the order
 * of the options list. Reading assigns each value by the index that selectName returns, skips
 * unknown keys and leaves missing ones null.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CardParamJsonAdapter(moshi: Moshi) : JsonAdapter<CardParam>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "cardType",
            "jsParam",
            "nativeParam",
            "widgetParam",
    )

    /**
     * javaObjectType selects the boxed Integer class rather than the primitive int, so a JSON null
     * can be read as a null cardType.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(),
        "cardType",
    )

    /**
     * Adapters for the three parameter types are resolved when this adapter is built, so the Moshi
     * instance must be able to supply them.
     */
    private val jsParamAdapter: JsonAdapter<JsParam?> = moshi.adapter<JsParam?>(
            JsParam::class.java,
            emptySet(),
        "jsParam",
    )

    private val nativeParamAdapter: JsonAdapter<NativeParam?> = moshi.adapter<NativeParam?>(
            NativeParam::class.java,
            emptySet(),
        "nativeParam",
    )

    private val widgetParamAdapter: JsonAdapter<WidgetParam?> = moshi.adapter<WidgetParam?>(
            WidgetParam::class.java,
            emptySet(),
        "widgetParam",
    )

    /**
     * A null CardParam throws at this point, so a nullable value needs nullSafe() before it can be
     * written.
     */
    override fun toJson(writer: JsonWriter, `value_`: CardParam?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardType")
        integerAdapter.toJson(writer, `value_`.cardType)
        writer.name("jsParam")
        jsParamAdapter.toJson(writer, `value_`.jsParam)
        writer.name("nativeParam")
        nativeParamAdapter.toJson(writer, `value_`.nativeParam)
        writer.name("widgetParam")
        widgetParamAdapter.toJson(writer, `value_`.widgetParam)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CardParam {
        var cardType: Int? = null
        var jsParam: JsParam? = null
        var nativeParam: NativeParam? = null
        var widgetParam: WidgetParam? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Indexes 0 to 3 match the options list, and a repeated key overwrites the value
                // read before it.
                0 -> cardType = integerAdapter.fromJson(reader)
                1 -> jsParam = jsParamAdapter.fromJson(reader)
                2 -> nativeParam = nativeParamAdapter.fromJson(reader)
                3 -> widgetParam = widgetParamAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // An unknown key is dropped together with its value. For example,
                    // {"cardType":2,"foo":{}} yields cardType 2 and three null parameters.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardParam(
                cardType = cardType,
                jsParam = jsParam,
                nativeParam = nativeParam,
                widgetParam = widgetParam,
        )
    }

    /**
     * The capacity of 31 is 21 for the prefix, plus 9 for CardParam, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("CardParam").append(')') }
}
