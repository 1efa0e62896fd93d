/*
 * Converts TypeElevenInfo to and from a JSON object with Moshi. fromJson matches each name against
 * a fixed option list and reads matched values through one shared nullable string adapter. It also
 * clears one bit of a mask for each field it sees. The mask then chooses between the plain
 * constructor and a cached reflective defaults constructor. toJson writes all five properties in a
 * fixed order.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes

import java.lang.reflect.Constructor

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader

class TypeElevenInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TypeElevenInfo>() {
    /**
     * selectName returns a name's index in this list, so this order must match the when branches 0
     * to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cornerMarkSmallLoc", "cornerMarkSmallSize", "cornerMarkSmallUrl",
            "iconSize", "iconUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "cornerMarkSmallLoc")

    /**
     * Looked up on the first object with a missing key and reused afterwards; volatile so other
     * threads see the cached constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TypeElevenInfo>? = null

    override fun fromJson(reader: JsonReader): TypeElevenInfo? {
        var cornerMarkSmallLoc: String? = null
        var cornerMarkSmallSize: String? = null
        var cornerMarkSmallUrl: String? = null
        var iconSize: String? = null
        var iconUrl: String? = null
        reader.beginObject()
        // All bits start set and each field read clears its own bit, so a bit still set means that
        // key was absent. A key given as explicit JSON null still counts as present, and a
        // repeated key overwrites the earlier value.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside the option list are dropped together with their values, so
                    // unknown keys do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cornerMarkSmallLoc = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    cornerMarkSmallSize = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    cornerMarkSmallUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    iconSize = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // Only the low five bits change, so 0xffffffe0 means all five keys were seen and no
        // default is needed.
        if (mask == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return TypeElevenInfo(
                    cornerMarkSmallLoc,
                    cornerMarkSmallSize,
                    cornerMarkSmallUrl,
                    iconSize,
                    iconUrl
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructorRef =
                this.constructorRef ?:
                        (TypeElevenInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it})
            // The mask tells the defaults constructor which arguments to replace. For example, an
            // object with only iconUrl gives mask 0xffffffef, so the first four arguments take
            // their null default. The trailing null fills the marker parameter.
            return localConstructorRef.newInstance(cornerMarkSmallLoc
                    , cornerMarkSmallSize, cornerMarkSmallUrl, iconSize, iconUrl, mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TypeElevenInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cornerMarkSmallLoc")
        // Null properties still pass through the adapter, and the writer's serializeNulls setting
        // decides whether the name and null are emitted.
        nullableStringAdapter.toJson(writer, value.cornerMarkSmallLoc)
        writer.name("cornerMarkSmallSize")
        nullableStringAdapter.toJson(writer, value.cornerMarkSmallSize)
        writer.name("cornerMarkSmallUrl")
        nullableStringAdapter.toJson(writer, value.cornerMarkSmallUrl)
        writer.name("iconSize")
        nullableStringAdapter.toJson(writer, value.iconSize)
        writer.name("iconUrl")
        nullableStringAdapter.toJson(writer, value.iconUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TypeElevenInfo)"
    }
}
