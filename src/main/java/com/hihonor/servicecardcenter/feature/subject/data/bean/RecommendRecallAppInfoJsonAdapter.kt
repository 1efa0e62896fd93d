/*
 * Converts RecommendRecallAppInfo to and from a JSON object with Moshi's streaming API while
 * honouring the data class's default arguments. fromJson records in a bit mask which of the five
 * keys appeared. If all five appeared, it calls the primary constructor; otherwise it calls the
 * Kotlin default-arguments constructor through reflection, cached in constructorRef after the
 * first lookup. toJson writes all five keys in declaration order through one shared nullable
 * String adapter.
 */
package com.hihonor.servicecardcenter.feature.subject.data.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RecommendRecallAppInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecommendRecallAppInfo>() {
    /**
     * Position in this table is the index selectName returns, and each index is tied to one field
     * and one mask bit in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "appId",
        "appName",
        "appIconUrl",
        "appDisplayName",
        "packageName"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.javaObjectType, emptySet(), "appId")

    override fun toString(): String = "GeneratedJsonAdapter(RecommendRecallAppInfo)"

    @Suppress("UNCHECKED_CAST", "ComplexCondition")
    override fun fromJson(reader: JsonReader): RecommendRecallAppInfo {
        return reader.run {
            var appId: String? = null
            var appName: String? = null
            var appIconUrl: String? = null
            var appDisplayName: String? = null
            var packageName: String? = null

            // Starts with every bit set. Reading key n clears bit n, so any set bit among the low
            // five marks a field whose default should apply. A key given an explicit JSON null
            // still clears its bit.
            var mask0: Int = -1
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                      appId = nullableStringAdapter.fromJson(this)
                      mask0 = mask0 and 0xfffffffe.toInt()
                    }
                    1 -> {
                      appName = nullableStringAdapter.fromJson(this)
                      mask0 = mask0 and 0xfffffffd.toInt()
                    }
                    2 -> {
                      appIconUrl = nullableStringAdapter.fromJson(this)
                      mask0 = mask0 and 0xfffffffb.toInt()
                    }
                    3 -> {
                      appDisplayName = nullableStringAdapter.fromJson(this)
                      mask0 = mask0 and 0xfffffff7.toInt()
                    }
                    4 -> {
                      packageName = nullableStringAdapter.fromJson(this)
                      mask0 = mask0 and 0xffffffef.toInt()
                    }
                    -1 -> {
                        /* Unknown name, skip */
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // 0xffffffe0 means bits 0 to 4 are all cleared, so every key was present and no
            // default is needed.
            if (mask0 == 0xffffffe0.toInt()) {
                return@run RecommendRecallAppInfo(
                    appId = appId,
                    appName = appName,
                    appIconUrl = appIconUrl,
                    appDisplayName = appDisplayName,
                    packageName = packageName
                )
            }

            // The signature is the five strings, an Int mask and a marker, matching the
            // constructor Kotlin generates for default arguments.
            val constructor: Constructor<RecommendRecallAppInfo> = this@RecommendRecallAppInfoJsonAdapter.constructorRef ?: RecommendRecallAppInfo::class.java.getDeclaredConstructor(String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@RecommendRecallAppInfoJsonAdapter.constructorRef = it }
            // For example, input with only appId and packageName leaves mask0 at 0xffffffee. Bits
            // 1, 2 and 3 stay set, so appName, appIconUrl and appDisplayName get their null
            // defaults.
            val result: RecommendRecallAppInfo = constructor.newInstance(appId,appName,appIconUrl,appDisplayName,packageName,mask0, null)
            result
        }
    }

    override fun toJson(writer: JsonWriter, value_: RecommendRecallAppInfo?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.run {
            beginObject()
            writer.name("appId")
            nullableStringAdapter.toJson(writer, value_.appId)

            writer.name("appName")
            nullableStringAdapter.toJson(writer, value_.appName)

            writer.name("appIconUrl")
            nullableStringAdapter.toJson(writer, value_.appIconUrl)

            writer.name("appDisplayName")
            nullableStringAdapter.toJson(writer, value_.appDisplayName)

            writer.name("packageName")
            nullableStringAdapter.toJson(writer, value_.packageName)

            endObject()
        }
    }

    /**
     * Volatile, so a constructor stored by one thread is seen by others. Threads racing on the
     * first lookup may each resolve it, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<RecommendRecallAppInfo>? = null
}
