/*
 * Converts between JSON and RankServiceListData with Moshi while keeping the Kotlin defaults for
 * keys the JSON leaves out. fromJson reads each known key through a typed adapter and records in a
 * bit mask which keys were seen. When all five appear it calls the primary constructor; otherwise
 * it calls a reflected default-argument constructor and passes it the mask. toJson always writes
 * all five keys, and the two RankService lists share one adapter.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RankServiceListDataJsonAdapter(moshi: Moshi) : JsonAdapter<RankServiceListData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rankId", "normalRankServiceList",
            "specialRankServiceList", "alternateServiceList", "showSize")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "rankId")

    private val nullableListOfNormalRankServiceAdapter: JsonAdapter<List<NormalRankService>?> = moshi.adapter(Types.newParameterizedType(List::class.java, NormalRankService::class.java), emptySet(), "normalRankServiceList")

    private val nullableListOfRankServiceAdapter: JsonAdapter<List<RankService>?> = moshi.adapter(Types.newParameterizedType(List::class.java, RankService::class.java), emptySet(), "specialRankServiceList")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "showSize")

    /**
     * The default-argument constructor is looked up reflectively on first need and then reused;
     * volatile makes the stored reference visible across threads, though two racing first calls
     * may each look it up.
     */
    @Volatile private var constructorRef: Constructor<RankServiceListData>? = null

    override fun fromJson(reader: JsonReader): RankServiceListData {
        // Each bit stands for one key, from bit 0 for rankId to bit 4 for showSize; all bits start
        // set, meaning use the default, and reading a key clears its bit.
        var mask0 = -1
        var rankId: String? = null
        var normalRankServiceList: List<NormalRankService>? = null
        var specialRankServiceList: List<RankService>? = null
        var alternateServiceList: List<RankService>? = null
        var showSize: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rankId = stringAdapter.fromJson(reader)
                    // An explicit null rankId is an error rather than a fallback to the empty
                    // default; only a missing key gets the default.
                    if (rankId == null) throw Util.unexpectedNull("rankId", "rankId", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    normalRankServiceList = nullableListOfNormalRankServiceAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null
                    // list stays null instead of becoming emptyList().
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    specialRankServiceList = nullableListOfRankServiceAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    alternateServiceList = nullableListOfRankServiceAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    // An explicit null showSize stays null here, and the data class's
                    // defaultShowSize later turns it into 15.
                    showSize = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the five low bits cleared, meaning every key appeared; JSON
        // carrying only rankId leaves mask0 at -2 and takes the other branch.
        if (mask0 == 0xffffffe0.toInt()) {
            // rankId is non-null here because its bit is cleared only after the null check.
            return RankServiceListData(rankId as String, normalRankServiceList, specialRankServiceList, alternateServiceList, showSize)
        } else {
            val localConstructor: Constructor<RankServiceListData> = this.constructorRef ?: RankServiceListData::class.java.getDeclaredConstructor(String::class.java, List::class.java, List::class.java, List::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits tell the constructor which arguments to replace with defaults: with mask0 =
            // -2 the lists become emptyList() and showSize becomes 15, while rankId keeps the read
            // value. The final null fills the marker parameter.
            return localConstructor.newInstance(rankId, normalRankServiceList, specialRankServiceList, alternateServiceList, showSize, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: RankServiceListData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All five keys are written on each call, in options order.
        writer.name("rankId")
        stringAdapter.toJson(writer, value.rankId)
        writer.name("normalRankServiceList")
        nullableListOfNormalRankServiceAdapter.toJson(writer, value.normalRankServiceList)
        writer.name("specialRankServiceList")
        nullableListOfRankServiceAdapter.toJson(writer, value.specialRankServiceList)
        writer.name("alternateServiceList")
        nullableListOfRankServiceAdapter.toJson(writer, value.alternateServiceList)
        writer.name("showSize")
        nullableIntAdapter.toJson(writer, value.showSize)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RankServiceListData)"
    }
}
