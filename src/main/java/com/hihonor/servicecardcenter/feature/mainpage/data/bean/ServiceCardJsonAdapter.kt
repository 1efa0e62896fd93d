package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import unnamed.cu3
import unnamed.eu2
import unnamed.h61
import unnamed.ht2
import unnamed.ut2

/**
 * Every property is read and written as nullable, so a missing or JSON-null key never fails
 * parsing.
 */
class ServiceCardJsonAdapter(moshi: cu3) : ht2<ServiceCard>() {

    /**
     * A name's position in this list is the branch number in fromJson, so inserting or reordering
     * names means renumbering every branch. The key "pstate" feeds the property pState.
     */
    private val options: ut2.a = ut2.a.a("brief", "card", "cornerMarkUrl", "cpBrand",
        "picIconSmallUrl", "pstate", "serviceId", "serviceKey", "serviceName",
        "supportAppRecall", "recallAppInfo")

    /**
     * This one String adapter serves all nine string fields; "brief" is only the name given when
     * it is created.
     */
    private val nullableStringAdapter: ht2<String?> = moshi.c(
        String::class.java, h61.a, "brief")
    private val nullableCardAdapter: ht2<Card?> = moshi.c(
        Card::class.java, h61.a, "card")
    /**
     * The boxed Java Int type is requested so the value can be null.
     */
    private val nullableIntAdapter: ht2<Int?> = moshi.c(
        Int::class.javaObjectType, h61.a, "supportAppRecall")
    private val nullableRecommendRecallAppInfoAdapter: ht2<RecommendRecallAppInfo?> = moshi.c(
        RecommendRecallAppInfo::class.java, h61.a, "recallAppInfo")

    /**
     * Each field starts as null and stays null if its key is absent; a key that appears twice
     * keeps the last value read.
     */
    override fun fromJson(reader: ut2): ServiceCard {
        var brief: String? = null
        var card: Card? = null
        var cornerMarkUrl: String? = null
        var cpBrand: String? = null
        var picIconSmallUrl: String? = null
        var pState: String? = null
        var serviceId: String? = null
        var serviceKey: String? = null
        var serviceName: String? = null
        var supportAppRecall: Int? = null
        var recallAppInfo: RecommendRecallAppInfo? = null
        reader.b()

        while (reader.f()) {
            // A result of -1 matches no name in options; its branch sets no field, so such keys do
            // not change the result.
            when (reader.I(options)) {
                -1 -> {
                    reader.L()
                    reader.T()
                }

                0 -> brief = nullableStringAdapter.fromJson(reader)

                1 -> card = nullableCardAdapter.fromJson(reader)

                2 -> cornerMarkUrl = nullableStringAdapter.fromJson(reader)

                3 -> cpBrand = nullableStringAdapter.fromJson(reader)

                4 -> picIconSmallUrl = nullableStringAdapter.fromJson(reader)

                5 -> pState = nullableStringAdapter.fromJson(reader)

                6 -> serviceId = nullableStringAdapter.fromJson(reader)

                7 -> serviceKey = nullableStringAdapter.fromJson(reader)

                8 -> serviceName = nullableStringAdapter.fromJson(reader)

                9 -> supportAppRecall = nullableIntAdapter.fromJson(reader)

                10 -> recallAppInfo = nullableRecommendRecallAppInfoAdapter.fromJson(reader)
            }
        }
        reader.d()
        return ServiceCard(brief, card, cornerMarkUrl, cpBrand, picIconSmallUrl, pState, serviceId,
            serviceKey, serviceName, supportAppRecall, recallAppInfo)
    }

    override fun toJson(writer: eu2, value_: ServiceCard?) {
        // A null card is rejected with an exception instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven keys are always written, even when their value is null, in the same order as
        // options.
        writer.b()
        writer.g("brief")
        nullableStringAdapter.toJson(writer, value_.brief)
        writer.g("card")
        nullableCardAdapter.toJson(writer, value_.card)
        writer.g("cornerMarkUrl")
        nullableStringAdapter.toJson(writer, value_.cornerMarkUrl)
        writer.g("cpBrand")
        nullableStringAdapter.toJson(writer, value_.cpBrand)
        writer.g("picIconSmallUrl")
        nullableStringAdapter.toJson(writer, value_.picIconSmallUrl)
        writer.g("pstate")
        nullableStringAdapter.toJson(writer, value_.pState)
        writer.g("serviceId")
        nullableStringAdapter.toJson(writer, value_.serviceId)
        writer.g("serviceKey")
        nullableStringAdapter.toJson(writer, value_.serviceKey)
        writer.g("serviceName")
        nullableStringAdapter.toJson(writer, value_.serviceName)
        writer.g("supportAppRecall")
        nullableIntAdapter.toJson(writer, value_.supportAppRecall)
        writer.g("recallAppInfo")
        nullableRecommendRecallAppInfoAdapter.toJson(writer, value_.recallAppInfo)
        writer.e()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ServiceCard)"
    }
}
