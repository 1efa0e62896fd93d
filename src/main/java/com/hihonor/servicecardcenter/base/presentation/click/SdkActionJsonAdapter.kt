package com.hihonor.servicecardcenter.base.presentation.click

import java.lang.reflect.Constructor
import unnamed.c24
import unnamed.h24
import unnamed.k24
import unnamed.p24
import unnamed.w54
import unnamed.x14

/**
 * GeneratedJsonAdapter for [SdkAction].
 */
class SdkActionJsonAdapter(moshi: k24) : x14<SdkAction>() {
    /**
     * The option names' order fixes the branch numbers below: "id" is 0 and "type" is 3.
     */
    private val options: c24.a = c24.a.a("id", "appId", "path", "type")
    private val nullableStringAdapter: x14<String?> =
        moshi.d(String::class.java, w54.a, "id")
    private val intAdapter: x14<Int> = moshi.d(Int::class.java, w54.a, "type")

    /**
     * Caches the reflective constructor so the lookup runs at most once per thread race; a race
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SdkAction>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SdkAction)"

    override fun fromJson(reader: c24): SdkAction {
        reader.c()
        var id: String? = null
        var appId: String? = null
        var path: String? = null
        var type: Int = 0
        // Each field read clears its own bit, so set bits mark the fields the JSON left out.
        var mask = -1
        while (reader.k()) {
            when (reader.G(options)) {
                -1 -> {
                    reader.I()
                    reader.L()
                }

                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    appId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    path = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    // A null "type" is an error; only an absent "type" falls back to the default.
                    type = intAdapter.fromJson(reader) ?: throw p24.n("type", "type", reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.e()
        // -16 means bits 0 to 3 are all cleared, so every field was present. With only "id" and
        // "type", mask is -1 & ~1 & ~8 = -10.
        if (mask == -16) {
            return SdkAction(
                id = id,
                appId = appId,
                path = path,
                type = type,
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Must match the declared constructor exactly, including the trailing mask int and
                // last marker, or getDeclaredConstructor throws NoSuchMethodException.
                val parameterTypes = arrayOf<Class<*>>(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    p24.c,
                )
                localConstructor = SdkAction::class.java.getDeclaredConstructor(*parameterTypes)
                constructorRef = localConstructor
            }
            return localConstructor.newInstance(id, appId, path, type, mask, null)
        }
    }

    override fun toJson(writer: h24, value_: SdkAction?) {
        // A null value throws instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        // All four fields are always written, with null strings passed to the string adapter.
        writer.o("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.o("appId")
        nullableStringAdapter.toJson(writer, value_.appId)
        writer.o("path")
        nullableStringAdapter.toJson(writer, value_.path)
        writer.o("type")
        intAdapter.toJson(writer, value_.type)
        writer.i()
    }
}
