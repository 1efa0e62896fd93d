/*
 * Converts RequestSceneBizResourceEntity to and from a JSON object with seven keys. The nested
 * accessInfo and deviceInfo go to adapters from the Moshi instance, and the four string keys share
 * one String adapter. fromJson sets one mask bit per property, in declaration order, and the mask
 * decides between the plain constructor and the cached default-arguments constructor. toJson
 * writes all seven keys in the same order.
 */
package com.hihonor.hosmananger.scenebiz.bean

import com.hihonor.hosmananger.recall.data.bean.AccessInfo
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class RequestSceneBizResourceEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RequestSceneBizResourceEntity>() {
    /**
     * Positions in this table give the selectName indexes 0 to 6, which must match both the when
     * branches and the bit each branch clears.
     */
    private val options =
        JsonReader.Options.of(
            "accessInfo",
            "deviceInfo",
            "paramInfo",
            "bizCode",
            "apiVersion",
            "pathParam",
            "queryParam",
        )

    private val accessInfoAdapter = moshi.adapter<AccessInfo?>(AccessInfo::class.java, emptySet(), "accessInfo")

    private val deviceInfoAdapter = moshi.adapter<SceneBizDeviceInfo?>(SceneBizDeviceInfo::class.java, emptySet(), "deviceInfo")

    /**
     * paramInfo is declared Any, so reading a nested object here yields a Map rather than a typed
     * bean.
     */
    private val paramInfoAdapter = moshi.adapter<Any?>(Any::class.java, emptySet(), "paramInfo")

    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "bizCode")

    @Volatile
    private var constructorRef: Constructor<RequestSceneBizResourceEntity>? = null

    override fun fromJson(reader: JsonReader): RequestSceneBizResourceEntity {
        var accessInfo: AccessInfo? = null
        var deviceInfo: SceneBizDeviceInfo? = null
        var paramInfo: Any? = null
        var bizCode: String? = null
        var apiVersion: String? = null
        var pathParam: String? = null
        var queryParam: String? = null
        // Bit n of mask0 stands for constructor parameter n. It starts set, meaning "use the
        // default", and is cleared when that key is read, even if its value is null.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    accessInfo = accessInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    deviceInfo = deviceInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    paramInfo = paramInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    bizCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    apiVersion = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    pathParam = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    queryParam = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
            }
        }
        reader.endObject()

        // -128 has only its low seven bits clear, so this branch runs only when all seven keys
        // were present. For example, input with just bizCode gives -1 and not 8, which is -9, and
        // takes the reflective path.
        return if (mask0 == -128) {
            RequestSceneBizResourceEntity(
                accessInfo = accessInfo,
                deviceInfo = deviceInfo,
                paramInfo = paramInfo,
                bizCode = bizCode,
                apiVersion = apiVersion,
                pathParam = pathParam,
                queryParam = queryParam,
            )
        } else {
            // The synthetic constructor takes the seven values, the mask and a marker slot. It is
            // cached in the volatile constructorRef, and if two threads race here, each may look
            // it up and the later write wins.
            val localConstructor =
                constructorRef
                    ?: RequestSceneBizResourceEntity::class.java
                        .getDeclaredConstructor(
                            AccessInfo::class.java,
                            SceneBizDeviceInfo::class.java,
                            Any::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { constructorRef = it }

            // Parameters whose bit is still set take their declared default, which is null for
            // every property of this class.
            localConstructor.newInstance(
                accessInfo,
                deviceInfo,
                paramInfo,
                bizCode,
                apiVersion,
                pathParam,
                queryParam,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: RequestSceneBizResourceEntity?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All seven names are written even when their values are null. Whether a null pair reaches
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("accessInfo")
        accessInfoAdapter.toJson(writer, value.accessInfo)
        writer.name("deviceInfo")
        deviceInfoAdapter.toJson(writer, value.deviceInfo)
        writer.name("paramInfo")
        paramInfoAdapter.toJson(writer, value.paramInfo)
        writer.name("bizCode")
        stringAdapter.toJson(writer, value.bizCode)
        writer.name("apiVersion")
        stringAdapter.toJson(writer, value.apiVersion)
        writer.name("pathParam")
        stringAdapter.toJson(writer, value.pathParam)
        writer.name("queryParam")
        stringAdapter.toJson(writer, value.queryParam)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("RequestSceneBizResourceEntity").append(')')
    }
}
