package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

import java.lang.reflect.Constructor
import java.util.Objects

import unnamed.dn2
import unnamed.fm2
import unnamed.g36
import unnamed.l21
import unnamed.rm3
import unnamed.tm2

class CardParamJsonJsonAdapter(moshi: rm3) : fm2<CardParamJson>() {
    /**
     * Resolved lazily and cached; two threads may both resolve it, which only repeats identical
     * work.
     */
    @Volatile
    private var constructorRef: Constructor<CardParamJson>? = null

    /**
     * Option indices 0..3 must match the when branches and mask bits 1, 2, 4, 8; reordering these
     * names silently swaps fields.
     */
    private val options: tm2.a = tm2.a.a("cardType", "jsParam", "widgetParam", "nativeParam")
    private val nullableIntAdapter: fm2<Int?> = moshi.c(Int::class.javaObjectType, l21.a, "cardType")
    private val nullableCardJsParamJsonAdapter: fm2<CardJsParamJson?> =
        moshi.c(CardJsParamJson::class.java, l21.a, "jsParam")
    private val nullableCardWidgetParamJsonAdapter: fm2<CardWidgetParamJson?> =
        moshi.c(CardWidgetParamJson::class.java, l21.a, "widgetParam")
    private val nullableCardNativeParamJsonAdapter: fm2<CardNativeParamJson?> =
        moshi.c(CardNativeParamJson::class.java, l21.a, "nativeParam")

    override fun toString(): String = "GeneratedJsonAdapter(CardParamJson)"

    override fun fromJson(reader: tm2): CardParamJson {
        reader.b()
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        var cardType: Int? = null
        var jsParam: CardJsParamJson? = null
        var widgetParam: CardWidgetParamJson? = null
        var nativeParam: CardNativeParamJson? = null

        while (reader.i()) {
            when (reader.I(options)) {
                -1 -> {
                    // A name outside options gives -1; its value is dropped, leaving fields and
                    // mask untouched.
                    reader.Q()
                    reader.S()
                }

                0 -> {
                    cardType = nullableIntAdapter.fromJson(reader)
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
        reader.e()
        // -1 with the low four bits cleared is -16, meaning every property appeared, even as null,
        // so the plain constructor suffices.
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
                g36.c
            ).also { this.constructorRef = it }
        // Bits still set select defaults: e.g. only cardType and jsParam seen gives -1 & ~1 & ~2 =
        // -4, so widgetParam and nativeParam default.
        return localConstructor.newInstance(cardType, jsParam, widgetParam, nativeParam, mask0, null)
    }

    override fun toJson(
        writer: dn2,
        value: CardParamJson?
    ) {
        // A null value throws here before anything is written; otherwise all four names are always
        // written in this order.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.b()
        writer.k("cardType")
        nullableIntAdapter.toJson(writer, value!!.cardType)
        writer.k("jsParam")
        nullableCardJsParamJsonAdapter.toJson(writer, value.jsParam)
        writer.k("widgetParam")
        nullableCardWidgetParamJsonAdapter.toJson(writer, value.widgetParam)
        writer.k("nativeParam")
        nullableCardNativeParamJsonAdapter.toJson(writer, value.nativeParam)
        writer.i()
    }
}
