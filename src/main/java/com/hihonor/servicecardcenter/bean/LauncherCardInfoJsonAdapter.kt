/*
 * Maps LauncherCardInfo to and from JSON objects with Moshi's streaming API. fromJson reads the
 * nine known keys through three shared delegates and skips any other key. It records each key it
 * sees by clearing one bit in an Int mask. The mask chooses between the regular constructor and
 * the reflective Kotlin defaults constructor. Every parameter defaults to null, so both paths give
 * the same result for the same data. toJson writes all nine properties back under the same names.
 */
package com.hihonor.servicecardcenter.bean

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JSON adapter for [LauncherCardInfo].
 */
internal class LauncherCardInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LauncherCardInfo>() {
    /**
     * Index n here is both the when branch and bit n of mask0 in fromJson, so these nine names
     * must stay aligned with both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("serviceId", "serviceName",
            "serviceBrief", "serviceIcon", "card", "extras", "fingerPrint", "json",
            "serviceSmallIcon")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "serviceId")

    /**
     * Moshi's ByteArray handling decides the JSON shape of serviceIcon; this adapter only
     * delegates to it for reading and writing.
     */
    private val nullableByteArrayAdapter: JsonAdapter<ByteArray?> =
            moshi.adapter(ByteArray::class.java, emptySet(), "serviceIcon")

    /**
     * Reads and writes the nested card object with whatever adapter Moshi resolves for CardInfo.
     */
    private val nullableCardInfoAdapter: JsonAdapter<CardInfo?> = moshi.adapter(CardInfo::class.java,
            emptySet(), "card")

    @Volatile
    private var constructorRef: Constructor<LauncherCardInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LauncherCardInfo)"

    override fun fromJson(reader: JsonReader): LauncherCardInfo {
        var serviceId: String? = null
        var serviceName: String? = null
        var serviceBrief: String? = null
        var serviceIcon: ByteArray? = null
        var card: CardInfo? = null
        var extras: String? = null
        var fingerPrint: String? = null
        var json: String? = null
        var serviceSmallIcon: String? = null
        // All bits start set. Reading only "serviceId" clears bit 0 and leaves 0xFFFFFFFE, which
        // marks the other eight parameters for their declared defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    serviceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1.inv()).toInt()
                }
                1 -> {
                    serviceName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2.inv()).toInt()
                }
                2 -> {
                    serviceBrief = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4.inv()).toInt()
                }
                3 -> {
                    // As with every key, a JSON null here still clears the bit and is passed as
                    // null.
                    serviceIcon = nullableByteArrayAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8.inv()).toInt()
                }
                4 -> {
                    card = nullableCardInfoAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10.inv()).toInt()
                }
                5 -> {
                    extras = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20.inv()).toInt()
                }
                6 -> {
                    fingerPrint = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40.inv()).toInt()
                }
                7 -> {
                    json = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x80.inv()).toInt()
                }
                8 -> {
                    serviceSmallIcon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x100.inv()).toInt()
                }
            }
        }
        reader.endObject()
        // Nine field bits (0x1 through 0x100) all cleared leave 0xFFFFFE00; any other value means
        // at least one key was absent.
        if (mask0 == 0xfffffe00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return LauncherCardInfo(
                    serviceId,
                    serviceName,
                    serviceBrief,
                    serviceIcon,
                    card,
                    extras,
                    fingerPrint,
                    json,
                    serviceSmallIcon
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<LauncherCardInfo> =
                    this.constructorRef ?:
                    LauncherCardInfo::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, ByteArray::class.java,
                CardInfo::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                    .also {
                        // Caches the found constructor so later partial objects skip the
                        // reflective lookup.
                        this.constructorRef = it
                    }
            // mask0 tells the defaults constructor which arguments to replace with their defaults;
            // the final null fills the DefaultConstructorMarker parameter.
            return localConstructor.newInstance(
                    serviceId,
                    serviceName,
                    serviceBrief,
                    serviceIcon,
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
     * Throws on a null value instead of writing JSON null. Otherwise it writes each property in
     * declaration order, sending null properties through the nullable delegates.
     */
    override fun toJson(writer: JsonWriter, value_: LauncherCardInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("serviceId")
        nullableStringAdapter.toJson(writer, value_.serviceId)

        writer.name("serviceName")
        nullableStringAdapter.toJson(writer, value_.serviceName)

        writer.name("serviceBrief")
        nullableStringAdapter.toJson(writer, value_.serviceBrief)

        writer.name("serviceIcon")
        nullableByteArrayAdapter.toJson(writer, value_.serviceIcon)

        writer.name("card")
        // Delegates the nested object entirely, so CardInfo's own adapter decides its shape.
        nullableCardInfoAdapter.toJson(writer, value_.card)

        writer.name("extras")
        nullableStringAdapter.toJson(writer, value_.extras)

        writer.name("fingerPrint")
        nullableStringAdapter.toJson(writer, value_.fingerPrint)

        writer.name("json")
        nullableStringAdapter.toJson(writer, value_.json)

        writer.name("serviceSmallIcon")
        nullableStringAdapter.toJson(writer, value_.serviceSmallIcon)

        writer.endObject()
    }
}
