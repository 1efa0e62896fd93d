package com.hihonor.servicecardcenter.feature.mainpage.util

import unnamed.dn2
import unnamed.fm2
import unnamed.rm3
import unnamed.tm2

/**
 * All seven fields are optional strings and none is validated, so an empty object still yields a
 * bean.
 */
class HomeCardShelfUtil_ExtraBeanJsonAdapter(moshi: rm3) : fm2<HomeCardShelfUtil.ExtraBean>() {
    /**
     * The key is spelled "algold" here, in toJson and on the property, and all three must stay in
     * step.
     */
    val options: tm2.a = tm2.a.a("algold", "algoTraceId", "algoGroupId", "sourceType", "expPolicyCode", "sdkSourceType", "channelId")
    val stringAdapter: fm2<String>

    init {
        // One string adapter is shared by all seven keys, although it is looked up under the first
        // key's name.
        this.stringAdapter = moshi.c(String::class.java, emptySet(), "algold")
    }

    override fun toJson(writer: dn2, value_: HomeCardShelfUtil.ExtraBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.k("algold")
        this.stringAdapter.toJson(writer, value_.algold)
        writer.k("algoTraceId")
        this.stringAdapter.toJson(writer, value_.algoTraceId)
        writer.k("algoGroupId")
        this.stringAdapter.toJson(writer, value_.algoGroupId)
        writer.k("sourceType")
        this.stringAdapter.toJson(writer, value_.sourceType)
        writer.k("expPolicyCode")
        this.stringAdapter.toJson(writer, value_.expPolicyCode)
        writer.k("sdkSourceType")
        this.stringAdapter.toJson(writer, value_.sdkSourceType)
        writer.k("channelId")
        this.stringAdapter.toJson(writer, value_.channelId)
        writer.i()
    }

    override fun fromJson(reader: tm2): HomeCardShelfUtil.ExtraBean {
        reader.b()
        var str: String? = null
        var str2: String? = null
        var str3: String? = null
        var str4: String? = null
        var str5: String? = null
        var str6: String? = null
        var str7: String? = null
        while (reader.i()) {
            // The numbered cases follow the order of options. A key that appears twice keeps only
            // its last value.
            when (reader.I(this.options)) {
                -1 -> {
                    reader.Q()
                    reader.S()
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
        reader.e()
        // Arguments go in options order, so the constructor's parameter order must match that
        // list.
        return HomeCardShelfUtil.ExtraBean(str, str2, str3, str4, str5, str6, str7)
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(HomeCardShelfUtil.ExtraBean)"
    }
}
