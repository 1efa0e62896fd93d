package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes

import java.lang.reflect.Constructor
import unnamed.cu3
import unnamed.eu2
import unnamed.h61
import unnamed.ht2
import unnamed.t86
import unnamed.ut2

class AppPresentInfoJsonAdapter(moshi: cu3) : ht2<AppPresentInfo>() {
    private val options: ut2.a = ut2.a.a("appName")

    private val nullableStringAdapter: ht2<String?> = moshi.c(String::class.java, h61.a,
            "appName")

    @Volatile
    private var constructorRef: Constructor<AppPresentInfo>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("AppPresentInfo").append(')')
    }

    override fun fromJson(reader: ut2): AppPresentInfo {
        var appName: String? = null
        // Bit 0 stays set until appName is read; a set bit selects its default.
        var mask0 = -1
        reader.b()
        while (reader.f()) {
            when (reader.I(options)) {
                -1 -> {
                    reader.L()
                    reader.T()
                }
                0 -> {
                    appName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.d()
        // Only bit 0 matters here, so -2 means appName was present, possibly as null.
        if (mask0 == 0xfffffffe.toInt()) {
            // Every property was read, so no defaults are needed
            return AppPresentInfo(
                    appName = appName
            )
        }
        // Cached once found; a concurrent first call only repeats the same lookup. An absent
        // appName leaves mask -1, which the defaults constructor reads as use the default.
        val localConstructor: Constructor<AppPresentInfo> = this.constructorRef ?:
                AppPresentInfo::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType, t86.c).also {
            this.constructorRef = it
        }
        return localConstructor.newInstance(
                appName,
                mask0,
                null
        )
    }

    override fun toJson(writer: eu2, value: AppPresentInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.g("appName")
        nullableStringAdapter.toJson(writer, value.appName)
        writer.e()
    }
}
