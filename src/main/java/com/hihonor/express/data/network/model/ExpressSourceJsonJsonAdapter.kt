/*
 * Converts ExpressSourceJson to and from JSON with Moshi. Reading matches each key against a fixed
 * option list and passes the value to a per-type adapter built once in the constructor. A bit mask
 * records which of the four fields appeared, and it then picks between the plain constructor and a
 * reflected defaults constructor that is looked up once and cached. Writing emits all four keys in
 * a fixed order.
 */
package com.hihonor.express.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ExpressSourceJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpressSourceJson>() {
    /**
     * Index order here is the order of the when branches in fromJson: 0 is name, 1 is icon, 2 is
     * cpBrand and 3 is citys.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "icon", "cpBrand", "citys")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableExpressSourceIconJsonAdapter: JsonAdapter<ExpressSourceIconJson?> =
        moshi.adapter(ExpressSourceIconJson::class.java, emptySet(), "icon")

    private val nullableListOfExpressSourceCitysJsonAdapter:
        JsonAdapter<List<ExpressSourceCitysJson>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ExpressSourceCitysJson::class.java
            ),
            emptySet(),
            "citys"
        )

    override fun toString(): String = "GeneratedJsonAdapter(ExpressSourceJson)"

    override fun fromJson(reader: JsonReader): ExpressSourceJson {
        var name: String? = null
        var icon: ExpressSourceIconJson? = null
        var cpBrand: String? = null
        var citys: List<ExpressSourceCitysJson>? = null
        // All bits start set, and reading a field clears its bit, from bit 0 for name to bit 3 for
        // citys; bits 4 and up stay set. A key present with a JSON null still clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    icon = this.nullableExpressSourceIconJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    cpBrand = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    citys = this.nullableListOfExpressSourceCitysJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xFFFFFFF0 only when all four keys were read, so every argument is
        // known. If only name and citys came, the mask is 0xFFFFFFF6, and set bits 1 and 2 make
        // the defaults constructor fill icon and cpBrand.
        return if (mask0 == 0xFFFFFFF0.toInt()) {
            ExpressSourceJson(name, icon, cpBrand, citys)
        } else {
            val localConstructor: Constructor<ExpressSourceJson> =
                this.constructorRef ?: ExpressSourceJson::class.java.getDeclaredConstructor(
                    String::class.java,
                    ExpressSourceIconJson::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that sets this synthetic constructor
            // apart from the others.
            localConstructor.newInstance(name, icon, cpBrand, citys, mask0, null)
        }
    }

    @Volatile
    private var constructorRef: Constructor<ExpressSourceJson>? = null

    override fun toJson(writer: JsonWriter, value_: ExpressSourceJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("icon")
        this.nullableExpressSourceIconJsonAdapter.toJson(writer, value_.icon)
        writer.name("cpBrand")
        this.nullableStringAdapter.toJson(writer, value_.cpBrand)
        writer.name("citys")
        this.nullableListOfExpressSourceCitysJsonAdapter.toJson(writer, value_.citys)
        writer.endObject()
    }
}
