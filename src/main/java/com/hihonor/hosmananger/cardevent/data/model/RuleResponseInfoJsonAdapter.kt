/*
 * Converts RuleResponseInfo to and from a JSON object with the keys "hasMore" and "ruleList",
 * handing each value to an adapter obtained from the given Moshi. While reading, a bit mask
 * records whether "hasMore" appeared. If it did, the primary constructor is called directly.
 * Otherwise a cached defaults constructor receives the mask, so the class supplies its own
 * default.
 */
package com.hihonor.hosmananger.cardevent.data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RuleResponseInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RuleResponseInfo>() {

    /**
     * The key order fixes the indices that selectName returns: 0 for "hasMore", 1 for "ruleList",
     * and -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("hasMore", "ruleList")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "hasMore"
    )

    private val cardRuleListAdapter: JsonAdapter<List<CardRuleInfo>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CardRuleInfo::class.java),
            emptySet(),
            "cardRuleList"
        )

    override fun toJson(writer: JsonWriter, value: RuleResponseInfo?) {
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()

        writer.name("hasMore")
        booleanAdapter.toJson(writer, value.hasMore)

        writer.name("ruleList")
        cardRuleListAdapter.toJson(writer, value.cardRuleList)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): RuleResponseInfo {
        // Cleared bits mark defaulted parameters that were present in the JSON
        var mask = -1
        var hasMore: Boolean? = false
        var cardRuleList: List<CardRuleInfo>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields never make
                    // parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for "hasMore" throws instead of being stored.
                    hasMore = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hasMore", "hasMore", reader)

                    // Clears bit 0: -1 and -2 gives -2, which marks hasMore as read from the JSON.
                    mask = mask and 1.inv()
                }

                1 -> {
                    // cardRuleList has no mask bit, and it stays null when its key is absent.
                    cardRuleList = cardRuleListAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // A mask of -2 means hasMore was present, so no default is needed.
        if (mask == -2) {
            return RuleResponseInfo(
                hasMore as Boolean,
                cardRuleList
            )
        }

        val constructor = constructorRef
            ?: RuleResponseInfo::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType!!,
                List::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // A mask still at -1 makes the constructor use its default for hasMore, and the trailing
        // null fills the marker slot.
        return constructor.newInstance(
            hasMore,
            cardRuleList,
            mask,
            null
        )
    }

    /**
     * Filled on the first use of the defaults path and reused after that; volatile makes a stored
     * value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<RuleResponseInfo>? = null

    override fun toString(): String =
        buildString(38) { append("GeneratedJsonAdapter(").append("RuleResponseInfo").append(')') }
}
