/*
 * Reads and writes TempPresentInfo as a JSON object with eight keys: two strings and six nested
 * info objects, each handled by an adapter obtained from Moshi at construction. fromJson walks the
 * object once. It matches each key against options by position, stores the decoded value and
 * clears that key's bit in mask0. After the closing brace, the mask picks how the object is built:
 * when all eight keys were seen the ordinary constructor is called. Otherwise a reflectively found
 * constructor receives the mask, so missing properties take their declared defaults. toJson hands
 * all eight properties to their adapters in the same fixed order.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class TempPresentInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TempPresentInfo>() {
    /**
     * Positions in this list are the indexes selectName returns in fromJson, and bit n of mask0
     * belongs to position n, so reordering names here means changing the when branches and masks
     * to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "serviceName",
            "brandName",
            "typeElevenInfo",
            "typeNineInfo",
            "typeEightInfo",
            "typeSevenInfo",
            "typeTwoInfo",
            "typeSixInfo",
        )

    /**
     * One adapter serves both serviceName and brandName, even though the lookup is labelled with
     * serviceName only.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "serviceName",
        )

    private val nullableTypeElevenInfoAdapter: JsonAdapter<TypeElevenInfo?> =
        moshi.adapter(
            TypeElevenInfo::class.java,
            emptySet(),
            "typeElevenInfo",
        )

    private val nullableTypeNineInfoAdapter: JsonAdapter<TypeNineInfo?> =
        moshi.adapter(
            TypeNineInfo::class.java,
            emptySet(),
            "typeNineInfo",
        )

    private val nullableTypeEightInfoAdapter: JsonAdapter<TypeEightInfo?> =
        moshi.adapter(
            TypeEightInfo::class.java,
            emptySet(),
            "typeEightInfo",
        )

    private val nullableTypeSevenInfoAdapter: JsonAdapter<TypeSevenInfo?> =
        moshi.adapter(
            TypeSevenInfo::class.java,
            emptySet(),
            "typeSevenInfo",
        )

    private val nullableTypeTwoInfoAdapter: JsonAdapter<TypeTwoInfo?> =
        moshi.adapter(
            TypeTwoInfo::class.java,
            emptySet(),
            "typeTwoInfo",
        )

    private val nullableTypeSixInfoAdapter: JsonAdapter<TypeSixInfo?> =
        moshi.adapter(
            TypeSixInfo::class.java,
            emptySet(),
            "typeSixInfo",
        )

    /**
     * Holds the defaults-aware constructor after fromJson first looks it up, so later partial
     * objects skip the reflection; Volatile makes the stored reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<TempPresentInfo>? = null

    override fun fromJson(reader: JsonReader): TempPresentInfo {
        // Every bit starts set and each known key clears its own bit, so a bit still set
        // afterwards means that key never appeared. A key present with a JSON null still clears
        // its bit, so that property becomes null rather than its default.
        var mask0 = -1
        reader.beginObject()
        var serviceName: String? = null
        var brandName: String? = null
        var typeElevenInfo: TypeElevenInfo? = null
        var typeNineInfo: TypeNineInfo? = null
        var typeEightInfo: TypeEightInfo? = null
        var typeSevenInfo: TypeSevenInfo? = null
        var typeTwoInfo: TypeTwoInfo? = null
        var typeSixInfo: TypeSixInfo? = null
        while (reader.hasNext()) {
            // Unmatched names give -1 and reach the last branch; a key repeated in the input
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    serviceName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    brandName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    typeElevenInfo = nullableTypeElevenInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    typeNineInfo = nullableTypeNineInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    typeEightInfo = nullableTypeEightInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    typeSevenInfo = nullableTypeSevenInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    typeTwoInfo = nullableTypeTwoInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    typeSixInfo = nullableTypeSixInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader at the next key
                    // even when the value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff00 means bits 0 to 7 are all cleared, that is, all eight keys appeared. Example:
        // input with only serviceName and typeSixInfo gives -1 and not 0x01 and not 0x80 =
        // 0xffffff7e, which fails this test and goes to the reflective branch.
        if (mask0 == 0xffffff00.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return TempPresentInfo(
                serviceName = serviceName,
                brandName = brandName,
                typeElevenInfo = typeElevenInfo,
                typeNineInfo = typeNineInfo,
                typeEightInfo = typeEightInfo,
                typeSevenInfo = typeSevenInfo,
                typeTwoInfo = typeTwoInfo,
                typeSixInfo = typeSixInfo,
            )
        } else {
            // The parameter list is the eight properties followed by an int mask and a
            // DefaultConstructorMarker, the shape of the synthetic constructor Kotlin emits for
            // default arguments; getDeclaredConstructor throws if TempPresentInfo's properties
            // change without this list changing too.
            val localConstructor: Constructor<TempPresentInfo> =
                this.constructorRef ?: TempPresentInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    TypeElevenInfo::class.java,
                    TypeNineInfo::class.java,
                    TypeEightInfo::class.java,
                    TypeSevenInfo::class.java,
                    TypeTwoInfo::class.java,
                    TypeSixInfo::class.java,
                    Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java,
                ).also { this.constructorRef = it }
            // mask0 tells that constructor which arguments to ignore. In the 0xffffff7e example,
            // bits 1 to 6 are set, so brandName through typeTwoInfo take their defaults while the
            // two values read are used; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                serviceName,
                brandName,
                typeElevenInfo,
                typeNineInfo,
                typeEightInfo,
                typeSevenInfo,
                typeTwoInfo,
                typeSixInfo,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TempPresentInfo?) {
        // A null TempPresentInfo is rejected; wrapping the adapter with nullSafe handles null
        // before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property goes to its adapter whether or not it is null, using the same adapters
        // fromJson reads with.
        writer.beginObject()
        writer.name("serviceName")
        nullableStringAdapter.toJson(writer, value.serviceName)
        writer.name("brandName")
        nullableStringAdapter.toJson(writer, value.brandName)
        writer.name("typeElevenInfo")
        nullableTypeElevenInfoAdapter.toJson(writer, value.typeElevenInfo)
        writer.name("typeNineInfo")
        nullableTypeNineInfoAdapter.toJson(writer, value.typeNineInfo)
        writer.name("typeEightInfo")
        nullableTypeEightInfoAdapter.toJson(writer, value.typeEightInfo)
        writer.name("typeSevenInfo")
        nullableTypeSevenInfoAdapter.toJson(writer, value.typeSevenInfo)
        writer.name("typeTwoInfo")
        nullableTypeTwoInfoAdapter.toJson(writer, value.typeTwoInfo)
        writer.name("typeSixInfo")
        nullableTypeSixInfoAdapter.toJson(writer, value.typeSixInfo)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TempPresentInfo)"
    }
}
