/*
 * Converts ChannelBean to and from JSON and tracks whether the channel key was seen, so an absent
 * key can fall back to the constructor's default.
 */
package com.hihonor.servicecardcenter.feature.subject.data.bean

import java.lang.reflect.Constructor
import java.util.Objects

import kotlin.jvm.internal.DefaultConstructorMarker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChannelBeanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChannelBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("channel")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "channel")

    @Volatile
    private var constructorRef: Constructor<ChannelBean>? = null

    override fun fromJson(reader: JsonReader): ChannelBean {
        var channel: String? = null
        // Starts with every bit set; reading channel clears bit 0, so a bit still set marks a
        // parameter whose default must apply.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    channel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This holds only when channel was present: {"channel":"a"} yields ChannelBean("a")
        // directly, while {} keeps mask0 at -1 and falls through.
        if (mask0 == 0xfffffffe.toInt()) {
            return ChannelBean(channel)
        }

        // Fall back to the synthetic defaults constructor when the field was absent
        var ctor = this.constructorRef
        if (ctor == null) {
            ctor = ChannelBean::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
            this.constructorRef = ctor
        }

        // Bit 0, still set, tells the defaults constructor to use channel's declared default; the
        // trailing null fills the marker parameter.
        return ctor.newInstance(channel, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ChannelBean?) {
        val value = Objects.requireNonNull<ChannelBean>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("channel")
        nullableStringAdapter.toJson(writer, value.channel)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChannelBean)"
}
