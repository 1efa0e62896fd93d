/*
 * Converts ClassifyInfo to and from JSON. While reading, a bitmask records whether classifyCode
 * was present, so an absent key falls back to the default declared in the data class. The
 * reflective constructor that applies that default is looked up on first use and then cached.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClassifyInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClassifyInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("classifyCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
		      emptySet(), "classifyCode")

    /**
     * Volatile so that a constructor stored by one thread is seen by the others; two threads may
     * still each look it up before either stores it.
     */
    @Volatile
    private var constructorRef: Constructor<ClassifyInfo>? = null

    override fun fromJson(reader: JsonReader): ClassifyInfo {
        var classifyCode: String? = null
        // Every bit starts set, and bit 0 is cleared once classifyCode is read. A present key
        // therefore gives 0xfffffffe, and an absent one leaves -1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    classifyCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All fields were present: use the primary constructor directly
        if (mask0 == 0xfffffffe.toInt())
return ClassifyInfo(
            classifyCode = classifyCode,
        )
        val localConstructor: Constructor<ClassifyInfo>? = constructorRef
        // The Kotlin defaults constructor takes the values, the mask and a marker. A set bit makes
        // it use that parameter's default, so with mask -1 classifyCode becomes null.
        return (localConstructor
                    ?: ClassifyInfo::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
			 Util.DEFAULT_CONSTRUCTOR_MARKER)
                      .also {
                            constructorRef = it
                        })
                .newInstance(
                    classifyCode,
                    mask0,
                    null
                )
    }

    override fun toJson(writer: JsonWriter, value_: ClassifyInfo?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("classifyCode")
        nullableStringAdapter.toJson(writer, value_.classifyCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClassifyInfo)"
  }
