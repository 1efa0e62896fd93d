/*
 * Converts between DialogConfigRequest and a JSON object with the integer fields privacySwitch,
 * ueoSwitch and popApp and the integer list popTypeList. fromJson reads the keys in any order and
 * clears one bit of a mask per key it finds. If every key was seen, it calls the normal
 * constructor; otherwise it reflectively calls Kotlin's synthetic default-argument constructor
 * with the mask, caching that constructor. toJson always writes all four keys in a fixed order.
 */
package com.hihonor.servicecardcenter.appconfig.domain.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader

class DialogConfigRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DialogConfigRequest>() {

    /**
     * Filled on the first read that lacks a key, so later partial reads skip
     * getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<DialogConfigRequest>? = null

    /**
     * The position of each name here is the index selectName returns, so it must match the branch
     * numbers in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("privacySwitch", "ueoSwitch", "popApp", "popTypeList")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        kotlin.collections.emptySet(),
        "privacySwitch"
    )

    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Integer::class.javaObjectType),
        kotlin.collections.emptySet(),
        "popTypeList"
    )

    override fun fromJson(reader: JsonReader): DialogConfigRequest {
        // These starting values are only placeholders; if a key is absent, the default-argument
        // constructor is told to ignore the value passed for it.
        var privacySwitch: Int? = 0
        var ueoSwitch: Int? = 0
        var popApp: Int? = 0
        var popTypeList: List<Int>? = null
        // Each key found clears its own low bit (1, 2, 4 or 8). For example, finding only
        // privacySwitch and popApp gives -1 & ~1 & ~4 = -6, leaving bits 2 and 8 set for ueoSwitch
        // and popTypeList.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped. A repeated key overwrites the earlier value, and its mask
            // bit simply stays cleared.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    privacySwitch = intAdapter.fromJson(reader)
                    if (privacySwitch == null) {
                        throw Util.unexpectedNull("privacySwitch", "privacySwitch", reader)
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    ueoSwitch = intAdapter.fromJson(reader)
                    if (ueoSwitch == null) {
                        throw Util.unexpectedNull("ueoSwitch", "ueoSwitch", reader)
                    }
                    mask = mask and 2.inv()
                }
                2 -> {
                    popApp = intAdapter.fromJson(reader)
                    if (popApp == null) {
                        throw Util.unexpectedNull("popApp", "popApp", reader)
                    }
                    mask = mask and 4.inv()
                }
                3 -> {
                    popTypeList = listOfIntAdapter.fromJson(reader)
                    if (popTypeList == null) {
                        throw Util.unexpectedNull("popTypeList", "popTypeList", reader)
                    }
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()

        // -16 is -1 with all four low bits cleared. An empty object leaves the mask at -1 and
        // takes the reflective path.
        if (mask == -16) {
            // All properties are present
            return DialogConfigRequest(
                privacySwitch!!,
                ueoSwitch!!,
                popApp!!,
                popTypeList!!
            )
        } else {
            // Some properties were absent - use the defaults constructor via reflection
            var localConstructor = constructorRef
            if (localConstructor == null) {
                val parameterTypes = arrayOf<Class<*>>(
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    List::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER!!
                )
                localConstructor = DialogConfigRequest::class.java.getDeclaredConstructor(*parameterTypes)
                this.constructorRef = localConstructor
            }
            // Kotlin's synthetic constructor takes the mask after the regular arguments and a
            // trailing marker, passed as null here.
            return localConstructor.newInstance(
                privacySwitch,
                ueoSwitch,
                popApp,
                popTypeList,
                mask,
                null
            )
        }
    }

    /**
     * Null values are rejected rather than written, so callers that allow null must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: DialogConfigRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("privacySwitch")
        intAdapter.toJson(writer, value_.privacySwitch)

        writer.name("ueoSwitch")
        intAdapter.toJson(writer, value_.ueoSwitch)

        writer.name("popApp")
        intAdapter.toJson(writer, value_.popApp)

        writer.name("popTypeList")
        listOfIntAdapter.toJson(writer, value_.popTypeList)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DialogConfigRequest)"
    }
}
