/*
 * Maps BaseInfo to and from a JSON object with nine string members, and one nullable string
 * adapter from Moshi serves every member for both reading and writing. fromJson keeps one local
 * per member and fills it when that member's name comes up. It builds the object only after the
 * closing brace is consumed, and names it does not list are skipped with their values. toJson
 * rejects a null object and writes all nine names in declaration order.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import kotlin.collections.emptySet
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class BaseInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BaseInfo>() {
    /**
     * The position of each name here is its branch number in fromJson, from resourceType at 0 to
     * appName at 8. The list and the branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("resourceType",
        "relativeId", "sourceType", "bannerUid", "serviceUid", "cardUid",
        "cpId", "cpName", "appName")

    /**
     * The field name passed here is only the first member's. The same adapter is reused for all
     * nine members because they share one type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "resourceType")

    override fun toString(): String = "GeneratedJsonAdapter(BaseInfo)"

    override fun fromJson(reader: JsonReader): BaseInfo {
        var resourceType: String? = null
        var relativeId: String? = null
        var sourceType: String? = null
        var bannerUid: String? = null
        var serviceUid: String? = null
        var cardUid: String? = null
        var cpId: String? = null
        var cpName: String? = null
        var appName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"cardUid":"c1","cpId":null} selects 5 and then 6, giving cardUid "c1" and
            // cpId null. The other seven stay null because no name matched them.
            when (reader.selectName(options)) {
                0 -> resourceType = nullableStringAdapter.fromJson(reader)
                1 -> relativeId = nullableStringAdapter.fromJson(reader)
                2 -> sourceType = nullableStringAdapter.fromJson(reader)
                3 -> bannerUid = nullableStringAdapter.fromJson(reader)
                4 -> serviceUid = nullableStringAdapter.fromJson(reader)
                5 -> cardUid = nullableStringAdapter.fromJson(reader)
                6 -> cpId = nullableStringAdapter.fromJson(reader)
                7 -> cpName = nullableStringAdapter.fromJson(reader)
                8 -> appName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BaseInfo(
            resourceType = resourceType,
            relativeId = relativeId,
            sourceType = sourceType,
            bannerUid = bannerUid,
            serviceUid = serviceUid,
            cardUid = cardUid,
            cpId = cpId,
            cpName = cpName,
            appName = appName
        )
    }

    override fun toJson(writer: JsonWriter, value: BaseInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even when its value is null; whether such pairs appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("resourceType")
        nullableStringAdapter.toJson(writer, value.resourceType)
        writer.name("relativeId")
        nullableStringAdapter.toJson(writer, value.relativeId)
        writer.name("sourceType")
        nullableStringAdapter.toJson(writer, value.sourceType)
        writer.name("bannerUid")
        nullableStringAdapter.toJson(writer, value.bannerUid)
        writer.name("serviceUid")
        nullableStringAdapter.toJson(writer, value.serviceUid)
        writer.name("cardUid")
        nullableStringAdapter.toJson(writer, value.cardUid)
        writer.name("cpId")
        nullableStringAdapter.toJson(writer, value.cpId)
        writer.name("cpName")
        nullableStringAdapter.toJson(writer, value.cpName)
        writer.name("appName")
        nullableStringAdapter.toJson(writer, value.appName)
        writer.endObject()
    }
}
