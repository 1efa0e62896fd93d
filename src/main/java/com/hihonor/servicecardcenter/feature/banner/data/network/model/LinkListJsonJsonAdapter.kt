package com.hihonor.servicecardcenter.feature.banner.data.network.model

import java.lang.reflect.Constructor
import unnamed.DefaultMarkerHolder
import unnamed.JsonAdapter
import unnamed.JsonReader3
import unnamed.JsonWriter2
import unnamed.Moshi
import unnamed.TypeUtils2

/**
 * Builds and writes LinkListJson. Names in options map to the when indices in fromJson by
 * position.
 */
class LinkListJsonJsonAdapter(moshi: Moshi) : JsonAdapter<LinkListJson>() {
    private val options: JsonReader3.Options = JsonReader3.Options.a("linkList")

    private val nullableListOfLinkInfoJsonAdapter: JsonAdapter<List<LinkInfoJson>?> =
            moshi.c(TypeUtils2.e(MutableList::class.java, LinkInfoJson::class.java),
            emptySet(), "linkList")

    /**
     * Cached after the first lookup. Concurrent first calls may look it up more than once.
     */
    @Volatile
    private var constructorRef: Constructor<LinkListJson>? = null
    override fun toString(): String = "GeneratedJsonAdapter(LinkListJson)"

    override fun fromJson(reader: JsonReader3): LinkListJson {
        reader.b()
        var linkList0: List<LinkInfoJson>? = null
        // Bit 0 is cleared once the linkList key is read, even if its value is null.
        var mask0 = -1
        while (reader.p()) {
            when (reader.R(options)) {
                0 -> {
                    linkList0 = nullableListOfLinkInfoJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    reader.U()
                    reader.V()
                }
            }
        }
        reader.k()
        // 0xfffffffe means linkList was present, so the declared default is not needed.
        if (mask0 == 0xfffffffe.toInt()) {
            return LinkListJson(
                linkList0,
            )
        } else {
            // The Kotlin List parameter erases to the same Java class as MutableList. The int is
            // the mask that tells the constructor to apply the default when bit 0 is set.
            val localConstructor = this.constructorRef ?: LinkListJson::class.java.getDeclaredConstructor(
                MutableList::class.java,
                Int::class.javaPrimitiveType,
                DefaultMarkerHolder.c).also {__refl->this.constructorRef = __refl }
            return localConstructor.newInstance(
                linkList0,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    override fun toJson(writer: JsonWriter2, value: LinkListJson?) {
        // A null LinkListJson throws instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.s("linkList")
        nullableListOfLinkInfoJsonAdapter.toJson(writer, value.linkList)
        writer.p()
    }
}
