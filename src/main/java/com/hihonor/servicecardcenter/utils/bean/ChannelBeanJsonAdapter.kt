/*
 * Converts ChannelBean to and from a JSON object with a single "channel" key, and hands the value
 * itself to a nullable String adapter obtained from Moshi. Reading records which fields were seen
 * in a bit mask, and writing needs a non-null bean.
 */
package com.hihonor.servicecardcenter.utils.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class ChannelBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ChannelBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("channel")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "channel")

    @Volatile
    private var constructorRef: Constructor<ChannelBean>? = null

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ChannelBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channel")
        this.stringAdapter.toJson(writer, value.channel)
        writer.endObject()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ChannelBean? {
        var channel: String? = null

        // Starts with all bits set, and each field that is read clears its bit, so after "channel"
        // is read the mask is -2 (binary …11110).
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    channel = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x01.inv()
                }

                -1 -> {
                    // Names that are not in options make selectName return -1, and they are
                    // skipped together with their values, so extra keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 所有字段都已读取时直接调用主构造函数
        if (mask == -2) {
            return ChannelBean(channel)
        }

        // The mask is still -1 because "channel" was absent, so the Kotlin defaults constructor,
        // which takes the mask and a marker, lets the declared default fill the field. It is
        // looked up once by reflection and cached in the volatile field.
        val localConstructor = this.constructorRef
            ?: ChannelBean::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }

        return localConstructor.newInstance(
            channel,
            mask,
            /* marker = */ null,
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChannelBean)"
}
