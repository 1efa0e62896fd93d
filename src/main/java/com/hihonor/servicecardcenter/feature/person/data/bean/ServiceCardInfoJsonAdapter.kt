/*
 * Parses a JSON object into ServiceCardInfo and writes one back out, using Moshi adapters for
 * String and RecentCard values. While reading, mask0 records which parameters that have defaults
 * were present. The mask then decides between calling the constructor directly and calling the
 * synthetic defaults constructor, which is found by reflection once and cached in constructorRef.
 * card and serviceId are required: an explicit JSON null throws unexpectedNull, and a missing key
 * throws missingProperty.
 */
package com.hihonor.servicecardcenter.feature.person.data.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ServiceCardInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceCardInfo>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches 0 to 6
     * in fromJson must stay in this order.
     */
    private val options = JsonReader.Options.of("appInfoName", "card", "extras",
            "fingerPrint", "serviceBrief", "serviceId", "serviceName")

    /**
     * Shared by the five optional string fields, so JSON null reads and writes as Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "appInfoName")

    private val recentCardAdapter: JsonAdapter<RecentCard> = moshi.adapter(RecentCard::class.java, emptySet(), "card")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "serviceId")

    @Volatile
    private var constructorRef: Constructor<ServiceCardInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ServiceCardInfo)"

    override fun fromJson(reader: JsonReader): ServiceCardInfo {
        var appInfoName: String? = null
        var card: RecentCard? = null
        var extras: String? = null
        var fingerPrint: String? = null
        var serviceBrief: String? = null
        var serviceId: String? = null
        var serviceName: String? = null
        // All bits start set; only bit 0 (appInfoName) is ever cleared, so -1 means appInfoName
        // was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    appInfoName = nullableStringAdapter.fromJson(reader)
                    // Cleared even when the value is JSON null, because an explicit null still
                    // counts as supplied.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // Throws when the key is present but its value is null.
                1 -> card = recentCardAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull("card",
                        "card", reader)
                2 -> extras = nullableStringAdapter.fromJson(reader)
                3 -> fingerPrint = nullableStringAdapter.fromJson(reader)
                4 -> serviceBrief = nullableStringAdapter.fromJson(reader)
                5 -> serviceId = stringAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull("serviceId",
                        "serviceId", reader)
                6 -> serviceName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the value too, so the reader stays aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"appInfoName":null,"card":{},"serviceId":"a"} leaves mask0 as 0xfffffffe
        // and takes this branch, while dropping appInfoName leaves -1 and goes to the reflective
        // path.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ServiceCardInfo(
                    appInfoName = appInfoName,
                    card = card ?: throw Util.missingProperty("card", "card", reader),
                    extras = extras,
                    fingerPrint = fingerPrint,
                    serviceBrief = serviceBrief,
                    serviceId = serviceId ?: throw Util.missingProperty("serviceId",
                            "serviceId", reader),
                    serviceName = serviceName
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<ServiceCardInfo> =
                    this.constructorRef ?: ServiceCardInfo::class.java.getDeclaredConstructor(
                    String::class.java, RecentCard::class.java, String::class.java, String::class.java, 
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing mask0 and null fill the Int and DEFAULT_CONSTRUCTOR_MARKER parameters;
            // the set bit 0 makes the constructor use appInfoName's default.
            return localConstructor.newInstance(
                appInfoName,
                card ?: throw Util.missingProperty("card", "card", reader),
                extras,
                fingerPrint,
                serviceBrief,
                serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader),
                serviceName,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all seven names in a fixed order, including those whose values are null.
     */
    override fun toJson(writer: JsonWriter, value: ServiceCardInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appInfoName")
        nullableStringAdapter.toJson(writer, value.appInfoName)
        writer.name("card")
        recentCardAdapter.toJson(writer, value.card)
        writer.name("extras")
        nullableStringAdapter.toJson(writer, value.extras)
        writer.name("fingerPrint")
        nullableStringAdapter.toJson(writer, value.fingerPrint)
        writer.name("serviceBrief")
        nullableStringAdapter.toJson(writer, value.serviceBrief)
        writer.name("serviceId")
        stringAdapter.toJson(writer, value.serviceId)
        writer.name("serviceName")
        nullableStringAdapter.toJson(writer, value.serviceName)
        writer.endObject()
    }
}
