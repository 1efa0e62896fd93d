/*
 * Reads and writes CardParamJson for Moshi, matching four JSON keys to properties and handing each
 * value to a nullable adapter taken from the Moshi instance at construction. fromJson reads the
 * object once and records which keys appeared in a bit mask. When all four keys appeared, it calls
 * the plain constructor. Otherwise it calls the defaults-applying constructor, which it looks up
 * once by reflection and caches. toJson always emits the four keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

import java.lang.reflect.Constructor
import java.util.Objects

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class CardParamJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CardParamJson>() {
    /**
     * The cached synthetic constructor is volatile so other threads see it once it is set; a race
     * between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CardParamJson>? = null

    /**
     * The order of names here fixes the indices that the branches in fromJson match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardType", "jsParam", "widgetParam", "nativeParam")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "cardType")
    private val nullableCardJsParamJsonAdapter: JsonAdapter<CardJsParamJson?> =
        moshi.adapter(CardJsParamJson::class.java, emptySet(), "jsParam")
    private val nullableCardWidgetParamJsonAdapter: JsonAdapter<CardWidgetParamJson?> =
        moshi.adapter(CardWidgetParamJson::class.java, emptySet(), "widgetParam")
    private val nullableCardNativeParamJsonAdapter: JsonAdapter<CardNativeParamJson?> =
        moshi.adapter(CardNativeParamJson::class.java, emptySet(), "nativeParam")

    override fun toString(): String = "GeneratedJsonAdapter(CardParamJson)"

    override fun fromJson(reader: JsonReader): CardParamJson {
        reader.beginObject()
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        var cardType: Int? = null
        var jsParam: CardJsParamJson? = null
        var widgetParam: CardWidgetParamJson? = null
        var nativeParam: CardNativeParamJson? = null

        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not one of the
            // four.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched key is not consumed by selectName, so both its name and its
                    // value must be skipped to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    cardType = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // counts as present and an absent key does not.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    jsParam = nullableCardJsParamJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    widgetParam = nullableCardWidgetParamJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    nativeParam = nullableCardNativeParamJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, meaning all keys were seen. If only cardType
        // appears, mask0 ends as -2, so the default path runs.
        if (mask0 == -16) {
            return CardParamJson(cardType, jsParam, widgetParam, nativeParam)
        }
        // Some properties were absent: use the synthetic constructor that applies the defaults
        val localConstructor: Constructor<CardParamJson> = this.constructorRef
            ?: CardParamJson::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                CardJsParamJson::class.java,
                CardWidgetParamJson::class.java,
                CardNativeParamJson::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Set bits in mask0 tell the synthetic constructor which arguments to replace with their
        // declared null defaults. The trailing null fills the marker parameter.
        return localConstructor.newInstance(cardType, jsParam, widgetParam, nativeParam, mask0, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value: CardParamJson?
    ) {
        // Only the top-level value must be non-null. Nested nulls are passed to the nullable
        // adapters rather than rejected.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("cardType")
        nullableIntAdapter.toJson(writer, value!!.cardType)
        writer.name("jsParam")
        nullableCardJsParamJsonAdapter.toJson(writer, value.jsParam)
        writer.name("widgetParam")
        nullableCardWidgetParamJsonAdapter.toJson(writer, value.widgetParam)
        writer.name("nativeParam")
        nullableCardNativeParamJsonAdapter.toJson(writer, value.nativeParam)
        writer.endObject()
    }
}
