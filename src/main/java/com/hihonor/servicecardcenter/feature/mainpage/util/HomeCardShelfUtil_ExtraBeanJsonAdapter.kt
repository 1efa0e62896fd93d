/*
 * Reads and writes HomeCardShelfUtil.ExtraBean as a flat JSON object of seven string fields with
 * Moshi, using one shared String delegate for all of them. fromJson never checks for null or
 * missing keys: an absent or null field simply reaches the ExtraBean constructor as null, and
 * unknown keys are skipped. toJson always writes all seven names in a fixed order and passes each
 * field value to the delegate unchanged.
 */
package com.hihonor.servicecardcenter.feature.mainpage.util

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class HomeCardShelfUtil_ExtraBeanJsonAdapter(moshi: Moshi) : JsonAdapter<HomeCardShelfUtil.ExtraBean>() {
    /**
     * The index order here matches branches 0 to 6 in fromJson and the constructor argument order.
     * For example, index 3 is sourceType, which fills str4, the fourth argument.
     */
    val options: JsonReader.Options = JsonReader.Options.of("algold", "algoTraceId", "algoGroupId", "sourceType", "expPolicyCode", "sdkSourceType", "channelId")
    val stringAdapter: JsonAdapter<String>

    init {
        // One delegate serves all seven fields because they share the String type.
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "algold")
    }

    override fun toJson(writer: JsonWriter, value_: HomeCardShelfUtil.ExtraBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("algold")
        this.stringAdapter.toJson(writer, value_.algold)
        writer.name("algoTraceId")
        this.stringAdapter.toJson(writer, value_.algoTraceId)
        writer.name("algoGroupId")
        this.stringAdapter.toJson(writer, value_.algoGroupId)
        writer.name("sourceType")
        this.stringAdapter.toJson(writer, value_.sourceType)
        writer.name("expPolicyCode")
        this.stringAdapter.toJson(writer, value_.expPolicyCode)
        writer.name("sdkSourceType")
        this.stringAdapter.toJson(writer, value_.sdkSourceType)
        writer.name("channelId")
        this.stringAdapter.toJson(writer, value_.channelId)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): HomeCardShelfUtil.ExtraBean {
        reader.beginObject()
        var str: String? = null
        var str2: String? = null
        var str3: String? = null
        var str4: String? = null
        var str5: String? = null
        var str6: String? = null
        var str7: String? = null
        // If a key appears more than once, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> str = this.stringAdapter.fromJson(reader)
                1 -> str2 = this.stringAdapter.fromJson(reader)
                2 -> str3 = this.stringAdapter.fromJson(reader)
                3 -> str4 = this.stringAdapter.fromJson(reader)
                4 -> str5 = this.stringAdapter.fromJson(reader)
                5 -> str6 = this.stringAdapter.fromJson(reader)
                6 -> str7 = this.stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The nullable locals are passed straight through, so {} yields an ExtraBean whose seven
        // fields are all null.
        return HomeCardShelfUtil.ExtraBean(str, str2, str3, str4, str5, str6, str7)
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(HomeCardShelfUtil.ExtraBean)"
    }
}
