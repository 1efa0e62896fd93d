/*
 * Converts between JSON objects and PermanentMenus values for Moshi. fromJson matches keys against
 * a five-entry options table, decodes them all with one shared string adapter and tracks in a
 * bitmask which properties appeared. If all five appeared, the plain constructor builds the
 * result; otherwise the Kotlin defaults constructor, looked up by reflection once and cached,
 * fills the rest. toJson writes the five keys back in table order.
 */
package com.hihonor.servicecardcenter.feature.servicecard.domain.model.hiboardmodel

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class PermanentMenusJsonAdapter(moshi: Moshi) : JsonAdapter<PermanentMenus>() {
    /**
     * Option index i doubles as mask bit i, so the order here must match the when branches and the
     * bit shifts.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("itemName", "link", "itemIconUrl",
            "linkType", "menuType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "itemName")

    @Volatile
    private var constructorRef: Constructor<PermanentMenus>? = null

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("PermanentMenus").append(')') }

    override fun fromJson(reader: JsonReader): PermanentMenus {
        reader.beginObject()
        // A cleared bit marks a property that was read from the JSON
        var mask = -1
        var itemName: String? = null
        var link: String? = null
        var itemIconUrl: String? = null
        var linkType: String? = null
        var menuType: String? = null
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                // Unlike Permanent, every property here is optional, so bit 0 is cleared too. A
                // JSON null stores null but still counts as present.
                0 -> {
                    itemName = this.stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    link = this.stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    itemIconUrl = this.stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    linkType = this.stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    menuType = this.stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                -1 -> {
                    // selectName leaves an unknown name unread, so both it and its value are
                    // skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was present: no defaults are needed
        if (mask == 0xffffffe0.toInt()) {
        // 0xffffffe0 is -1 with bits 0 to 4 cleared, reached only when all five keys appeared at
        // least once.
        return PermanentMenus(itemName, link, itemIconUrl, linkType, menuType)
        }
        // Otherwise the defaults constructor fills in the properties whose bits are still set
        val localConstructor: Constructor<PermanentMenus> = this.constructorRef ?: PermanentMenus::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // For example, if only itemName and link are present, mask is 0xFFFFFFFC. Bits 2 to 4 then
        // make the constructor use the declared default, null, for itemIconUrl, linkType and
        // menuType. The trailing null fills the marker parameter.
        return localConstructor.newInstance(itemName, link, itemIconUrl, linkType, menuType, mask, null)
    }

    /**
     * A null value is rejected rather than written. Each property goes through stringAdapter, so a
     * null property follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: PermanentMenus?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("itemName")
        this.stringAdapter.toJson(writer, value.itemName)
        writer.name("link")
        this.stringAdapter.toJson(writer, value.link)
        writer.name("itemIconUrl")
        this.stringAdapter.toJson(writer, value.itemIconUrl)
        writer.name("linkType")
        this.stringAdapter.toJson(writer, value.linkType)
        writer.name("menuType")
        this.stringAdapter.toJson(writer, value.menuType)
        writer.endObject()
    }
}
