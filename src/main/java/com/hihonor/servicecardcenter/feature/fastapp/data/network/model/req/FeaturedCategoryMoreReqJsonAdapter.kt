/*
 * Converts FeaturedCategoryMoreReq to and from a JSON object with eight optional keys, and hands
 * each value to a Moshi adapter that is shared by all keys of the same type. fromJson walks the
 * object once. It stores each recognised key's value and clears that key's bit in a mask.
 * Afterwards the mask selects one of two constructors: the plain constructor when all eight keys
 * were seen, or the Kotlin defaults constructor when some were absent. The defaults constructor is
 * found by reflection and cached in constructorRef. toJson writes all eight keys back in a fixed
 * order.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req

import com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedMoreRemainService
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class FeaturedCategoryMoreReqJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeaturedCategoryMoreReq>() {
    /**
     * The position of each name is the contract for selectName: indexes 0 to 7 must match the when
     * branches in fromJson and the mask bits 0x1 to 0x80. Reordering or inserting a name means
     * shifting both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("oaid",
            "honorOaid", "privacySwitch", "categoryType", "categoryCode", "shelfType",
            "serviceList", "deviceMode")

    /**
     * The trailing name is only the key this adapter was first requested for, and Moshi uses it in
     * its lookup error messages; the same adapter also serves honorOaid, categoryCode and
     * shelfType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "oaid")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "privacySwitch")

    private val nullableListOfFeaturedMoreRemainServiceAdapter:
            JsonAdapter<List<FeaturedMoreRemainService>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FeaturedMoreRemainService::class.java),
            emptySet(), "serviceList")

    @Volatile
    private var constructorRef: Constructor<FeaturedCategoryMoreReq>? = null

    public override fun fromJson(reader: JsonReader): FeaturedCategoryMoreReq {
        var oaid: String? = null
        var honorOaid: String? = null
        var privacySwitch: Int? = null
        var categoryType: Int? = null
        var categoryCode: String? = null
        var shelfType: String? = null
        var serviceList: List<FeaturedMoreRemainService>? = null
        var deviceMode: Int? = null
        // Starts with all 32 bits set, and each key read clears its own bit, so a set bit among
        // the low eight marks a parameter that must take its default. Example: JSON carrying only
        // oaid and deviceMode gives -1 and not 0x1 and not 0x80, which is 0xffffff7e.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unrecognised keys are consumed whole, nested values included, so they never
                    // reach the constructor.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null also clears the bit, so null is passed instead of the
                    // default. A repeated key overwrites the earlier value.
                    oaid = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    honorOaid = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    privacySwitch = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    categoryType = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    categoryCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    shelfType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    serviceList = this.nullableListOfFeaturedMoreRemainServiceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    deviceMode = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // Equals 0xffffff00 only when all eight keys appeared at least once, which leaves no
        // default to fill in.
        if (mask0 == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return FeaturedCategoryMoreReq(
                oaid,
                honorOaid,
                privacySwitch,
                categoryType,
                categoryCode,
                shelfType,
                serviceList,
                deviceMode
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localCachedConstructor: Constructor<FeaturedCategoryMoreReq> = this.constructorRef
                ?: FeaturedCategoryMoreReq::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                String::class.java, String::class.java, List::class.java, Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                // Stored after the first lookup, so later bodies with missing keys skip the
                // reflective search.
                this.constructorRef = it
            }
        // The mask is passed as the defaults constructor's extra Int argument, with a null marker
        // last. In the 0xffffff7e example, honorOaid through serviceList come from their defaults,
        // while oaid and deviceMode keep the parsed values.
        return localCachedConstructor.newInstance(
            oaid,
            honorOaid,
            privacySwitch,
            categoryType,
            categoryCode,
            shelfType,
            serviceList,
            deviceMode,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: FeaturedCategoryMoreReq?): Unit {
        // A null request cannot be written as an object, so callers that need null output must
        // wrap this adapter with nullSafe().
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("oaid")
        // Null fields reach the writer as null. Whether the key then appears in the output depends
        // on the JsonWriter's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, `value`?.oaid)

        writer.name("honorOaid")
        this.nullableStringAdapter.toJson(writer, `value`?.honorOaid)

        writer.name("privacySwitch")
        this.nullableIntAdapter.toJson(writer, `value`?.privacySwitch)

        writer.name("categoryType")
        this.nullableIntAdapter.toJson(writer, `value`?.categoryType)

        writer.name("categoryCode")
        this.nullableStringAdapter.toJson(writer, `value`?.categoryCode)

        writer.name("shelfType")
        this.nullableStringAdapter.toJson(writer, `value`?.shelfType)

        writer.name("serviceList")
        this.nullableListOfFeaturedMoreRemainServiceAdapter.toJson(writer, `value`?.serviceList)

        writer.name("deviceMode")
        this.nullableIntAdapter.toJson(writer, `value`?.deviceMode)

        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(" +
            "FeaturedCategoryMoreReq" +
            ")"
}
