/*
 * Converts HmCustomData to and from a JSON object with 20 optional keys, each read or written by
 * one of two shared adapters: one for strings and one for the boxed boolean netStatus. fromJson
 * walks the object once, storing each known key in a local and clearing that key's bit in a mask,
 * and skips unknown keys. When every key was seen it calls the plain constructor. Otherwise it
 * calls a defaults constructor, found once by reflection and cached in constructorRef, and passes
 * the mask so that absent parameters fall back to their declared defaults. toJson writes all 20
 * keys in a fixed order and rejects a null value.
 */
package com.hihonor.hosmananger.appinstall.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HmCustomDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HmCustomData>() {
    /**
     * Name table for selectName: a name's index is both its when branch in fromJson and the bit
     * cleared in mask0. A new key must therefore go at the end, with a matching branch, bit,
     * constructor argument type and toJson line. The key "IFId" is stored in the property ifId.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "traceId",
            "loadStatus",
            "exposureDuration",
            "dialogType",
            "netStatus",
            "IFId",
            "isNeedDp",
            "isCouldDp",
            "dpResult",
            "dataStatus",
            "activityStatus",
            "proPurpose",
            "appStatus",
            "isH5",
            "appName",
            "pkgName",
            "updaterEvent",
            "message",
            "extra",
            "dialogResult",
        )

    /**
     * Shared by all 19 String? properties, not only traceId.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "traceId")

    /**
     * Uses the boxed Boolean type, so the adapter works with Boolean? rather than a primitive;
     * netStatus is the only property read through it.
     */
    private val booleanAdapter =
        moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType,
            emptySet(),
            "netStatus",
        )

    @Volatile
    private var constructorRef: Constructor<HmCustomData>? = null

    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("HmCustomData").append(')') }

    /**
     * A key present with a JSON null value still counts as present, so its property becomes null
     * instead of its default. If a key repeats, the last value read is kept.
     */
    override fun fromJson(reader: JsonReader): HmCustomData {
        var traceId: String? = null
        var loadStatus: String? = null
        var exposureDuration: String? = null
        var dialogType: String? = null
        var netStatus: Boolean? = null
        var ifId: String? = null
        var isNeedDp: String? = null
        var isCouldDp: String? = null
        var dpResult: String? = null
        var dataStatus: String? = null
        var activityStatus: String? = null
        var proPurpose: String? = null
        var appStatus: String? = null
        var isH5: String? = null
        var appName: String? = null
        var pkgName: String? = null
        var updaterEvent: String? = null
        var message: String? = null
        var extra: String? = null
        var dialogResult: String? = null
        // Starts with all 32 bits set, and branch i clears bit i. After the loop, any set bit
        // among the low 20 marks a key that never appeared; bits 20 to 31 are never cleared.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    traceId = stringAdapter.fromJson(reader)
                    // Bit 0 belongs to traceId; each later branch clears the next bit, ending with
                    // bit 19 (0xFFF7FFFF) for dialogResult.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    loadStatus = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    exposureDuration = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    dialogType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    netStatus = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    ifId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    isNeedDp = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    isCouldDp = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }

                8 -> {
                    dpResult = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }

                9 -> {
                    dataStatus = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }

                10 -> {
                    activityStatus = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }

                11 -> {
                    proPurpose = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }

                12 -> {
                    appStatus = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }

                13 -> {
                    isH5 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }

                14 -> {
                    appName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFBFFF.toInt()
                }

                15 -> {
                    pkgName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }

                16 -> {
                    updaterEvent = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFEFFFF.toInt()
                }

                17 -> {
                    message = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFDFFFF.toInt()
                }

                18 -> {
                    extra = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFBFFFF.toInt()
                }

                19 -> {
                    dialogResult = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFF7FFFF.toInt()
                }
            }
        }
        reader.endObject()

        // 0xFFF00000 is -1 with all 20 low bits cleared, meaning every key was read. Example:
        // input holding only traceId and netStatus leaves mask0 = 0xFFFFFFEE (bits 0 and 4
        // cleared), so the else branch runs and the other 18 parameters take their defaults.
        return if (mask0 == 0xFFF00000.toInt()) {
            @Suppress("UNCHECKED_CAST")
            HmCustomData(
                traceId,
                loadStatus,
                exposureDuration,
                dialogType,
                netStatus,
                ifId,
                isNeedDp,
                isCouldDp,
                dpResult,
                dataStatus,
                activityStatus,
                proPurpose,
                appStatus,
                isH5,
                appName,
                pkgName,
                updaterEvent,
                message,
                extra,
                dialogResult,
            )
        } else {
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            val localConstructor: Constructor<HmCustomData> =
                if (constructorRef == null) {
                    // Parameter types must match the property order exactly, with the boxed
                    // Boolean fifth. They are followed by the int mask and the marker type that
                    // Kotlin adds to a constructor with default arguments; any mismatch makes
                    // getDeclaredConstructor throw NoSuchMethodException.
                    @Suppress("UNCHECKED_CAST")
                    HmCustomData::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
                } else {
                    constructorRef!!
                }
            // Each set bit in the mask tells the constructor to use the default for that
            // parameter; the trailing null fills the marker slot.
            localConstructor.newInstance(
                traceId,
                loadStatus,
                exposureDuration,
                dialogType,
                netStatus,
                ifId,
                isNeedDp,
                isCouldDp,
                dpResult,
                dataStatus,
                activityStatus,
                proPurpose,
                appStatus,
                isH5,
                appName,
                pkgName,
                updaterEvent,
                message,
                extra,
                dialogResult,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: HmCustomData?,
    ) {
        // Nullable input is accepted only through nullSafe(); a bare null fails here.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every name is written unconditionally, in options order; whether a null value leaves
        // anything in the output depends on the writer's own null handling.
        writer.beginObject()
        writer.name("traceId")
        stringAdapter.toJson(writer, value.traceId)

        writer.name("loadStatus")
        stringAdapter.toJson(writer, value.loadStatus)

        writer.name("exposureDuration")
        stringAdapter.toJson(writer, value.exposureDuration)

        writer.name("dialogType")
        stringAdapter.toJson(writer, value.dialogType)

        writer.name("netStatus")
        booleanAdapter.toJson(writer, value.netStatus)

        // Written as "IFId" to match the key that fromJson reads, not the property name ifId.
        writer.name("IFId")
        stringAdapter.toJson(writer, value.ifId)

        writer.name("isNeedDp")
        stringAdapter.toJson(writer, value.isNeedDp)

        writer.name("isCouldDp")
        stringAdapter.toJson(writer, value.isCouldDp)

        writer.name("dpResult")
        stringAdapter.toJson(writer, value.dpResult)

        writer.name("dataStatus")
        stringAdapter.toJson(writer, value.dataStatus)

        writer.name("activityStatus")
        stringAdapter.toJson(writer, value.activityStatus)

        writer.name("proPurpose")
        stringAdapter.toJson(writer, value.proPurpose)

        writer.name("appStatus")
        stringAdapter.toJson(writer, value.appStatus)

        writer.name("isH5")
        stringAdapter.toJson(writer, value.isH5)

        writer.name("appName")
        stringAdapter.toJson(writer, value.appName)

        writer.name("pkgName")
        stringAdapter.toJson(writer, value.pkgName)

        writer.name("updaterEvent")
        stringAdapter.toJson(writer, value.updaterEvent)

        writer.name("message")
        stringAdapter.toJson(writer, value.message)

        writer.name("extra")
        stringAdapter.toJson(writer, value.extra)

        writer.name("dialogResult")
        stringAdapter.toJson(writer, value.dialogResult)
        writer.endObject()
    }
}
