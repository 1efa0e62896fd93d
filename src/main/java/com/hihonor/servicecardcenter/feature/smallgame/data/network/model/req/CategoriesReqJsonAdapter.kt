/*
 * Converts CategoriesReq to and from JSON with the keys "privacySwitch" and "shelfType", each
 * through a nullable adapter so that a JSON null stays null. Only shelfType has a constructor
 * default, so fromJson tracks just that field in a bitmask. When the key is absent, it falls back
 * to Kotlin's synthetic defaults constructor, found once by reflection and cached. toJson writes
 * both keys in the same order.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoriesReqJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CategoriesReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("privacySwitch", "shelfType")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "privacySwitch",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "shelfType",
        )

    override fun toString(): String = "GeneratedJsonAdapter(CategoriesReq)"

    override fun fromJson(reader: JsonReader): CategoriesReq {
        var privacySwitch: Int? = null
        var shelfType: String? = null
        // Bit 1 (value 2) stands for shelfType, matching its parameter position; privacySwitch has
        // no default and so no bit. Reading "shelfType" gives -1 and 2.inv() = -3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An absent key leaves privacySwitch null, which the primary constructor accepts
                // because the property is nullable.
                0 -> privacySwitch = nullableIntAdapter.fromJson(reader)
                1 -> shelfType = nullableStringAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 2.inv() }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"privacySwitch":1,"shelfType":null} gives -3 and keeps the null, while
        // {"privacySwitch":1} leaves -1, so bit 1 stays set and shelfType becomes "".
        if (mask0 == -3) {
            return CategoriesReq(
                privacySwitch = privacySwitch,
                shelfType = shelfType,
            )
        } else {
            // Missing properties fall back to the constructor's default values.
            val localConstructor: Constructor<CategoriesReq> =
                this.constructorRef ?: CategoriesReq::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            // Arguments follow the parameter types of the lookup above; the trailing null fills
            // the marker slot that only tells the synthetic constructor's signature apart.
            return localConstructor.newInstance(
                privacySwitch,
                shelfType,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CategoriesReq?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("privacySwitch")
        nullableIntAdapter.toJson(writer, value.privacySwitch)
        writer.name("shelfType")
        nullableStringAdapter.toJson(writer, value.shelfType)
        writer.endObject()
    }

    /**
     * Set on the first fallback; a concurrent first call at most repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CategoriesReq>? = null
}
