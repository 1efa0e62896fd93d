package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes

import java.lang.reflect.Constructor
import unnamed.cu3
import unnamed.eu2
import unnamed.h61
import unnamed.ht2
import unnamed.t86
import unnamed.ut2

class AppInfoJsonAdapter(moshi: cu3) : ht2<AppInfo>() {
    private val options: ut2.a = ut2.a.a("appBaseInfo", "presentInfo")

    private val nullableAppBaseInfoAdapter: ht2<AppBaseInfo?> = moshi.c(AppBaseInfo::class.java,
            h61.a, "appBaseInfo")

    private val nullableAppPresentInfoAdapter: ht2<AppPresentInfo?> =
            moshi.c(AppPresentInfo::class.java, h61.a, "presentInfo")

    @Volatile
    private var constructorRef: Constructor<AppInfo>? = null

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("AppInfo").append(')')
    }

    override fun fromJson(reader: ut2): AppInfo {
        var appBaseInfo: AppBaseInfo? = null
        var presentInfo: AppPresentInfo? = null
        // All bits start set; bit 0 tracks appBaseInfo and bit 1 presentInfo until their keys are
        // read.
        var mask0 = -1
        reader.b()
        while (reader.f()) {
            when (reader.I(options)) {
                -1 -> {
                    reader.L()
                    reader.T()
                }
                0 -> {
                    appBaseInfo = nullableAppBaseInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    presentInfo = nullableAppPresentInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.d()
        // -4 means both keys were seen, even if one held an explicit null.
        if (mask0 == 0xfffffffc.toInt()) {
            // Every property was read, so no defaults are needed
            return AppInfo(
                    appBaseInfo = appBaseInfo,
                    presentInfo = presentInfo
            )
        }
        // Cached after the first lookup; a race only repeats the same lookup. The mask and
        // trailing null fill the extra parameters of Kotlin's defaults constructor, e.g. only
        // presentInfo read gives -3, defaulting appBaseInfo.
        val localConstructor: Constructor<AppInfo> = this.constructorRef ?:
                AppInfo::class.java.getDeclaredConstructor(AppBaseInfo::class.java,
                        AppPresentInfo::class.java, Int::class.javaPrimitiveType, t86.c).also {
            this.constructorRef = it
        }
        return localConstructor.newInstance(
                appBaseInfo,
                presentInfo,
                mask0,
                null
        )
    }

    override fun toJson(writer: eu2, value: AppInfo?) {
        // Null values are rejected here rather than written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.g("appBaseInfo")
        nullableAppBaseInfoAdapter.toJson(writer, value.appBaseInfo)
        writer.g("presentInfo")
        nullableAppPresentInfoAdapter.toJson(writer, value.presentInfo)
        writer.e()
    }
}
