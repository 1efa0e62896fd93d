/*
 * Converts DeviceTokenRequest to and from a JSON object through Moshi, using one nullable String
 * adapter for all three fields. While reading, fromJson matches each key to an index from options
 * and clears a bit in a mask for every field it actually reads. If all three fields were read, it
 * calls the primary constructor directly. Otherwise it calls the Kotlin defaults constructor
 * through reflection, which fills any missing field with its declared default, and caches that
 * constructor in constructorRef. toJson always writes the three names in a fixed order.
 */
package com.hihonor.hosmananger.token.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceTokenRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceTokenRequest>() {
    /**
     * selectName returns indices 0, 1 and 2 in this order, so any reordering here must be matched
     * in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cerChain", "errorMsg",
        "machineType")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "cerChain")

    /**
     * Volatile so that a constructor looked up on one thread is visible to other threads; two
     * threads racing here only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DeviceTokenRequest>? = null


    override fun fromJson(reader: JsonReader): DeviceTokenRequest {

        var cerChain: String? = null
        var errorMsg: String? = null
        var machineType: String? = null
        // Each bit set in the mask marks a property that was not read and takes its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not one of the three options, so the key and its
            // value are both skipped.
            when (reader.selectName(options)) {
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  cerChain = stringAdapter.fromJson(reader)
                  // Clearing bit 0 marks cerChain as read, so its default is not applied; bits 1
                  // and 2 do the same for errorMsg and machineType.
                  mask0 = mask0 and 1.inv()
              }
              1 -> {
                  errorMsg = stringAdapter.fromJson(reader)
                  mask0 = mask0 and 2.inv()
              }
              2 -> {
                  machineType = stringAdapter.fromJson(reader)
                  mask0 = mask0 and 4.inv()
              }
            }
        }
        reader.endObject()
        // Example: when all three keys are present, bits 0, 1 and 2 of -1 are cleared, leaving
        // 7.inv(), which is -8, so the plain constructor is used. When only cerChain is present,
        // mask0 is -2 and the defaults path runs.
        return if (mask0 == 7.inv()) {
            DeviceTokenRequest(
              cerChain = cerChain,
              errorMsg = errorMsg,
              machineType = machineType
            )
        } else {
            // The defaults constructor takes the three values, the mask and a marker; each set bit
            // in the mask makes it use the declared default for that parameter.
            val localConstructor: Constructor<DeviceTokenRequest> = this.constructorRef ?:
                    DeviceTokenRequest::class.java.getDeclaredConstructor(java.lang.String::class.java,
                        java.lang.String::class.java, java.lang.String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
              localConstructor.newInstance(
                  /* cerChain = */ cerChain, 
                  /* errorMsg = */ errorMsg, 
                  /* machineType = */ machineType, 
                  /* mask0 = */ mask0, 
                  /* constructorMarker = */ null
              )
        }
    }

    override fun toJson(writer: JsonWriter, `value`: DeviceTokenRequest?) {
        // This adapter does not accept a null value; callers that need to write null must wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cerChain")
        stringAdapter.toJson(writer, value.cerChain)
        writer.name("errorMsg")
        stringAdapter.toJson(writer, value.errorMsg)
        writer.name("machineType")
        stringAdapter.toJson(writer, value.machineType)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("DeviceTokenRequest").append(')') }
}
