package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

import java.lang.reflect.Constructor

import unnamed.dn2
import unnamed.fm2
import unnamed.g36
import unnamed.l06
import unnamed.l21
import unnamed.rm3
import unnamed.tm2

/**
 * The single-key version of the LinkInfoJson adapter pattern. Each list element is decoded through
 * the LinkInfoJson adapter.
 */
public class LinkListJsonJsonAdapter(moshi: rm3) : fm2<LinkListJson>() {
    private val options: tm2.a = tm2.a.a("linkList")

    private val nullableListOfLinkInfoJsonAdapter: fm2<List<LinkInfoJson>?> =
            moshi.c(l06.e(List::class.java, LinkInfoJson::class.java), l21.a, "linkList")

    @Volatile
    private var constructorRef: Constructor<LinkListJson>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LinkListJson)"

    override fun fromJson(reader: tm2): LinkListJson {
        reader.b()

        var linkList: List<LinkInfoJson>? = null
        // Bit 0 is cleared only when "linkList" is read. Unknown keys leave it set.
        var mask0 = -1
        while (reader.i()) {
            when (reader.I(options)) {
                -1 -> {
                    reader.Q()
                    reader.S()
                }
                0 -> {
                    linkList = nullableListOfLinkInfoJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.e()
        // 0xfffffffe means the key was present, so the plain constructor is used. Otherwise the
        // cached reflective constructor gets mask0, and linkList falls back to its null default.
        return if (mask0 == 0xfffffffe.toInt()) {
            LinkListJson(
                    linkList = linkList,
            )
        } else {
            val localConstructor = this.constructorRef
        @Suppress("UNCHECKED_CAST")
            (localConstructor ?: LinkListJson::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    g36.c
            ).also { this.constructorRef = it }).newInstance(
                    linkList,
                    mask0,
                    null,
            )
        }
    }

    override fun toJson(writer: dn2, value_: LinkListJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.k("linkList")
        nullableListOfLinkInfoJsonAdapter.toJson(writer, value_.linkList)
        writer.i()
    }
}
