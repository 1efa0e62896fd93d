/*
 * Converts NetworkInfo to and from JSON in the form of a Moshi generated adapter. fromJson reads
 * the four known keys, skips unknown ones, and clears one mask bit per key it sees. If any key was
 * missing it builds the object through the reflected defaults constructor, which is cached after
 * the first lookup. toJson always emits all four names.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkInfo>() {
    @Volatile
    private var constructorRef: Constructor<NetworkInfo>? = null

    /**
     * The order of these names sets the indexes 0 to 3 used by the when in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "connectType",
            "carrier",
            "ipv4",
            "ipv6"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf<Annotation>(), "connectType")

    override fun fromJson(reader: JsonReader): NetworkInfo {
        var connectType: String? = null
        var carrier: String? = null
        var ipv4: String? = null
        var ipv6: String? = null
        // All bits start set. Each key that is read clears its own bit, and any bit still set
        // tells the defaults constructor to use that field's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    connectType = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffe is the inverse of 1, so this clears bit 0 for connectType. The
                    // three masks below clear bits 1, 2 and 3.
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    carrier = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    ipv4 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    ipv6 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // With all four keys read, -1 with bits 0 to 3 cleared is 0xfffffff0, which is -16 as an
        // Int. Any missing key leaves a different value.
        return if (mask == 0xfffffff0.toInt()) {
            NetworkInfo(
                connectType = connectType,
                carrier = carrier,
                ipv4 = ipv4,
                ipv6 = ipv6
            )
        } else {
            // Integer.TYPE is the primitive int mask parameter of the synthetic constructor. The
            // trailing null passed to newInstance fills its marker parameter.
            val localConstructor = this.constructorRef
            (localConstructor ?: NetworkInfo::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            })
                .newInstance(connectType, carrier, ipv4, ipv6, mask, null)
        }
    }

    /**
     * Null is rejected here. Callers must wrap the adapter in nullSafe to write a null
     * NetworkInfo.
     */
    override fun toJson(writer: JsonWriter, value: NetworkInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("connectType")
        nullableStringAdapter.toJson(writer, value.connectType)
        writer.name("carrier")
        nullableStringAdapter.toJson(writer, value.carrier)
        writer.name("ipv4")
        nullableStringAdapter.toJson(writer, value.ipv4)
        writer.name("ipv6")
        nullableStringAdapter.toJson(writer, value.ipv6)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkInfo)"
}
