package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

import java.lang.reflect.Constructor

import unnamed.dn2
import unnamed.fm2
import unnamed.g36
import unnamed.l21
import unnamed.rm3
import unnamed.tm2

/**
 * Reads and writes the five keys of LinkInfoJson. Every field is nullable, so a key that is
 * missing or null never causes an error.
 */
public class LinkInfoJsonJsonAdapter(moshi: rm3) : fm2<LinkInfoJson>() {
    private val options: tm2.a =
            tm2.a.a("h5Param", "nativeParam", "quickAppParam", "sdkParam", "linkType")

    private val nullableH5ParamJsonAdapter: fm2<H5ParamJson?> =
            moshi.c(H5ParamJson::class.java, l21.a, "h5Param")

    private val nullableNativeParamJsonAdapter: fm2<NativeParamJson?> =
            moshi.c(NativeParamJson::class.java, l21.a, "nativeParam")

    private val nullableQuickAppParamJsonAdapter: fm2<QuickAppParamJson?> =
            moshi.c(QuickAppParamJson::class.java, l21.a, "quickAppParam")

    private val nullableSdkParamJsonAdapter: fm2<SdkParamJson?> =
            moshi.c(SdkParamJson::class.java, l21.a, "sdkParam")

    private val nullableIntAdapter: fm2<Int?> = moshi.c(Int::class.javaObjectType, l21.a, "linkType")

    @Volatile
    private var constructorRef: Constructor<LinkInfoJson>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LinkInfoJson)"

    override fun fromJson(reader: tm2): LinkInfoJson {
        reader.b()

        var h5Param: H5ParamJson? = null
        var nativeParam: NativeParamJson? = null
        var quickAppParam: QuickAppParamJson? = null
        var sdkParam: SdkParamJson? = null
        var linkType: Int? = null
        // Starts with all bits set. Reading the key at index n in options clears bit 1 shl n, so
        // the low five bits record which keys appeared.
        var mask0 = -1
        while (reader.i()) {
            when (reader.I(options)) {
                -1 -> {
                    // No field is assigned on this branch, so mask0 is unchanged.
                    reader.Q()
                    reader.S()
                }
                0 -> {
                    // A repeated key overwrites the earlier value. An explicit JSON null still
                    // clears the bit, so the field gets null rather than its default.
                    h5Param = nullableH5ParamJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    nativeParam = nullableNativeParamJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    quickAppParam = nullableQuickAppParamJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    sdkParam = nullableSdkParamJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    linkType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
            }
        }
        reader.e()
        // 0xffffffe0 means all five bits were cleared, so every key was present. If only h5Param
        // and linkType appear, mask0 is 0xffffffee and the reflective path is taken.
        return if (mask0 == 0xffffffe0.toInt()) {
            LinkInfoJson(
                    h5Param = h5Param,
                    nativeParam = nativeParam,
                    quickAppParam = quickAppParam,
                    sdkParam = sdkParam,
                    linkType = linkType,
            )
        } else {
            // The reflective constructor takes the mask as well, so fields whose bit is still set
            // keep their declared defaults. The lookup is cached in a volatile field. Two threads
            // racing here only repeat the same lookup.
            val localConstructor = this.constructorRef
        @Suppress("UNCHECKED_CAST")
            (localConstructor ?: LinkInfoJson::class.java.getDeclaredConstructor(
                    H5ParamJson::class.java,
                    NativeParamJson::class.java,
                    QuickAppParamJson::class.java,
                    SdkParamJson::class.java,
                    Integer::class.java,
                    Int::class.javaPrimitiveType,
                    g36.c
            ).also { this.constructorRef = it }).newInstance(
                    h5Param,
                    nativeParam,
                    quickAppParam,
                    sdkParam,
                    linkType,
                    mask0,
                    null,
            )
        }
    }

    override fun toJson(writer: dn2, value_: LinkInfoJson?) {
        // A null value itself is rejected, but null fields are written through their nullable
        // adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        // Every key is written every time, in the same order as options.
        writer.k("h5Param")
        nullableH5ParamJsonAdapter.toJson(writer, value_.h5Param)

        writer.k("nativeParam")
        nullableNativeParamJsonAdapter.toJson(writer, value_.nativeParam)

        writer.k("quickAppParam")
        nullableQuickAppParamJsonAdapter.toJson(writer, value_.quickAppParam)

        writer.k("sdkParam")
        nullableSdkParamJsonAdapter.toJson(writer, value_.sdkParam)

        writer.k("linkType")
        nullableIntAdapter.toJson(writer, value_.linkType)

        writer.i()
    }
}
