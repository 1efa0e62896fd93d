/*
 * Converts CardRuleInfo to and from JSON with Moshi, handing each value to an adapter fetched once
 * from the Moshi instance. fromJson uses a bit mask to record whether ruleId, the only defaulted
 * parameter, was present. If it was, fromJson calls the constructor directly; if not, it reflects
 * on the Kotlin synthetic defaults constructor and caches it. toJson writes the three keys in
 * fixed order.
 */
package com.hihonor.hosmananger.cardevent.data.model

import java.lang.reflect.Constructor
import kotlin.jvm.Volatile
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class CardRuleInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardRuleInfo>() {
    /**
     * selectName returns 0, 1 or 2 by position here, matching the when branches below, and -1 for
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ruleId",
            "cardInfo", "mediaRuleList")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
            "ruleId")

    private val cardInfoAdapter: JsonAdapter<WidgetCardInfo?> = moshi.adapter(WidgetCardInfo::class.java,
            emptySet(), "cardInfo")

    /**
     * The JSON key mediaRuleList maps to the property mediaRuleInfoList, and both fromJson and
     * toJson use the JSON name.
     */
    private val mediaRuleListAdapter: JsonAdapter<List<MediaRuleInfo>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MediaRuleInfo::class.java), emptySet(),
            "mediaRuleInfoList")

    /**
     * Filled on the first read that lacks ruleId and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<CardRuleInfo>? = null

    /**
     * 34 is the exact result length: 21 prefix characters, 12 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CardRuleInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): CardRuleInfo {
        // Bit 0 is cleared when ruleId is read, so -2 means the key was present and -1 means it
        // was absent.
        var mask0 = -1
        var ruleId: Int? = 0
        var cardInfo: WidgetCardInfo? = null
        var mediaRuleInfoList: List<MediaRuleInfo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws, and only an absent key gets the default.
                    ruleId = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("ruleId", "ruleId", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    cardInfo = cardInfoAdapter.fromJson(reader)
                }
                2 -> {
                    mediaRuleInfoList = mediaRuleListAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return if (mask0 == -2) {
            CardRuleInfo(
                ruleId = ruleId!!,
                cardInfo = cardInfo,
                mediaRuleInfoList = mediaRuleInfoList,
            )
        } else {
            // For input without ruleId, mask0 stays -1. Each set bit whose parameter declares a
            // default makes the synthetic constructor use that default, so the placeholder 0 is
            // replaced by the declared 0. The trailing null fills the marker slot.
            val localConstructor: Constructor<CardRuleInfo> = this.constructorRef ?:
                    CardRuleInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    WidgetCardInfo::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
				this.constructorRef = it
			}
            localConstructor.newInstance(
                ruleId,
                cardInfo,
                mediaRuleInfoList,
                mask0,
                null
			)
        }
    }

    override fun toJson(writer: JsonWriter, `value`: CardRuleInfo?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ruleId")
        intAdapter.toJson(writer, value.ruleId)
        writer.name("cardInfo")
        cardInfoAdapter.toJson(writer, value.cardInfo)
        writer.name("mediaRuleList")
        mediaRuleListAdapter.toJson(writer, value.mediaRuleInfoList)
        writer.endObject()
    }
}
