/*
 * Reads and writes DialogConfigJson with Moshi for its single popInfo key, handing the list itself
 * to a PopInfo list adapter. fromJson records in a bit mask whether popInfo appeared. It then
 * picks either the plain constructor or a reflected constructor that fills in defaults.
 */
package com.hihonor.servicecardcenter.appconfig.domain.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util

class DialogConfigJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DialogConfigJson>() {
    /**
     * selectName returns 0 for popInfo and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("popInfo")

    private val nullableListOfPopInfoAdapter: JsonAdapter<List<PopInfo>?> =
        moshi.adapter(newParameterizedType(List::class.java, PopInfo::class.java),
            emptySet(), "popInfo")

    @Volatile
    private var constructorRef: Constructor<DialogConfigJson>? = null

    override fun fromJson(reader: JsonReader): DialogConfigJson {
        var popInfo: List<PopInfo>? = null
        // All bits set means no parameter has been seen yet; bit 0 tracks popInfo.
        var localMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    popInfo = nullableListOfPopInfoAdapter.fromJson(reader)
                    // clear bit 0: popInfo was present in the JSON
                    localMask = localMask and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields do not make
                    // parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, meaning popInfo was present, even as an explicit null. For
        // input {} the mask stays -1 and the defaults constructor runs.
        if (localMask == -2) {
            return DialogConfigJson(
                popInfo = popInfo
            )
        } else {
            // After the first lookup the constructor is kept in constructorRef. Its parameters are
            // the value, the mask and the marker.
            val localConstructor = this.constructorRef ?:
            DialogConfigJson::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                popInfo,
                localMask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DialogConfigJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("popInfo")
        nullableListOfPopInfoAdapter.toJson(writer, value.popInfo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DialogConfigJson)"
}
