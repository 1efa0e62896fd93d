/*
 * Converts NetworkInfo to and from a JSON object with Moshi, using one nullable String adapter for
 * all four fields. Reading records each recognised key by clearing a mask bit. It then builds the
 * object directly if all four keys were seen. Otherwise it uses the synthetic defaults
 * constructor, found by reflection and cached. Writing emits the four fields in a fixed order.
 */
package com.hihonor.servicecardcenter.uniteshelf.domain.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
@OptIn(ExperimentalStdlibApi::class)
internal class NetworkInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkInfo>() {
    /**
     * selectName returns indexes into this list, and these match the when branches and mask bits 0
     * to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("connectType", "carrier", "ipv4", "ipv6")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "connectType"
    )

    /**
     * Filled on the first read that is missing some key and reused by later reads, so the
     * reflective lookup is not repeated each time.
     */
    @Volatile
    private var constructorRef: Constructor<NetworkInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(NetworkInfo)"

    override fun fromJson(reader: JsonReader): NetworkInfo {
        var connectType: String? = null
        var carrier: String? = null
        var ipv4: String? = null
        var ipv6: String? = null
        // All bits are set at the start; for example, reading only carrier and ipv4 clears 0x02
        // and 0x04, giving -7.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    connectType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    carrier = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    ipv4 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    ipv6 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }
            }
        }
        reader.endObject()
        // -16 is the mask with bits 0 to 3 cleared, meaning every key was present.
        if (mask0 == -16) {
            // All parameters with defaults are set, invoke the constructor directly
            return NetworkInfo(
                connectType = connectType,
                carrier = carrier,
                ipv4 = ipv4,
                ipv6 = ipv6
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<NetworkInfo> = this.constructorRef ?:
                NetworkInfo::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                 .also { this.constructorRef = it }
            // The Int argument carries mask0 so the constructor applies defaults for set bits; the
            // trailing marker argument only selects the synthetic overload.
            return localConstructor.newInstance(
                connectType, carrier, ipv4, ipv6, mask0,
                 /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, instance: NetworkInfo?) {
        // Throws for a null instance rather than writing JSON null.
        if (instance == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("connectType")
        nullableStringAdapter.toJson(writer, instance.connectType)
        writer.name("carrier")
        nullableStringAdapter.toJson(writer, instance.carrier)
        writer.name("ipv4")
        nullableStringAdapter.toJson(writer, instance.ipv4)
        writer.name("ipv6")
        nullableStringAdapter.toJson(writer, instance.ipv6)
        writer.endObject()
    }
}
