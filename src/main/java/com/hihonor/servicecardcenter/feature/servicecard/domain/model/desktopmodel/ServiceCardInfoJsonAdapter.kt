/*
 * Converts ServiceCardInfo to and from a JSON object with ten named fields, handing each value to
 * a Moshi adapter obtained once per field type. fromJson accepts names in any order, skips unknown
 * ones and records in a bit mask which fields were seen. When all ten appear it calls the primary
 * constructor; otherwise it calls Kotlin's synthetic defaults constructor, which it finds by
 * reflection and caches. toJson writes the same ten names in declaration order.
 */
package com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ServiceCardInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ServiceCardInfo>() {
    /**
     * Cached reflective handle to the defaults constructor; it is volatile so a value set on one
     * thread is seen by others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ServiceCardInfo>? = null

    /**
     * The index of each name in this list is the number selectName returns, so the order must
     * match the when branches, the mask bits and the constructor parameter order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "serviceId",
            "serviceName",
            "serviceBrief",
            "serviceIcon",
            "dynamicMenu",
            "card",
            "extras",
            "fingerPrint",
            "json",
            "serviceSmallIcon"
        )
    /**
     * One String adapter serves all seven String fields; the trailing name only labels the field
     * in Moshi error messages.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "serviceId"
        )
    private val byteArrayAdapter: JsonAdapter<ByteArray?> =
        moshi.adapter(
            ByteArray::class.java,
            emptySet(),
            "serviceIcon"
        )
    private val listOfDynamicMenuAdapter: JsonAdapter<List<DynamicMenu>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DynamicMenu::class.java
            ),
            emptySet(),
            "dynamicMenu"
        )
    private val cardInfoAdapter: JsonAdapter<CardInfo?> =
        moshi.adapter(
            CardInfo::class.java,
            emptySet(),
            "card"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(ServiceCardInfo)"
    }

    override fun fromJson(reader: JsonReader): ServiceCardInfo {
        reader.beginObject()
        var serviceId: String? = null
        var serviceName: String? = null
        var serviceBrief: String? = null
        var serviceIcon: ByteArray? = null
        var dynamicMenu: List<DynamicMenu>? = null
        var card: CardInfo? = null
        var extras: String? = null
        var fingerPrint: String? = null
        var json: String? = null
        var serviceSmallIcon: String? = null
        // Starts with all bits set; each field found clears bit n for its option index n, so a bit
        // still set later tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName returned -1 because the name is not in options; both the name and
                    // its value are skipped so unknown keys don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null still clears the bit, so the field stays null rather
                    // than taking its default; for this type every default is null anyway.
                    serviceId = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    serviceName = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    serviceBrief = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    serviceIcon = this.byteArrayAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    dynamicMenu = listOfDynamicMenuAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    card = this.cardInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    extras = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    fingerPrint = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    json = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    serviceSmallIcon = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
            }
        }
        reader.endObject()
        // With all ten fields seen, bits 0 to 9 are clear: -1 and not 1023 gives -1024. If only
        // serviceId and card arrived, the mask is -1 with bits 0 and 5 cleared, that is -34, and
        // the else branch runs.
        return if (mask0 == -1024) {
            ServiceCardInfo(
                serviceId,
                serviceName,
                serviceBrief,
                serviceIcon,
                dynamicMenu,
                card,
                extras,
                fingerPrint,
                json,
                serviceSmallIcon
            )
        } else {
            // Some fields were absent: use the synthetic defaults constructor with the bit mask
            val localConstructor: Constructor<ServiceCardInfo> =
                this.constructorRef ?: ServiceCardInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    ByteArray::class.java,
                    List::class.java,
                    CardInfo::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The arguments are the ten values, the mask, and null for the marker parameter that
            // only sets the synthetic constructor's signature apart.
            localConstructor.newInstance(
                serviceId,
                serviceName,
                serviceBrief,
                serviceIcon,
                dynamicMenu,
                card,
                extras,
                fingerPrint,
                json,
                serviceSmallIcon,
                mask0,
                null
            )
        }
    }

    /**
     * Null properties are passed to their adapters like any other value; with Moshi's writer, a
     * name followed by a null value is dropped unless serializeNulls is on.
     */
    override fun toJson(writer: JsonWriter, value: ServiceCardInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceId")
        this.stringAdapter.toJson(writer, value.serviceId)
        writer.name("serviceName")
        this.stringAdapter.toJson(writer, value.serviceName)
        writer.name("serviceBrief")
        this.stringAdapter.toJson(writer, value.serviceBrief)
        writer.name("serviceIcon")
        this.byteArrayAdapter.toJson(writer, value.serviceIcon)
        writer.name("dynamicMenu")
        this.listOfDynamicMenuAdapter.toJson(writer, value.dynamicMenu)
        writer.name("card")
        this.cardInfoAdapter.toJson(writer, value.card)
        writer.name("extras")
        this.stringAdapter.toJson(writer, value.extras)
        writer.name("fingerPrint")
        this.stringAdapter.toJson(writer, value.fingerPrint)
        writer.name("json")
        this.stringAdapter.toJson(writer, value.json)
        // Unlike the Parcel form, serviceSmallIcon is written here, so it survives a JSON round
        // trip.
        writer.name("serviceSmallIcon")
        this.stringAdapter.toJson(writer, value.serviceSmallIcon)
        writer.endObject()
    }
}
