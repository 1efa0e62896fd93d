package com.hihonor.servicecardcenter.feature.express.data.network.model

import unnamed.cu3
import unnamed.eu2
import unnamed.h61
import unnamed.ht2
import unnamed.ut2

/**
 * Reads only the appName and url keys; any other key is skipped, and each field is passed to its
 * setter only when its key was present.
 */
class WebBeanJsonAdapter(
    moshi: cu3,
) : ht2<WebBean>() {
    private val options: ut2.a = ut2.a.a("appName", "url")

    private val nullableStringAdapter: ht2<String?> =
        moshi.c(String::class.java, h61.a, "appName")

    /**
     * A missing key leaves the WebBean() default in place because the setter runs only when its
     * _isSet flag is true. A key present with an explicit null still calls the setter, passing
     * null.
     */
    override fun fromJson(reader: ut2): WebBean {
        reader.b()
        var appName: String? = null
        var appName_isSet = false
        var url: String? = null
        var url_isSet = false
        while (reader.f()) {
            when (reader.I(options)) {
                0 -> {
                    appName = nullableStringAdapter.fromJson(reader)
                    appName_isSet = true
                }

                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    url_isSet = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.L()
                    reader.T()
                }
            }
        }
        reader.d()
        val result = WebBean()
        if (appName_isSet) {
            result.setAppName(appName)
        }
        if (url_isSet) {
            result.setUrl(url)
        }
        return result
    }

    /**
     * Both names are written on every call, in this order, even when a value is null.
     */
    override fun toJson(writer: eu2, value_: WebBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.g("appName")
        nullableStringAdapter.toJson(writer, value_.getAppName())
        writer.g("url")
        nullableStringAdapter.toJson(writer, value_.getUrl())
        writer.e()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WebBean)"
}
