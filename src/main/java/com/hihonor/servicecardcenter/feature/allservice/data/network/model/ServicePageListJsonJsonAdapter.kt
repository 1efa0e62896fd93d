/*
 * Converts ServicePageListJson to and from a JSON object with Moshi, using the same scheme as the
 * card adapter. Keys are matched by index against the options table, decoded through shared
 * delegate adapters and recorded in a bit mask. When all eight keys appear, the primary
 * constructor is called; otherwise a cached reflective defaults constructor fills the gaps. The
 * cardList key hands its array to the adapter Moshi supplies for List<CardPageListJson>, so each
 * nested card goes through that adapter.
 */
package com.hihonor.servicecardcenter.feature.allservice.data.network.model

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ServicePageListJsonJsonAdapter (
    moshi: Moshi
) : JsonAdapter<ServicePageListJson>() {
    /**
     * Index i here is both the selectName result and mask bit 1 shl i, so this list, the when
     * branches and the constructor arguments must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("adaptUserType",
            "brief", "cardList", "needLogin", "picIconSmallUrl", "serviceId", "serviceKey",
            "serviceName")

    /**
     * Serves both Int? properties, adaptUserType and needLogin.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
    moshi.adapter(Int::class.javaObjectType, emptySet(), "adaptUserType")

    /**
     * Serves the five String? properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "brief")

    /**
     * Builds List<CardPageListJson> from a JSON array by delegating each element to the adapter
     * Moshi resolves for CardPageListJson.
     */
    private val nullableListOfCardPageListJsonAdapter: JsonAdapter<List<CardPageListJson>?> =
    moshi.adapter(Types.newParameterizedType(List::class.java, CardPageListJson::class.java), emptySet(),
            "cardList")

    /**
     * The defaults constructor is resolved lazily and cached across calls; concurrent first calls
     * may each look it up and store the same result.
     */
    @Volatile
    private var constructorRef: Constructor<ServicePageListJson>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ServicePageListJson)"
    }

    /**
     * An explicit JSON null counts as present, unknown keys are skipped, and a repeated key keeps
     * its last value.
     */
    override fun fromJson(reader: JsonReader): ServicePageListJson {
        var adaptUserType: Int? = null
        var brief: String? = null
        var cardList: List<CardPageListJson>? = null
        var needLogin: Int? = null
        var picIconSmallUrl: String? = null
        var serviceId: String? = null
        var serviceKey: String? = null
        var serviceName: String? = null
        // All bits set means "use default" for every parameter; an object holding only brief and
        // serviceId clears bits 1 and 5, giving 0xFFFFFFDD.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    adaptUserType = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    brief = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    cardList = this.nullableListOfCardPageListJsonAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    needLogin = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    picIconSmallUrl = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    serviceId = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    serviceKey = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    serviceName = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
                else -> {}
            }
        }
        reader.endObject()
        // Every property was present, so the primary constructor can be used directly
        if (mask == 0xFFFFFF00.toInt()) {
            val adaptUserType2: Int? = adaptUserType
            val brief2: String? = brief
            val cardList2: List<CardPageListJson>? = cardList
            val needLogin2: Int? = needLogin
            val picIconSmallUrl2: String? = picIconSmallUrl
            val serviceId2: String? = serviceId
            val serviceKey2: String? = serviceKey
            val serviceName2: String? = serviceName
            return ServicePageListJson(
                adaptUserType = adaptUserType2,
                brief = brief2,
                cardList = cardList2,
                needLogin = needLogin2,
                picIconSmallUrl = picIconSmallUrl2,
                serviceId = serviceId2,
                serviceKey = serviceKey2,
                serviceName = serviceName2
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // The types follow the primary constructor's order, then come the int mask and the
            // DefaultConstructorMarker of Kotlin's synthetic defaults constructor.
            constructorRef = ServicePageListJson::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, String::class.java, List::class.java,
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java)
            this.constructorRef = constructorRef
        }
        // Every default in ServicePageListJson is null, so an absent key ends up null just as an
        // explicit null does; set bits above bit 7 match no parameter.
        val `localInstance`: ServicePageListJson = constructorRef.newInstance(adaptUserType, brief,
                cardList, needLogin, picIconSmallUrl, serviceId, serviceKey, serviceName, mask,
                null)
        return `localInstance`
    }

    /**
     * Emits all eight keys in options order, and null values are written or dropped according to
     * the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        `value_`: ServicePageListJson?
    ) {
        // Accepts non-null values only; wrap this adapter with nullSafe() to write a null object.
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adaptUserType")
        this.nullableIntAdapter.toJson(writer, `value_`.adaptUserType)
        writer.name("brief")
        this.nullableStringAdapter.toJson(writer, `value_`.brief)
        writer.name("cardList")
        this.nullableListOfCardPageListJsonAdapter.toJson(writer, `value_`.cardList)
        writer.name("needLogin")
        this.nullableIntAdapter.toJson(writer, `value_`.needLogin)
        writer.name("picIconSmallUrl")
        this.nullableStringAdapter.toJson(writer, `value_`.picIconSmallUrl)
        writer.name("serviceId")
        this.nullableStringAdapter.toJson(writer, `value_`.serviceId)
        writer.name("serviceKey")
        this.nullableStringAdapter.toJson(writer, `value_`.serviceKey)
        writer.name("serviceName")
        this.nullableStringAdapter.toJson(writer, `value_`.serviceName)
        writer.endObject()
    }
}
