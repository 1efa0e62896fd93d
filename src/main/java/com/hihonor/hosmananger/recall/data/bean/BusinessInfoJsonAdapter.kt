package com.hihonor.hosmananger.recall.data.bean

import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class BusinessInfoJsonAdapter(
    moshi: os4,
) : ki3<BusinessInfo>() {
    /**
     * The order of names here fixes the numbers matched in fromJson: adInfo is 0 and shieldList is
     * 4. Reordering this list without the when branches sends values to the wrong adapter.
     */
    private val options: wi3.a =
        wi3.a.a(
            "adInfo",
            "promoteTarget",
            "algoInfo",
            "deliverType",
            "shieldList",
        )

    private val adInfoAdapter: ki3<AdInfo?> =
        moshi.c(
            AdInfo::class.java,
            emptySet(),
            "adInfo",
        )

    /**
     * The boxed Integer class is used so that promoteTarget can hold null, which a primitive int
     * cannot.
     */
    private val promoteTargetAdapter: ki3<Int?> =
        moshi.c(
            Int::class.javaObjectType,
            emptySet(),
            "promoteTarget",
        )

    private val algoInfoAdapter: ki3<AlgoInfo?> =
        moshi.c(
            AlgoInfo::class.java,
            emptySet(),
            "algoInfo",
        )

    private val deliverTypeAdapter: ki3<String?> =
        moshi.c(
            String::class.java,
            emptySet(),
            "deliverType",
        )

    /**
     * With Any as the target type, shieldList stays untyped and no field structure is imposed on
     * it.
     */
    private val shieldListAdapter: ki3<Any?> =
        moshi.c(
            Any::class.java,
            emptySet(),
            "shieldList",
        )

    /**
     * A key never seen leaves its field null. A key repeated in the input keeps the last value
     * read.
     */
    override fun fromJson(reader: wi3): BusinessInfo {
        var adInfo: AdInfo? = null
        var promoteTarget: Int? = null
        var algoInfo: AlgoInfo? = null
        var deliverType: String? = null
        var shieldList: Any? = null
        reader.b()
        while (reader.p()) {
            when (reader.R(options)) {
                0 -> adInfo = adInfoAdapter.fromJson(reader)
                1 -> promoteTarget = promoteTargetAdapter.fromJson(reader)
                2 -> algoInfo = algoInfoAdapter.fromJson(reader)
                3 -> deliverType = deliverTypeAdapter.fromJson(reader)
                4 -> shieldList = shieldListAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.U()
                    reader.V()
                }
            }
        }
        reader.k()
        return BusinessInfo(
            adInfo,
            promoteTarget,
            algoInfo,
            deliverType,
            shieldList,
        )
    }

    override fun toJson(
        writer: gj3,
        value: BusinessInfo?,
    ) {
        // Only a null object is rejected here. Null fields inside it are still passed to their
        // adapters.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.s("adInfo")
        adInfoAdapter.toJson(writer, value.adInfo)
        writer.s("promoteTarget")
        promoteTargetAdapter.toJson(writer, value.promoteTarget)
        writer.s("algoInfo")
        algoInfoAdapter.toJson(writer, value.algoInfo)
        writer.s("deliverType")
        deliverTypeAdapter.toJson(writer, value.deliverType)
        writer.s("shieldList")
        shieldListAdapter.toJson(writer, value.shieldList)
        writer.p()
    }

    /**
     * A capacity of 34 is the exact length: 21 for the prefix, 12 for the class name and 1 for the
     * bracket.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("BusinessInfo").append(')')
    }
}
