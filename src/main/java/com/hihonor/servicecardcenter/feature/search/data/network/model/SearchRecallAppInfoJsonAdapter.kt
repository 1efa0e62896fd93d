package com.hihonor.servicecardcenter.feature.search.data.network.model

import java.lang.reflect.Constructor

import unnamed.dn2
import unnamed.fm2
import unnamed.g36
import unnamed.l21
import unnamed.rm3
import unnamed.tm2

/**
 * Reads and writes SearchRecallAppInfo field by field. Every field is a nullable string, so absent
 * keys are left to the class defaults.
 */
class SearchRecallAppInfoJsonAdapter(moshi: rm3) : fm2<SearchRecallAppInfo>() {

    /**
     * Positions here must match the branches in fromJson: 0 is appId and 5 is serviceCardType.
     * Reordering one without the other mixes up fields.
     */
    private val options: tm2.a = tm2.a.a(
        "appId",
        "appName",
        "appIconUrl",
        "appDisplayName",
        "packageName",
        "serviceCardType",
    )

    /**
     * One nullable string adapter serves all six fields.
     */
    private val nullableStringAdapter: fm2<String?> = moshi.c(String::class.java, l21.a, "appId")
    override fun toString(): String = "GeneratedJsonAdapter(SearchRecallAppInfo)"

    override fun fromJson(reader: tm2): SearchRecallAppInfo {
        reader.b()

        var appName: String? = null
        var appIconUrl: String? = null
        var appDisplayName: String? = null
        var serviceCardType: String? = null
        var appId: String? = null
        var packageName: String? = null
        // All bits start set. Reading a field clears its own bit, so a bit still set afterwards
        // marks a key that never appeared.
        var mask = -1

        while (reader.i()) {
            when (reader.I(options)) {
                0 -> {
                    appId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    appName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    appIconUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    appDisplayName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    packageName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    serviceCardType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                -1 -> {
                    // Keys not listed in options land here, and the loop goes on to the next key.
                    reader.Q()
                    reader.S()
                }
            }
        }
        reader.e()

        // Equals -0x40 only when all six low bits are cleared, meaning every key appeared: -1 with
        // 0x3F cleared gives -64.
        return if (mask == -0x40) {
            SearchRecallAppInfo(
                appId = appId,
                appName = appName,
                appIconUrl = appIconUrl,
                appDisplayName = appDisplayName,
                packageName = packageName,
                serviceCardType = serviceCardType,
            )
        } else {
            // At least one key was absent. The Kotlin default-argument constructor takes the mask,
            // so fields whose bit is still set get their declared default. The constructor is
            // looked up once, then reused.
            @Suppress("UNCHECKED_CAST", "LocalVariableName")
            val _ctor: Constructor<SearchRecallAppInfo> = this.constructorRef
                ?: SearchRecallAppInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    g36.c,
                ).also { this.constructorRef = it }

            val _result: SearchRecallAppInfo = _ctor.newInstance(
                appId,
                appName,
                appIconUrl,
                appDisplayName,
                packageName,
                serviceCardType,
                mask,
                null,
            )
            _result
        }
    }

    override fun toJson(writer: dn2, value_: SearchRecallAppInfo?) {
        // A null value is rejected rather than written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()

        writer.k("appId")
        nullableStringAdapter.toJson(writer, value_.appId)

        writer.k("appName")
        nullableStringAdapter.toJson(writer, value_.appName)

        writer.k("appIconUrl")
        nullableStringAdapter.toJson(writer, value_.appIconUrl)

        writer.k("appDisplayName")
        nullableStringAdapter.toJson(writer, value_.appDisplayName)

        writer.k("packageName")
        nullableStringAdapter.toJson(writer, value_.packageName)

        writer.k("serviceCardType")
        nullableStringAdapter.toJson(writer, value_.serviceCardType)

        writer.i()
    }

    /**
     * Volatile so a constructor cached by one thread is seen by others. A race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SearchRecallAppInfo>? = null
}
