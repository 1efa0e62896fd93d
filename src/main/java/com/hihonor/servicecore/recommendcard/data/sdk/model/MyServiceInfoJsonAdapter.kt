/*
 * Moshi adapter that reads and writes MyServiceInfo as a JSON object with six named keys. fromJson
 * matches each key against a prebuilt options table and skips keys it does not know. It clears a
 * bit in a mask for each field it reads. When all six fields were read, it calls the primary
 * constructor. Otherwise it calls the synthetic defaults constructor through reflection and caches
 * that constructor after the first lookup.
 */
package com.hihonor.servicecore.recommendcard.data.sdk.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MyServiceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MyServiceInfo>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "serviceType", "serviceName", "city", "widgetType", "cardSize")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "widgetType")

    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter("); append("MyServiceInfo"); append(')') }

    override fun fromJson(reader: JsonReader): MyServiceInfo {
        reader.beginObject()
        var name: String? = null
        var serviceType: String? = null
        var serviceName: String? = null
        var city: String? = null
        var widgetType: Int = 0
        var cardSize: Int = 0
        // Bits 0 to 5 start set, and each is cleared when its field is read. For example, JSON
        // with only name and city gives -1 & ~1 & ~8 = -10.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue(); continue }
                0 -> { name = stringAdapter.fromJson(reader); mask = mask and (1.inv()) }
                1 -> { serviceType = stringAdapter.fromJson(reader); mask = mask and (2.inv()) }
                2 -> { serviceName = stringAdapter.fromJson(reader); mask = mask and 4.inv() }
                3 -> { city = stringAdapter.fromJson(reader); mask = mask and 8.inv() }
                // A JSON null for an Int field throws rather than falling back to 0. Only an
                // absent key gets the default.
                4 -> { widgetType = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("widgetType", "widgetType", reader); mask = mask and 0x10.inv()
                }
                5 -> { cardSize = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cardSize", "cardSize", reader); mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // A mask of -(1 shl 6) = -64 means bits 0 to 5 are all clear, so every field was present
        // and no defaults are needed.
        return if (mask == (-(1 shl 6))) {
            MyServiceInfo(name, serviceType, serviceName, city, widgetType, cardSize)
        } else {
            var ctor = constructorRef
            if (ctor == null) {
                // The defaults constructor takes the six values, an int mask and a marker. Set
                // bits pick defaults: -10 has bits 1, 2, 4 and 5 set, so serviceType, serviceName,
                // widgetType and cardSize take their defaults.
                ctor = MyServiceInfo::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            }
            ctor.newInstance(name, serviceType, serviceName, city, widgetType, cardSize, mask, null)
        }
    }

    /**
     * Marked volatile so a constructor looked up on one thread is seen by others. A race only
     * repeats the lookup.
     */
    @Volatile private var constructorRef: Constructor<MyServiceInfo>? = null

    /**
     * Writing a null value throws, so nullable values must go through nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MyServiceInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name"); stringAdapter.toJson(writer, value_.name)
        writer.name("serviceType"); stringAdapter.toJson(writer, value_.serviceType)
        writer.name("serviceName"); stringAdapter.toJson(writer, value_.serviceName)
        writer.name("city"); stringAdapter.toJson(writer, value_.city)
        writer.name("widgetType"); intAdapter.toJson(writer, value_.widgetType)
        writer.name("cardSize"); intAdapter.toJson(writer, value_.cardSize)
        writer.endObject()
    }
}
