/*
 * Reads and writes ExpressSearchRequest as a JSON object with the keys trackingNo and expressScene
 * through Moshi. fromJson records in a bitmask which optional keys were present. It then calls the
 * primary constructor, or, when a key was absent, the Kotlin defaults constructor, which it finds
 * by reflection and caches. toJson writes both keys in a fixed order and rejects a null value.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ExpressSearchRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExpressSearchRequest>() {
    private val options = JsonReader.Options.of("trackingNo", "expressScene")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "trackingNo")

    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "expressScene")

    /**
     * Cached synthetic defaults constructor, volatile so that a constructor stored by one thread
     * is seen by others; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ExpressSearchRequest>? = null

    override fun fromJson(reader: JsonReader): ExpressSearchRequest {
        var trackingNo: String? = null
        var expressScene: String? = null
        // Bit 1 stays set while expressScene is absent; trackingNo has no bit because it is
        // required and has no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here, while an absent key is caught after the
                    // loop by missingProperty.
                    trackingNo = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("trackingNo", "trackingNo", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                1 -> {
                    expressScene = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffd is -1 with only bit 1 cleared, so this branch runs only when expressScene was
        // read.
        if (mask0 == 0xfffffffd.toInt()) {
            return ExpressSearchRequest(
                trackingNo ?: throw Util.missingProperty("trackingNo", "trackingNo", reader),
                expressScene
            )
        } else {
            // The defaults constructor takes the arguments, the mask whose set bits pick defaulted
            // parameters, and a marker passed as null; with expressScene absent the mask stays -1,
            // so its declared default is used.
            val localConstructor: Constructor<ExpressSearchRequest> = this.constructorRef ?:
                ExpressSearchRequest::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                trackingNo ?: throw Util.missingProperty("trackingNo", "trackingNo", reader),
                expressScene,
                mask0,
                null
            )
        }
    }


    override fun toJson(writer: JsonWriter, value_: ExpressSearchRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trackingNo")
        stringAdapter.toJson(writer, value_.trackingNo)
        writer.name("expressScene")
        nullableStringAdapter.toJson(writer, value_.expressScene)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("ExpressSearchRequest")
        append(')')
    }
}
