package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes

import java.lang.reflect.Constructor

import unnamed.cu3
import unnamed.eu2
import unnamed.h61
import unnamed.ht2
import unnamed.t86
import unnamed.ut2

class TypeElevenInfoJsonAdapter(moshi: cu3) : ht2<TypeElevenInfo>() {
    private val options: ut2.a = ut2.a.a("cornerMarkSmallLoc", "cornerMarkSmallSize", "cornerMarkSmallUrl",
            "iconSize", "iconUrl")

    private val nullableStringAdapter: ht2<String?> = moshi.c(String::class.java, h61.a,
            "cornerMarkSmallLoc")

    @Volatile
    private var constructorRef: Constructor<TypeElevenInfo>? = null

    override fun fromJson(reader: ut2): TypeElevenInfo? {
        var cornerMarkSmallLoc: String? = null
        var cornerMarkSmallSize: String? = null
        var cornerMarkSmallUrl: String? = null
        var iconSize: String? = null
        var iconUrl: String? = null
        reader.b()
        // Starts with all bits set; each key read clears its own bit, so a set bit means that
        // parameter takes its default.
        var mask = -1
        while (reader.f()) {
            // Index -1 covers any key not in options; its value is not kept.
            when (reader.I(options)) {
                -1 -> {
                    reader.L()
                    reader.T()
                }
                0 -> {
                    cornerMarkSmallLoc = nullableStringAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the JSON value is null, so an explicit null
                    // counts as present. A repeated key keeps its last value.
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
        reader.d()
        // 0xffffffe0 means bits 0 to 4 are all cleared, i.e. all five keys were seen. If only
        // iconUrl arrives, mask is 0xffffffef and the other four take their defaults.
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
                        (TypeElevenInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, t86.c).also {
                    // Two threads may both look this up and store it; either constructor works.
                    this.constructorRef = it})
            // Argument order follows the data class parameter order, then the mask, then null for
            // the final parameter.
            return localConstructorRef.newInstance(cornerMarkSmallLoc
                    , cornerMarkSmallSize, cornerMarkSmallUrl, iconSize, iconUrl, mask,
                    null)
        }
    }

    override fun toJson(writer: eu2, value: TypeElevenInfo?) {
        // A null value always throws here rather than writing anything.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.g("cornerMarkSmallLoc")
        nullableStringAdapter.toJson(writer, value.cornerMarkSmallLoc)
        writer.g("cornerMarkSmallSize")
        nullableStringAdapter.toJson(writer, value.cornerMarkSmallSize)
        writer.g("cornerMarkSmallUrl")
        nullableStringAdapter.toJson(writer, value.cornerMarkSmallUrl)
        writer.g("iconSize")
        nullableStringAdapter.toJson(writer, value.iconSize)
        writer.g("iconUrl")
        nullableStringAdapter.toJson(writer, value.iconUrl)
        writer.e()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TypeElevenInfo)"
    }
}
