/*
 * Converts LayoutInfo to and from JSON with Moshi's streaming API. fromJson matches each key
 * against a fixed name table and decodes its value with a delegate adapter taken from Moshi at
 * construction. It records in a bit mask which of the six keys appeared, and the mask then selects
 * either the plain constructor or a cached reflective defaults constructor. toJson writes the six
 * keys in table order.
 */
package com.hihonor.servicecardcenter.commonmodel.model.category.layout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LayoutInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LayoutInfo>() {
    /**
     * selectName returns a name's position here, and both the when branches and the mask bits
     * (index n clears bit 1 shl n) depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("layoutType",
            "iconHorizontal", "iconVertical", "topicLayout", "rankingLayout", "commonInfo")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "layoutType")

    private val nullableIconHorizontalAdapter: JsonAdapter<IconHorizontal?> =
            moshi.adapter(IconHorizontal::class.java, emptySet(), "iconHorizontal")

    private val nullableIconVerticalAdapter: JsonAdapter<IconVertical?> =
            moshi.adapter(IconVertical::class.java, emptySet(), "iconVertical")

    private val nullableTopicLayoutAdapter: JsonAdapter<TopicLayout?> =
            moshi.adapter(TopicLayout::class.java, emptySet(), "topicLayout")

    private val nullableRankingLayoutAdapter: JsonAdapter<RankingLayout?> =
            moshi.adapter(RankingLayout::class.java, emptySet(), "rankingLayout")

    private val nullableCommonInfoAdapter: JsonAdapter<CommonInfo?> =
            moshi.adapter(CommonInfo::class.java, emptySet(), "commonInfo")

    @Volatile
    private var constructorRef: Constructor<LayoutInfo>? = null

    override fun fromJson(reader: JsonReader): LayoutInfo {
        var layoutType: String? = null
        var iconHorizontal: IconHorizontal? = null
        var iconVertical: IconVertical? = null
        var topicLayout: TopicLayout? = null
        var rankingLayout: RankingLayout? = null
        var commonInfo: CommonInfo? = null
        // Starts with all bits set, and reading key n clears bit n; bits still set tell the
        // defaults constructor which parameters take their declared defaults.
        var bitCache = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed, both name and value, so the reader is positioned
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    layoutType = nullableStringAdapter.fromJson(reader)
                    // A key present with JSON null still clears its bit, so null is passed
                    // explicitly; a repeated key overwrites the earlier value.
                    bitCache = bitCache and 1.inv()
                }
                1 -> {
                    iconHorizontal = nullableIconHorizontalAdapter.fromJson(reader)
                    bitCache = bitCache and 2.inv()
                }
                2 -> {
                    iconVertical = nullableIconVerticalAdapter.fromJson(reader)
                    bitCache = bitCache and 4.inv()
                }
                3 -> {
                    topicLayout = nullableTopicLayoutAdapter.fromJson(reader)
                    bitCache = bitCache and 8.inv()
                }
                4 -> {
                    rankingLayout = nullableRankingLayoutAdapter.fromJson(reader)
                    bitCache = bitCache and 0x10.inv()
                }
                5 -> {
                    commonInfo = nullableCommonInfoAdapter.fromJson(reader)
                    bitCache = bitCache and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // All six fields present: no defaults needed
        return if (bitCache == -64) {
            LayoutInfo(
            layoutType = layoutType,
            iconHorizontal = iconHorizontal,
            iconVertical = iconVertical,
            topicLayout = topicLayout,
            rankingLayout = rankingLayout,
            commonInfo = commonInfo)
        } else {
            // Finds the synthetic constructor that takes the mask as an extra Int and the marker
            // type as its last parameter, then stores it for later calls.
            val localConstructor = constructorRef ?:
            LayoutInfo::class.java.getDeclaredConstructor(String::class.java,
            IconHorizontal::class.java, IconVertical::class.java, TopicLayout::class.java,
            RankingLayout::class.java, CommonInfo::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
            localConstructor.newInstance(
            layoutType, iconHorizontal, iconVertical, topicLayout, rankingLayout,
            commonInfo, bitCache, null)
        }
    }
    /**
     * Not writing JSON null is a precondition here; callers with possibly null values must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: LayoutInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("layoutType")
        nullableStringAdapter.toJson(writer, value.layoutType)

        writer.name("iconHorizontal")
        nullableIconHorizontalAdapter.toJson(writer, value.iconHorizontal)

        writer.name("iconVertical")
        nullableIconVerticalAdapter.toJson(writer, value.iconVertical)

        writer.name("topicLayout")
        nullableTopicLayoutAdapter.toJson(writer, value.topicLayout)

        writer.name("rankingLayout")
        nullableRankingLayoutAdapter.toJson(writer, value.rankingLayout)

        writer.name("commonInfo")
        nullableCommonInfoAdapter.toJson(writer, value.commonInfo)

        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("LayoutInfo").append(')') }
}
