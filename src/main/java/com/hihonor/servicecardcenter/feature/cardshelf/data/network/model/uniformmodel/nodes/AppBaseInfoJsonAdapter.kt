package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes

import java.lang.reflect.Constructor
import unnamed.cu3
import unnamed.eu2
import unnamed.h61
import unnamed.ht2
import unnamed.t86
import unnamed.ut2

class AppBaseInfoJsonAdapter(moshi: cu3) : ht2<AppBaseInfo>() {
    private val options: ut2.a = ut2.a.a("appPkgName", "appId")

    private val nullableStringAdapter: ht2<String?> = moshi.c(String::class.java, h61.a,
            "appPkgName")

    @Volatile
    private var constructorRef: Constructor<AppBaseInfo>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("AppBaseInfo").append(')')
    }

    override fun fromJson(reader: ut2): AppBaseInfo {
        var appPkgName: String? = null
        var appId: String? = null
        // Every bit starts set; a set bit means that property was not seen and takes its default.
        var mask0 = -1
        reader.b()
        while (reader.f()) {
            when (reader.I(options)) {
                -1 -> {
                    reader.L()
                    reader.T()
                }
                0 -> {
                    appPkgName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    appId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.d()
        // Equals -4 only when bits 0 and 1 were both cleared; a key given as explicit null still
        // counts as seen.
        if (mask0 == 0xfffffffc.toInt()) {
            // Every property was read, so no defaults are needed
            return AppBaseInfo(
                    appPkgName = appPkgName,
                    appId = appId
            )
        }
        // Looked up once and cached; concurrent first calls just repeat the same lookup. With only
        // appId present the mask is -3, so bit 0 tells Kotlin's defaults constructor to default
        // appPkgName.
        val localConstructor: Constructor<AppBaseInfo> = this.constructorRef ?:
                AppBaseInfo::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, t86.c).also {
            this.constructorRef = it
        }
        return localConstructor.newInstance(
                appPkgName,
                appId,
                mask0,
                null
        )
    }

    override fun toJson(writer: eu2, value: AppBaseInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.g("appPkgName")
        nullableStringAdapter.toJson(writer, value.appPkgName)
        writer.g("appId")
        nullableStringAdapter.toJson(writer, value.appId)
        writer.e()
    }
}
