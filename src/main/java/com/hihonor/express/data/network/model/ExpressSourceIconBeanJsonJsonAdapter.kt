/*
 * Reads and writes ExpressSourceIconBeanJson as a JSON object with four optional string keys: url,
 * widthPixels, heightPixels and integritySign. fromJson notes in a bitmask which keys appeared. If
 * all four did, it calls the plain constructor; otherwise it passes the mask to the Kotlin
 * defaults constructor, which is looked up by reflection the first time it is needed and kept in
 * constructorRef. toJson names the same four keys in that order.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExpressSourceIconBeanJsonJsonAdapter(moshi: Moshi) : JsonAdapter < ExpressSourceIconBeanJson > () {

    private val options: JsonReader.Options =
        JsonReader.Options.of("url", "widthPixels", "heightPixels", "integritySign")
    /**
     * One nullable String adapter is shared by all four fields, since each field is a String?.
     */
    private val nullableStringAdapter: JsonAdapter < String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor < ExpressSourceIconBeanJson > ? = null

    override fun fromJson(reader: JsonReader): ExpressSourceIconBeanJson {
        var url: String? = null
        var widthPixels: String? = null
        var heightPixels: String? = null
        var integritySign: String? = null
        // Bit i is cleared when the key at index i of options is read: url is bit 0, widthPixels
        // bit 1, heightPixels bit 2 and integritySign bit 3. Unknown keys leave the mask
        // unchanged.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url =
                        nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    widthPixels =
                        nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    heightPixels =
                        nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    integritySign =
                        nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF0 means all four low bits were cleared. For example, an object with only url
        // and heightPixels leaves bits 1 and 3 set, giving the mask 0xFFFFFFFA, so the defaults
        // constructor fills widthPixels and integritySign with their defaults.
        if (mask0 == 0xFFFFFFF0.toInt()) {
            return ExpressSourceIconBeanJson(
                url = url,
                widthPixels = widthPixels,
                heightPixels = heightPixels,
                integritySign = integritySign)
        } else {
            val localConstructor: Constructor < ExpressSourceIconBeanJson > ? =
                this.constructorRef
            val constructor =
                localConstructor
                ?: ExpressSourceIconBeanJson::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // The trailing null is the marker argument that the defaults constructor requires.
            return constructor.newInstance(url, widthPixels, heightPixels, integritySign,
                mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExpressSourceIconBeanJson?) {
        // A null value throws instead of writing JSON null; callers that need to write nulls must
        // wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("widthPixels")
        nullableStringAdapter.toJson(writer, value_.widthPixels)
        writer.name("heightPixels")
        nullableStringAdapter.toJson(writer, value_.heightPixels)
        writer.name("integritySign")
        nullableStringAdapter.toJson(writer, value_.integritySign)
        writer.endObject()
    }

    override fun toString(): String = buildString { append("GeneratedJsonAdapter(").append("ExpressSourceIconBeanJson").append(')') }
}
