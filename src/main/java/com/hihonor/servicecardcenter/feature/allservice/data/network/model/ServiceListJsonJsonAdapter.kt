/*
 * Converts ServiceListJson objects to and from JSON objects with Moshi over eight keys; cardList
 * elements go through whatever adapter Moshi supplies for CardListJson. A bit mask records which
 * keys were present. If all eight appear, the primary constructor is called directly. Otherwise,
 * the default-argument constructor is found by reflection once, cached, and handed the mask. Three
 * field adapters, one per value type, serve all the fields in both directions.
 */
package com.hihonor.servicecardcenter.feature.allservice.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ServiceListJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ServiceListJson>() {
    @Volatile
    private var constructorRef: Constructor<ServiceListJson>? = null

    /**
     * The when branches in fromJson depend on this order: index 2 is cardList and index 7 is
     * serviceName.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "adaptUserType",
            "brief",
            "cardList",
            "needLogin",
            "picIconSmallUrl",
            "serviceId",
            "serviceKey",
            "serviceName",
        )

    /**
     * Shared by the two nullable Int fields, adaptUserType and needLogin.
     */
    private val adaptUserTypeAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "adaptUserType",
        )

    /**
     * Shared by all five String fields.
     */
    private val briefAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "brief",
        )

    /**
     * Built from the parameterized type List<CardListJson>, so each element of the array is
     * decoded by the adapter Moshi returns for CardListJson.
     */
    private val cardListAdapter: JsonAdapter<List<CardListJson>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CardListJson::class.java),
            emptySet(),
            "cardList",
        )

    override fun fromJson(reader: JsonReader): ServiceListJson {
        var adaptUserType: Int? = null
        var brief: String? = null
        var cardList: List<CardListJson>? = null
        var needLogin: Int? = null
        var picIconSmallUrl: String? = null
        var serviceId: String? = null
        var serviceKey: String? = null
        var serviceName: String? = null
        // Bits 0x01 through 0x80 match options indices 0 through 7. Each bit starts set and is
        // cleared when its key is read, even if the value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    adaptUserType = adaptUserTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }

                1 -> {
                    brief = briefAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }

                2 -> {
                    cardList = cardListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }

                3 -> {
                    needLogin = adaptUserTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }

                4 -> {
                    picIconSmallUrl = briefAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    serviceId = briefAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    serviceKey = briefAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    serviceName = briefAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                -1 -> {
                    /*
                     * Unknown name, skip it.
                     */
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff00 means the low eight bits are all clear, so every key arrived. For example,
        // input with only serviceId and serviceName clears 0x20 and 0x80, which leaves 0xffffff5f,
        // so the default-argument path runs instead.
        return if (mask0 == 0xffffff00.toInt()) {
            ServiceListJson(
                adaptUserType = adaptUserType,
                brief = brief,
                cardList = cardList,
                needLogin = needLogin,
                picIconSmallUrl = picIconSmallUrl,
                serviceId = serviceId,
                serviceKey = serviceKey,
                serviceName = serviceName,
            )
        } else {
            // The parameter list must match ServiceListJson's eight properties in order, followed
            // by the int mask and DefaultConstructorMarker. Any change to the data class
            // constructor needs the same change here.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef
                ?: ServiceListJson::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    List::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // For each set bit, the constructor applies that property's declared default. In
            // ServiceListJson every default is null, so an absent key leaves its property null.
            localConstructor.newInstance(
                adaptUserType,
                /* brief = */
                brief,
                /* cardList = */
                cardList,
                /* needLogin = */
                needLogin,
                /* picIconSmallUrl = */
                picIconSmallUrl,
                /* serviceId = */
                serviceId,
                /* serviceKey = */
                serviceKey,
                /* serviceName = */
                serviceName,
                mask0,
                /* DefaultConstructorMarker = */
                null
            )
        }
    }

    /**
     * Writes all eight keys in options order. cardList goes through the list adapter, which writes
     * each element with Moshi's adapter for CardListJson.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: ServiceListJson?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adaptUserType")
        adaptUserTypeAdapter.toJson(writer, value_.adaptUserType)
        writer.name("brief")
        briefAdapter.toJson(writer, value_.brief)
        writer.name("cardList")
        cardListAdapter.toJson(writer, value_.cardList)
        writer.name("needLogin")
        adaptUserTypeAdapter.toJson(writer, value_.needLogin)
        writer.name("picIconSmallUrl")
        briefAdapter.toJson(writer, value_.picIconSmallUrl)
        writer.name("serviceId")
        briefAdapter.toJson(writer, value_.serviceId)
        writer.name("serviceKey")
        briefAdapter.toJson(writer, value_.serviceKey)
        writer.name("serviceName")
        briefAdapter.toJson(writer, value_.serviceName)
        writer.endObject()
    }

    /**
     * Only a label for the adapter; 46 is just the builder's initial capacity.
     */
    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(").append("ServiceListJson").append(')')
        }
}
