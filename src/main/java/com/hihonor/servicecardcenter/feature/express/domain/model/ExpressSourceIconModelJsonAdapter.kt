/*
 * Reads and writes ExpressSourceIconModel as a JSON object with keys small, medium and large,
 * delegating each nested object to the adapter Moshi supplies for ExpressSourceIconBaenModel.
 * fromJson tracks which keys appeared in an int bit mask and calls either the public constructor,
 * when all three did, or the cached reflected default-argument constructor, so missing variants
 * take their defaults.
 */
package com.hihonor.servicecardcenter.feature.express.domain.model

import java.lang.reflect.Constructor
import java.util.Objects

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader

class ExpressSourceIconModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExpressSourceIconModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("small", "medium", "large")

    /**
     * One nested adapter serves all three keys; how each icon object is read and written is
     * decided by the adapter Moshi returns for ExpressSourceIconBaenModel.
     */
    private val iconbaenModelAdapter: JsonAdapter<ExpressSourceIconBaenModel?> = moshi.adapter(ExpressSourceIconBaenModel::class.java, emptySet(), "small")

    @Volatile
    private var constructorRef: Constructor<ExpressSourceIconModel>? = null

    override fun toJson(writer: JsonWriter, value_: ExpressSourceIconModel?) {
        // Throws NullPointerException with this message for a null model; wrapping the adapter
        // with nullSafe() lets null be written instead.
        val obj = Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")!!
        writer.beginObject()
        writer.name("small")
        this.iconbaenModelAdapter.toJson(writer, obj.small)
        writer.name("medium")
        this.iconbaenModelAdapter.toJson(writer, obj.medium)
        writer.name("large")
        this.iconbaenModelAdapter.toJson(writer, obj.large)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ExpressSourceIconModel {
        var result: ExpressSourceIconModel

        // A bit still set marks a parameter that was absent and keeps its default value
        var index = -1
        var small: ExpressSourceIconBaenModel? = null
        var medium: ExpressSourceIconBaenModel? = null
        var large: ExpressSourceIconBaenModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    small = this.iconbaenModelAdapter.fromJson(reader)
                    index = index and 1.inv()
                }
                1 -> {
                    medium = this.iconbaenModelAdapter.fromJson(reader)
                    index = index and 2.inv()
                }
                2 -> {
                    large = this.iconbaenModelAdapter.fromJson(reader)
                    // Bits 0, 1 and 2 stand for small, medium and large. Example: only small and
                    // large present gives -1 and not 1 and not 4, which is -6, leaving bit 1 set
                    // for medium.
                    index = index and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -8 means all three bits were cleared, so the plain constructor suffices.
        if (index != -8) {
            // Some fields were absent: use the synthetic constructor that applies the defaults
            val localConstructor = this.constructorRef ?: let {
                // The lookup needs the three parameter types, then the int mask and the marker
                // type, matching Kotlin's default-argument constructor signature.
                val newConstructor = ExpressSourceIconModel::class.java.getDeclaredConstructor(
                    ExpressSourceIconBaenModel::class.java,
                    ExpressSourceIconBaenModel::class.java,
                    ExpressSourceIconBaenModel::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = newConstructor
                newConstructor
            }
            val instance: Any? = localConstructor.newInstance(
                small,
                medium,
                large,
                index,
                null
            )
            result = instance as ExpressSourceIconModel
        } else {
            result = ExpressSourceIconModel(small, medium, large)
        }
        return result
    }
    override fun toString(): String {
        return "GeneratedJsonAdapter(ExpressSourceIconModel)"
    }
}
