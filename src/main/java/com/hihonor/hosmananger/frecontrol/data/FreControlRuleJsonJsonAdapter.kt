/*
 * Converts FreControlRuleJson to and from a JSON object with Moshi. Three child adapters are taken
 * from the Moshi instance once, at construction, and cover the eight properties: one serves all
 * six strings, one the nested condition list and one the exit condition. fromJson accepts the keys
 * in any order, matches each against options and builds the rule at the end, while toJson writes
 * the keys back in a fixed order. No property is required, so an absent or null key just leaves
 * that property null.
 */
package com.hihonor.hosmananger.frecontrol.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FreControlRuleJsonJsonAdapter(moshi: Moshi) : JsonAdapter<FreControlRuleJson>() {
    /**
     * Key order here sets the index that selectName returns, so the when branches in fromJson must
     * be renumbered if a key is added or moved.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ruleId", "ruleSceneType", "ruleCtlType", "enterCondition", "exitCondition", "reportSwitch", "ruleFlag", "effectiveTimeValue")

    /**
     * One String adapter serves all six string properties, not just ruleId.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "ruleId")

    /**
     * Built for the full nested type List<List<EnterConditionJson>>, so Moshi reads an array of
     * arrays of condition objects.
     */
    private val enterConditionAdapter: JsonAdapter<List<List<EnterConditionJson>>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java,
            EnterConditionJson::class.java)), emptySet(), "enterCondition")

    private val exitConditionAdapter: JsonAdapter<ExitConditionJson?> =
        moshi.adapter(ExitConditionJson::class.java, emptySet(), "exitCondition")

    override fun toJson(writer: JsonWriter, value: FreControlRuleJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ruleId")
        stringAdapter.toJson(writer, value.ruleId)
        writer.name("ruleSceneType")
        stringAdapter.toJson(writer, value.ruleSceneType)
        writer.name("ruleCtlType")
        stringAdapter.toJson(writer, value.ruleCtlType)
        writer.name("enterCondition")
        enterConditionAdapter.toJson(writer, value.enterCondition)
        writer.name("exitCondition")
        exitConditionAdapter.toJson(writer, value.exitCondition)
        writer.name("reportSwitch")
        stringAdapter.toJson(writer, value.reportSwitch)
        writer.name("ruleFlag")
        stringAdapter.toJson(writer, value.ruleFlag)
        writer.name("effectiveTimeValue")
        stringAdapter.toJson(writer, value.effectiveTimeValue)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 40 equals the exact length of GeneratedJsonAdapter(FreControlRuleJson).
        return StringBuilder(40).apply {
            append("GeneratedJsonAdapter")
            append('(')
            append("FreControlRuleJson")
            append(')')
        }.toString()
    }

    override fun fromJson(reader: JsonReader): FreControlRuleJson {
        var ruleId: String? = null

        var ruleSceneType: String? = null

        var ruleCtlType: String? = null

        var enterCondition: List<List<EnterConditionJson>>? = null

        var exitCondition: ExitConditionJson? = null

        var reportSwitch: String? = null

        var ruleFlag: String? = null

        var effectiveTimeValue: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input overwrites the earlier value, so the last occurrence
            // wins.
            when (reader.selectName(options)) {
                0 -> ruleId = stringAdapter.fromJson(reader)

                1 -> ruleSceneType = stringAdapter.fromJson(reader)

                2 -> ruleCtlType = stringAdapter.fromJson(reader)

                3 -> enterCondition = enterConditionAdapter.fromJson(reader)

                4 -> exitCondition = exitConditionAdapter.fromJson(reader)

                5 -> reportSwitch = stringAdapter.fromJson(reader)

                6 -> ruleFlag = stringAdapter.fromJson(reader)

                7 -> effectiveTimeValue = stringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys are consumed, name then value, so the reader is left at the
                    // next key; a nested unknown value is skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FreControlRuleJson(
            ruleId = ruleId,
            ruleSceneType = ruleSceneType,
            ruleCtlType = ruleCtlType,
            enterCondition = enterCondition,
            exitCondition = exitCondition,
            reportSwitch = reportSwitch,
            ruleFlag = ruleFlag,
            effectiveTimeValue = effectiveTimeValue,
        )
    }
}
