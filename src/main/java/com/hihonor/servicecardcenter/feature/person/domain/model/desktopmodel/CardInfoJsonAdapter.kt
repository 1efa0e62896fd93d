package com.hihonor.servicecardcenter.feature.person.domain.model.desktopmodel

import android.net.Uri
import java.lang.reflect.Constructor
import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

/**
 * A JSON adapter for [CardInfo].
 *
 * @property nullableStringAdapter The adapter for nullable [String].
 * @property nullableIntAdapter The adapter for nullable [Int].
 * @property nullableUriAdapter The adapter for nullable [Uri].
 * @property options The reader options for the JSON fields.
 */
class CardInfoJsonAdapter(
    moshi: os4
) : ki3<CardInfo>() {
    /**
     * Caches the reflective constructor across calls. A race between threads only repeats the
     * lookup, because each thread stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CardInfo>? = null

    /**
     * The index of each name here is both the branch number in fromJson and the mask bit that
     * branch clears. Adding a field means appending its name, adding a branch with the next bit,
     * and changing the full-mask value that fromJson compares against.
     */
    private val options: wi3.a = wi3.a.a(
        "cardId",
        "cardType",
        "name",
        "introduction",
        "size",
        "preViewUri",
        "cardDeeplink",
        "widgetPackage",
        "widgetClass",
        "extras",
        "versionCode",
        "minPlatformVersion",
        "rpkDownloadUrl",
        "isDefault",
        "previewType",
        "showUrl",
    )

    private val nullableStringAdapter: ki3<String?> =
        moshi.c(String::class.java, emptySet(), "cardId")
    private val nullableIntAdapter: ki3<Int?> =
        moshi.c(Int::class.javaObjectType, emptySet(), "cardType")
    private val nullableUriAdapter: ki3<Uri?> =
        moshi.c(Uri::class.java, emptySet(), "preViewUri")

    /**
     * Converts the given reader into a [CardInfo] object.
     *
     * @param reader The reader to read from.
     * @return The converted [CardInfo] object.
     */
    override fun fromJson(reader: wi3): CardInfo? {
        // Bits stay set for fields missing from the JSON; those fields take the defaults of CardInfo.
        var mask = -1
        // Every local starts as null, so a field sent as explicit null and a field that is absent
        // differ only in the mask bit.
        var cardId: String? = null
        var cardType: Int? = null
        var name: String? = null
        var introduction: String? = null
        var size: String? = null
        var preViewUri: Uri? = null
        var cardDeeplink: String? = null
        var widgetPackage: String? = null
        var widgetClass: String? = null
        var extras: String? = null
        var versionCode: String? = null
        var minPlatformVersion: String? = null
        var rpkDownloadUrl: String? = null
        var isDefault: String? = null
        var previewType: String? = null
        var showUrl: String? = null
        reader.b()
        while (reader.p()) {
            when (reader.R(options)) {
                0 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // replaces the CardInfo default instead of falling back to it.
                    mask = mask and (1 shl 0).inv()
                }

                1 -> {
                    cardType = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }

                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }

                3 -> {
                    introduction = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }

                4 -> {
                    size = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }

                5 -> {
                    preViewUri = nullableUriAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }

                6 -> {
                    cardDeeplink = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }

                7 -> {
                    widgetPackage = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }

                8 -> {
                    widgetClass = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }

                9 -> {
                    extras = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }

                10 -> {
                    versionCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 10).inv()
                }

                11 -> {
                    minPlatformVersion = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 11).inv()
                }

                12 -> {
                    rpkDownloadUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 12).inv()
                }

                13 -> {
                    isDefault = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 13).inv()
                }

                14 -> {
                    previewType = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 14).inv()
                }

                15 -> {
                    showUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 15).inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.U()
                    reader.V()
                }
            }
        }
        reader.k()
        // This value means all sixteen low bits are cleared, so every name was present and the
        // plain constructor can be used. For example, JSON with only cardId and name leaves mask
        // at 0xFFFFFFFA, and the code takes the reflective path below.
        if (mask == 0xffff0000.toInt()) {
            return CardInfo(
                cardId = cardId,
                cardType = cardType,
                name = name,
                introduction = introduction,
                size = size,
                preViewUri = preViewUri,
                cardDeeplink = cardDeeplink,
                widgetPackage = widgetPackage,
                widgetClass = widgetClass,
                extras = extras,
                versionCode = versionCode,
                minPlatformVersion = minPlatformVersion,
                rpkDownloadUrl = rpkDownloadUrl,
                isDefault = isDefault,
                previewType = previewType,
                showUrl = showUrl
            )
        }
        // The extra Int parameter carries the mask, and the trailing fv7.c parameter is passed as
        // null. Parameter types and order must match the CardInfo properties exactly, or
        // getDeclaredConstructor throws.
        val localConstructor: Constructor<CardInfo> = this.constructorRef
            ?: CardInfo::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, Uri::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType, fv7.c
            ).also { this.constructorRef = it }
        // Set bits tell the constructor which arguments to replace with defaults. The null values
        // passed for those positions are ignored.
        return localConstructor.newInstance(
            cardId,
            cardType,
            name,
            introduction,
            size,
            preViewUri,
            cardDeeplink,
            widgetPackage,
            widgetClass,
            extras,
            versionCode,
            minPlatformVersion,
            rpkDownloadUrl,
            isDefault,
            previewType,
            showUrl,
            mask,
            null
        )
    }

    /**
     * Writes the given [CardInfo] object to the given writer.
     *
     * @param writer The writer to write the JSON to.
     * @param info The [CardInfo] object to write.
     */
    override fun toJson(writer: gj3, info: CardInfo?) {
        if (info == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All sixteen names are written in the same order as options. Null properties are handed
        // to the adapters rather than skipped here.
        writer.b()
        writer.s("cardId")
        nullableStringAdapter.toJson(writer, info.cardId)
        writer.s("cardType")
        nullableIntAdapter.toJson(writer, info.cardType)
        writer.s("name")
        nullableStringAdapter.toJson(writer, info.name)
        writer.s("introduction")
        nullableStringAdapter.toJson(writer, info.introduction)
        writer.s("size")
        nullableStringAdapter.toJson(writer, info.size)
        writer.s("preViewUri")
        nullableUriAdapter.toJson(writer, info.preViewUri)
        writer.s("cardDeeplink")
        nullableStringAdapter.toJson(writer, info.cardDeeplink)
        writer.s("widgetPackage")
        nullableStringAdapter.toJson(writer, info.widgetPackage)
        writer.s("widgetClass")
        nullableStringAdapter.toJson(writer, info.widgetClass)
        writer.s("extras")
        nullableStringAdapter.toJson(writer, info.extras)
        writer.s("versionCode")
        nullableStringAdapter.toJson(writer, info.versionCode)
        writer.s("minPlatformVersion")
        nullableStringAdapter.toJson(writer, info.minPlatformVersion)
        writer.s("rpkDownloadUrl")
        nullableStringAdapter.toJson(writer, info.rpkDownloadUrl)
        writer.s("isDefault")
        nullableStringAdapter.toJson(writer, info.isDefault)
        writer.s("previewType")
        nullableStringAdapter.toJson(writer, info.previewType)
        writer.s("showUrl")
        nullableStringAdapter.toJson(writer, info.showUrl)
        writer.p()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CardInfo)"
}
