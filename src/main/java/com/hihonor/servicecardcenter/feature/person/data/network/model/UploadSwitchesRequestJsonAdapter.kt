/*
 * Reads and writes UploadSwitchesRequest, whose only property is switches. The list is handled by
 * an adapter Moshi builds for List<SwitchJson>, which uses the SwitchJson adapter for each
 * element. fromJson uses a presence bitmask with bit 0 for switches, choosing between the plain
 * constructor and a cached default-arguments one. toJson always writes the switches name, even
 * when the list is null.
 */
package com.hihonor.servicecardcenter.feature.person.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UploadSwitchesRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UploadSwitchesRequest?>() {
    /**
     * With one name, selectName returns 0 for "switches" and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("switches")

    /**
     * Built from a parameterized List<SwitchJson> type so each element is read as SwitchJson
     * rather than as a raw map.
     */
    private val nullableListOfSwitchJsonAdapter: JsonAdapter<List<SwitchJson>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SwitchJson::class.java), emptySet(),
        "switches"
    )

    @Volatile
    private var constructorRef: Constructor<UploadSwitchesRequest>? = null

    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("UploadSwitchesRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): UploadSwitchesRequest? {
        var switches: List<SwitchJson>? = null
        // All bits start set; bit 0 is cleared once "switches" is read, marking that its default
        // must not apply.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    switches = nullableListOfSwitchJsonAdapter.fromJson(reader)
                    // Cleared even when the list is JSON null, so an explicit null and a missing
                    // name both end as null.
                    mask0 = mask0 and 0x1.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the unknown name and its whole value, so nested arrays or objects
                    // under other names are passed over.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared is 0xfffffffe, meaning switches was present; e.g. {"switches":[]}
        // takes this branch, while {} keeps mask0 at -1 and goes to the reflective path.
        if (mask0.toInt() == 0xfffffffe.toInt()) {
            return UploadSwitchesRequest(switches = switches)
        } else {
            // Looks up the constructor taking the list, an Int mask and a marker once, then caches
            // it in the volatile constructorRef.
            val localConstructor: Constructor<UploadSwitchesRequest> = this.constructorRef ?:
            UploadSwitchesRequest::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }

            // With bit 0 still set, the constructor applies the default and switches stays null;
            // the last null fills the marker slot.
            return localConstructor.newInstance(switches, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: UploadSwitchesRequest?) {
        // A null request is refused; nullSafe() is needed to write JSON null for it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("switches")
        nullableListOfSwitchJsonAdapter.toJson(writer, value_.switches)
        writer.endObject()
    }
}
