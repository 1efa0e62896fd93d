/*
 * Reads and writes SupportBusiness as JSON whose single businesses key holds an array of
 * Businesses objects. The list goes to a Moshi adapter built for the parameterized type
 * MutableList<Businesses>, which relies on Moshi to convert each element. A presence bitmask
 * chooses between the primary constructor and a cached, reflectively found synthetic default
 * constructor, which is used when the key is absent.
 */
package com.hihonor.servicecardcenter.feature.push.data.network.model

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JsonAdapter for [SupportBusiness]
 *
 */
class SupportBusinessJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SupportBusiness?>() {
    private val options: JsonReader.Options = JsonReader.Options.of("businesses")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi can resolve an adapter for the
     * Businesses elements instead of treating the list as raw.
     */
    private val nullableListOfBusinessesAdapter: JsonAdapter<MutableList<Businesses>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                Businesses::class.java,
            ),
            emptySet(),
            "businesses",
        )

    @Volatile
    private var constructorRef: Constructor<SupportBusiness>? = null

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): SupportBusiness? {
        var businesses: MutableList<Businesses>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    businesses = nullableListOfBusinessesAdapter.fromJson(reader)
                    // Presence is recorded even for an explicit JSON null, so "businesses": null
                    // yields a null list through the primary constructor rather than the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffe.toInt()) {
            SupportBusiness(
                businesses,
            )
        } else {
            val localConstructor =
                constructorRef ?:
                SupportBusiness::class.java.getDeclaredConstructor(
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                ).also { constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot, and the mask with bit 0
            // still set makes the constructor apply the default for businesses.
            localConstructor.newInstance(
                businesses,
                mask0,
                null,
                )
        }
    }

    override fun toJson(writer: JsonWriter, supportBusiness: SupportBusiness?) {
        if (supportBusiness == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("businesses")
        nullableListOfBusinessesAdapter.toJson(writer, supportBusiness.businesses)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(SupportBusiness)"
}
