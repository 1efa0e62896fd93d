/*
 * Reads and writes RankServiceListData JSON through Moshi, passing each field to a delegate
 * adapter that is built once from the Moshi instance. fromJson records in a bitmask which of the
 * five keys it saw. If all five were present, it calls the constructor directly. Otherwise it
 * calls Kotlin's synthetic defaults constructor through reflection, so that missing fields take
 * their declared defaults, such as empty lists and 15; that constructor is looked up once and then
 * cached. toJson writes the five keys in options order.
 */
package com.hihonor.servicecardcenter.feature.cardservice.data.bean

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("ConstructorParameterNaming")
class RankServiceListDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RankServiceListData>() {
    /**
     * Positions are the indices selectName returns, and index n also owns bit n of markerParams in
     * fromJson. Reordering these keys therefore means changing both the when branches and the bit
     * masks.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "rankId",
        "normalRankServiceList",
        "specialRankServiceList",
        "alternateServiceList",
        "showSize"
    )

    /**
     * Non-null string adapter: rankId is the only field for which a JSON null is rejected.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "rankId"
    )

    private val nullableListOfNormalRankServiceAdapter: JsonAdapter<List<NormalRankService>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, NormalRankService::class.java
            ),
            emptySet(),
            "normalRankServiceList"
        )

    /**
     * One list adapter serves both specialRankServiceList and alternateServiceList, because both
     * have RankService elements.
     */
    private val nullableListOfRankServiceAdapter: JsonAdapter<List<RankService>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, RankService::class.java
        ),
        emptySet(),
        "specialRankServiceList"
    )

    /**
     * Uses the boxed Integer type so that a JSON null reads as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "showSize"
    )

    @Volatile
    private var constructorRef: Constructor<RankServiceListData>? = null

    override fun fromJson(reader: JsonReader): RankServiceListData {
        // each bit set marks a parameter that was absent and takes its default
        var markerParams = -1
        // rankId is held as nullable here, so a key that never arrives stays null until the
        // constructor mask supplies the default.
        var rankId: String? = null
        var normalRankServiceList: List<NormalRankService>? = null
        var specialRankServiceList: List<RankService>? = null
        var alternateServiceList: List<RankService>? = null
        var showSize: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Bit 0 belongs to rankId. The masks 0xfffffffe, 0xfffffffd, 0xfffffffb,
                // 0xfffffff7 and 0xffffffef clear bits 0 to 4 in turn, as each matching key is
                // read.
                0 -> {
                    // An explicit null for rankId throws a JsonDataException naming the field and
                    // the JSON path; only a missing key falls back to the default.
                    rankId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "rankId",
                        "rankId",
                        reader
                    )
                    // 替换 inv()
                    markerParams = markerParams and 0xfffffffe.toInt()
                }
                1 -> {
                    // A key that is present clears its bit even when its value is null, so
                    // {"normalRankServiceList":null} gives null, not the empty-list default.
                    normalRankServiceList = nullableListOfNormalRankServiceAdapter.fromJson(reader)
                    // 替换 inv()
                    markerParams = markerParams and 0xfffffffd.toInt()
                }
                2 -> {
                    specialRankServiceList = nullableListOfRankServiceAdapter.fromJson(reader)
                    // 替换 inv()
                    markerParams = markerParams and 0xfffffffb.toInt()
                }
                3 -> {
                    alternateServiceList = nullableListOfRankServiceAdapter.fromJson(reader)
                    // 替换 inv()
                    markerParams = markerParams and 0xfffffff7.toInt()
                }
                4 -> {
                    showSize = nullableIntAdapter.fromJson(reader)
                    // 替换 inv()
                    markerParams = markerParams and 0xffffffef.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with its low five bits cleared, meaning every key was seen. If only
        // showSize was missing, for example, markerParams is 0xfffffff0 instead, and the
        // reflective path below runs.
        if (markerParams == 0xffffffe0.toInt()) {
            return RankServiceListData(
                rankId as String,
                normalRankServiceList,
                specialRankServiceList,
                alternateServiceList,
                showSize
            )
        }
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // The parameter list matches Kotlin's synthetic defaults constructor: the five
            // properties, then an int mask in which a set bit means "use the default", then a
            // DefaultConstructorMarker. MutableList::class.java is java.util.List, the type the
            // lists compile to.
            constructorRef = RankServiceListData::class.java.getDeclaredConstructor(
                String::class.java,
                MutableList::class.java,
                MutableList::class.java,
                MutableList::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorRef
        }
        // The raw markerParams is passed as the mask. Its high bits are also set, but for five
        // parameters only bits 0 to 4 are examined. With showSize missing, bit 4 is set and
        // showSize becomes 15. The trailing null fills the marker slot.
        return constructorRef.newInstance(
            rankId,
            normalRankServiceList,
            specialRankServiceList,
            alternateServiceList,
            showSize,
            markerParams,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RankServiceListData?
    ) {
        // A null RankServiceListData is rejected instead of being written as JSON null; callers
        // wanting null output wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All five keys are written even when a list or showSize is null; the writer's
        // serializeNulls setting decides whether those pairs are emitted.
        writer.beginObject()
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

    /**
     * Label only, for example in logs; 46 is an initial capacity hint.
     */
    override fun toString(): String {
        return buildString(46) {
            append("GeneratedJsonAdapter(")
            append("RankServiceListData")
            append(')')
        }
    }
}
