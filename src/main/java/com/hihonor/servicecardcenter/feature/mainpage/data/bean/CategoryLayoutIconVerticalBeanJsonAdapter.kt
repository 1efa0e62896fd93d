/*
 * Converts between JSON objects and CategoryLayoutIconVerticalBean, which has one nullable slogan
 * property. fromJson notes in a bit mask whether the slogan key appeared. It builds the bean
 * directly when the key was present and otherwise goes through a cached reflective defaults
 * constructor. toJson writes the slogan key alone.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class CategoryLayoutIconVerticalBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryLayoutIconVerticalBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("slogan")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "slogan")

    @Volatile
    private var constructorRef: Constructor<CategoryLayoutIconVerticalBean>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CategoryLayoutIconVerticalBean)"

    override fun fromJson(reader: JsonReader): CategoryLayoutIconVerticalBean {
        var slogan: String? = null
        // Bit 1 stays set only when no slogan key is read, which tells the defaults constructor to
        // use slogan's default of null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    slogan = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        // -2 means slogan was present, even as JSON null; an object without it, such as {}, leaves
        // the mask at -1 and takes the reflective path below.
        if (mask == -2) {
            return CategoryLayoutIconVerticalBean(slogan)
        }

        var localConstructorRef = this.constructorRef
        if (localConstructorRef == null) {
            // The parameter list adds the Int mask and Moshi's marker type after slogan; the
            // lookup happens once and is reused through constructorRef.
            localConstructorRef =
                CategoryLayoutIconVerticalBean::class.java.getDeclaredConstructor(String::class.java, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructorRef
        }

        return localConstructorRef.newInstance(slogan, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: CategoryLayoutIconVerticalBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slogan")
        this.nullableStringAdapter.toJson(writer, value.slogan)
        writer.endObject()
    }
}
