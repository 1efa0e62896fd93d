/*
 * Converts DirectServiceParam to and from JSON for Moshi, with one key per property and all six
 * handled by a single shared nullable string adapter. Writing emits every key in a fixed order,
 * nulls included. Reading gathers values into locals while a bitmask records which keys appeared.
 * It then calls the plain constructor when all six appeared, or else the Kotlin defaults
 * constructor, looked up once by reflection and cached, so absent keys take their declared
 * defaults.
 */
package com.hihonor.servicecardcenter.push.direct.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("ReplaceArrayOfWithLiteral")
class DirectServiceParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DirectServiceParam>() {
    /**
     * selectName returns an index into this list, so its order must match the when branches below
     * and the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "serviceId",
        "jumpSource",
        "secondDp",
        "cid",
        "wi",
        "batchId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "serviceId"
    )

    @Volatile
    private var constructorRef: Constructor<DirectServiceParam>? = null

    override fun toJson(writer: JsonWriter, value: DirectServiceParam?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("serviceId")
        nullableStringAdapter.toJson(writer, value.serviceId)

        writer.name("jumpSource")
        nullableStringAdapter.toJson(writer, value.jumpSource)

        writer.name("secondDp")
        nullableStringAdapter.toJson(writer, value.secondDp)

        writer.name("cid")
        nullableStringAdapter.toJson(writer, value.cid)

        writer.name("wi")
        nullableStringAdapter.toJson(writer, value.wi)

        writer.name("batchId")
        nullableStringAdapter.toJson(writer, value.batchId)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): DirectServiceParam? {
        reader.beginObject()

        var serviceId: String? = null
        var jumpSource: String? = null
        var secondDp: String? = null
        var cid: String? = null
        var wi: String? = null
        var batchId: String? = null

        // Each bit still set marks a property whose constructor default applies
        var mask0 = -1
        // Example: input holding only serviceId and wi clears bits 1 and 0x10, so mask0 ends at
        // -18 and the defaults constructor is used.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key present with a JSON null still clears its bit, so the null is kept as
                    // given rather than being replaced by a default.
                    serviceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    jumpSource = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    secondDp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    cid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    wi = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    batchId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the six low bits cleared, which means every key was seen and no default
        // is needed.
        return if (mask0 == -64) {
            DirectServiceParam(
		        serviceId = serviceId,
		        jumpSource = jumpSource,
		        secondDp = secondDp,
		        cid = cid,
		        wi = wi,
		        batchId = batchId

	        )
        } else {
            // Kotlin's synthetic defaults constructor takes the six values, an int mask and a
            // marker type. Each set bit makes it use that parameter's default in place of the null
            // passed in.
            val localConstructor = constructorRef ?: DirectServiceParam::class.java.getDeclaredConstructor(
		        String::class.java,
		        String::class.java,
		        String::class.java,
		        String::class.java,
		        String::class.java,
		        String::class.java,
		        Integer.TYPE,
		        Util.DEFAULT_CONSTRUCTOR_MARKER
	        ).also {
                constructorRef = it
            }
            localConstructor.newInstance(
		        serviceId,
		        jumpSource,
		        secondDp,
		        cid,
		        wi,
		        batchId,

		        mask0,
		        null
	        )
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DirectServiceParam)"
    }
}
