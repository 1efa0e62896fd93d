/*
 * Converts FrequencyControlRecordEntity to and from JSON with Moshi, using the property names as
 * keys. fromJson fills a local holder for each field, rejects explicit nulls for the seven
 * non-null properties, and uses a mask to record whether extra, the only property with a default,
 * was read. After the object closes it checks that each required field was present. If extra
 * appeared, it calls the constructor directly. Otherwise it finds the entity's defaults
 * constructor by reflection, caches it, and invokes it so that extra takes its default empty
 * string. toJson writes the eight fields in a fixed order.
 */
package com.hihonor.hosmananger.frecontrol.data.database.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class FrequencyControlRecordEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FrequencyControlRecordEntity>() {
    /**
     * Indexes 0 through 7 map, in this order, to the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("frequencyCtrlId", "freqCtrlFlag",
            "conditionId", "insertTime", "effectiveTimeValue", "effectiveTimePeriod", "reportResult",
            "extra")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "frequencyCtrlId")

    /**
     * Shared by insertTime, effectiveTimeValue and effectiveTimePeriod, none of which accepts a
     * JSON null.
     */
    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.java, emptySet(), "insertTime")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "reportResult")

    /**
     * Used only for extra, so that a JSON null can be stored as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "extra")

    /**
     * Holds the defaults constructor after its first lookup; Volatile makes the stored value
     * visible across threads.
     */
    @Volatile
    private var cachedConstructor: Constructor<FrequencyControlRecordEntity>? = null

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("FrequencyControlRecordEntity").append(')')
        }

    override fun fromJson(reader: JsonReader): FrequencyControlRecordEntity {
        var frequencyCtrlId0: String? = null
        var freqCtrlFlag0: String? = null
        var conditionId0: String? = null
        var insertTime0: Long? = null
        var effectiveTimeValue0: Long? = null
        var effectiveTimePeriod0: Long? = null
        var reportResult0: Boolean? = null
        var extra0: String? = null
        // Starts with every bit set, and only bit 7, which belongs to extra, is ever cleared, so
        // the mask ends as either -1 or 0xffffff7f.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the unknown name and its value keeps unexpected fields from
                    // breaking parsing.
                    reader.skipValue()
                }
                // A JSON null for any non-null property throws unexpectedNull at once, while an
                // absent property is reported as missing only after endObject.
                0 -> frequencyCtrlId0 = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("frequencyCtrlId", "frequencyCtrlId", reader)
                1 -> freqCtrlFlag0 = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("freqCtrlFlag", "freqCtrlFlag", reader)
                2 -> conditionId0 = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("conditionId", "conditionId", reader)
                3 -> insertTime0 = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("insertTime", "insertTime", reader)
                4 -> effectiveTimeValue0 = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("effectiveTimeValue", "effectiveTimeValue", reader)
                5 -> effectiveTimePeriod0 = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("effectiveTimePeriod", "effectiveTimePeriod", reader)
                6 -> reportResult0 = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("reportResult", "reportResult", reader)
                7 -> {
                    // An explicit null also clears bit 7, so extra ends up null rather than the
                    // empty-string default.
                    extra0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff7f is -1 with only bit 7 cleared, which holds exactly when extra was present.
        // Example: {"extra": null, …} takes this branch and leaves extra null, while omitting
        // extra keeps the mask at -1 and takes the reflective branch.
        if (mask0 == 0xffffff7f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            val frequencyCtrlId1 = frequencyCtrlId0 ?:
            throw Util.missingProperty("frequencyCtrlId", "frequencyCtrlId", reader)
            val freqCtrlFlag1 = freqCtrlFlag0 ?:
            throw Util.missingProperty("freqCtrlFlag", "freqCtrlFlag", reader)
            val conditionId1 = conditionId0 ?:
            throw Util.missingProperty("conditionId", "conditionId", reader)
            val insertTime1 = insertTime0 ?:
            throw Util.missingProperty("insertTime", "insertTime", reader)
            val effectiveTimeValue1 = effectiveTimeValue0 ?: throw Util.missingProperty("effectiveTimeValue",
                "effectiveTimeValue", reader)
            val effectiveTimePeriod1 = effectiveTimePeriod0 ?: throw Util.missingProperty("effectiveTimePeriod",
                "effectiveTimePeriod", reader)
            val reportResult1 = reportResult0 ?:
            throw Util.missingProperty("reportResult", "reportResult", reader)
            return FrequencyControlRecordEntity(
                frequencyCtrlId = frequencyCtrlId1,
                freqCtrlFlag = freqCtrlFlag1,
                conditionId = conditionId1,
                insertTime = insertTime1,
                effectiveTimeValue = effectiveTimeValue1,
                effectiveTimePeriod = effectiveTimePeriod1,
                reportResult = reportResult1,
                extra = extra0
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var localConstructor = cachedConstructor
            if (localConstructor == null) {
                // Long::class.java and Boolean::class.java resolve to the primitive long and
                // boolean types, matching the entity's non-null Long and Boolean parameters; the
                // trailing int and marker types fill the mask and marker slots.
                localConstructor = FrequencyControlRecordEntity::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, Long::class.java,
                        Long::class.java, Long::class.java, Boolean::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.cachedConstructor = localConstructor
            }
            val frequencyCtrlId1 = frequencyCtrlId0 ?:
                    throw Util.missingProperty("frequencyCtrlId", "frequencyCtrlId", reader)
            val freqCtrlFlag1 = freqCtrlFlag0 ?:
                    throw Util.missingProperty("freqCtrlFlag", "freqCtrlFlag", reader)
            val conditionId1 = conditionId0 ?:
                    throw Util.missingProperty("conditionId", "conditionId", reader)
            val insertTime1 = insertTime0 ?:
                    throw Util.missingProperty("insertTime", "insertTime", reader)
            val effectiveTimeValue1 = effectiveTimeValue0 ?: throw Util.missingProperty("effectiveTimeValue",
                "effectiveTimeValue", reader)
            val effectiveTimePeriod1 = effectiveTimePeriod0 ?: throw Util.missingProperty("effectiveTimePeriod",
                "effectiveTimePeriod", reader)
            val reportResult1 = reportResult0 ?:
                    throw Util.missingProperty("reportResult", "reportResult", reader)
            // The mask is always -1 on this branch, so the constructor replaces the null extra
            // passed here with its empty-string default.
            val result = localConstructor.newInstance(
                frequencyCtrlId1,
                freqCtrlFlag1,
                conditionId1,
                insertTime1,
                effectiveTimeValue1,
                effectiveTimePeriod1,
                reportResult1,
                extra0,
                mask0,
                null
            )

            return result
        }
    }

    /**
     * A null entity throws; to write null, the adapter must be wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: FrequencyControlRecordEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("frequencyCtrlId")
        stringAdapter.toJson(writer, value.frequencyCtrlId)

        writer.name("freqCtrlFlag")
        stringAdapter.toJson(writer, value.freqCtrlFlag)

        writer.name("conditionId")
        stringAdapter.toJson(writer, value.conditionId)

        writer.name("insertTime")
        longAdapter.toJson(writer, value.insertTime)

        writer.name("effectiveTimeValue")
        longAdapter.toJson(writer, value.effectiveTimeValue)

        writer.name("effectiveTimePeriod")
        longAdapter.toJson(writer, value.effectiveTimePeriod)

        writer.name("reportResult")
        booleanAdapter.toJson(writer, value.reportResult)

        // A null extra goes through the nullable adapter, and whether the key appears then depends
        // on the writer's serializeNulls setting.
        writer.name("extra")
        nullableStringAdapter.toJson(writer, value.extra)

        writer.endObject()
    }
}
