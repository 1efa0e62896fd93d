/*
 * Converts between JSON objects and ServiceCard values using Moshi's streaming reader and writer.
 * The constructor looks up one adapter per value type from the given Moshi instance, and both
 * directions reuse them. fromJson walks the object's keys, matches each against the options table,
 * keeps the values in locals and builds the ServiceCard once the object closes. toJson writes all
 * eleven keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendRecallAppInfo

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class ServiceCardJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceCard>() {

    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * depend on this order; inserting or reordering a name means renumbering those branches. The
     * wire key is pstate, while the property is pState.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brief", "card", "cornerMarkUrl", "cpBrand",
        "picIconSmallUrl", "pstate", "serviceId", "serviceKey", "serviceName",
        "supportAppRecall", "recallAppInfo")

    /**
     * Shared by all eight string properties; the label "brief" only feeds Moshi's lookup error
     * message.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "brief")
    private val nullableCardAdapter: JsonAdapter<Card?> = moshi.adapter(
        Card::class.java, emptySet(), "card")
    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null can come through as null,
     * which the primitive int type cannot hold.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "supportAppRecall")
    private val nullableRecommendRecallAppInfoAdapter: JsonAdapter<RecommendRecallAppInfo?> = moshi.adapter(
        RecommendRecallAppInfo::class.java, emptySet(), "recallAppInfo")

    override fun fromJson(reader: JsonReader): ServiceCard {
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
        reader.beginObject()

        while (reader.hasNext()) {
            // A key seen twice overwrites the earlier value, so the last occurrence wins; keys
            // never seen leave their local at null.
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unmatched key, selectName returns -1 without consuming the name, so
                    // the name must be skipped before its value.
                    reader.skipName()
                    reader.skipValue()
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
        reader.endObject()
        // Arguments are positional and must follow ServiceCard's constructor order. Example:
        // {"serviceId":"a","x":1} gives serviceId "a" and every other property null.
        return ServiceCard(brief, card, cornerMarkUrl, cpBrand, picIconSmallUrl, pState, serviceId,
            serviceKey, serviceName, supportAppRecall, recallAppInfo)
    }

    override fun toJson(writer: JsonWriter, value_: ServiceCard?) {
        if (value_ == null) {
            // A null ServiceCard is rejected rather than written as JSON null.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brief")
        nullableStringAdapter.toJson(writer, value_.brief)
        writer.name("card")
        nullableCardAdapter.toJson(writer, value_.card)
        writer.name("cornerMarkUrl")
        nullableStringAdapter.toJson(writer, value_.cornerMarkUrl)
        writer.name("cpBrand")
        nullableStringAdapter.toJson(writer, value_.cpBrand)
        writer.name("picIconSmallUrl")
        nullableStringAdapter.toJson(writer, value_.picIconSmallUrl)
        writer.name("pstate")
        nullableStringAdapter.toJson(writer, value_.pState)
        writer.name("serviceId")
        nullableStringAdapter.toJson(writer, value_.serviceId)
        writer.name("serviceKey")
        nullableStringAdapter.toJson(writer, value_.serviceKey)
        writer.name("serviceName")
        nullableStringAdapter.toJson(writer, value_.serviceName)
        writer.name("supportAppRecall")
        nullableIntAdapter.toJson(writer, value_.supportAppRecall)
        writer.name("recallAppInfo")
        nullableRecommendRecallAppInfoAdapter.toJson(writer, value_.recallAppInfo)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ServiceCard)"
    }
}
