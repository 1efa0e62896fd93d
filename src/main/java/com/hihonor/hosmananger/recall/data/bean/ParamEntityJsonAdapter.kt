/*
 * Reads and writes ParamEntity as a JSON object with spaceInfo, switches and mediaExtParam. While
 * reading, fromJson records in a bit mask which of the two defaulted fields appeared. If both
 * appeared, it calls the constructor directly. Otherwise it calls ParamEntity's defaults
 * constructor through reflection and passes the mask, so Kotlin fills in the declared defaults for
 * the missing fields. The reflected constructor is cached in constructorRef after the first
 * lookup. spaceInfo has no default and stays null when absent.
 */
package com.hihonor.hosmananger.recall.data.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader

class ParamEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ParamEntity>() {
    val options: JsonReader.Options =
        JsonReader.Options.of("spaceInfo", "switches", "mediaExtParam")

    val listOfSpaceEntityAdapter: JsonAdapter<List<SpaceEntity>> =
        moshi.adapter(Types.newParameterizedType(
            MutableList::class.java,
            SpaceEntity::class.java),emptySet(), "spaceInfo")

    val listOfSwitchInfoAdapter: JsonAdapter<List<SwitchInfo>> =
        moshi.adapter(Types.newParameterizedType(
            MutableList::class.java,
            SwitchInfo::class.java),emptySet(), "switches")

    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "mediaExtParam")
    @Volatile
    var constructorRef: Constructor<ParamEntity>? = null

    override fun fromJson(reader: JsonReader): ParamEntity {
        var spaceInfo: List<SpaceEntity>? = null
        var switches: List<SwitchInfo>? = null
        var mediaExtParam: String? = null
        // A set bit means "use the default" for that constructor parameter. Bit 1 is switches and
        // bit 2 is mediaExtParam. Bit 0, for spaceInfo, is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> spaceInfo = listOfSpaceEntityAdapter.fromJson(reader)
                1 -> {
                    switches = listOfSwitchInfoAdapter.fromJson(reader)
                    // Clears bit 1: -1 and 0xfffffffd gives 0xfffffffd. This marks switches as
                    // present even when its JSON value was null.
                    mask0 = mask0 and 0xfffffffdL.toInt()
                }

                2 -> {
                    mediaExtParam = stringAdapter.fromJson(reader)
                    // Clears bit 2. Once both fields have been seen, the mask is 0xfffffff9.
                    mask0 = mask0 and 0xfffffffbL.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: JSON holding only spaceInfo leaves mask0 at -1, so the reflective path runs and
        // switches and mediaExtParam take their defaults. With all three fields present, the mask
        // equals 0xfffffff9 and the direct call is used.
        return if (mask0 == 0xfffffff9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ParamEntity(
                spaceInfo = spaceInfo,
                switches = switches,
                mediaExtParam = mediaExtParam
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ParamEntity> = this.constructorRef ?:
                ParamEntity::class.java.getDeclaredConstructor(MutableList::class.java,
                    MutableList::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Stores the looked-up constructor so later calls skip getDeclaredConstructor.
                    this.constructorRef = it
                }
            // Arguments follow the parameter order, then the mask, then null for the marker
            // parameter. For any parameter whose mask bit is still set, the passed value is
            // ignored and its default is used.
            localConstructor.newInstance(
                spaceInfo,
                switches,
                mediaExtParam,
                mask0, null
            )
        }
    }

    /**
     * Writes all three names in declaration order. A null ParamEntity is rejected with
     * NullPointerException.
     */
    override fun toJson(writer: JsonWriter, value: ParamEntity?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("spaceInfo")
        listOfSpaceEntityAdapter.toJson(writer, value.spaceInfo)
        writer.name("switches")
        listOfSwitchInfoAdapter.toJson(writer, value.switches)
        writer.name("mediaExtParam")
        stringAdapter.toJson(writer, value.mediaExtParam)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ParamEntity").append(')')
    }
}
