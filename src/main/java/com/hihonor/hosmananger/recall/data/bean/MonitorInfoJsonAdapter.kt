/*
 * Converts MonitorInfo to and from JSON while keeping its Kotlin default arguments. fromJson
 * records in a bit mask which defaultable keys were present. When both were present, it calls the
 * primary constructor. Otherwise it looks up Kotlin's synthetic defaults constructor by reflection
 * once, caches it in constructorRef and passes the mask, so absent parameters take their declared
 * defaults.
 */
package com.hihonor.hosmananger.recall.data.bean

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MonitorInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MonitorInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("trackList", "adCommonTracks",
        "jsEngineEvents")

    private val trackListAdapter: JsonAdapter<MutableList<Track>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, Track::class.java),
        emptySet(), "trackList")

    /**
     * Shared by adCommonTracks and jsEngineEvents, which are both lists of strings.
     */
    private val stringListAdapter: JsonAdapter<MutableList<String>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, String::class.java),
        emptySet(), "adCommonTracks")

    /**
     * Read and written without locking. Two threads may both look up the constructor, and each
     * stores an equivalent Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MonitorInfo>? = null

    override fun toJson(writer: JsonWriter, value: MonitorInfo?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trackList")
        trackListAdapter.toJson(writer, value.trackList)
        writer.name("adCommonTracks")
        stringListAdapter.toJson(writer, value.adCommonTracks)
        writer.name("jsEngineEvents")
        stringListAdapter.toJson(writer, value.jsEngineEvents)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): MonitorInfo {
        // Bits of fields that were read are cleared; set bits select the constructor defaults
        var mask = 0xFFFFFFFF.toInt()
        var trackList: MutableList<Track>? = null
        var adCommonTracks: MutableList<String>? = null
        var jsEngineEvents: MutableList<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // trackList has no default value, so reading it clears no bit.
                0 -> {
                    trackList = trackListAdapter.fromJson(reader)
                }
                1 -> {
                    adCommonTracks = stringListAdapter.fromJson(reader)
                    // Clears bit 1, the position of adCommonTracks as the second parameter.
                    // 0xFFFFFFFD is all ones except that bit.
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    jsEngineEvents = stringListAdapter.fromJson(reader)
                    // Clears bit 2 for jsEngineEvents, the third parameter.
                    mask = mask and 0xFFFFFFFB.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF9 is the all-ones mask with bits 1 and 2 cleared, meaning both defaultable keys
        // were seen, even if their values were JSON null. For example, input with only trackList
        // leaves the mask at 0xFFFFFFFF and takes the reflective branch.
        return if (mask == (0xFFFFFFFF.toInt() and 0xFFFFFFF9.toInt())) {
            MonitorInfo(
                trackList,
                adCommonTracks,
                jsEngineEvents
            )
        } else {
            // The synthetic constructor takes the three lists, the int mask and a marker
            // parameter. Bit 0 stays set, but trackList has no default, so its value is passed
            // through unchanged.
            val constructor = constructorRef ?: MonitorInfo::class.java.getDeclaredConstructor(
                MutableList::class.java,
                MutableList::class.java,
                MutableList::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The trailing null fills the marker parameter.
            constructor.newInstance(trackList, adCommonTracks, jsEngineEvents, mask, null)
        }
    }

    override fun toString(): String {
        // Capacity 33 is 21 + 11 + 1 characters, for the prefix, MonitorInfo and the parenthesis.
        return buildString(33) { append("GeneratedJsonAdapter(").append("MonitorInfo").append(')') }
    }
}
