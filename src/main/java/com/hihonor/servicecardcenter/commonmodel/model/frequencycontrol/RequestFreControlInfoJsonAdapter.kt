/*
 * Converts RequestFreControlInfo to and from a JSON object holding one list, freqCtrFilterParam.
 * The key may be absent, in which case the data class default of an empty list applies, but an
 * explicit null is rejected. A one-bit mask records whether the key was read. If it was, the
 * primary constructor is called; otherwise a cached reflective default-arguments constructor
 * builds the object.
 */
package com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RequestFreControlInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RequestFreControlInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("freqCtrFilterParam")

    private val listOfFreqCtrFilterParamAdapter: JsonAdapter<List<FreqCtrFilterParam>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            FreqCtrFilterParam::class.java), emptySet(), "freqCtrFilterParam")

    @Volatile
    private var constructorRef: Constructor<RequestFreControlInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RequestFreControlInfo)"

    override fun fromJson(reader: JsonReader): RequestFreControlInfo {
        var result0: List<FreqCtrFilterParam>? = null
        // Starts as all ones; bit 0 is cleared once the list has been read.
        var mask0 = -1
        with(reader) {
            beginObject()
            while (hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                      skipName()
                      skipValue()
                    }
                    0 -> {
                      // Fails immediately on an explicit null, since the property type does not
                      // allow null.
                      result0 = listOfFreqCtrFilterParamAdapter.fromJson(reader)
                                  ?: throw Util.unexpectedNull("freqCtrFilterParam", "freqCtrFilterParam", reader)
                      mask0 = mask0 and 0x00000001.inv()
                    }
                }
            }
            endObject()
        }
        // -2 means bit 0 was cleared, which happens only after a non-null list was stored, so the
        // cast below holds; an absent key leaves the mask at -1.
        if (mask0 == -2) {
            return RequestFreControlInfo(result0 as List<FreqCtrFilterParam>)
        } else {
          val constructor: Constructor<RequestFreControlInfo> = this.constructorRef
          ?: RequestFreControlInfo::class.java.getDeclaredConstructor(List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
          // Mask -1 tells the synthetic constructor to substitute the default for the list, so the
          // null in result0 is not used.
          return constructor.newInstance(result0, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: RequestFreControlInfo?) {
        if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject();
            name("freqCtrFilterParam")
            listOfFreqCtrFilterParamAdapter.toJson(this, value.freqCtrFilterParam);
            endObject()
        }
    }
}
