/*
 * Converts CardInfo to and from JSON objects whose 16 keys match its properties. Reading matches
 * each name against the options table and sends the value to one of three shared nullable
 * adapters. Each key found clears one bit of a mask. When every key was present, the object is
 * built directly. Otherwise a cached reflective default-argument constructor is used, so missing
 * keys get CardInfo's defaults. Writing emits the same 16 keys in the same order.
 */
package com.hihonor.servicecardcenter.feature.person.domain.model.desktopmodel

import android.net.Uri
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

/**
 * A JSON adapter for [CardInfo].
 *
 * @property nullableStringAdapter The adapter for nullable [String].
 * @property nullableIntAdapter The adapter for nullable [Int].
 * @property nullableUriAdapter The adapter for nullable [Uri].
 * @property options The reader options for the JSON fields.
 */
class CardInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardInfo>() {
    /**
     * Cached by the reflective path in fromJson and reused on later calls. Volatile makes a
     * constructor stored by one thread visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<CardInfo>? = null

    /**
     * The position of each name is the index that selectName returns, and it is also the bit
     * cleared in fromJson. Reordering or inserting names here means changing the when branches and
     * the mask checks as well.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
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

    /**
     * One String adapter serves all fourteen String fields, both when reading and when writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cardId")
    /**
     * The boxed Integer type lets a JSON null come back as a null cardType instead of failing on a
     * primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "cardType")
    private val nullableUriAdapter: JsonAdapter<Uri?> =
        moshi.adapter(Uri::class.java, emptySet(), "preViewUri")

    /**
     * Converts the given reader into a [CardInfo] object.
     *
     * @param reader The reader to read from.
     * @return The converted [CardInfo] object.
     */
    override fun fromJson(reader: JsonReader): CardInfo? {
        // Bits stay set for fields missing from the JSON; those fields take the defaults of CardInfo.
        var mask = -1
        // Each local starts as null. Only a matching key assigns it, so a key given explicitly as
        // null and a missing key both leave null here; only the mask tells them apart.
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
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options, and every other result is 0 to 15.
            when (reader.selectName(options)) {
                0 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null. An explicit JSON null
                    // therefore reaches CardInfo as null rather than the default.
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
                    reader.skipName()
                    // skipValue also skips a nested object or array, so extra keys of any shape
                    // are ignored.
                    reader.skipValue()
                }
            }
        }
        // Called only after hasNext reports no more names, which completes the object so the
        // reader can move on to any following value.
        reader.endObject()
        // With all 16 keys present, bits 0 to 15 are cleared and only the upper 16 remain, giving
        // 0xffff0000. For example, JSON with only cardId and name leaves mask 0xfffffffa, which
        // fails this test and takes the reflective path below.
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
        // The parameter list is the 16 property types in constructor order, then an int mask and
        // the default-constructor marker. It must match CardInfo's primary constructor exactly, or
        // getDeclaredConstructor throws.
        val localConstructor: Constructor<CardInfo> = this.constructorRef
            ?: CardInfo::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, Uri::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask tells the constructor which arguments to replace with defaults. The trailing
        // null fills the marker slot.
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
    override fun toJson(writer: JsonWriter, info: CardInfo?) {
        // A null CardInfo is rejected rather than written. Writing null is left to a nullSafe
        // wrapper, as the message says.
        if (info == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including null ones. Whether a null pair actually appears
        // depends on the writer's serializeNulls setting in Moshi.
        writer.beginObject()
        writer.name("cardId")
        nullableStringAdapter.toJson(writer, info.cardId)
        writer.name("cardType")
        nullableIntAdapter.toJson(writer, info.cardType)
        writer.name("name")
        nullableStringAdapter.toJson(writer, info.name)
        writer.name("introduction")
        nullableStringAdapter.toJson(writer, info.introduction)
        writer.name("size")
        nullableStringAdapter.toJson(writer, info.size)
        writer.name("preViewUri")
        nullableUriAdapter.toJson(writer, info.preViewUri)
        writer.name("cardDeeplink")
        nullableStringAdapter.toJson(writer, info.cardDeeplink)
        writer.name("widgetPackage")
        nullableStringAdapter.toJson(writer, info.widgetPackage)
        writer.name("widgetClass")
        nullableStringAdapter.toJson(writer, info.widgetClass)
        writer.name("extras")
        nullableStringAdapter.toJson(writer, info.extras)
        writer.name("versionCode")
        nullableStringAdapter.toJson(writer, info.versionCode)
        writer.name("minPlatformVersion")
        nullableStringAdapter.toJson(writer, info.minPlatformVersion)
        writer.name("rpkDownloadUrl")
        nullableStringAdapter.toJson(writer, info.rpkDownloadUrl)
        writer.name("isDefault")
        nullableStringAdapter.toJson(writer, info.isDefault)
        writer.name("previewType")
        nullableStringAdapter.toJson(writer, info.previewType)
        writer.name("showUrl")
        nullableStringAdapter.toJson(writer, info.showUrl)
        writer.endObject()
    }

    /**
     * Gives a readable name when the adapter is logged or printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(CardInfo)"
}
