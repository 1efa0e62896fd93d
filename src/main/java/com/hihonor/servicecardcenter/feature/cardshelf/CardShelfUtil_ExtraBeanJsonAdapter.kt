/*
 * Moshi adapter that converts CardShelfUtil.ExtraBean to and from a JSON object of seven string
 * keys. toJson writes every key in a fixed order. fromJson matches keys against options and
 * records which ones it read in a bitmask. It then builds the bean either directly through the
 * primary constructor or, when keys are absent, through a reflective default-argument constructor.
 * That constructor is looked up once and cached in constructorRef, which all calls share.
 */
package com.hihonor.servicecardcenter.feature.cardshelf

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardShelfUtil_ExtraBeanJsonAdapter(moshi: Moshi) : JsonAdapter<CardShelfUtil.ExtraBean>() {
    /**
     * The position of each name is the index selectName returns, so it must match the when
     * branches 0 to 6 in fromJson.
     */
    private val options = JsonReader.Options.of(
        "algold", "algoTraceId", "algoGroupId", "sourceType",
        "expPolicyCode", "sdkSourceType", "channelId",
    )

    /**
     * One String adapter serves all seven properties, in both reading and writing.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "algold")

    /**
     * Volatile, so a constructor cached by one thread is seen by others; two threads racing only
     * repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CardShelfUtil.ExtraBean>? = null

    override fun toJson(writer: JsonWriter, value: CardShelfUtil.ExtraBean?) {
        // A null bean is rejected here rather than written as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("algold")
        stringAdapter.toJson(writer, value.algold)
        writer.name("algoTraceId")
        stringAdapter.toJson(writer, value.algoTraceId)
        writer.name("algoGroupId")
        stringAdapter.toJson(writer, value.algoGroupId)
        writer.name("sourceType")
        stringAdapter.toJson(writer, value.sourceType)
        writer.name("expPolicyCode")
        stringAdapter.toJson(writer, value.expPolicyCode)
        writer.name("sdkSourceType")
        stringAdapter.toJson(writer, value.sdkSourceType)
        writer.name("channelId")
        stringAdapter.toJson(writer, value.channelId)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CardShelfUtil.ExtraBean? {
        reader.beginObject()
        // Each bit still set marks a field with a default value that was not read
        var mask0 = -1
        // Keys absent from the input leave their local at null.
        var algold: String? = null
        var algoTraceId: String? = null
        var algoGroupId: String? = null
        var sourceType: String? = null
        var expPolicyCode: String? = null
        var sdkSourceType: String? = null
        var channelId: String? = null
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped with their values. A repeated key overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    algold = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    algoTraceId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    algoGroupId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    sourceType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    expPolicyCode = stringAdapter.fromJson(reader)
                }

                5 -> {
                    sdkSourceType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    channelId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // All six tracked bits cleared is 0xFFFFFF90; bit 0x10 is never cleared, since the
        // expPolicyCode branch leaves the mask alone. If only channelId is missing, the mask is
        // 0xFFFFFFD0 and the else branch runs.
        if (mask0 == 0xffffff90.toInt()) {
            return CardShelfUtil.ExtraBean(
                algold,
                algoTraceId,
                algoGroupId,
                sourceType,
                expPolicyCode,
                sdkSourceType,
                channelId
            )
        } else {
            // Missing fields take their defaults through the synthetic constructor
            val localConstructor: Constructor<CardShelfUtil.ExtraBean> = this.constructorRef
                ?: CardShelfUtil.ExtraBean::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells the default-argument constructor which parameters to replace with
            // their defaults. The trailing null fills the constructor-marker slot.
            return localConstructor.newInstance(
                algold,
                algoTraceId,
                algoGroupId,
                sourceType,
                expPolicyCode,
                sdkSourceType,
                channelId,
                mask0,
                null
            )
        }
    }

    /**
     * Used only when the adapter is printed, such as in logs or Moshi error messages.
     */
    override fun toString() = "GeneratedJsonAdapter(${"CardShelfUtil.ExtraBean"})"
}
